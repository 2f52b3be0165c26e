/*
 * Draws a two-state switch: a track drawable with a thumb drawable that slides across it, placed
 * at the right end of the view beside any button text. onMeasure sizes the switch from the
 * drawables, and onLayout stores the track rectangle. draw then turns that rectangle and
 * thumbPosition (0 = off, 1 = on) into drawable bounds before onDraw paints them. Touch events
 * press, drag and release the thumb, ending in setChecked, which animates thumbPosition over 250
 * ms once the view is attached and laid out, sets it directly otherwise, and tints both drawables
 * for the new state. tempRect is shared scratch space that several methods overwrite with drawable
 * padding.
 */
package com.yy.comm.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import com.yy.comm.R;

import app.ui.base.RouterApplication;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;

public class Switch extends CompoundButton {
  public static class Insets {
    /**
     * The 4dp left and right insets are computed once, when the class is first loaded, from
     * RouterApplication.appContext, so that context must already be set; measure, layout, draw and
     * the scroll range all use these insets.
     */
    public static final Insets DEFAULT_INSETS =
            new Insets(AppUtils.dpToPxInContext(RouterApplication.appContext, 4.0F), 0, AppUtils.dpToPxInContext(RouterApplication.appContext, 4.0F), 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }
  }

  public Drawable thumb;

  public Drawable track;

  /**
   * Ranges from 0 (off, thumb at the left) to 1 (on, thumb at the right); dragging and the
   * animator move it between these ends.
   */
  public float thumbPosition;

  /**
   * Scratch rectangle filled by getPadding calls in measure, layout, draw and touch code; its
   * contents are only valid until the next such call.
   */
  public final Rect tempRect = new Rect();

  public ObjectAnimator positionAnimator;

  /**
   * Set by onLayout and cleared on detach; together with attachedToWindow it decides whether
   * setChecked animates.
   */
  public boolean layoutDone;

  public int thumbWidth;
  public int thumbTextPadding;
  public int switchMinWidth;
  public int switchPadding;
  public boolean splitTrack;

  public int switchWidth;
  public int switchHeight;

  /**
   * Switch rectangle in view coordinates, written by onLayout and read by draw and the touch hit
   * test.
   */
  public int trackLeft;
  public int trackTop;
  public int trackRight;
  public int trackBottom;

  /**
   * MULTIPLY tint colours for the checked, enabled state; the setters only store them, and the
   * tint changes at the next setChecked.
   */
  public int checkedThumbColor = 0xffffffff;
  public int checkedTrackColor = 0xffa0d6fa;

  // 0: idle, 1: pressed on the thumb, 2: dragging the thumb
  public int touchMode;
  public float lastX;
  public float lastY;
  public int touchSlop;
  public int minFlingVelocity;

  public boolean attachedToWindow;

  public Switch(Context context) {
    super(context);
    init(context);
  }

  public final void init(Context context) {
    thumb = context.getResources().getDrawable(R.drawable.switch_thumb);
    if(null != thumb){
      thumb.setCallback(this);
    }
    track = context.getResources().getDrawable(R.drawable.switch_track);
    if(null != track){
      track.setCallback(this);
    }
    // A 30dp minimum width is set only on screens with density below 1; on other screens the width
    // comes from the thumb size alone.
    if (context.getResources().getDisplayMetrics().density < 1.0f) {
      this.switchMinWidth = AppUtils.dpToPxInContext(context, 30.0F);
    } else {
      this.switchMinWidth = 0;
    }
    this.switchPadding = 0;

    this.splitTrack = false;

    final ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();

    refreshDrawableState();

    // Runs before attach, so setChecked sets thumbPosition directly and applies the initial tints.
    setChecked(isChecked());
  }

