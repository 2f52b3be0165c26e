/*
 * Shows a small loading dialog on top of BaseDialog, using the dialog_pb layout and an optional
 * message. initView binds the root FrameLayout, the content layout and the text view by hand into
 * a LoadingDialogBinding. It hides the text when the message is blank. If a required view is
 * missing it throws, naming the resource. onStart sizes the window to wrap its content.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.comm.R;

import app.ui.base.dialog.BaseDialog;
import app.databinding.LoadingDialogBinding;

public class LoadingDialog extends BaseDialog{
    public String message;

    public LoadingDialogBinding binding;

    public void setMessage(String message) {
        this.message = message;
        // binding is null until initView runs; until then the message is only stored, and initView
        // applies it later.
        if (binding != null)
            binding.textDesc.setText(message);
    }

    @Override
    public void initView() {
        View mRootView = this.mRootView;
        // missingId always holds the id currently being looked up, so the exception names
        // whichever view was absent.
        int missingId = R.id.layout_content;
        LinearLayout binding2Sub1 = (LinearLayout)mRootView.findViewById(missingId);
        if(binding2Sub1 != null) {
            missingId = R.id.text_desc;
            TextView binding2Sub2 = (TextView)mRootView.findViewById(missingId);
            if(binding2Sub2 != null) {
                this.binding = new LoadingDialogBinding((FrameLayout) mRootView, binding2Sub1, binding2Sub2);

                // A message made only of whitespace counts as empty and hides the text view.
                if (TextUtils.isEmpty(message) || message.trim().length() <= 0) {
                    binding.textDesc.setVisibility(View.GONE);
                } else {
                    binding.textDesc.setText(message);
                    binding.textDesc.setVisibility(View.VISIBLE);
                }

                return;
            }
        }

        String s = mRootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_pb;
    }
}
