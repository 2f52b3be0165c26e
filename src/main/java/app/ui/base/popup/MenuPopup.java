package app.ui.base.popup;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A list of menu items; a tap hands the item's position and title to the listener and closes it.
 */
public class MenuPopup {

    public interface OnItemClickListener {
        void onMenuItemClick(int position, String title);
    }

    public final Context context;
    public final List<String> items;
    public OnItemClickListener itemClickListener;

    public MenuPopup(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
                    if (itemClickListener != null) {
                        itemClickListener.onMenuItemClick(which, items.get(which));
                    }
                })
                .show();
    }
}
