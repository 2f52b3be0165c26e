/*
 * Collects menu titles in insertion order, with optional actions keyed by title, and shows them in
 * a new MenuPopup on each show call. Titles without an action are left to clickListener.
 */
package app.chat.cell;

import android.content.Context;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;

import app.ui.base.popup.MenuPopup;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageMenu {
    public ArrayList<String> items = new ArrayList<String>();
    public Map<String, ItemAction> actions = new HashMap<String, ItemAction>();

    public MenuPopup popup;
    public MenuPopup.OnItemClickListener clickListener;
    public Context context;

    public MessageMenu(Context context) {
        this.context = context;
    }


    /**
     * Delete has no action, so the click listener must handle it by title.
     */
    public MessageMenu addDelete() {
        addItem(AppUtils.getString2(R.string.Delete), null);
        return this;
    }


    /**
     * A repeated title is listed twice but keeps only the last non-null action.
     */
    public final void addItem(String title, ItemAction action) {
        items.add(title);
        if (action != null) {
            actions.put(title, action);
        }
    }

    public void show() {
        popup = new MenuPopup(context, items);
        if (clickListener != null) {
            popup.itemClickListener = clickListener;
        }
        popup.show();
    }

    public interface ItemAction {
        void onAction(Context context, int position, LMessage message);
    }
}
