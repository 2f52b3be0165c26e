// Stand-in for DKPlayer (xyz.doikki.videoplayer): the video view. It decodes and shows no video; it keeps the
// address, play state, position and speed and tells its controller the state.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    private BaseVideoController controller;
    private String url;
    private int state = STATE_IDLE;
    private long position;
    private long startedAt;
    private float speed = 1f;
    private long skipPosition;
    private boolean fullScreen;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private void setState(int value) {
        state = value;
        if (controller != null) {
            controller.setPlayState(value);
        }
    }

    public int getCurrentPlayState() {
        return state;
    }

    public void start() {
        if (url == null || state == STATE_PLAYING) {
            return;
        }
        if (state == STATE_IDLE || state == STATE_ERROR || state == STATE_PLAYBACK_COMPLETED) {
            setState(STATE_PREPARING);
            if (skipPosition > 0) {
                position = skipPosition;
                skipPosition = 0;
            }
            setState(STATE_PREPARED);
        }
        startedAt = SystemClock.uptimeMillis();
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            position = getCurrentPosition();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            start();
        }
    }

    public void replay(boolean resetPosition) {
        if (resetPosition) {
            position = 0;
        }
        setState(STATE_IDLE);
        start();
    }

    public void release() {
        position = 0;
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return state == STATE_PLAYING ? position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed) : position;
    }

    public int getBufferedPercentage() {
        return 0;
    }

    public void seekTo(long pos) {
        position = pos;
        startedAt = SystemClock.uptimeMillis();
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float value) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        speed = value;
    }

    /** The position (ms) the next start from the beginning plays from. */
    public void skipPositionWhenPlay(int position) {
        skipPosition = position;
    }

    public void startFullScreen() {
        fullScreen = true;
    }

    public void stopFullScreen() {
        fullScreen = false;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Whether the view handled the back key (its controller first). */
    public boolean onBackPressed() {
        return controller != null && controller.onBackPressed();
    }
}
