/*
 * Sets up a shared danmaku view for scrolling comments, draws each comment from a layout into a
 * bitmap, and schedules it on the view's timeline. init must run first. It stores the view and a
 * new DanmakuContext, installs callbacks, and prepares the view with a parser that yields nothing.
 * The prepared callback starts drawing and sets prepared; sendDanmaku returns silently until the
 * view, the context and that flag are all set. Two observers on LiveEventBus share this state. The
 * close observer releases the view, clears the state and unregisters both observers. The hide
 * observer pauses or resumes the view.
 */
package app.danmaku.style

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import androidx.lifecycle.Observer
import app.ui.binding.DanmaBinding
import app.util.AppUtils
import app.util.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.http.bean.NetworkResponse
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView
import xyz.doikki.videoplayer.util.PlayerUtils

object DanmakuHelper {

    var danmakuContext: DanmakuContext? = null
    var danmakuView: DanmakuView? = null
    var listener: DanmakuListener? = null
    /**
     * Set to true only in the prepared callback; init and the close observer reset it. It gates
     * both sendDanmaku and pause/resume.
     */
    var prepared = false
    /**
     * These exact instances are registered in init and removed by the close observer, so removal
     * depends on reusing the same objects.
     */
    val closeObserver = DanmakuObserver.INSTANCE
    val hideObserver = DanmakuObserver.INSTANCE1

    // 回调监听
    interface DanmakuListener {
        fun onPrepared()
        fun onDanmakuClick2(obj: Any)
    }

