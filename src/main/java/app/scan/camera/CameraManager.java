package app.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera for scanning, hands preview frames to the decoder and places the scan frame on the screen.
 */
public final class CameraManager {

    public final Context context;
    public Camera camera;
    public AutoFocusManager autoFocusManager;
    public boolean previewing;
    public final PreviewCallback previewCallback = new PreviewCallback();
    public Rect framingRect;
    public Rect framingRectInPreview;
    public Point previewSize;

    public CameraManager(Context context) {
        this.context = context;
    }

    /** Opens the camera and shows its preview on the holder's surface, in portrait. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            Camera opened = Camera.open();
            if (opened == null) throw new IOException("no camera");
            camera = opened;
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewSize = size == null ? null : new Point(size.width, size.height);
    }

    /** Asks for one preview frame; the frame goes to handler as message what (arg1 width, arg2 height, obj data). */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewCallback.previewHandler = handler;
            previewCallback.previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** The scan frame on the screen: a centred square of five eighths of the screen's width. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null) return null;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = metrics.widthPixels * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The scan frame in the coordinates of the portrait-turned preview frame. */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            if (frame == null || previewSize == null) return null;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            Rect rect = new Rect(frame);
            rect.left = rect.left * previewSize.y / metrics.widthPixels;
            rect.right = rect.right * previewSize.y / metrics.widthPixels;
            rect.top = rect.top * previewSize.x / metrics.heightPixels;
            rect.bottom = rect.bottom * previewSize.x / metrics.heightPixels;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }
}
