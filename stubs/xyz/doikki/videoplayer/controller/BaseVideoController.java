// Stand-in for DKPlayer (xyz.doikki.videoplayer): a video controller view; it shows its layout and parts, tells
// them the play state, the progress every second while asked, and hides them 4 s after being shown.
package xyz.doikki.videoplayer.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    private final List<IControlComponent> components = new ArrayList<>();
    private VideoView player;
    private boolean showing;
    private int playState;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                int duration = (int) player.getDuration();
                int position = (int) player.getCurrentPosition();
                for (IControlComponent component : components) {
                    component.setProgress(duration, position);
                }
                postDelayed(this, 1000);
            }
        }
    };
    private final Runnable fadeOut = () -> setShowing(false);

    public BaseVideoController(Context context) {
        super(context);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void setMediaPlayer(VideoView player) {
        this.player = player;
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : components) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... parts) {
        for (IControlComponent component : parts) {
            components.add(component);
            if (mControlWrapper != null) {
                component.attach(mControlWrapper);
            }
            View view = component.getView();
            if (view != null && view.getParent() == null) {
                addView(view, 0);
            }
        }
    }

    protected boolean isInPlaybackState() {
        return player != null && playState != VideoView.STATE_ERROR && playState != VideoView.STATE_IDLE
                && playState != VideoView.STATE_PREPARING && playState != VideoView.STATE_START_ABORT
                && playState != VideoView.STATE_PLAYBACK_COMPLETED;
    }

    public void setPlayState(int state) {
        playState = state;
        onPlayStateChanged(state);
    }

    protected void onPlayStateChanged(int state) {
        for (IControlComponent component : components) {
            component.onPlayStateChanged(state);
        }
        if (state == VideoView.STATE_IDLE || state == VideoView.STATE_PLAYBACK_COMPLETED) {
            stopProgress();
        }
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    public boolean isShowing() {
        return showing;
    }

    public void toggleShowState() {
        setShowing(!showing);
    }

    private void setShowing(boolean show) {
        showing = show;
        onVisibilityChanged(show, null);
        for (IControlComponent component : components) {
            component.onVisibilityChanged(show, null);
        }
        if (show) {
            startFadeOut();
        }
    }

    public void startProgress() {
        removeCallbacks(progress);
        post(progress);
    }

    public void stopProgress() {
        removeCallbacks(progress);
    }

    public void startFadeOut() {
        removeCallbacks(fadeOut);
        postDelayed(fadeOut, 4000);
    }

    public void stopFadeOut() {
        removeCallbacks(fadeOut);
    }

    /** Whether the controller handled the back key. */
    public boolean onBackPressed() {
        return false;
    }
}
