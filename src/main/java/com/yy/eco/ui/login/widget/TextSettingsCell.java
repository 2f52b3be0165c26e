/*
 * Builds a settings row from a title, a value and an arrow view, with the leading and trailing
 * sides chosen from TimeUtil.isRtl when the cell is constructed, plus an optional bottom divider
 * drawn with one paint shared by all cells. onMeasure fixes the height, lets the value and the
 * arrow take up to half of the inner width, and gives the title exactly what remains after the
 * value and an 8dp gap. showDivider feeds both the measured height and the drawing, so it should
 * be set before the cell is laid out.
 */
package com.yy.eco.ui.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jubens.R;

import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.TimeUtil;

/**
 * The row is 48dp high, with a title on the leading side, and a value and an optional arrow on the
 * trailing side, mirrored when TimeUtil.isRtl is set.
 */
public class TextSettingsCell extends FrameLayout {
    public ImageView arrowView;
    public TextView titleView;
    public TextView valueView;
    /**
     * Read only in onMeasure and onDraw: when true it adds one pixel row to the height, and the
     * divider is drawn in that row. A change takes effect at the next measure and draw pass.
     */
    public boolean showDivider;

    public TextSettingsCell(Context context) {
        super(context);
        // linePaint is static: the first cell creates it, and every later cell draws with that
        // same Paint object.
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(0xffd9d9d9);
            linePaint.setStrokeWidth(1);
        }

        titleView = new TextView(context);
        titleView.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setLines(1);
        titleView.setMaxLines(1);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // isRtl is read only here, so flipping it later does not mirror cells that already exist.
        titleView.setGravity((TimeUtil.isRtl ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
        addView(titleView, ViewUtils.createGravityLayoutParams(-1, -1, (TimeUtil.isRtl ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, 17, 0, 17, 0));

        valueView = new TextView(context);
        valueView.setTextColor(AppUtils.getColor2(R.color.text_gray_color_A9AEB4));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        valueView.setLines(1);
        valueView.setMaxLines(1);
        valueView.setSingleLine(true);
        valueView.setEllipsize(TextUtils.TruncateAt.END);
        valueView.setGravity((TimeUtil.isRtl ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL);
        addView(valueView, ViewUtils.createGravityLayoutParams(-2, -1, (TimeUtil.isRtl ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, 17, 0, 17, 0));

        arrowView = new ImageView(context);
        arrowView.setScaleType(ImageView.ScaleType.CENTER);
        // onMeasure measures the arrow only while it is VISIBLE, and its width is never subtracted
        // from the title's width.
        arrowView.setVisibility(INVISIBLE);
        addView(arrowView, ViewUtils.createGravityLayoutParams(-2, -2, (TimeUtil.isRtl ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL, 17, 0, 17, 0));
    }

    public static Paint linePaint;

    @Override
    public void onDraw(Canvas canvas) {
        if (showDivider) {
            // The line lies on the last pixel row, the one onMeasure adds when showDivider is set.
            // It starts 17dp from the left edge whatever the padding or isRtl.
            canvas.drawLine(AppUtils.dpToPxStatic(17), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, linePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored, and the width is the spec's size whatever its mode.
        setMeasuredDimension(width, AppUtils.dpToPxStatic(48) + (showDivider ? 1 : 0));
        // Inner width is the measured width minus padding and 34dp. For example, at 3x density
        // with 1080px and no padding, 34dp is 102px, so width is 978 and maxSize is 489.
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - AppUtils.dpToPxStatic(34);
        int maxSize = width / 2;
        if (arrowView.getVisibility() == VISIBLE) {
            arrowView.measure(MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        // A value that is not VISIBLE is skipped and leaves the title the full inner width. If it
        // measures 300px at 3x density, the title gets 978 - (300 + 24) = 654px.
        if (valueView.getVisibility() == VISIBLE) {
            valueView.measure(MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            width -= valueView.getMeasuredWidth() + AppUtils.dpToPxStatic(8);
        }
        // EXACTLY forces the title to the leftover width, and the single-line end ellipsis then
        // trims text that does not fit.
        titleView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public void setGravity(Gravity gravity) {
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTextValueColor(int color) {
        valueView.setTextColor(color);
    }
}
