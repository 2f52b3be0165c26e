/*
 * Draws an overlay on top of a camera preview. It darkens everything outside the framing rectangle
 * from the camera manager, outlines that rectangle with white corner marks, slides a light bitmap
 * down it, and plots candidate points across two frames. Nothing is drawn until setCameraManager
 * has been called and the manager returns both framing rectangles. While networkConnected is true,
 * each draw schedules a redraw of just the frame area 50 ms later, which keeps the light moving,
 * and clearing the flag stops that loop. Touch handling is separate: it reports a tap that starts
 * and ends inside frameRect without leaving it.
 */
package com.yy.comm.zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.yy.comm.R;

import app.ui.base.RouterApplication;
import app.scan.camera.CameraManager;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation and result points.
 */
public final class ViewfinderView extends View {

  public CameraManager cameraManager;
  public final Paint paint;
  public Bitmap resultBitmap;
  public final int maskColor;
  public final int resultColor;
  public final int resultPointColor;
  /**
   * Points collected for the next draw. onDraw swaps in a fresh list of capacity 5 and draws the
   * old one, locking on each list instance while it iterates.
   */
  public List<ResultPoint> possibleResultPoints;
  /**
   * Points drawn in the previous frame. They are drawn once more as smaller dots, and the field is
   * set to null when a frame brings no new points.
   */
  public List<ResultPoint> lastPossibleResultPoints;

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Initialize these once for performance rather than calling them every
    // time in onDraw().
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Resources resources = getResources();
    maskColor = resources.getColor(R.color.zxing_viewfinder_mask);
    resultColor = resources.getColor(R.color.zxing_result_view);
    resultPointColor = resources.getColor(R.color.zxing_possible_result_points);
    resources.getColor(R.color.zxing_status_text);
    possibleResultPoints = new ArrayList<>(5);
    lastPossibleResultPoints = null;

