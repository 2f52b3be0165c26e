/*
 * Receives menu item clicks for a ChatSystemTextCell kept in a final field, and takes no action on
 * any of them.
 */
package app.chat.cell;

import com.yy.imui.chat.widget.cell.ChatSystemTextCell;

import app.ui.base.popup.MenuPopup;

public class SystemTextMenuAction implements MenuPopup.OnItemClickListener {

    public final ChatSystemTextCell cell;

    public SystemTextMenuAction(ChatSystemTextCell cell) {
        this.cell = cell;
    }

    @Override
    public void onMenuItemClick(int position, String item) {
    }


}
