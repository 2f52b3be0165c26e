package app.ui.base.dialog;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * A dialog along the bottom of the screen, full width, getContentHeight() tall (wrapping its
 * content by default).
 */
public abstract class BaseDialog2 extends BaseDialog {

    public int getContentHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getContentHeight();
        mWindow.setAttributes(lp);
    }
}
