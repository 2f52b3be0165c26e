package app.scan.feedback;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.provider.Settings;

/**
 * Beep and vibration after a successful scan; the beep is the system notification sound, played only in normal ringer mode.
 */
public final class BeepManager {

    public final Activity context;
    public MediaPlayer mediaPlayer;
    public boolean playBeep;
    public boolean vibrate = true;

    public BeepManager(Activity context) {
        this.context = context;
    }

    public synchronized void prepare() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        playBeep = audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep && mediaPlayer == null) {
            context.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI);
        }
    }

    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
