/*
 * Full-screen activity that plays one video chosen through intent extras, locked to portrait or
 * landscape. launch packs the extras, and onCreate reads portrait before calling super.onCreate.
 * initData then resolves the source and calls playVideo. Without a secret key it plays an existing
 * local file or a preloader URL; with one it downloads the original if needed, then plays a copy
 * in the cache directory. Lifecycle callbacks pause, resume and release the VideoView, and a
 * GameOver room event closes the screen.
 */
package com.yy.eco.ui.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.push.net.booleanExtra
import app.push.net.clearCache
import app.push.net.copyFile
import app.push.net.decodeFile
import app.push.net.fileExists
import app.push.net.localCacheVideoPath
import app.push.net.localOriginPath
import app.push.net.stringExtra
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util.AppUtils
import app.ui.base.BaseActivity
import app.push.net.name
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.utils.DownloaderManager
import com.yy.comm.widget.StrokeTextView
import com.yy.eco.R
import app.ui.binding.VideoPlayBinding
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import video.cache.VideoPreloader
import com.gyf.immersionbar.ImmersionBar
import d.r.a.g
import java.io.File
import xyz.doikki.videoplayer.player.VideoView

class VideoPlayActivity: BaseActivity() {
    var videoUrl: String = ""
    var secretKey: String = ""
    var portrait: Boolean = false
    var waterMask: String = ""
    /**
     * Path of the cache copy used in the secret-key branch. It stays empty otherwise and is passed
     * to clearCache in onDestroy.
     */
    var localPath = ""

    companion object {
        fun launch(context: Context, videoUrl: String, secretKey: String = "", portrait: Boolean = false, waterMask: String? = "") {
            context.startActivity(Intent(context, VideoPlayActivity::class.java).apply {
                putExtra("videoUrl", videoUrl)
                putExtra("secretKey", secretKey)
                putExtra("portrait", portrait)
                // A blank or null watermark is left out of the intent, so initData reads an empty
                // string and keeps the watermark view hidden.
                if (!waterMask.isNullOrBlank()) {
                    putExtra("waterMask", waterMask)
                }
            })
        }
    }

    override fun setPortraitOrientation() {
        // Any false value, including a missing extra, gives landscape.
        if (portrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun initStatusBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(com.jubens.R.color.back000)
        bar.fitsSystemWindows(true)
        bar.navigationBarColor(com.jubens.R.color.back000)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(false, 0.2f)
        bar.init()
    }

    override fun createBinding(): ViewBinding {
        return VideoPlayBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        // Missing extras fall back to empty strings.
        videoUrl = stringExtra("videoUrl", "")
        secretKey = stringExtra("secretKey", "")
        waterMask = stringExtra("waterMask", "")

        // Without a videoUrl extra, the URL is read from a VideoElementDetail serialized as JSON
        // in the data extra.
        if (videoUrl.isBlank()) {
            val elementDetail = JSON.parseObject(stringExtra("data", ""), NetworkResponse.VideoElementDetail::class.java)
            videoUrl = elementDetail.videoUrl
        }

        if (waterMask.isNotBlank()) {
            findViewById<StrokeTextView>(R.id.text_water_mask).visibility = View.VISIBLE
            findViewById<StrokeTextView>(R.id.text_water_mask).text = waterMask
        }

        // Both branches check this path first, so a file already on disk is not fetched again.
        val originPath = videoUrl.localOriginPath(1)
        if (secretKey.isBlank()) {
            val urlFromKey = AliyunHelper.getInstance().getUrlFromKey(videoUrl)
            if (originPath.fileExists()) {
                playVideo(originPath)
            } else {
                // Without the file, the key-derived URL goes through the preloader, which returns
                // the address handed to the player.
                val playUrl = VideoPreloader.getInstance(AppUtils.getAppContext()).getPlayUrl(urlFromKey)
                playVideo(playUrl)
            }
        } else {
            // With a secret key, a processed copy in the cache directory is played
            if (originPath.fileExists()) {
                // The cache name comes from the URL, so one video always maps to the same cache
                // file.
                localPath = localCacheVideoPath() + videoUrl.name()
                File(originPath).copyFile(File(localPath))
                decodeFile(originPath, localPath)
                playVideo(localPath)
            } else {
                val url = AliyunHelper.getInstance().getUrlFromKey(videoUrl)
                // The download writes to originPath, so a later launch with the same URL takes the
                // local-file branch.
                DownloaderManager.getInstance().downloadByPath(url, originPath, object : DownloaderManager.SampleDownLoadListener() {
                    override fun onFinished(task: g?) {
                        // The download can finish after the user has left; in that case copying
                        // and playback are skipped.
                        if (isFinishing || isDestroyed) return
                        localPath = localCacheVideoPath() + videoUrl.name()
                        File(originPath).copyFile(File(localPath))
                        decodeFile(originPath, localPath)
                        playVideo(localPath)
                    }
                })
            }
        }
        // Observing with this activity as owner ties the subscription to its lifecycle. Only
        // GameOver acts; other types are ignored.
        LiveEventBus.get(RoomEvent::class.java)
            .observe(this, Observer {
                when (it.type) {
                    RoomEvent.TYPE.GameOver -> {
                        finish()
                    }
                    else -> { }
                }
            })
    }

    fun playVideo(videoUrl: String) {
        findViewById<VideoView>(R.id.video_view).setUrl(videoUrl)
        // A fresh VideoController is attached on every call, with this activity as context, which
        // satisfies the controller's BaseActivity cast.
        findViewById<VideoView>(R.id.video_view).setVideoController(VideoController(this))
        findViewById<VideoView>(R.id.video_view).start()
    }

    override fun onBackPressed() {
        // VideoView gets the back press first. Only when it returns false does the dispatcher run
        // the normal back action.
        if (!findViewById<VideoView>(R.id.video_view).onBackPressed()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setPortraitOrientation reads this field, so it is set before super.onCreate. If the base
        // onCreate calls that method, assigning the field later would leave it reading the default
        // false.
        portrait = booleanExtra("portrait", false)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base onDestroy, then the cache copy named by localPath
        // is cleared.
        findViewById<VideoView>(R.id.video_view).release()
        localPath.clearCache()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with resume in onResume, so playback halts while the activity is in the
        // background.
        findViewById<VideoView>(R.id.video_view).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<VideoView>(R.id.video_view).resume()
    }
}
