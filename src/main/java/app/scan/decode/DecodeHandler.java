package app.scan.decode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jubens.R;

import app.qrcode.CaptureHandler;
import app.qrcode.ScanQrFragment;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * Decodes one camera frame (turned to portrait, cut to the scan frame) and reports to the capture handler.
 */
public final class DecodeHandler extends Handler {

    public final ScanQrFragment fragment;
    public final MultiFormatReader multiFormatReader = new MultiFormatReader();
    public boolean running = true;

    public DecodeHandler(ScanQrFragment fragment, Map<DecodeHintType, Object> hints) {
        this.fragment = fragment;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) return;
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            running = false;
            Looper.myLooper().quit();
        }
    }

    public void decode(byte[] data, int width, int height) {
        CaptureHandler handler = fragment.getCaptureHandler();
        if (handler == null) return;
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[y * width + x];
            }
        }
        Rect rect = handler.cameraManager.getFramingRectInPreview();
        if (rect == null || rect.right > height || rect.bottom > width) rect = new Rect(0, 0, height, width);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width,
                rect.left, rect.top, rect.width(), rect.height(), false);
        Result rawResult = null;
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
        } finally {
            multiFormatReader.reset();
        }
        if (rawResult == null) {
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
            return;
        }
        Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
        int[] pixels = source.renderThumbnail();
        int thumbWidth = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        Bundle bundle = new Bundle();
        bundle.putByteArray("barcode_bitmap", out.toByteArray());
        bundle.putFloat("barcode_scaled_factor", (float) thumbWidth / source.getWidth());
        message.setData(bundle);
        message.sendToTarget();
    }
}
