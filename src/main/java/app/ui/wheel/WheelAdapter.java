package app.ui.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

/**
 * The items of a WheelView: each row is itemResourceId's layout with the item's text put in its
 * itemTextResourceId view (a plain centred text view when no layout is set).
 */
public abstract class WheelAdapter<T> {

    public final Context context;
    public final List<T> items;
    public int itemResourceId;
    public int itemTextResourceId;

    public WheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract CharSequence getItemText(int index);

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResourceId != 0) {
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(16);
                view = text;
            }
        }
        View textView = itemTextResourceId != 0 ? view.findViewById(itemTextResourceId) : view;
        if (textView instanceof TextView) {
            ((TextView) textView).setText(getItemText(index));
        }
        return view;
    }
}