  @Override
  public boolean verifyDrawable(Drawable who) {
    // Without this the drawables' invalidation callbacks would not redraw this view.
    return super.verifyDrawable(who) || who == thumb || who == track;
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (thumb != null) {
      thumb.jumpToCurrentState();
    }
    if (track != null) {
      track.jumpToCurrentState();
    }
    // Ending the animator applies its last value, so the thumb sits at its final position at once.
    if (positionAnimator != null && positionAnimator.isRunning()) {
      positionAnimator.end();
      positionAnimator = null;
    }
  }

  
  public Drawable getThumbDrawable() {
    return thumb;
  }

  
  public void setThumbDrawable(Drawable thumb) {
    // The old drawable's callback is cleared so it no longer invalidates this view.
    if (this.thumb != null) {
      this.thumb.setCallback(null);
    }
    this.thumb = thumb;
    if (thumb != null) {
      thumb.setCallback(this);
    }
    requestLayout();
  }

  
  public void setThumbResource(int resId) {
    setThumbDrawable(ContextCompat.getDrawable(getContext(), resId));
  }

  
  public int getThumbTextPadding() {
    return thumbTextPadding;
  }

  
  public void setThumbTextPadding(int pixels) {
    this.thumbTextPadding = pixels;
    requestLayout();
  }

  
  public Drawable getTrackDrawable() {
    return track;
  }

  
  public void setTrackDrawable(Drawable track) {
    if (this.track != null) {
      this.track.setCallback(null);
    }
    this.track = track;
    if (track != null) {
      track.setCallback(this);
    }
    requestLayout();
  }

  
  public void setTrackResource(int resId) {
    setTrackDrawable(ContextCompat.getDrawable(getContext(), resId));
  }

  
  public boolean getSplitTrack() {
    return splitTrack;
  }

  
  public void setSplitTrack(boolean splitTrack) {
    this.splitTrack = splitTrack;
    invalidate();
  }

  
  public int getSwitchMinWidth() {
    return switchMinWidth;
  }

  
  public void setSwitchMinWidth(int pixels) {
    switchMinWidth = pixels;
    requestLayout();
  }

  
  public int getSwitchPadding() {
    return switchPadding;
  }

  
  public void setSwitchPadding(int pixels) {
    switchPadding = pixels;
    requestLayout();
  }

  
  @Override
  public void setChecked(boolean checked) {
    super.setChecked(checked);

    // Re-read after super because listeners notified from super.setChecked may change the state
    // again; position and tints follow the state actually held.
    checked = isChecked();

    if (attachedToWindow && layoutDone) {
      // The property writes through setThumbPosition so each animation frame invalidates the view.
      positionAnimator =
          ObjectAnimator.ofFloat(this, new Property<Switch, Float>(Float.class, "thumbPosition") {
            @Override
            public Float get(Switch object) {
              return object.thumbPosition;
            }

            @Override
            public void set(Switch object, Float value) {
              object.setThumbPosition(value);
            }
          }, checked ? 1 : 0).setDuration(250);
      positionAnimator.start();
    } else {
      // Cancelling stops a running animation from overwriting the position set directly below.
      if (positionAnimator != null) {
        positionAnimator.cancel();
      }
      setThumbPosition(checked ? 1 : 0);
    }

    if (null != track) {
      // The tint is one of three fixed choices (checked and enabled, checked and disabled,
      // unchecked) and is multiplied over the drawable's own colours.
      track.setColorFilter(
          new PorterDuffColorFilter(
              checked ? (isEnabled() ? checkedTrackColor : 0xffcfeafc) : 0xffc7c7c7,
              PorterDuff.Mode.MULTIPLY));
    }
    if (null != thumb) {
      thumb.setColorFilter(
          new PorterDuffColorFilter(
              checked ? (isEnabled() ? checkedThumbColor : 0xffa3d7f9) : 0xffededed,
              PorterDuff.Mode.MULTIPLY));
    }
  }

  
  public float getThumbPosition() {
    return thumbPosition;
  }

  
  private void setThumbPosition(float position) {
    this.thumbPosition = position;
    invalidate();
  }

  @Override
  public void toggle() {
    setChecked(!isChecked());
  }

  private int getThumbOffset() {
    // Rounds to the nearest pixel: position 0.5 with a scroll range of 16 gives 8 + 0.5 = 8.5,
    // cast to 8.
    return (int) (thumbPosition * getThumbScrollRange() + 0.5f);
  }

