// Stand-in for PAG (org.libpag): the animation view. It draws nothing; play() tells the listeners the animation
// started and, unless it repeats forever (repeat count 0), that it ended once its repeats are through.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public interface PAGFlushListener {
        void onFlush();
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final List<PAGFlushListener> flushListeners = new ArrayList<>();
    private PAGComposition composition;
    private int repeatCount = 1;
    private int scaleMode = 2;
    private boolean playing;
    private final Runnable finish = this::finish;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    /** How the composition fits the view (0 none, 1 stretch, 2 letter box, 3 zoom); nothing is drawn here. */
    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void addPAGFlushListener(PAGFlushListener listener) {
        flushListeners.add(listener);
    }

    public void removePAGFlushListener(PAGFlushListener listener) {
        flushListeners.remove(listener);
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        for (PAGFlushListener listener : new ArrayList<>(flushListeners)) {
            listener.onFlush();
        }
        if (repeatCount > 0) {
            post(finish);
        }
    }

    private void finish() {
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd(this);
        }
    }

    public void stop() {
        removeCallbacks(finish);
        if (playing) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }
}
