/*
 * Button that centres its text together with one compound drawable, instead of leaving the
 * drawable at the edge. On each draw it takes the left drawable, else the right, else the top, and
 * measures text plus drawable plus drawable padding. It sets padding so the content box is exactly
 * that size, then shifts the canvas by half the space left over. horizontalPadding and
 * verticalPadding remember the last value applied, so setPadding, which requests a new layout,
 * only runs when the value changes.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class ButtonDrawable extends androidx.appcompat.widget.AppCompatButton {

    public int horizontalPadding = 0;
    public int verticalPadding = 0;

    public ButtonDrawable(Context context) {
        super(context);
    }

    public ButtonDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        float textW = 0;
        if (drawables != null && drawables.length > 0) {
            // 依次取左、右、上方的图片
            Drawable drawable = drawables[0];
            int index = 0;
            if (drawable == null) {
                drawable = drawables[2];
                index = 2;
            }
            if (drawable == null) {
                drawable = drawables[1];
                index = 1;
            }

            if (drawable != null) {
                int drawablePadding = -1;
                if (index == 0 || index == 2) {
                    String text = (getText()).toString();
                    Paint paint = getPaint();
                    textW = paint.measureText(text);
                    drawablePadding = getCompoundDrawablePadding();
                    float contentWidth = (textW + drawable.getIntrinsicWidth() + drawablePadding);
                    // Example: width 300, text 100, drawable 24 and padding 8 give a content width
                    // of 132. Right padding becomes 168 and the canvas moves by 84, so the content
                    // spans 84–216.
                    int left = (int) (getWidth() - contentWidth);
                    if (left != horizontalPadding) {
                        setPadding(0, 0, left, 0);
                        horizontalPadding = left;
                    }

                    canvas.translate((getWidth() - contentWidth) / 2, 0);
                } else {
                    // For the top drawable, text height is line height times line count. Bottom
                    // padding takes the leftover height, and the canvas moves down by half of it.
                    int lineHeight = getLineHeight();
                    int lineCount = getLineCount();
                    int textH = lineHeight * lineCount;
                    drawablePadding = getCompoundDrawablePadding();
                    float contentHeight = textH + drawable.getIntrinsicHeight() + drawablePadding;
                    int top = (int) (getHeight() - contentHeight);
                    if (top != verticalPadding) {
                        setPadding(0, 0, 0, top);
                        verticalPadding = top;
                    }
                    canvas.translate(0, (getHeight() - contentHeight) / 2);
                }
            } else {
                // With no drawable in those three slots, the text alone is centred by the same
                // right-padding and half-shift steps.
                String text = (getText()).toString();
                Paint paint = getPaint();
                textW = paint.measureText(text);
                int left = (int) (getWidth() - textW);
                if (left != horizontalPadding) {
                    setPadding(0, 0, left, 0);
                    horizontalPadding = left;
                }

                canvas.translate((getWidth() - textW) / 2, 0);
            }
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }
}
