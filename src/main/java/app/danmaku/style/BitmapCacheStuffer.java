/*
 * Draws each danmaku item as a prebuilt bitmap instead of text. The bitmap is read from the item's
 * tag, which must be a Map holding it under the key "bitmap". measure copies the bitmap's pixel
 * size into the item's paint width and height. drawDanmaku paints it with one shared anti-aliased
 * Paint. Items with no tag map or no bitmap are neither measured nor drawn.
 */
package app.danmaku.style;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public class BitmapCacheStuffer extends BaseCacheStuffer {

    public Paint paint;

    public BitmapCacheStuffer() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Nothing is cached, so there is nothing to release.
     */
    @Override
    public void clearCaches() {

    }

    //绘制弹幕样式
    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        // The cast is unchecked, so a tag of any other type throws ClassCastException here.
        Map<String, Object> map = (Map<String, Object>) danmaku.tag;
        if (map == null) return;
        Bitmap bitmap = (Bitmap) map.get("bitmap");
        if (bitmap == null) return;
        // Drawn at left/top, which place the bitmap at the item's position on the given canvas.
        canvas.drawBitmap(bitmap, left, top, paint);
    }

    //根据宽高决定样式尺寸
    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        Map<String, Object> map = (Map<String, Object>) danmaku.tag;
        if (map == null) return;
        Bitmap bitmap = (Bitmap) map.get("bitmap");
        if (bitmap == null) return;
        danmaku.paintWidth = bitmap.getWidth();
        danmaku.paintHeight = bitmap.getHeight();
    }

}
