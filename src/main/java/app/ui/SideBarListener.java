/*
 * Holds the panel it was registered for; it declares no methods of its own.
 */
package app.ui;

import com.yy.comm.widget.SideBar;

public class SideBarListener implements SideBar.OnTouchingLetterChangedListener {
    public final SideBarPanel holder;

    public SideBarListener(SideBarPanel holder) {
        this.holder = holder;
    }
}
