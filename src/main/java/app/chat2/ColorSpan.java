package app.chat2;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import app.util.LongClickableSpan;

/**
 * Span that only paints its text in one color; taps and long presses do nothing, and the context
 * and flag passed in are unused.
 */
public class ColorSpan extends LongClickableSpan {

    public String text;
    public int color;

    public ColorSpan(Context context, String text, int color, boolean bool) {
        this.text = text;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
    }

    @Override
    public void onLongClick(View view) {

    }

    @Override
    public void onClick(View view) {

    }
}
