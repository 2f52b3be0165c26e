/*
 * Centres a compound drawable together with the text inside the view's width or height. On every
 * draw it measures the text plus the first drawable found in left, right, top order. It then sets
 * a right or bottom padding equal to the leftover space, so the content area shrinks to fit.
 * Finally it shifts the canvas by half that leftover before AppCompatTextView draws.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These are compared with each new padding so that setPadding, which requests a new layout,
     * runs only when the value changes instead of on every draw.
     */
    public int lastHorizontalPadding = 0;
    public int lastVerticalPadding = 0;

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (null != drawables && drawables.length > 0) {
            Drawable drawable = drawables[0];
            int type = 0;
            if (drawable == null) {
                // Left is checked first, then right, then top; a drawable set only at the bottom
                // is never picked.
                drawable = drawables[2];
                type = 2;
            }
            if (drawable == null) {
                drawable = drawables[1];
                type = 1;
            }
            if (drawable != null) {
                if (type == 0 || type == 2) {
                    float textWidth = getPaint().measureText(getText().toString());
                    // Example: width 300, text 100, drawable 24 and drawable padding 8 give a body
                    // of 132. The right padding becomes 168, which narrows the content to 132, and
                    // left below is 84, which centres it.
                    float bodyWidth = textWidth + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
                    int padding = (int) Math.max(0, getWidth() - bodyWidth);
                    if (padding != lastHorizontalPadding) {
                        setPadding(0, 0, padding, 0);
                        lastHorizontalPadding = padding;
                    }
                    float left = Math.max(0, (getWidth() - bodyWidth) / 2);
                    int gravityHorizontal = getGravity();
                    // Masking with 7 keeps only the low horizontal gravity bits before comparing
                    // with START or LEFT. Any other horizontal gravity uses the centred offset.
                    gravityHorizontal &= 7;
                    if (gravityHorizontal == Gravity.START || gravityHorizontal == Gravity.LEFT) {
                        canvas.translate(getPaddingLeft(), 0);
                    } else {
                        canvas.translate(left, 0);
                    }
                } else {
                    // Example: height 200, a drawable 40 tall, two lines of 30 and drawable
                    // padding 10 give a body of 110. The bottom padding becomes 90 and the canvas
                    // shifts down by 45.
                    float textHeight = getLineHeight() * getLineCount();
                    float bodyHeight = drawable.getIntrinsicHeight() + textHeight + getCompoundDrawablePadding();
                    int padding = (int) (getHeight() - bodyHeight);
                    if (padding != lastVerticalPadding) {
                        setPadding(0, 0, 0, padding);
                        lastVerticalPadding = padding;
                    }
                    canvas.translate(0, (getHeight() - bodyHeight) / 2);
                }
            } else {
                // With no left, right or top drawable, the text alone is centred the same way,
                // using only its measured width.
                float textWidth = getPaint().measureText(getText().toString());
                int padding = (int) (getWidth() - textWidth);
                if (padding != lastHorizontalPadding) {
                    setPadding(0, 0, padding, 0);
                    lastHorizontalPadding = padding;
                }
                float left = (getWidth() - textWidth) / 2;
                canvas.translate(left, 0);
            }
        }
        super.onDraw(canvas);
    }
}
