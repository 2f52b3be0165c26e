/*
 * Wraps a string in a SpannableString and attaches ClickSpans over character ranges; each call
 * returns the builder, so calls can be chained before the spannable is read.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableString;

public class SpannableBuilder {

    public SpannableString spannable;
    public String text;

    public SpannableBuilder(String text) {
        this.text = text;
        this.spannable = new SpannableString(text);
    }

    public SpannableBuilder addLink(int linkStart, int linkEnd, int color, OnSpanClickListener listener){
        // A negative start, a start at or beyond the end of the text, or a start not below the end
        // leaves the text unchanged. An end past the text is clamped, so on a 10-char text,
        // addLink(6, 20, ...) links chars 6 to 10.
        if (linkStart >= 0 && spannable.length() > linkStart && linkStart < linkEnd){
            if (linkEnd > spannable.length()) {
                linkEnd = spannable.length();
            }
            String link = spannable.subSequence(linkStart, linkEnd).toString();
            // INCLUSIVE_EXCLUSIVE makes text inserted at the start join the link, while text
            // inserted at the end does not.
            spannable.setSpan(new ClickSpan(link, color, listener), linkStart, linkEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return this;
    }


}
