package app.ui.base.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog screen base: the view is setLayoutId()'s layout; once it is made initView() then
 * initData() run, and on each start the window is set up (initWindow) and initImmersionBar() runs.
 */
public abstract class BaseDialog extends DialogFragment {

    public View mRootView;

    public Window mWindow;

    private boolean fullScreen;

    private DialogInterface.OnDismissListener onDismissListener;

    public abstract int setLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initImmersionBar() {
    }

    /** Transparent background; full screen when asked for. */
    public void initWindow() {
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (fullScreen) {
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /** Whether a tap outside the dialog closes it. */
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    /** A view of the dialog's layout by its id, once the view is made. */
    public <T extends View> T findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** Whether the dialog is on screen. */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public BaseDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            mWindow = getDialog().getWindow();
            initWindow();
        }
        initImmersionBar();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
