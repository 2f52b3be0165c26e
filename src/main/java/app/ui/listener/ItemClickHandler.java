/*
 * Click listener that reports a fixed item position, together with the clicked view, to an
 * ItemClickListener.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickHandler implements View.OnClickListener {

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    public final ItemClickListener listener;
    public final int position;

    public ItemClickHandler(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position was captured at construction, so a handler built for position 3 always
        // reports 3, even if the item moves.
        listener.onItemClick(position, v);
    }
}
