// Stand-in for DKPlayer's ijkplayer (dkplayer-player-ijk, native and not served): a player of the served library's
// AbstractPlayer that decodes and shows nothing. It reports its state to the VideoView as a decoder does: prepared,
// then playing (started on prepare), paused, and completed once the play clock passes the duration. The position
// is the play clock (scaled by the speed); the duration is what Android's MediaMetadataRetriever reads from the
// source, 0 when it reads none (then the video never completes).
package xyz.doikki.videoplayer.ijk;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    private Map<String, String> headers;
    private AssetFileDescriptor file;
    private boolean prepared;
    private boolean playing;
    private boolean looping;
    private long duration;
    private long position;
    private long startedAt;
    private float speed = 1f;
    private final Runnable prepare = () -> {
        duration = readDuration();
        prepared = true;
        mPlayerEventListener.onPrepared();
        start();
        mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
    };
    private final Runnable complete = () -> {
        if (looping) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
            return;
        }
        position = duration;
        playing = false;
        mPlayerEventListener.onCompletion();
    };

    public IjkPlayer(Context context) {
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        url = path;
        this.headers = headers;
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        file = fd;
    }

    @Override
    public void prepareAsync() {
        handler.post(prepare);
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
            scheduleCompletion();
        }
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(complete);
    }

    @Override
    public void stop() {
        pause();
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        position = 0;
        duration = 0;
    }

    @Override
    public void release() {
        reset();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        position = duration > 0 ? Math.min(Math.max(time, 0), duration) : Math.max(time, 0);
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float value) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        speed = value;
        scheduleCompletion();
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    /** Completion when the play clock reaches the duration; none while paused or with no duration. */
    private void scheduleCompletion() {
        handler.removeCallbacks(complete);
        if (playing && duration > 0) {
            handler.postDelayed(complete, (long) ((duration - position) / speed));
        }
    }

    private long readDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (file != null) {
                retriever.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } else if (url.startsWith("/")) {
                retriever.setDataSource(url);
            } else {
                retriever.setDataSource(url, headers != null ? headers : new HashMap<>());
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Long.parseLong(value) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
