/*
 * A clickable text span that hands its own text and the clicked view to a listener, and paints the
 * covered text in a fixed color and, when given, a fixed size.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickSpan extends ClickableSpan {

    public OnSpanClickListener listener;
    public String text;
    public int color;
    /**
     * Stays 0 with the three-argument constructor, and then the paint's size is left alone.
     */
    public int textSize;

    public ClickSpan(String text, int color, OnSpanClickListener listener) {
        this.text = text;
        this.listener = listener;
        this.color = color;
    }

    public ClickSpan(String text, int color, int textSize, OnSpanClickListener listener) {
        this.text = text;
        this.textSize = textSize;
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // With no listener, the click is ignored.
        if (listener != null) {
            listener.onClick(text, widget);
        }
    }

    /**
     * 改变clickSpan颜色
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, ClickableSpan's default link color and underline are not
        // applied; only this color and, when positive, this size are.
        ds.setColor(color);
        if (textSize > 0) {
            ds.setTextSize(textSize);
        }
    }
}
