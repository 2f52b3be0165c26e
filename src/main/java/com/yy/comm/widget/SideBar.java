/*
 * Draws a vertical index strip of the letters A–Z plus '#', and turns touches on it into a
 * selected letter. While a finger moves, dispatchTouchEvent maps its y position to a letter index,
 * scrolls the list held by a SideBarListener to the first item whose header letter matches, shows
 * the letter in an optional overlay TextView and stores it in selectedIndex. onDraw reads
 * selectedIndex to draw that letter in the pressed color, and lifting or cancelling clears it.
 * When not given an exact size, onMeasure makes the strip one letter wide and tall enough for all
 * letters with spacing.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yy.comm.R;

import app.index.IndexedAdapter;
import app.ui.SideBarListener;

public class SideBar extends View {

    /**
     * Touch mapping, drawing and measuring all divide by this length (27), so each entry gets an
     * equal slot; '#' stands for list headers outside A–Z.
     */
    public static String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * -1 means no letter is pressed; set on move, reset on up or cancel.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public TextView overlayView;
    public OnTouchingLetterChangedListener listener;
    /**
     * Ascent of the paint font, cached by onMeasure; Paint returns it as a negative number.
     */
    public int ascent;

    /**
     * Default size and spacing are raw pixels, used when the dimension attributes are absent.
     */
    public int defaultTextSize = 20;
    public int textSize;
    public int defaultTextColor = Color.BLACK;
    public int textColor;
    public int defaultPressedTextColor = Color.GRAY;
    public int textPressedColor;
    public int defaultSpaceDistance = 20;
    public int spaceDistance;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SideBar, defaultStyle, 0);
        textSize = ta.getDimensionPixelSize(R.styleable.SideBar_sideBarTextSize, defaultTextSize);
        textColor = ta.getColor(R.styleable.SideBar_textColor, defaultTextColor);
        textPressedColor = ta.getColor(R.styleable.SideBar_textPressedColor, defaultPressedTextColor);
        spaceDistance = ta.getDimensionPixelSize(R.styleable.SideBar_textSpaceDistance, defaultSpaceDistance);

        paint.setColor(textColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        ta.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoice = selectedIndex;
        final OnTouchingLetterChangedListener listener = SideBar.this.listener;
        // Scales y within the padded height to a slot; ascent is negative, so the touch is shifted
        // up by one ascent. Example: padding 0, height 540, ascent -15, y 100 gives
        // (100-15)/540*27 = 4.25, truncated to 4, "E".
        final int index = (int) ((y - getPaddingTop() + paint.ascent()) / (getHeight() - getPaddingBottom() - getPaddingTop()) * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending the gesture removes the highlight and hides the overlay.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (overlayView != null) {
                    overlayView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Only a change of letter scrolls and redraws, so moving within one slot does
                // nothing.
                if (oldChoice != index) {
                    // Indexes outside the strip, such as touches below the last slot, are ignored.
                    if (index >= 0 && index < LETTERS.length) {
                        if (listener != null) {
                            // Scroll the list to the first item whose letter matches the touched one
                            String letter = LETTERS[index];
                            // The listener must be a SideBarListener, since its holder supplies
                            // the adapter and list.
                            SideBarListener sideBarListener = (SideBarListener) listener;
                            IndexedAdapter adapter = sideBarListener.holder.adapter;
                            char touchedLetter = letter.charAt(0);
                            int position = -1;
                            // Linear scan; each header id becomes an upper-case char, e.g. 'b'
                            // becomes 'B', and any non-letter counts as '#'.
                            for (int i = 0; i < adapter.getCount(); i++) {
                                char itemLetter = Character.toUpperCase((char) (int) adapter.getHeaderId(i));
                                if (itemLetter > 'Z' || itemLetter < 'A') {
                                    itemLetter = '#';
                                }
                                if (itemLetter == touchedLetter) {
                                    position = i;
                                    break;
                                }
                            }
                            // With no matching item the list is not scrolled, but the letter is
                            // still shown and selected.
                            if (position != -1) {
                                sideBarListener.holder.listView.setSelection(position);
                            }
                        }
                        if (overlayView != null) {
                            overlayView.setText(LETTERS[index]);
                            overlayView.setVisibility(View.VISIBLE);
                        }

                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        // Always consumes the event, so this view receives the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer division, e.g. 540 / 27 = 20 pixels per letter; any remainder is left unused at
        // the bottom.
        int singleHeight = height / LETTERS.length; // 获取每一个字母的高度

        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(textColor);
            paint.setFakeBoldText(false);
            // 选中的状态
            if (i == selectedIndex) {
                paint.setColor(textPressedColor);
                // Fake bold is reset for each letter, so only the selected letter is drawn with it.
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of slot i, e.g. 20 + paddingTop for "A" with
            // 20-pixel slots.
            float yPos = singleHeight * i + singleHeight + getPaddingTop();
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
        }
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public void setTextView(TextView textView) {
        this.overlayView = textView;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int expectWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            width = expectWidth;
        } else {
            // Natural width is the width of "A" plus horizontal padding; AT_MOST caps it at the
            // offered size.
            width = (int) paint.measureText(LETTERS[0]) + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                width = Math.min(width, expectWidth);
            }
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        int expectHeight = MeasureSpec.getSize(heightMeasureSpec);
        ascent = (int) paint.ascent();
        if (mode == MeasureSpec.EXACTLY) {
            height = expectHeight;
        } else {
            // Natural height is 27 line heights plus 26 gaps plus padding, e.g. ascent -15 and
            // descent 4 give 19*27 + 20*26 = 1033 plus padding.
            height = (int) (-ascent + paint.descent()) *
                    LETTERS.length + spaceDistance * (LETTERS.length - 1) + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, expectHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Has no methods; dispatchTouchEvent casts the stored listener to SideBarListener to reach its
     * list.
     */
    public interface OnTouchingLetterChangedListener {
    }
}
