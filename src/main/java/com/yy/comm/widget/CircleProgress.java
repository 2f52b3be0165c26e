/*
 * Circular progress view. onDraw paints a full ring, then the percentage in the centre with a
 * smaller % sign after it and an optional caption below. It then draws an arc that starts at the
 * bottom and sweeps clockwise by curProgress out of maxProgress, with a dot at the arc's end.
 * Colours, sizes, caption and the starting and maximum values are read from attributes in the
 * constructor. progress holds the target and curProgress the value drawn: setCurProgress sets both
 * at once, while setProgressWithAnimation animates curProgress from 0 up to progress.
 */
package com.yy.comm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.yy.comm.R;

/**
 * 带进度的圆形进度条
 *
 */
public class CircleProgress extends View {

    /** 圆圈的环形的颜色*/
    public int ringColor;
    /** 圆圈环形的宽度*/
    public float ringSize;
    /** 定义圆弧的颜色*/
    public int progressColor;
    /** 圆弧上点的颜色*/
    public int dotColor;
    /** 圆弧上点的大小*/
    public float dotSize;
    /** 进度百分比文字的颜色*/
    public int textProgressColor;
    /** 进度百分比文字的大小*/
    public float textProgressSize;
    /**
     * Caption from the showProgressText attribute, drawn under the percentage; it is skipped when
     * null or empty.
     */
    public String progressText;
    /** 圆中文字的颜色 */
    public int textColor;
    /** 圆中文字的大小 */
    public float textSize;
    /** 圆中文字的上边距*/
    public float textMargin;