  private int getThumbScrollRange() {
    if (track != null) {
      final Rect trackPadding = tempRect;
      track.getPadding(trackPadding);
      // the thumb always uses the default insets
      Insets insets = thumb != null ? Insets.DEFAULT_INSETS : Insets.DEFAULT_INSETS;
      // Free travel of the thumb inside the switch. Example: switchWidth 56, thumbWidth 20, track
      // padding 2 per side and insets 8 per side give 56 - 20 - 4 - 16 = 16 pixels. Returns 0
      // without a track.
      return switchWidth - thumbWidth - trackPadding.left - trackPadding.right
              - insets.left - insets.right;
    }
    return 0;
  }

  @Override
  public int getCompoundPaddingLeft() {
    // Both sides grow by the full switch width, keeping button text clear of the switch area.
    return super.getCompoundPaddingLeft() + switchWidth;
  }

  @Override
  public int getCompoundPaddingRight() {
    return super.getCompoundPaddingRight() + switchWidth;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int switchWidth = 0;
    int switchHeight = 0;
    int thumbWidth = 0;
    int thumbHeight = 0;

    final Rect padding = tempRect;
    if (thumb != null) {
      thumb.getPadding(padding);
      // Thumb width excludes the thumb's own padding.
      thumbWidth = thumb.getIntrinsicWidth() - padding.left - padding.right;
      thumbHeight = thumb.getIntrinsicHeight();
    }
    this.thumbWidth = thumbWidth;

    if (track != null) {
      track.getPadding(padding);
      switchHeight = track.getIntrinsicHeight();
    } else {
      padding.setEmpty();
    }

    int paddingLeft = padding.left;
    int paddingRight = padding.right;

    if (thumb != null) {
      Insets inset = Insets.DEFAULT_INSETS;
      // Each side keeps the larger of the track padding and the inset.
      paddingLeft = Math.max(paddingLeft, inset.left);
      paddingRight = Math.max(paddingRight, inset.right);
    }

    // Room for two thumb widths plus side paddings, at least switchMinWidth. Example: thumbWidth
    // 20 and paddings of 8 give 2 * 20 + 8 + 8 = 56.
    switchWidth = Math.max(switchMinWidth, 2 * thumbWidth + paddingLeft + paddingRight);
    switchHeight = Math.max(switchHeight, thumbHeight);

    this.switchWidth = switchWidth;
    this.switchHeight = switchHeight;

    // The fields are set before super.onMeasure because it reads getCompoundPaddingLeft/Right,
    // which add switchWidth.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final int measuredHeight = getMeasuredHeight();
    // Only grows the height. The measured width is kept.
    if (measuredHeight < switchHeight) {
      setMeasuredDimension(getMeasuredWidthAndState(), switchHeight);
    }
  }

  public VelocityTracker velocityTracker = VelocityTracker.obtain();

