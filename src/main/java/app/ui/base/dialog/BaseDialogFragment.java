package app.ui.base.dialog;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * A dialog in the middle of the screen, as wide as the screen less getHorizontalMargin() on each
 * side.
 */
public abstract class BaseDialogFragment extends BaseDialog {

    public int getHorizontalMargin() {
        return 0;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = mWindow.getContext().getResources().getDisplayMetrics().widthPixels - 2 * getHorizontalMargin();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
    }
}
