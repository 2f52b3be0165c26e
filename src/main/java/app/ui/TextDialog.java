/*
 * Shows a text-only dialog from the dialog_pb2 layout and reuses LoadingDialog's message field and
 * onStart. initView fills binding2 and leaves the inherited binding null. Since setMessage updates
 * the screen only through that inherited binding, set the message before initView runs.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.comm.R;

import app.databinding.TextDialogBinding;

public class TextDialog extends LoadingDialog {
    public TextDialogBinding binding2;

    @Override
    public void initView() {
        View mRootView = this.mRootView;
        TextView binding2Sub = (TextView)mRootView.findViewById(R.id.text_desc);
        if(binding2Sub == null) {
            String s = mRootView.getResources().getResourceName(R.id.text_desc);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        // The root must be a LinearLayout here, unlike the FrameLayout root expected by
        // LoadingDialog.
        this.binding2 = new TextDialogBinding((LinearLayout) mRootView, binding2Sub);

        if (TextUtils.isEmpty(message) || message.trim().length() <= 0) {
            binding2.textDesc.setVisibility(View.GONE);
        } else {
            binding2.textDesc.setText(message);
            binding2.textDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // The parent first sets wrap-content width and height; the width is then replaced with 80%
        // of the screen width, for example 864 px on a screen 1080 px wide.
        super.onStart();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        mWindow.setAttributes(params);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_pb2;
    }
}
