package com.yy.eco.ui.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.util.AppUtils;

public class DividerCell extends View {
    /**
     * One static paint is shared by every instance and created by the first constructor, so
     * changing its colour affects all dividers.
     */
    public static Paint dividerPaint;

    public DividerCell(Context context) {
        super(context);
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(0xffd9d9d9);
            dividerPaint.setStrokeWidth(1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The line sits at 8dp, the vertical middle of the 16dp cell measured below.
        canvas.drawLine(getPaddingLeft(), AppUtils.dpToPxStatic(8), getWidth() - getPaddingRight(), AppUtils.dpToPxStatic(8), dividerPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height is 16dp plus 1px for the stroke, and the parent's width is taken whatever
        // mode the spec has.
        this.setMeasuredDimension(width, AppUtils.dpToPxStatic(16) + 1);
    }
}
