package app.ui.base.dialog;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * A dialog along the bottom of the screen, full width, getContentHeight() tall (wrapping its
 * content by default).
 */
public abstract class BaseDialog2 extends BaseDialog {

    /**
     * A dialog whose bar listens for the soft keyboard is full height: ImmersionBar takes the
     * keyboard's height as the window's content less the visible frame, so a shorter window reads
     * as a hidden keyboard.
     */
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
