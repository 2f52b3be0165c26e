/*
 * Frame that overlays a BadgeTextView on the top-right corner of its first visible child. The
 * constructor reads the size, dot mode, 99-cap mode, background and offsets from attributes, and
 * builds the badge with the same attributes. onLayout adds the badge on first use and places it on
 * every pass. hide and show switch it through setNum.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.AppUtils;

import com.yy.comm.R;

public class BadgeView extends FrameLayout {

    public BadgeTextView badgeText;


    public int topSpace;
    public int rightSpace;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int badgeWidth = 0;

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        badgeWidth = typedArray.getDimensionPixelSize(R.styleable.BadgeView_badgeView_badge_width, AppUtils.dpToPxStatic(10f));
        // Dot mode defaults to true here. Flags are only ever switched on below, so a badge_isDot
        // that BadgeTextView read from the same attrs as true stays true.
        boolean isDot = typedArray.getBoolean(R.styleable.BadgeView_badgeView_isDot, true);
        boolean max_99 = typedArray.getBoolean(R.styleable.BadgeView_badgeView_max_99, false);
        // The badge gets the same attrs, so it also reads its own BadgeTextView attributes; its
        // size comes from the LayoutParams set just below.
        badgeText = new BadgeTextView(context, attrs, defStyleAttr);
        LayoutParams layoutParams = new LayoutParams(badgeWidth, badgeWidth);
        badgeText.setLayoutParams(layoutParams);
        if (isDot) {
            badgeText.dotMode = true;
        }
        if (max_99) {
            badgeText.max99Mode = true;
        }
        Drawable background = typedArray.getDrawable(R.styleable.BadgeView_badgeView_background);
        if (background != null) {
            badgeText.setBackground(background);
        }
        topSpace = typedArray.getDimensionPixelSize(R.styleable.BadgeView_badgeView_top_space,0);
        rightSpace = typedArray.getDimensionPixelSize(R.styleable.BadgeView_badgeView_right_space,0);
        typedArray.recycle();
    }

    public void hide() {
        // setNum(0) hides the badge; show passes 1, which appears as "1" when dot mode is off.
        badgeText.setNum(0);
    }

    public void show() {
        badgeText.setNum(1);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View targetChild = null;
        for (int i = 0, size = getChildCount(); i < size; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != GONE) {
                targetChild = childView;
                break;
            }
        }
        if (targetChild != null) {
            // The badge is added only once. Being appended after the existing children, it is
            // drawn above them.
            if(badgeText.getParent()==null){
                addView(badgeText);
            }
            // Example: the child's right is 100 and its top 0, badgeWidth is 20, rightSpace 5 and
            // topSpace 3. That gives left 85 and top 3, so the badge spans 85–105 by 3–23.
            // Positive rightSpace pushes the badge past the child's right edge, and positive
            // topSpace pushes it down.
            int myRight = targetChild.getRight();
            int myTop = targetChild.getTop();
            int myLeft = myRight - badgeWidth;

            myLeft += rightSpace;
            myTop+=topSpace;
            int myBottom = myTop + badgeWidth;


            badgeText.layout(myLeft, myTop, myLeft + badgeWidth, myBottom);
        }
    }
}
