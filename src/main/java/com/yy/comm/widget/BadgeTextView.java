/*
 * Small badge that starts hidden and is driven by setNum: zero hides it, while any other number
 * shows it, as text unless dotMode is set. A text watcher applies the two modes when text arrives
 * by any route. In dotMode, non-empty text is cleared so only the background shows as a dot. In
 * max99Mode, numbers above 99 are replaced by 99. onMeasure makes the view square from the width
 * it is offered.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.comm.R;

public class BadgeTextView extends AppCompatTextView {

    public boolean dotMode = false;

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView);
        dotMode = typedArray.getBoolean(R.styleable.BadgeTextView_badge_isDot, false);
        max99Mode = typedArray.getBoolean(R.styleable.BadgeTextView_badge_max_99, false);
        typedArray.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dotMode &&!(TextUtils.isEmpty(s))) {
                    // Clearing the text runs this watcher again with empty text, which matches
                    // neither branch, so it does not loop.
                    setText("");
                    setVisibility(View.VISIBLE);
                }else if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)){
                    if (max99Mode&&Integer.parseInt(s.toString()) > 99) {
                        // setNum(99) sets the text to "99", and the watcher then sees a value not
                        // above 99 and stops. For example, 150 shows as 99.
                        setNum(99);
                    }
                }
            }
        });
    }


    public boolean max99Mode = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive width sets both sides, so a 20 px width gives a 20×20 badge. With a width of
        // 0 the normal text measurement is used.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (size > 0) {
            setMeasuredDimension(size, size);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * In dotMode the text is never set here; a non-zero num only makes the badge visible.
     */
    public void setNum(int num) {
        if (num == 0) {
            setVisibility(GONE);
        } else {
            if (!dotMode)
                setText(num + "");
            setVisibility(VISIBLE);
        }
    }
}
