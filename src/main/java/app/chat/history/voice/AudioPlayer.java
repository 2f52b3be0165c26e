package app.chat.history.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.write.MessageDao;
import app.event2.TimedMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imui.R;
import com.yy.imui.chat.ChatActivity;
import com.yy.imui.chat.widget.cell.ChatAudioCell;

import java.io.File;

public class AudioPlayer {

  public MediaPlayer mediaPlayer;
  public SoundPool soundPool;
  public ByteArrayDataSource dataSource;
  public File tempFile;
  public boolean prepared = false;
  public ProximityAudioManager manager;

  public AudioPlayer(ProximityAudioManager manager) {
    this.manager = manager;
  }

  /**
   * Reuses one MediaPlayer, resetting it before each new source; every failure ends in release()
   * and a MediaError callback.
   */
  public synchronized void play(AudioPlayInfo info) {
    PlayCallback callback = info.callback;
    String path = info.filePath;
    try {
      if (mediaPlayer == null) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      }
      if (mediaPlayer != null) {
        mediaPlayer.reset();
      }

      // A null path still continues to setDataSource, so the failure is reported through the catch
      // block.
      if (info.filePath == null) {
        if (callback != null) {
          ChatAudioCell audioView = ProximityAudioManager.getInstance().chatCell;
          if (audioView != null) {
            audioView.stopPlaying();
          }
        }
      }

      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override public void onCompletion(MediaPlayer mp) {
          prepared = false;
          mp.reset();

          ProximityAudioManager manager = AudioPlayer.this.manager;
          // Reference counting is turned off so one release frees the lock however often acquire
          // ran.
          if (manager.wakeLock != null) {
            manager.wakeLock.setReferenceCounted(false);
            manager.wakeLock.release();
          }

          if (callback != null) {
            ChatAudioCell.Callback player = (ChatAudioCell.Callback) callback;

            ChatAudioCell audioView = ProximityAudioManager.getInstance().chatCell;
            if (audioView != null) {
              audioView.stopPlaying();
            }
            boolean hasNewPlayItem = false;
            // When continuous playback is pending, starts the next incoming audio with readState 2
            // whose cell is currently on screen; off-screen items end the chain.
            if (player.owner.pendingPlay) {
              final ChatActivity activity = (ChatActivity) player.owner.context2;
              search_next_play:
              for (int j = info.position + 1, M = activity.getMessages().size(); j < M; j++) {
                if (activity.getMessages().get(j).mediaConstructor == SGMediaObject.Audio.constructor
                    && activity.getMessages().get(j).readState == 2
                    && !activity.getMessages().get(j).isOut) {

                  RecyclerView listView =
                      ((RecyclerView) activity.findViewById(R.id.chat_list));

                  View view =
                      listView.getLayoutManager() != null ? listView.getLayoutManager()
                          .findViewByPosition(j) : null;
                  if (view instanceof ChatAudioCell) {
                    ChatAudioCell cell = (ChatAudioCell) view;
                    cell.onContentClick(activity, j, activity.getMessages().get(j));

                    hasNewPlayItem = true;
                    break search_next_play;
                  }
                }
              }
            }
            // Proximity state resets only when nothing else starts, keeping earpiece routing
            // across a chained play.
            if (!hasNewPlayItem) {
              manager.proximityState = 0;
            }
          } else {
            manager.proximityState = 0;
          }
        }
      });

      mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override public boolean onError(MediaPlayer mp, int what, int extra) {
          prepared = false;
          mp.reset();
          if (callback != null) {
            PlayError error = PlayError.NullUrl;
            error.message = "media player error: " + what + " , extra: " + extra;
            callback.onError(info, error);
          }
          // Returning true marks the error handled, so the completion listener does not also fire.
          return true;
        }
      });

      if (!TextUtils.isEmpty(info.url)) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 23 remote audio is fed from memory through a MediaDataSource; older versions
        // read a sibling file with a "dt" suffix, deleted on release.
        if (sdk >= Build.VERSION_CODES.M) {
          dataSource = new ByteArrayDataSource(path, info.url);
          mediaPlayer.setDataSource(dataSource);
        } else {
          tempFile = new File(path + "dt");
          mediaPlayer.setDataSource(tempFile.getPath());
        }
      } else {
        mediaPlayer.setDataSource(path);
      }

      // The prepared listener is set right after prepareAsync; the callback arrives on a later
      // looper turn, so it is not missed.
      mediaPlayer.prepareAsync();
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override public void onPrepared(MediaPlayer mp1) {
          prepared = true;

          ProximityAudioManager manager = AudioPlayer.this.manager;
          if (manager.wakeLock == null) {
            manager.wakeLock =
                manager.powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "VoiceManager");
          }
          // Each prepare acquires the lock; completion releases it without counting.
          manager.wakeLock.acquire();

          if (callback != null) {
            ChatAudioCell pc = ((ChatAudioCell.Callback) callback).owner;
            LMessage m = pc.pendingMessage;
            if (m != null) {
              // 更新已读状态
              m.readState = 1;
              MessageDao.DaoHolder.instance
                  .updateReadState(m.localId, 1);
              LiveEventBus.get(TimedMessage.class)
                  .post(new TimedMessage(pc.pendingMessage.dialogId, 2,
                      pc.pendingMessage));
            }
          }

          mp1.start();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      release();
      prepared = false;
      if (callback != null) {
        PlayError error = PlayError.MediaError;
        error.message = "播放语音异常";
        callback.onError(info, error);
      }
    }
  }

  /**
   * Safe to call repeatedly; every resource is nulled or checked first.
   */
  public void release() {
    prepared = false;
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }

    if (soundPool != null) {
      soundPool.release();
      soundPool = null;
    }
    if (tempFile != null && tempFile.exists()) {
      tempFile.delete();
    }
  }
}
