// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the danmaku view. It keeps the danmakus added and its clock, tells its callback when it is prepared and
// draws each danmaku due on screen through the context's cache stuffer, scrolling from right to left.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long SHOWN_MILLIS = 8000;
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private DanmakuContext context;
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final TextPaint paint = new TextPaint();
    private boolean prepared;
    private boolean playing;
    private long time;
    private long resumedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.context = context;
        parser.getDanmakus();
        post(() -> {
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void showFPS(boolean show) {
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        resumedAt = SystemClock.uptimeMillis();
        playing = true;
        invalidate();
    }

    public void pause() {
        time = getCurrentTime();
        playing = false;
    }

    public void resume() {
        if (!playing) {
            start();
        }
    }

    public void release() {
        pause();
        danmakus.clear();
        prepared = false;
    }

    public long getCurrentTime() {
        return playing ? time + SystemClock.uptimeMillis() - resumedAt : time;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
        if (context != null && context.cacheStuffer != null) {
            context.cacheStuffer.measure(danmaku, paint, false);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (context == null || context.cacheStuffer == null) {
            return;
        }
        long now = getCurrentTime();
        for (BaseDanmaku danmaku : new ArrayList<>(danmakus)) {
            long age = now - danmaku.getTime();
            if (age < 0 || age > SHOWN_MILLIS) {
                continue;
            }
            float left = getWidth() - (getWidth() + danmaku.paintWidth) * age / SHOWN_MILLIS;
            canvas.save();
            context.cacheStuffer.drawDanmaku(danmaku, canvas, left, danmaku.padding, false, new AndroidDisplayer.DisplayerConfig());
            canvas.restore();
            if (callback != null) {
                callback.danmakuShown(danmaku);
            }
        }
        if (playing) {
            postInvalidateDelayed(16);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || clickListener == null) {
            return clickListener != null;
        }
        IDanmakus hit = new Danmakus();
        long now = getCurrentTime();
        for (BaseDanmaku danmaku : danmakus) {
            long age = now - danmaku.getTime();
            float left = getWidth() - (getWidth() + danmaku.paintWidth) * age / SHOWN_MILLIS;
            if (age >= 0 && age <= SHOWN_MILLIS && event.getX() >= left && event.getX() <= left + danmaku.paintWidth
                    && event.getY() >= danmaku.padding && event.getY() <= danmaku.padding + danmaku.paintHeight) {
                hit.addItem(danmaku);
            }
        }
        return hit.size() > 0 ? clickListener.onDanmakuClick(hit) : clickListener.onViewClick(this);
    }
}
