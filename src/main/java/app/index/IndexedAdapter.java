package app.index;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ui.base.RouterApplication;
import app.util.AppUtils;
import app.text.StringHelper;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Builds header views from the first letter of each item's text and gives each letter a header id.
 */
public abstract class IndexedAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view;
        // A new TextView is styled only when no view is being recycled; a reused view keeps its
        // styling and only gets new text.
        if (convertView == null) {
            TextView textView = new TextView(parent.getContext());
            view = textView;
            textView.setTextColor(-5592406);
            textView.setTextSize(2, 14);
            textView.setBackgroundColor(-1);
            textView.setPadding(AppUtils.dpToPxInContext(RouterApplication.appContext, 16.0f), 0, 0, 0);
            textView.setGravity(16);
            textView.setLayoutParams(new ViewGroup.LayoutParams(-1, AppUtils.dpToPxInContext(RouterApplication.appContext, 24.0f)));
            // This overrides the 16dp left padding set a few lines above, so the effective left
            // padding is 17dp.
            view.setPadding(AppUtils.dpToPxStatic(17.0f), 0, 0, 0);
        } else {
            view = convertView;
        }
        ((TextView) view).setText(getItemText(position).substring(0,1).toUpperCase());
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        String r = getItemText(position);
        // A single space maps to the id '#'. Otherwise the id is the first char, uppercased like
        // the header text, so "a" and "A" give the same id.
        return r.equals(" ") ? '#' : r.substring(0, 1).toUpperCase().charAt(0);
    }

    /**
     * Returns the text of the element at this position; its first letter
     * is shown as the header.
     */
    public abstract String getItemText(int position);

    /**
     * Returns "|" for empty text and prefixes text that does not start
     * with a letter from A to Z with "|".
     */
    public String normalizeHeaderTitle(String ch) {
        String n;
        if (TextUtils.isEmpty(ch)) {
            n = "|";
        } else {
            char firstChar = ch.substring(0, 1).charAt(0);
            char upper = Character.toUpperCase(firstChar);
            // Example: "1abc" becomes "|1abc", while "bob" is returned unchanged because its
            // uppercase first letter is in A..Z.
            if (upper > 'Z' || upper < 'A') {
                ch = StringHelper.concatStrings("|", ch);
                n = ch;
            } else
                n = ch;
        }
        return n;
    }
}