    /**
     * The paints are created once and reconfigured with colour, size and style on each onDraw.
     */
    public Paint ringPaint;
    public Paint auxPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Paint dotPaint;
    /**设置的目标进度*/
    public int progress;
    /**当前进度*/
    public float curProgress =0;
    /**最大的进度值*/
    public int maxProgress =100;
    public ValueAnimator animator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only attributes actually set are visited by this loop. An attribute left out keeps its
        // field default instead of the fallback given below: ringColor stays 0, which is fully
        // transparent rather than black, and maxProgress stays 100.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgress, defStyle, 0);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.CircleProgress_ringColors) {
                ringColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.CircleProgress_ringSize) {
                ringSize = typedArray.getDimension(attr, 13f);
            } else if (attr == R.styleable.CircleProgress_ringprogressColor) {
                progressColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.CircleProgress_dotColor) {
                dotColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.CircleProgress_dotSize) {
                dotSize = typedArray.getDimension(attr, 16 * 2f);
            } else if (attr == R.styleable.CircleProgress_textProgressColor) {
                textProgressColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.CircleProgress_textProgressSize) {
                textProgressSize = typedArray.getDimension(attr, 16 * 2f);
            } else if (attr == R.styleable.CircleProgress_textPercentColor) {
                typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.CircleProgress_showProgressText) {
                progressText=typedArray.getString(attr);
            } else if (attr == R.styleable.CircleProgress_texColor) {
                textColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.CircleProgress_texSize) {
                textSize = typedArray.getDimension(attr, 34 / 2f);
            } else if (attr == R.styleable.CircleProgress_texMarginSize) {
                textMargin = typedArray.getDimension(attr, 9f);
            }else if (attr == R.styleable.CircleProgress_setMax) {
                maxProgress = typedArray.getInteger(attr, 100);
            }else if (attr == R.styleable.CircleProgress_setCur) {
                // Setting curProgress too makes the initial value appear at once, without
                // animation.
                progress = typedArray.getInteger(attr, 0);
                curProgress=progress;
            }
        }
        typedArray.recycle();

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);

        auxPaint = new Paint();
        auxPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int center_x = getWidth() / 2;
        int center_y = center_x;

        // The radius leaves two ring widths of margin: a width of 200 with ringSize 10 gives a
        // centre at 100 and a radius of 80. The height is not used, so the centre sits at half the
        // width on both axes.
        int ring_r = (int) (center_x - ringSize * 2);

        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringSize);
        ringPaint.setAntiAlias(true);
        canvas.drawCircle(center_x, center_y, ring_r, ringPaint);


        textPaint.setStrokeWidth(0);
        textPaint.setColor(textProgressColor);
        textPaint.setTextSize(textProgressSize);
        textPaint.setTypeface(Typeface.MONOSPACE);
        // Example: curProgress 45 with maxProgress 200 is 22.5%, which truncates to 22. A value of
        // 0 is shown as "00".
        int percent = (int) (((curProgress / maxProgress) * 100));
        String str = "";
        if (percent == 0) {
            str = "00";
        }else str = percent + "";

        float size = textProgressSize;
        float textWidth = textPaint.measureText(str);
        textPaint.setTextSize(size);
        float f = textWidth / 2;
        // The number is centred by moving it half its measured width to the left. The % sign then
        // starts at centre plus that half-width, right after the digits, at a third of the size.
        canvas.drawText(str, center_x - f, center_y + textProgressSize / 6, textPaint);
        //绘制百分比符号
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize( (size / 3));
        canvas.drawText("%", center_x + f, center_y + textProgressSize / 8, textPaint);
        //绘制文字
        if(!TextUtils.isEmpty(progressText)){
            textPaint.setColor(textColor);
            textPaint.setTextSize( textSize);
            // The caption's x offset comes from textProgressSize, not from the caption's own
            // measured width.
            canvas.drawText(progressText, center_x-(textProgressSize/2) - 10, center_y + textProgressSize/3 + textMargin, textPaint);
        }

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringSize);
        progressPaint.setColor(progressColor);


        // On the canvas 90° is straight down and positive angles run clockwise. curProgress 45 of
        // 100 therefore sweeps 162°, from the bottom, up the left side, to just short of the top.
        canvas.drawArc(new RectF(center_x - ring_r, center_x - ring_r, center_x + ring_r, center_x + ring_r),90 , (curProgress * 360) / maxProgress, false, progressPaint);

        //获取画圆弧时尾部那个点所在的位置角度

        int cur_angle = curProgress == 0 ? Math.max(1, 360 / maxProgress) : Math.max(1, (int) curProgress * 360 / maxProgress);

        // cur_angle, from the line above, is the sweep in whole degrees and at least 1. The cast
        // applies to curProgress before the integer division, so 45 of 100 gives 162. At 0 it is
        // 360 / maxProgress, which is 3 for a maximum of 100.
        int x = 0;
        int y = 0;
        // All four branches give the same point, (cx + r·cos(90°+a), cy + r·sin(90°+a)), which is
        // where the arc ends. For a = 162, x is about cx − 0.31r and y about cy − 0.95r, near the
        // top and left of centre.
        if (cur_angle > 0 && cur_angle <= 90) {
            x = center_x + (int) (ring_r * Math.cos((270 - cur_angle) * (Math.PI / 180)));
            y = center_y - (int) (ring_r * Math.sin((270 - cur_angle) * (Math.PI / 180)));
        } else if (cur_angle > 90 && cur_angle <= 180) {
            x = center_x + (int) (ring_r * Math.cos((cur_angle + 90) * (Math.PI / 180)));
            y = center_y + (int) (ring_r * Math.sin((cur_angle + 90) * (Math.PI / 180)));
        } else if (cur_angle > 180 && cur_angle <= 270) {
            x = center_x - (int) (ring_r * Math.sin(cur_angle * (Math.PI / 180)));
            y = center_y + (int) (ring_r * Math.cos(cur_angle * (Math.PI / 180)));
        } else if (cur_angle > 270 && cur_angle <= 360) {
            x = center_x - (int) (ring_r * Math.cos((cur_angle - 90) * (Math.PI / 180)));
            y = center_y - (int) (ring_r * Math.sin((cur_angle - 90) * (Math.PI / 180)));
        }


        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        // With dotSize 0, a dot half the ring's width is drawn in the arc colour, and only when
        // progress is positive. Otherwise a dot of radius dotSize with a grey shadow is always
        // drawn.
        if (dotSize == 0) {
            dotPaint.setColor(progressColor);
            if (progress >0) {
                canvas.drawCircle(x, y, ringSize / 2, dotPaint);
            }
        } else {
            dotPaint.setColor(dotColor);
            dotPaint.setShadowLayer(10, 0, 0, Color.GRAY);
            canvas.drawCircle(x, y, dotSize, dotPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int wmode = MeasureSpec.getMode(widthMeasureSpec);
        int wsize = MeasureSpec.getSize(widthMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        int hsize = MeasureSpec.getSize(heightMeasureSpec);

        // An exact spec is used as given; any other mode takes half the offered width and three
        // quarters of the offered height. For example, at most 400×400 gives 200×300.
        setMeasuredDimension(wmode == MeasureSpec.EXACTLY ? wsize : 1 * wsize / 2, hmode == MeasureSpec.EXACTLY ? hsize : 3 * hsize / 4);
    }

    /**
     * The target and the drawn value change together, so the view jumps straight to the new value
     * on the next draw.
     */
    public void setCurProgress(int progress) {
        this.progress=progress;
        this.curProgress=progress;
        invalidate();
    }

    /**
     * Zero is rejected here, since the drawing divides by maxProgress.
     */
    public synchronized void setMax(int max) {
        if (max <= 0) {
            throw new IllegalArgumentException("maxProgress must be greater than 0");
        }
        this.maxProgress = max;
    }

    /**
     * Animates the shown progress from 0 to the target over three seconds. Each call stops the
     * previous animator before starting a new one.
     */
    public void setProgressWithAnimation(int progress){
        this.progress = progress;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, so curProgress moves in whole steps. Over the
                // linear 3000 ms run towards 60, it reaches 30 at about the halfway mark.
                curProgress = (int)animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }
}
