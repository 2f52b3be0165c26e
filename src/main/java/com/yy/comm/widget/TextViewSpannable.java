/*
 * Lets ClickableSpans in the text react to taps while keeping them apart from ordinary view
 * clicks. Each constructor installs a touch listener that maps a down or up touch to a character
 * offset, claims the gesture when a span sits there, and fires that span on the up. The listener
 * records the outcome in clickHandled, which performClick and performLongClick check before
 * running the view's own click handling.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ClickSpan;

public class TextViewSpannable extends AppCompatTextView {

    public TextViewSpannable(Context context) {
        super(context);
        initTouchListener();
    }

    public TextViewSpannable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    public TextViewSpannable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchListener();
    }

    public void initTouchListener() {
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean ret = false;
                CharSequence text = getText();
                if (text instanceof Spanned) {
                    Spanned stext = (Spanned) text;
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP
                            || action == MotionEvent.ACTION_DOWN) {
                        // The touch point is converted to layout coordinates by removing the total
                        // padding, which includes compound drawables, and adding the scroll. For
                        // example, x 50 with a total left padding of 10 and no scroll gives 40.
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        x -= getTotalPaddingLeft();
                        y -= getTotalPaddingTop();
                        x += getScrollX();
                        y += getScrollY();
                        Layout layout = getLayout();
                        // getLayout() can be null before the first layout pass; the touch is not
                        // consumed then.
                        if (layout == null) {
                            return ret;
                        }
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] link = stext.getSpans(off, off,
                                ClickableSpan.class);
                        if (link.length != 0) {
                            // A ClickSpan without a listener is passed through: the touch is not
                            // consumed and view clicks stay enabled.
                            if (link[0] instanceof ClickSpan &&
                                    ((ClickSpan) link[0]).listener == null) {
                                clickHandled = false;
                            } else {
                                // On down, true is returned without clicking so the listener keeps
                                // receiving the gesture. Only the up fires a span, and only the
                                // first one found at that offset.
                                if (action == MotionEvent.ACTION_UP) {
                                    link[0].onClick(TextViewSpannable.this);
                                    clickHandled = true;
                                }
                                ret = true;
                            }
                        } else {
                            clickHandled = false;
                        }
                    }
                } else {
                    clickHandled = false;
                }
                return ret;
            }
        });
    }

    /**
     * Null until the first touch that resets or sets it. Null and false both let performClick and
     * performLongClick through.
     */
    public Boolean clickHandled;

    @Override
    public boolean performClick() {
        // clickHandled stays set after a handled span, so view clicks stay suppressed until a later
        // touch misses every span or lands on non-spanned text.
        if (Boolean.TRUE.equals(clickHandled)) {
            return false;
        } else {
            return super.performClick();
        }
    }

    @Override
    public boolean performLongClick() {
        // Long clicks are suppressed by the same flag as clicks.
        if (Boolean.TRUE.equals(clickHandled)) {
            return false;
        } else {
            return super.performLongClick();
        }
    }
}
