/*
 * Switches voice-message playback between loudspeaker and earpiece based on proximity sensor
 * readings, through one lazily created shared instance. It owns the AudioPlayer and the audio,
 * sensor and power services. playInfo and chatCell are assigned from outside and only read here.
 * When the sensor reports something near while the player is prepared, output moves to the in-call
 * stream and the clip restarts. When it reports far, restoreSpeaker puts the loudspeaker back and
 * posts an event for the message. stop releases the player, tells the chat cell to stop, and drops
 * the wake lock.
 */
package app.chat.history.voice;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;

import app.ui.base.RouterApplication;
import app.util.AppUtils;
import app.event2.TimedMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imui.chat.widget.cell.ChatAudioCell;

public class ProximityAudioManager implements SensorEventListener {

  public SensorManager sensorManager;
  public Sensor proximitySensor;
  public PowerManager powerManager;
  public PowerManager.WakeLock wakeLock;
  public AudioManager audioManager;
  /**
   * Routing state: 0 is speaker and 2 is earpiece. State 1 makes onSensorChanged ignore every
   * event, and 3 makes it ignore events while the player is prepared.
   */
  public int proximityState = 0;
  public AudioPlayer player;
  public AudioPlayInfo playInfo;
  public ChatAudioCell chatCell;
  public static ProximityAudioManager instance;

  public static ProximityAudioManager getInstance() {
    if (instance == null) {
      synchronized (ProximityAudioManager.class) {
        if (instance == null) instance = new ProximityAudioManager();
      }
    }
    return instance;
  }

  public ProximityAudioManager() {
    audioManager = (AudioManager) AppUtils.getAppContext().getSystemService(Context.AUDIO_SERVICE);
    audioManager.setSpeakerphoneOn(true);
    sensorManager =
        (SensorManager) RouterApplication.appContext.getSystemService(Context.SENSOR_SERVICE);
    proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    powerManager =
        (PowerManager) RouterApplication.appContext.getSystemService(Context.POWER_SERVICE);
    player = new AudioPlayer(ProximityAudioManager.this);
    // Holding this lock turns the screen off. stop releases it and nulls it, and nothing in this
    // class creates it again.
    wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "VoiceManager");
  }

  public void restoreSpeaker() {
    proximityState = 0;
    audioManager.setSpeakerphoneOn(true);
    audioManager.setMode(AudioManager.MODE_NORMAL);
    // Sets STREAM_MUSIC to its own current volume, passing no UI flags.
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
  }

  public synchronized void stop() {
    player.release();
    if (chatCell != null) {
      chatCell.stopPlaying();
    }

    if (wakeLock != null && wakeLock.isHeld()) {
      // Released in a loop because a reference-counted wake lock stays held until every acquire
      // has been matched.
      while (wakeLock.isHeld()) {
        wakeLock.release();
      }
      wakeLock = null;
    }
  }

  @Override public void onSensorChanged(SensorEvent event) {
    if (proximityState == 1) {
      return;
    }

    float distance = event.values[0];
    if (player.prepared) {
      // 只有在已经初始化过音频设备的前提下，才有必要执行后续的操作
      if (proximityState == 3) {
        return;
      }
      // A reading at or above the sensor's maximum range counts as far. This branch posts event
      // type 6 for playInfo.messageId, so playInfo must be non-null once the player is prepared.
      if (distance >= proximitySensor.getMaximumRange()) {
        restoreSpeaker();
        LiveEventBus.get(TimedMessage.class)
            .post(new TimedMessage(playInfo.messageId, 6));
      } else {
        proximityState = 2;
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        // Earpiece output uses MODE_IN_CALL with the voice-call stream, and that stream's volume
        // is set to its current value.
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
            audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);

        // 切换到听筒后从头重新播放
        AudioPlayInfo info = playInfo;
        if (info != null) {
          MediaPlayer mediaPlayer = player.mediaPlayer;
          if (mediaPlayer != null) {
            PlayCallback callback = info.callback;
            try {
              mediaPlayer.pause();
              // Seeks to the start only when a positive duration is known; start then plays from
              // there.
              if (player.mediaPlayer.getDuration() > 0) {
                player.mediaPlayer.seekTo(0);
              }
              player.mediaPlayer.start();
            } catch (Exception e) {
              e.printStackTrace();
              // On any failure the player is released, and the callback receives MediaError with
              // its message replaced by a voice-playback error text.
              player.release();
              if (callback != null) {
                PlayError error = PlayError.MediaError;
                error.message = "播放语音异常";
                callback.onError(info, error);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Accuracy changes have no effect on routing.
   */
  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }
}
