/*
 * A comment-entry dialog bound through data binding to a CommentModel. The title view acts as the
 * submit button and is enabled or disabled through enableSubmit and disableSubmit. The dialog
 * closes itself when the keyboard hides. initialText, if it is set before initView runs, prefills
 * the editor and enables submit.
 */
package app.room.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.jubens.R;

import app.ui.base.dialog.BaseDialog2;
import app.ui.binding.DialogCommentBinding;
import app.util.AppUtils;

public class MessageOptions extends BaseDialog2 {
    public DialogCommentBinding binding;
    public OnCommentListener listener;
    public CommentModel state = new CommentModel();

    /**
     * Must be set before initView runs; a later change does not reach the editor.
     */
    public String initialText = "";

    /**
     * Static wrappers for callers outside the dialog; like the methods they call, they need
     * binding, so they only work after initView.
     */
    public static void callEnableSubmit(MessageOptions dialog) {
        dialog.enableSubmit();
    }

    public static void callDisableSubmit(MessageOptions dialog) {
        dialog.disableSubmit();
    }

    public interface OnCommentListener {
        void onComment(MessageOptions dialog, String text, int mode);
    }

    public class CommentModel extends BaseObservable {
        public int mode = 1;
        public String text;
        public final MessageOptions owner = MessageOptions.this;
    }

    @Override
    public int getContentHeight() {
        return android.view.WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.navigationBarColor(R.color.theme_background);
        immersionBar.navigationBarDarkIcon(true, 0.2f);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.keyboardEnable(true, 21);
        com.gyf.immersionbar.OnKeyboardListener keyboardListener = new com.gyf.immersionbar.OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // Closes the dialog whenever the keyboard goes down, so the dialog lasts only as
                // long as the keyboard is open.
                if (!isPopup) {
                    MessageOptions.this.dismissAllowingStateLoss();
                }
            }
        };
        // Only set the keyboard listener if none is registered yet
        immersionBar.setOnKeyboardListener(keyboardListener);
        immersionBar.init();
    }

    @Override
    public void initView() {
        super.initView();
        binding = androidx.databinding.DataBindingUtil.bind(mRootView);
        binding.setViewModel(this.state);
        // An empty or null initialText leaves the editor blank and submit disabled.
        if(!TextUtils.isEmpty(this.initialText)) {
            this.state.text = this.initialText;
            // Raises a property-change notification on the model after its text is set, so
            // observers of the binding see the new value.
            this.state.notifyPropertyChanged(78);
            binding.editText.setText(this.initialText);
            // Puts the cursor after the prefilled text so typing continues at its end.
            binding.editText.setSelection(this.initialText.length());
            enableSubmit();
        } else {
            disableSubmit();
        }
        binding.layoutContainer.setVisibility(View.GONE);
        AppUtils.showKeyboard(binding.editText);
    }

    /**
     * Submit state is shown by both color and clickability; theme_color means enabled, color_70
     * means disabled.
     */
    public final void enableSubmit() {
        binding.textTitle.setTextColor(getResources().getColor(R.color.theme_color));
        binding.textTitle.setClickable(true);
        binding.textTitle.setEnabled(true);
    }

    public final void disableSubmit() {
        binding.textTitle.setTextColor(getResources().getColor(R.color.color_70));
        binding.textTitle.setClickable(false);
        binding.textTitle.setEnabled(false);
    }



}
