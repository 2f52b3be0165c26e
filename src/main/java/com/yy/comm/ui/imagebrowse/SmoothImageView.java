package com.yy.comm.ui.imagebrowse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Zoomable image that grows out of its thumbnail's screen rectangle when shown (STATE_IN) and
 * shrinks back into it when left (STATE_OUT).
 */
public class SmoothImageView extends ImageView {

    public enum Status { STATE_NORMAL, STATE_IN, STATE_OUT }

    public interface OnTransformListener {
        void onTransformCompleted(Status status);
    }

    public interface OnAlphaChangeListener {
    }

    public interface OnTransformOutListener {
    }

    public interface OnBitmapDoneListener {
    }

    /** Scales the picture about the view's centre. */
    public class Attacher {
        public void setScale(float scale, boolean animate) {
            if (!animate) {
                SmoothImageView.this.setScale(scale);
                return;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(SmoothImageView.this.scale, scale);
            animator.addUpdateListener(animation -> SmoothImageView.this.setScale((Float) animation.getAnimatedValue()));
            animator.start();
        }
    }

    public final Attacher attacher = new Attacher();
    public Status status = Status.STATE_NORMAL;
    public boolean transformStart;
    public OnTransformListener transformListener;
    public OnAlphaChangeListener alphaChangeListener;
    public OnTransformOutListener transformOutListener;
    public OnBitmapDoneListener bitmapDoneListener;
    public d.g.a.a.e photoTapListener;
    public d.g.a.a.d_2 outsideTapListener;
    public Rect thumbRect;
    public float scale = 1f;
    public float minimumScale = 1f;
    /** 0 shows the thumbnail's rectangle, 1 the whole view. */
    private float progress = 1f;
    private final GestureDetector gestures;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (getDrawable() != null && photoTapListener != null) {
                    photoTapListener.a(SmoothImageView.this, e.getX() / getWidth(), e.getY() / getHeight());
                } else if (outsideTapListener != null) {
                    outsideTapListener.a(SmoothImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                attacher.setScale(scale > minimumScale ? minimumScale : minimumScale * 2, true);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = Math.max(minimumScale, scale);
        invalidate();
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    public void setOnTransformListener(OnTransformListener listener) {
        transformListener = listener;
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    public void setTransformOutListener(OnTransformOutListener listener) {
        transformOutListener = listener;
    }

    public void setOnBitmapDoneListener(OnBitmapDoneListener listener) {
        bitmapDoneListener = listener;
    }

    public void setOnPhotoTapListener(d.g.a.a.e listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(d.g.a.a.d_2 listener) {
        outsideTapListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (transformStart) {
            transformStart = false;
            startTransform();
        }
        int save = canvas.save();
        if (progress < 1f && thumbRect != null && !thumbRect.isEmpty() && getWidth() > 0 && getHeight() > 0) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            float left = (thumbRect.left - location[0]) * (1 - progress);
            float top = (thumbRect.top - location[1]) * (1 - progress);
            float sx = 1 - (1 - thumbRect.width() / (float) getWidth()) * (1 - progress);
            float sy = 1 - (1 - thumbRect.height() / (float) getHeight()) * (1 - progress);
            canvas.translate(left, top);
            canvas.scale(sx, sy);
        }
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    private void startTransform() {
        if (status == Status.STATE_NORMAL) return;
        ValueAnimator animator = status == Status.STATE_IN ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (transformListener != null) transformListener.onTransformCompleted(status);
                if (status == Status.STATE_IN) status = Status.STATE_NORMAL;
            }
        });
        animator.start();
    }
}