  @Override
  public boolean onTouchEvent(MotionEvent ev) {

    velocityTracker.addMovement(ev);
    final int action = ev.getActionMasked();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        {
          final float x = ev.getX();
          final float y = ev.getY();
          if (isEnabled()) {
            // Hit rectangle around the thumb's current spot, widened by touchSlop on every side;
            // only a touch inside it arms a drag, and any other press goes to the normal button
            // handling.
            final int thumbOffset = getThumbOffset();
            final int left = trackLeft + thumbOffset - touchSlop;
            thumb.getPadding(tempRect);
            final int top = trackTop;
            final int right = left + thumbWidth + tempRect.left + tempRect.right + 2 * touchSlop;
            final int bottom = trackBottom + touchSlop;

            if (x > left && x < right && y > top - touchSlop && y < bottom) {
              touchMode = 1;
              lastX = x;
              lastY = y;
            }
          }
          break;
        }

      case MotionEvent.ACTION_MOVE:
        {
          switch (touchMode) {
            case 1:
              {
                final float x = ev.getX();
                final float y = ev.getY();
                // Movement beyond touchSlop on either axis starts dragging and stops the parent
                // from intercepting, so a scrolling container does not take over the gesture.
                if (Math.abs(x - lastX) > touchSlop || Math.abs(y - lastY) > touchSlop) {
                  touchMode = 2;
                  getParent().requestDisallowInterceptTouchEvent(true);
                  lastX = x;
                  lastY = y;
                  return true;
                }
                break;
              }

            case 2:
              {
                final float x = ev.getX();
                final int thumbScrollRange = getThumbScrollRange();
                // Finger movement becomes a fraction of the scroll range added to the position and
                // clamped to 0..1; lastX only advances when the position changes, so at an end the
                // thumb stays put until the finger comes back past where it reached that end.
                final float thumbScrollOffset = x - lastX;

                float thumbScrollRatio;
                if (thumbScrollRange != 0) {
                  thumbScrollRatio = thumbScrollOffset / thumbScrollRange;
                } else {
                  // With no range, any move sends the thumb to an end: rightward to 1, otherwise
                  // to 0.
                  thumbScrollRatio = thumbScrollOffset > 0 ? 1 : -1;
                }

                float thumbPosition = this.thumbPosition + thumbScrollRatio;
                if (thumbPosition < 0) {
                  thumbPosition = 0;
                } else if (thumbPosition > 1) {
                  thumbPosition = 1;
                }

                if (thumbPosition != this.thumbPosition) {
                  lastX = x;
                  setThumbPosition(thumbPosition);
                }
                return true;
              }
          }
          break;
        }

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        {
          if (touchMode == 2) {
            boolean commitChange;
            touchMode = 0;

            boolean newState;
            // Only a real ACTION_UP on an enabled switch can change the state; a cancel keeps the
            // current one.
            commitChange =
                ev.getAction() == MotionEvent.ACTION_UP && isEnabled();
            if (commitChange) {
              // Units of 1000 give pixels per second. A fling faster than the system minimum
              // decides by direction (rightward turns it on); a slower release picks the half the
              // thumb rests in.
              velocityTracker.computeCurrentVelocity(1000);
              final float velocity = velocityTracker.getXVelocity();
              if (Math.abs(velocity) > minFlingVelocity) {
                newState = velocity > 0;
              } else {
                newState = getTargetCheckedState();
              }
            } else {
              newState = isChecked();
            }
            setChecked(newState);

            // The cancel clears the button's pressed state first, so the real up that follows is
            // not taken as a click that would toggle the state again.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();

            super.onTouchEvent(ev);
            return true;
          } else {
            touchMode = 0;
            velocityTracker.clear();
          }
          break;
        }
    }

