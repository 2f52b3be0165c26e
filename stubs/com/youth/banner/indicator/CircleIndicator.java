// Stand-in for Banner (com.youth.banner): dots showing which page is shown.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        super(context);
    }

    public void onPageChanged(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getResources().getDisplayMetrics().density * 3;
        float start = (getWidth() - count * radius * 3) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(start + i * radius * 3 + radius, getHeight() - radius * 3, radius, paint);
        }
    }
}