    fun init(danmakuView: DanmakuView) {
        // Cleared first so that sends made before the new view reports prepared are dropped.
        prepared = false
        this.danmakuView = danmakuView
        // 设置最大显示行数
        val prohibitedDanmakuAry = HashMap<Int, Int>()
        prohibitedDanmakuAry[BaseDanmaku.TYPE_SCROLL_RL] = 2 // 滚动弹幕最多显示2行
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true // 同一位置不允许弹幕重叠
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        var cacheStuffer = object : BaseCacheStuffer.Proxy() {
            override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {

            }
            // Clearing the tag drops the map that sendDanmaku attached, which holds the response
            // object and its bitmap.
            override fun releaseResource(danmaku: BaseDanmaku) {
                danmaku.tag = null
            }
        }
        danmakuContext = DanmakuContext.create()
        val wm = PlayerUtils.getWindowManager(danmakuView.context)
        val defaultDisplay = wm.defaultDisplay
        // Frame interval in whole milliseconds. At 60 Hz, 1000 / 60 = 16.66, which truncates to
        // 16; at 90 Hz it gives 11.
        val frameRate = (1000 / defaultDisplay.refreshRate).toInt()
        danmakuContext!!.setFrameUpateRate(frameRate)
        danmakuContext!!.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)
            .setDuplicateMergingEnabled(false)
            .setScrollSpeedFactor(1.8f)
            .setScaleTextSize(1.2f)
            .setCacheStuffer(BitmapCacheStuffer(), cacheStuffer)
            .setMaximumLines(prohibitedDanmakuAry)
            .preventOverlapping(overlappingEnablePair)
            .setDanmakuMargin(20)
        // Returns an empty collection, so the view starts with no items and every item comes from
        // sendDanmaku.
        var movFileParse = object : BaseDanmakuParser() {
            /**
             * 不解析任何数据，返回空的弹幕集合
             */
            override fun parse(): IDanmakus {
                return Danmakus()
            }

        }
        danmakuView!!.setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                // 准备好的时候开启绘制
                danmakuView.start()
                // Set only after start(), so sendDanmaku and pause/resume act only on a running
                // view.
                prepared = true
                listener?.onPrepared()
                Logger.d("DanmakuHelper", "------------------------- prepared")
            }

            override fun updateTimer(timer: DanmakuTimer?) {

            }

            override fun danmakuShown(danmaku: BaseDanmaku?) {

            }

            override fun drawingFinished() {
                Logger.d("DanmakuHelper", "------------------------- drawingFinished")
            }
        })
        // 准备需要解析的文件
        danmakuView.prepare(movFileParse, danmakuContext)
        danmakuView.showFPS(false)
        danmakuView.enableDanmakuDrawingCache(true)
        danmakuView.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
            override fun onDanmakuClick(danmakus: IDanmakus?): Boolean {
                // When several items are hit, only the last one in the collection is reported. The
                // listener gets its tag, which is the map built in sendDanmaku, or null once
                // released; returning true consumes the click.
                val danmaku = danmakus?.last()
                return if (danmaku != null) {
                    listener?.onDanmakuClick2(danmaku.tag)
                    true
                } else {
                    false
                }
            }
            override fun onDanmakuLongClick(danmakus: IDanmakus?): Boolean {
                return false
            }
            override fun onViewClick(danmakuView: IDanmakuView?): Boolean {
                return false
            }
        })
        // observeForever is not tied to a lifecycle, so these stay registered until a
        // ScriptDetail_Close event runs the close observer.
        LiveEventBus.get<Any>("ScriptDetail_Close").observeForever(closeObserver)
        LiveEventBus.get<Any>("danmakuHide").observeForever(hideObserver)
    }

    /**
     * kind 0 is the close handler and kind 1 is the hide handler; any other kind throws on the
     * first event.
     */
    class DanmakuObserver(private val kind: Int) : Observer<Any> {
        override fun onChanged(t: Any?) {
            when (kind) {
                0 -> {
                    danmakuView?.release()
                    danmakuView = null
                    danmakuContext = null
                    prepared = false
                    // After this, hide events no longer arrive, and init must be called again to
                    // register the observers and set prepared.
                    LiveEventBus.get<Any>("ScriptDetail_Close").removeObserver(closeObserver)
                    LiveEventBus.get<Any>("danmakuHide").removeObserver(hideObserver)
                }
                1 -> {
                    // Only a Boolean true pauses; false, null or any other payload resumes. Both
                    // paths are skipped unless the view exists and is prepared.
                    if (t == true) {
                        if (danmakuView != null && prepared) {
                            danmakuView?.pause()
                            Logger.c("============== pauseDanmu ")
                        }
                    } else {
                        if (danmakuView != null && prepared) {
                            danmakuView?.resume()
                            Logger.c("============== resumeDanmu ")
                        }
                    }
                }
                else -> throw NullPointerException();
            }

        }

        companion object {
            val INSTANCE = DanmakuObserver(0)
            val INSTANCE1 = DanmakuObserver(1)
        }
    }

    fun sendDanmaku(danmakuTag: NetworkResponse.BarragetVo, timeOffset: Int, priority: Byte) {
        if (danmakuView == null) {
            return
        }
        val context = danmakuContext
        if (context == null||!prepared) {
            return
        }
        val danmaku = context.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        // Inflated with no parent and measured AT_MOST the screen size, so the layout wraps its
        // two texts but never exceeds the screen.
        val binding = DanmaBinding.inflate(LayoutInflater.from(danmakuView!!.context), null, false)
        binding.contentText.text = danmakuTag.textContent
        binding.nameText.text = danmakuTag.userNickName

        val hashMap = HashMap<String, Any>(16)
        val view: View = binding.root
        view.measure(
            MeasureSpec.makeMeasureSpec(
                AppUtils.getScreenWidth(view.context), MeasureSpec.AT_MOST
            ),
            MeasureSpec.makeMeasureSpec(
                AppUtils.getScreenHeight(view.context),
                MeasureSpec.AT_MOST
            )
        )
        // layout() gives the view its width and height; without it, both stay 0 and createBitmap
        // throws.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        bitmap?.let {
            hashMap["content"] = danmakuTag
            hashMap["bitmap"] = it
            // The tag carries the source response under "content" and the rendered image under
            // "bitmap"; the click listener hands this map back. The text is left empty.
            danmaku.tag = hashMap
            danmaku.text = ""
            danmaku.padding = 5
            danmaku.priority = priority
            danmaku.isLive = false
            // Placed relative to the view's current time. For example, currentTime 5000 with
            // offset 300 schedules the item at 5300.
            danmaku.setTime(danmakuView!!.currentTime + timeOffset)
            danmakuView!!.addDanmaku(danmaku)
        }
    }

}
