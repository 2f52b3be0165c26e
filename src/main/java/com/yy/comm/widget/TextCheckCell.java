/*
 * A settings row that inflates a layout holding a title, an optional subtitle, a value icon and a
 * Switch, adds it as the only child of this vertical LinearLayout, and makes the whole row
 * clickable with a selector background. The two-argument constructor then fills the children from
 * XML attributes: title, subtitle, icon and its size, checked state, checked tint colours and
 * divider. onDraw paints a bottom divider line when showDivider is set. The other methods pass
 * text, icon, enabled and checked changes on to the children.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.comm.R;

import app.util.AppUtils;
import androidx.core.content.ContextCompat;

/**
 * 文字前置并且带check box的情况,支持配置red-dot
 *
 */
public class TextCheckCell  extends LinearLayout {
    public TextView titleView;
    public TextView subtitleView;
    public Switch checkBox;
    public ImageView valueIconView;
    public View contentView;
    public boolean showDivider;
    /**
     * Shared by every instance; its colour and 1px stroke are set once in the static block.
     */
    public static Paint dividerPaint;

    static {
        dividerPaint = new Paint();
        dividerPaint.setColor(0xffd9d9d9);
        dividerPaint.setStrokeWidth(1);
    }
    public TextCheckCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs first so the child views exist before the attributes are applied to them.
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextCheckCell);
        String titleText = typedArray.getString(R.styleable.TextCheckCell_TextCheckCell_title);
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        String subTitleText = typedArray.getString(R.styleable.TextCheckCell_TextCheckCell_subtitle);
        if (!TextUtils.isEmpty(subTitleText)) {
            // The subtitle is shown only when non-empty text is given; otherwise its visibility
            // stays as inflated.
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subTitleText);
        }
        int iconResId = typedArray.getResourceId(R.styleable.TextCheckCell_TextCheckCell_valueicon, -1);
        if (iconResId != -1) {
            valueIconView.setVisibility(VISIBLE);
            valueIconView.setImageResource(iconResId);
        }
        int iconWidth = typedArray.getDimensionPixelOffset(R.styleable.TextCheckCell_TextCheckCell_valueicon_width, -1);
        int iconHeight = typedArray.getDimensionPixelOffset(R.styleable.TextCheckCell_TextCheckCell_valueicon_height, -1);
        // The size is applied only when both width and height attributes are present, and the cast
        // requires the icon's layout params to be LinearLayout params.
        if (iconWidth != -1 && iconHeight != -1) {
            LinearLayout.LayoutParams params = (LayoutParams) valueIconView.getLayoutParams();
            params.width = iconWidth;
            params.height = iconHeight;
            valueIconView.setLayoutParams(params);
        }
        boolean isChecked = typedArray.getBoolean(R.styleable.TextCheckCell_TextCheckCell_checked, false);
        // Runs before the tint colours below are stored, so a custom checked colour shows only
        // from the next setChecked on.
        checkBox.setChecked(isChecked);
        // The -1 fallback is opaque white, the Switch's own default thumb colour, so skipping it
        // leaves the same colour.
        int color = typedArray.getColor(R.styleable.TextCheckCell_TextCheckCell_checkedThumbColor, -1);
        if (color != -1) {
            checkBox.setCheckedThumbColor(color);
        }

        color = typedArray.getColor(R.styleable.TextCheckCell_TextCheckCell_checkedTrackColor, -1);
        if (color != -1) {
            checkBox.setCheckedTrackColor(color);
        }

        showDivider = typedArray.getBoolean(R.styleable.TextCheckCell_TextCheckCell_dividerenable, false);
        typedArray.recycle();
    }


    public TextCheckCell(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(VERTICAL);
        // Inflating with no parent drops the root's XML layout params, so explicit width and
        // height are passed to addView.
        contentView = LayoutInflater.from(context).inflate(R.layout.widget_text_check_cell, null);
        titleView = contentView.findViewById(R.id.tv_textcheckcell_title);
        subtitleView = contentView.findViewById(R.id.tv_textcheckcell_subtitle);
        checkBox = contentView.findViewById(R.id.switch_textcheckcell);
        valueIconView = contentView.findViewById(R.id.iv_red_dot_hint);
        addView(contentView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.list_selector_white);
        setClickable(true);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        // Shows the subtitle view even when the given text is empty.
        if (subtitleView != null) {
            subtitleView.setText(subTitle);
            subtitleView.setVisibility(VISIBLE);
        }
    }

    public TextView getSubTitleView(){
        return subtitleView;
    }

    public Switch getCheckBox() {
        return checkBox;
    }

    public void setValueIcon(int iconResId) {
        valueIconView.setVisibility(VISIBLE);
        Drawable valueIcon = ContextCompat.getDrawable(getContext(), iconResId);
        valueIconView.setImageDrawable(valueIcon);
    }

    public ImageView getValueIcon() {
        return valueIconView;
    }

    public void setMarginTop(int topMargin) {
        // Changes the margin in place without requesting layout, so it applies at the next layout
        // pass; nothing happens when the params are not margin params or not yet set.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.topMargin = topMargin;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (showDivider) {
            // Draws along the bottom pixel row, from 16dp in to the right padding edge.
            canvas.drawLine(AppUtils.dpToPxInContext(getContext(), 16.0F), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, dividerPaint);
        }
    }

    public void setCheckBoxEnable(boolean enabled) {
        checkBox.setEnabled(enabled);
    }

    public void setCheckable(boolean canCheck) {
        if (checkBox == null) {
            return;
        }

        // Only changes whether the switch takes clicks; its enabled state is set separately by
        // setCheckBoxEnable.
        checkBox.setClickable(canCheck);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

}