    // Decoded once here, then stretched on every draw to the frame's width and a height of 30 px.
    scanLightBitmap = BitmapFactory.decodeResource(resources, R.drawable.zxing_scan_light);
  }

  public Bitmap scanLightBitmap;
  /**
   * Top edge of the light band in pixels. The value 0 means not yet placed, so onDraw moves it to
   * frame.top first.
   */
  public int scannerOffset;
  public boolean networkConnected = true;

  @SuppressLint("DrawAllocation")
  @Override
  public void onDraw(Canvas canvas) {
    if (cameraManager == null) {
      return; // not ready yet, early draw before done configuring
    }
    // Both rects are needed: frame places the drawing in view pixels, and previewFrame is the
    // space that point coordinates arrive in.
    Rect frame = cameraManager.getFramingRect();
    Rect previewFrame = cameraManager.getFramingRectInPreview();
    if (frame == null || previewFrame == null) {
      return;
    }
    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // Draw the exterior (i.e. outside the framing rect) darkened
    paint.setColor(resultBitmap != null ? resultColor : maskColor);
    // The four rects tile the exterior: a band above the frame, left and right strips across the
    // frame's rows, and a band below. The +1 offsets keep the frame's right column and bottom row
    // undarkened, so the clear hole spans frame.left to frame.right inclusive.
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
    canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
    canvas.drawRect(0, frame.bottom + 1, width, height, paint);

    if (resultBitmap != null) {
      // Draw the result bitmap over the scanning rectangle
      paint.setAlpha(160);
      // A null source rect scales the whole bitmap into frame. Alpha 160 of 255 lets the preview
      // show through.
      canvas.drawBitmap(resultBitmap, null, frame, paint);
    } else {

      // 1 dp converted to pixels. For example, at density 3 the stroke is 3 px, and halfStroke
      // below becomes 1 through integer division.
      int strokeWidth = AppUtils.dpToPxInContext(RouterApplication.appContext, 1f);

      // 四角线
      paint.setColor(0xFFFFFFFF);
      paint.setStrokeWidth(strokeWidth);
      paint.setStyle(Paint.Style.STROKE);
      canvas.drawRect(frame, paint);

      paint.setColor(0xFFFFFFFF);
      paint.setStyle(Paint.Style.FILL);
      int cornerLegLength = 45;

      // Each corner is two filled bars centred on the outline. One runs along each edge for
      // cornerLegLength (45 px, not scaled by density) and spans halfStroke either side of it. For
      // example, with frame.left 100, frame.top 200 and halfStroke 1, the top-left vertical bar
      // covers x 99 to 101 and y 199 to 245.
      int halfStroke = strokeWidth / 2;
      // 左上角
      canvas.drawRect(frame.left - halfStroke, frame.top - halfStroke, frame.left + halfStroke,
          frame.top + cornerLegLength, paint);
      canvas.drawRect(frame.left - halfStroke, frame.top - halfStroke, frame.left
          + cornerLegLength, frame.top + halfStroke, paint);

      // 右上角
      canvas.drawRect(frame.right - halfStroke, frame.top - halfStroke, frame.right + halfStroke,
          frame.top + cornerLegLength, paint);
      canvas.drawRect(frame.right - cornerLegLength, frame.top - halfStroke, frame.right
          + halfStroke, frame.top + halfStroke, paint);

      // 左下角
      canvas.drawRect(frame.left - halfStroke, frame.bottom - cornerLegLength, frame.left
          + halfStroke, frame.bottom + halfStroke, paint);
      canvas.drawRect(frame.left - halfStroke, frame.bottom - halfStroke, frame.left
          + cornerLegLength, frame.bottom + halfStroke, paint);

      // 右下角
      canvas.drawRect(frame.right - halfStroke, frame.bottom - cornerLegLength, frame.right
          + halfStroke, frame.bottom + halfStroke, paint);
      canvas.drawRect(frame.right - cornerLegLength, frame.bottom - halfStroke, frame.right
          + halfStroke, frame.bottom + halfStroke, paint);

      if (networkConnected) {
        if (scannerOffset == 0) {
          scannerOffset = frame.top;
        }

        // The band advances 5 px per draw and wraps to frame.top + 5 once its top reaches 30 px
        // above the bottom. For example, with top 200 and bottom 500 the offset runs 205, 210 …
        // 465, and when it reaches 470 it resets to 205. The band's lowest edge is therefore 495.
        scannerOffset = scannerOffset + 5;
        if (scannerOffset >= frame.bottom - 30) {
          scannerOffset = frame.top + 5;
        }
        Rect lineRect = new Rect();
        lineRect.left = frame.left;
        lineRect.right = frame.right;
        lineRect.top = scannerOffset;
        lineRect.bottom = scannerOffset + 30;
        canvas.drawBitmap(scanLightBitmap, null, lineRect, paint);
      } else {
        // Resetting to 0 makes the band restart from the frame's top once connectivity returns.
        scannerOffset = 0;
      }

      // Point coordinates are in preview-frame space, and these ratios map them to view pixels
      // from frame's top-left. For example, a frame 600 px wide over a previewFrame 300 px wide
      // gives scaleX 2, so a point at x 50 is drawn at frame.left + 100.
      float scaleX = frame.width() / (float) previewFrame.width();
      float scaleY = frame.height() / (float) previewFrame.height();

      List<ResultPoint> currentPossible = possibleResultPoints;
      List<ResultPoint> currentLast = lastPossibleResultPoints;
      int frameLeft = frame.left;
      int frameTop = frame.top;
      // Both lists were captured above, before any swap. If new points exist, they become the
      // previous generation, a fresh list takes further points, and they are drawn with radius 6.
      // If there are none, the previous generation is drawn one last time and then dropped.
      if (currentPossible.isEmpty()) {
        lastPossibleResultPoints = null;
      } else {
        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = currentPossible;
        paint.setAlpha(160);
        paint.setColor(resultPointColor);
        synchronized (currentPossible) {
          for (ResultPoint point : currentPossible) {
            canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                frameTop + (int) (point.getY() * scaleY), 6.0f, paint);
          }
        }
      }
      // The previous generation is drawn with radius 3. Together with the block above, this shows
      // each point on two successive draws, then removes it.
      if (currentLast != null) {
        paint.setAlpha(80);
        paint.setColor(resultPointColor);
        synchronized (currentLast) {
          for (ResultPoint point : currentLast) {
            canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                frameTop + (int) (point.getY() * scaleY), 3.0f, paint);
          }
        }
      }

      // Request another update at the animation interval, but only repaint the
      // laser line,
      // not the entire viewfinder mask.
      if (!networkConnected) {
        return;
      }
      // The invalidated area is the frame grown by 6 px on each side. This covers the corner bars
      // that reach halfStroke outside it, while the dark mask is not repainted.
      postInvalidateDelayed(50L,
          frame.left - 6,
          frame.top - 6,
          frame.right + 6,
          frame.bottom + 6);
    }
  }

  /**
   * Hit area for taps, separate from the camera framing rect. It starts as an empty rect at the
   * origin.
   */
  public Rect frameRect = new Rect();
  public OnTextClickListener textClickListener;
  public boolean pressed;
  public boolean moved;

  /**
   * All four bounds are inclusive, unlike Rect.contains, which excludes the right and bottom
   * edges.
   */
  public final boolean isInsideFrame(float eventX, float eventY) {
    return frameRect.left <= eventX && eventX <= frameRect.right && frameRect.top <= eventY
        && eventY <= frameRect.bottom;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A tap fires only if DOWN lands inside frameRect, no MOVE ever leaves it, and UP is inside.
    // Once moved is set, it sticks until UP or CANCEL resets both flags. Returning true for every
    // action keeps MOVE and UP events coming to this view.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        pressed = isInsideFrame(event.getX(), event.getY());
        break;
      case MotionEvent.ACTION_MOVE:
        if (!moved) {
          moved = !isInsideFrame(event.getX(), event.getY());
        }
        break;
      case MotionEvent.ACTION_UP:
        if (isInsideFrame(event.getX(), event.getY()) && pressed && !moved) {
          if (textClickListener != null) {
            textClickListener.onTextClick();
          }
        }
        pressed = false;
        moved = false;
        break;
      case MotionEvent.ACTION_CANCEL:
        pressed = false;
        moved = false;
        break;
    }
    return true;
  }

  public void setCameraManager(CameraManager cameraManager) {
    this.cameraManager = cameraManager;
  }

  public void setNetWorkConnect(boolean netWorkConnect) {
    // Only a real change triggers a redraw. Switching back to true restarts the delayed redraw
    // loop through onDraw.
    if (networkConnected != netWorkConnect) {
      this.networkConnected = netWorkConnect;
      invalidate();
    }
  }

  public void setOnTextClick(OnTextClickListener listener) {
    textClickListener = listener;
  }

  public interface OnTextClickListener {
    void onTextClick();
  }
}
