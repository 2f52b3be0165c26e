package app.chat.voice;

import android.media.MediaRecorder;

import app.push.net.ViewUtils;

public class AudioRecorder {
    public MediaRecorder mediaRecorder;

    public String filePath;

    public StopListener stopListener;

    public boolean prepared;

    /**
     * Stops and releases the recorder, then deletes the recorded file even when stop fails, so no
     * partial recording stays on disk.
     */
    public void releaseRecorder() {
        //执行停止录音操作
        if (mediaRecorder != null) {
            // A failure in stop or release is swallowed; the recorder is released and cleared
            // either way.
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
            }
            try {
                mediaRecorder.release();
            } catch (Exception e) {
            }
            mediaRecorder = null;
        }
        ViewUtils.deleteFile(filePath);
    }

    public interface StopListener {
    }
}
