/*
 * Runs the scan loop on the thread whose Looper it is created on, sending camera frames to a
 * separate decode thread and acting on its replies. The constructor starts the decode thread and
 * the camera preview, then asks for the first frame, addressed to the decode thread's handler. A
 * decode_failed reply asks for the next frame at once. A decode_succeeded reply stops asking,
 * beeps and vibrates, and passes the decoded text to the QR router. The state field controls when
 * a restart may request frames again.
 */
package app.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.jubens.R;
import com.yy.comm.zxing.view.ViewfinderView;

import app.scan.camera.CameraManager;
import app.scan.camera.AutoFocusManager;
import app.scan.decode.DecodeThread;
import app.scan.feedback.BeepManager;
import app.scan.points.PointCollector;
import app.util.EventDispatcher;

import java.util.Collection;
import java.util.Map;

/**
 * 扫码的handler
 */
public final class CaptureHandler extends Handler {

    public static final String TAG = CaptureHandler.class.getSimpleName();

    public final ScanQrFragment activity;
    public final DecodeThread decodeThread;
    public State state;
    public final CameraManager cameraManager;

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public CaptureHandler(ScanQrFragment activity,
                   Collection<com.google.zxing.BarcodeFormat> decodeFormats,
                   Map<com.google.zxing.DecodeHintType, ?> baseHints,
                   String characterSet,
                   CameraManager cameraManager) {
        this.activity = activity;
        // requireView throws if the fragment has no view yet, so this handler must be built only
        // after the view holding the viewfinder exists.
        decodeThread = new DecodeThread(activity, decodeFormats, null, characterSet,
                new PointCollector((ViewfinderView) activity.requireView().findViewById(com.yy.eco.R.id.qrcode_viewfinder)));
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call at the end of the constructor
        // pass its guard and request the first frame.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        this.cameraManager = cameraManager;


        // The previewing check and the preview start run under the manager's lock, so other code
        // that locks the same manager cannot start the preview twice.
        synchronized (cameraManager) {
            if (cameraManager.camera != null && !cameraManager.previewing) {
                cameraManager.camera.startPreview();
                cameraManager.previewing = true;
                // A new AutoFocusManager is built each time this block starts the preview.
                cameraManager.autoFocusManager = new AutoFocusManager(cameraManager.context, cameraManager.camera);
            }
        }
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Back in SUCCESS, no new frame is requested here, so scanning pauses until
            // restart_preview arrives.
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            Bitmap barcode = null;
            if (bundle != null) {
                byte[] compressedBitmap = bundle.getByteArray("barcode_bitmap");
                if (compressedBitmap != null) {
                    barcode = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                    // Mutable copy:
                    barcode = barcode.copy(Bitmap.Config.ARGB_8888, true);
                }
                bundle.getFloat("barcode_scaled_factor");
            }
            com.google.zxing.Result result = (com.google.zxing.Result) message.obj;
            activity.inactivityTimer.onActivity();
            // Feedback and routing happen only when the reply carried a bitmap; a result without
            // one is dropped silently.
            if (barcode != null) {
                // Beep and/or vibrate on a successful scan
                BeepManager beepManager = activity.beepManager;
                synchronized (beepManager) {
                    if (beepManager.playBeep && beepManager.mediaPlayer != null) {
                        beepManager.mediaPlayer.start();
                    }
                    if (beepManager.vibrate) {
                        ((Vibrator) beepManager.context.getSystemService("vibrator")).vibrate(200L);
                    }
                }
                if (result != null) {
                    // This method hides the loading dialog only on the empty-text path; on the
                    // routing path it stays shown.
                    activity.showLoadingProgressDialog("");
                    String qrcodeString = result.getText();
                    if (TextUtils.isEmpty(qrcodeString)) {
                        activity.hideLoadingProgressDialog();
                        String errorText = activity.getString(R.string.QrCodeError);
                        activity.showMessage(errorText);
                    } else {
                        Context context = activity.getContext();
                        // A null context, as when the fragment is detached, skips both the routing
                        // and the fallback.
                        if (context != null) {
                            // When route returns false, the fallback task runs 50 ms later on the
                            // main thread handler.
                            if (!QrCodeRouterKt.handleQrCode(context, qrcodeString, new ScanRestartFunction(activity, qrcodeString))) {
                                EventDispatcher threadUtils = EventDispatcher.getInstance();
                                ShowDecodeErrorTask fallbackTask = new ShowDecodeErrorTask(activity, qrcodeString);
                                threadUtils.mainHandler.postDelayed(fallbackTask, 50);
                            }
                        }
                    }
                }
            }

        } else if (message.what == R.id.decode_failed) {// We're decoding as fast as possible, so when one decode fails, start another.
            // Staying in PREVIEW keeps restartPreviewAndDecode from acting while this
            // frame-after-frame loop runs.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);

        }
    }


    /**
     * Acts only in SUCCESS, so repeated calls while a frame is out do nothing; it switches to
     * PREVIEW, requests one frame and clears the viewfinder's result image.
     */
    public void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            View viewFinderView = activity.requireView().findViewById(com.yy.eco.R.id.qrcode_viewfinder);
            ViewfinderView viewfinderView = (ViewfinderView) viewFinderView;
            Bitmap bitmap = viewfinderView.resultBitmap;
            // The field is cleared before the bitmap is recycled, and invalidate then redraws the
            // viewfinder without it.
            viewfinderView.resultBitmap = null;
            Bitmap bitmap1 = bitmap;
            if (bitmap1 != null) {
                bitmap1.recycle();
            }
            viewFinderView.invalidate();
        }
    }

}
