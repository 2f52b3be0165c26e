package app.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Passes one preview frame on to the handler that asked for it, then forgets the handler.
 */
public final class PreviewCallback implements Camera.PreviewCallback {

    public Handler previewHandler;
    public int previewMessage;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Handler handler = previewHandler;
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (handler != null && size != null) {
            handler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
            previewHandler = null;
        }
    }
}