    return super.onTouchEvent(ev);
  }

  private boolean getTargetCheckedState() {
    // A position of exactly 0.5 counts as off.
    return thumbPosition > 0.5f;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    final Rect padding = tempRect;
    final Drawable track = this.track;
    if (track != null) {
      track.getPadding(padding);
    } else {
      padding.setEmpty();
    }

    final Drawable thumb = this.thumb;
    if (track != null) {
      // With splitTrack the thumb's bounds, narrowed by the insets, are clipped out so the track
      // is not drawn behind the thumb.
      if (splitTrack && thumb != null) {
        final Insets insets = Insets.DEFAULT_INSETS;
        thumb.copyBounds(padding);
        padding.left += insets.left;
        padding.right -= insets.right;

        int saveCount = canvas.save();
        canvas.clipRect(padding, Region.Op.DIFFERENCE);
        track.draw(canvas);
        canvas.restoreToCount(saveCount);
      } else {
        track.draw(canvas);
      }
    }

    int saveCount = canvas.save();

    if (thumb != null) {
      thumb.draw(canvas);
    }

    canvas.restoreToCount(saveCount);
  }

  @Override
  public void draw(Canvas canvas) {
    final Rect padding = tempRect;
    final int switchLeft = trackLeft;
    final int switchTop = trackTop;
    final int switchRight = trackRight;
    final int switchBottom = trackBottom;

    // Bounds are set here, before super.draw calls onDraw, so both drawables are placed for the
    // current thumbPosition on every frame.
    int thumbOffset = getThumbOffset() + switchLeft;

    final Insets insets = thumb != null ? Insets.DEFAULT_INSETS : Insets.DEFAULT_INSETS;

    final Drawable track = this.track;
    if (track != null) {
      track.getPadding(padding);
      // Thumb content starts after the track's left padding, and the thumb's own padding extends
      // its bounds on both sides. Example: trackLeft 150, offset 8, track padding 2 and thumb
      // padding 3 give a thumb left of 150 + 8 + 2 - 3 = 157.
      thumbOffset += padding.left;

      int trackLeft = switchLeft;
      int trackTop = switchTop;
      int trackRight = switchRight;
      int trackBottom = switchBottom;

      if (insets != Insets.DEFAULT_INSETS) {
        if (insets.left > padding.left) {
          trackLeft += insets.left - padding.left;
        }
        if (insets.top > padding.top) {
          trackTop += insets.top - padding.top;
        }
        if (insets.right > padding.right) {
          trackRight -= insets.right - padding.right;
        }
        if (insets.bottom > padding.bottom) {
          trackBottom -= insets.bottom - padding.bottom;
        }
      }

      track.setBounds(
              trackLeft, trackTop, trackRight, trackBottom);
    }

    final Drawable thumb = this.thumb;
    if (thumb != null) {
      thumb.getPadding(padding);
      final int thumbLeft = thumbOffset - padding.left;
      final int thumbRight = thumbOffset + thumbWidth + padding.right;
      // on hdpi screens the thumb is moved down by one dp
      int offset = 0;
      if(getContext().getResources().getDisplayMetrics().density == 1.5f){
        offset = AppUtils.dpToPxInContext(getContext(), 1.0F);
      }
      thumb.setBounds(thumbLeft, switchTop + offset, thumbRight, switchBottom + offset);

      final Drawable background = getBackground();
      if (background != null) {
        // The ripple hotspot area follows the thumb horizontally.
        background.setHotspotBounds(thumbLeft, trackTop, thumbRight, trackBottom);
      }
    }

    super.draw(canvas);
  }

  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);

    if (thumb != null) {
      thumb.setHotspot(x, y);
    }
    if (track != null) {
      track.setHotspot(x, y);
    }
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();

    final int[] myDrawableState = getDrawableState();

    if (thumb != null) {
      // Both drawables get the view's state so state-based drawables show pressed, checked and
      // disabled looks.
      thumb.setState(myDrawableState);
    }
    if (track != null) {
      track.setState(myDrawableState);
    }

    invalidate();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    attachedToWindow = true;
    // The layout requested here sets layoutDone, after which setChecked animates.
    requestLayout();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    attachedToWindow = false;
    // Resetting layoutDone makes setChecked jump rather than animate until the view is laid out
    // again.
    layoutDone = false;
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    layoutDone = true;

    final Rect padding = tempRect;
    final Drawable thumb = this.thumb;
    int thumbLeftInset = 0;
    int thumbRightInset = 0;
    if (thumb != null) {
      if (track != null) {
        track.getPadding(padding);
      } else {
        padding.setEmpty();
      }

      final Insets insets = Insets.DEFAULT_INSETS;
      // Only the part of each inset not already covered by track padding is added.
      thumbLeftInset = Math.max(0, insets.left - padding.left);
      thumbRightInset = Math.max(0, insets.right - padding.right);
    }

    // The switch is right-aligned inside the padding. Example: width 200, no right padding, insets
    // 8 and track padding 2 give switchRight 194 and switchLeft 194 - 56 + 6 + 6 = 150.
    int switchRight = getWidth() - getPaddingRight() - thumbRightInset;
    int switchLeft = switchRight - switchWidth + thumbLeftInset + thumbRightInset;

    int switchTop;
    int switchBottom;
    // The view's vertical gravity places the switch; any value other than center or bottom is
    // treated as top.
    switch (getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
      default:
      case Gravity.TOP:
        switchTop = getPaddingTop();
        switchBottom = switchTop + switchHeight;
        break;

      case Gravity.CENTER_VERTICAL:
        switchTop = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2 - switchHeight / 2;
        switchBottom = switchTop + switchHeight;
        break;

      case Gravity.BOTTOM:
        switchBottom = getHeight() - getPaddingBottom();
        switchTop = switchBottom - switchHeight;
        break;
    }

    trackLeft = switchLeft;
    trackTop = switchTop;
    trackBottom = switchBottom;
    trackRight = switchRight;
  }

  public void setCheckedThumbColor(int checkedThumbColor) {
    this.checkedThumbColor = checkedThumbColor;
  }

  public void setCheckedTrackColor(int checkedTrackColor) {
    this.checkedTrackColor = checkedTrackColor;
  }

  public Switch(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }
}
