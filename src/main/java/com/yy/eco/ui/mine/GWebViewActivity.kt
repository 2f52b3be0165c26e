/*
 * Hosts an H5 game page in a WebView and exposes native calls to its scripts under the name
 * androidJSBridge. The Launcher functions pack url, landscape, token, storeId and basicElementId
 * into the Intent. setPortraitOrientation reads landscape, and onIntentReceived fills the token,
 * storeId and basicElementId fields, which the bridge methods read later when the page asks for
 * them. onCreate ties two bus observers to the activity's lifecycle: one closes the page or shows
 * a mechanic-ended dialog on room events, and the other calls back into the page after a
 * mini-program payment. Bridge methods either return a JSON string at once or answer later through
 * JsBridge.callJs.
 */
package com.yy.eco.ui.mine

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.ui.WebViewActivity
import com.yy.comm.utils.DownloaderManager
import com.yy.eco.MainActivity
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.message.NotificationObject

import app.game.dialog.TipTextDialog
import app.choosestatus.DismissDialogAction
import app.util.AppUtils
import app.util.FileStorageManager
import app.util.EventDispatcher
import app.util.JsBridge
import app.util.LocationUtils
import app.util.Logger
import app.game.ui.GameRoomHelper
import app.script.detail.ScriptDetailFragment
import app.share.wechat.WeChatShare
import app.image.ImageUtils
import app.endpoint.DebugFlags
import app.push.net.ViewUtils
import com.hjq.permissions.OnPermissionCallback
import d.l.a.h
import d.l.a.i
import d.r.a.g

/**
 * 游戏页面
 */
open class GWebViewActivity : WebViewActivity() {

    companion object Launcher {

        /**
         * The token extra is written only when it is non-blank, so a null or blank token reaches
         * onIntentReceived as the default empty string.
         */
        fun startWithToken(context: Context, url: String, token: String? = "", landscape: Boolean = false) {
            val intent = Intent(context, GWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("landscape", landscape)
                if (!token.isNullOrBlank()) {
                    putExtra("token", token)
                }
            }
            context.startActivity(intent)
        }

        fun startLandscape(context: Context, url: String, token: String?) = startWithToken(context, url, token, true)

        /**
         * storeId defaults to 0L, which authentication then reports to the page as storeId 0.
         */
        fun startWithStore(context: Context, url: String, token: String? = "", storeId: Long = 0L,
                           landscape: Boolean = false) {
            val intent = Intent(context, GWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("landscape", landscape)
                if (!token.isNullOrBlank()) {
                    putExtra("token", token)
                }
                putExtra("storeId", storeId)
            }
            context.startActivity(intent)
        }

        /**
         * Unlike the other launchers, this one passes no token, so appUserInfo reports an empty
         * token; basicElementId is the value the GameMechanicFinish observer matches against.
         */
        fun startWithElement(context: Context, url: String, basicElementId: Long,
                             landscape: Boolean) {
            val intent = Intent(context, GWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("landscape", landscape)
                putExtra("basicElementId", basicElementId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set from the Intent in setPortraitOrientation; stays false, meaning portrait, when the extra
     * is absent.
     */
    private var landscape = false

    /**
     * Stays 0L unless the activity was started through startWithElement; compared with the id
     * carried by incoming end-element notifications.
     */
    private var basicElementId = 0L

    private var storeId = 0L

    private var token = ""

    /**
     * Overrides the base orientation choice so that a landscape launch locks the screen to
     * landscape instead of portrait.
     */
    override fun setPortraitOrientation() {
        landscape = intent.getBooleanExtra("landscape", false)
        requestedOrientation =
            if (landscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun initStatusBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            reset()
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, .2f)
            statusBarDarkFont(true, .2f)
            init()
        }
    }

    override fun createJsInteraction(): JsBridge {
        return JsInteraction()
    }

    /**
     * The fields fall back to an empty string and 0L when the extras are missing; a null Intent
     * leaves their previous values untouched.
     */
    override fun onIntentReceived(intent: Intent?) {
        if (intent == null) {
            return
        }
        token = ViewUtils.getStringExtra(this, "token", "") ?: ""
        basicElementId = ViewUtils.getLongExtra(this, "basicElementId", 0L)
        storeId = ViewUtils.getLongExtra(this, "storeId", 0L)
    }

    /**
     * Declared open so subclasses can keep the header; a layout without header_bar is skipped by
     * the safe call.
     */
    open fun hideHeaderBar() {
        findViewById<View>(R.id.header_bar)?.run {
            visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideHeaderBar()
        // Passing this as the owner binds the observer to the activity lifecycle, so it stops
        // along with the activity.
        LiveEventBus.get(RoomEvent::class.java).observe(this, Observer<RoomEvent> {
            when (it.type) {
                RoomEvent.TYPE.GameOverOnline -> finish()
                RoomEvent.TYPE.GameMechanicFinish -> {
                    // The cast assumes that GameMechanicFinish events always carry an
                    // EndElementNotification.
                    val notification: NotificationObject.EndElementNotification = it.obj as NotificationObject.EndElementNotification
                    // Example: when launched via startWithElement with id 42, a notification for
                    // 42 shows the dialog and one for 7 is ignored; without that launcher the
                    // field stays 0L.
                    if (notification.basicElementId == basicElementId) {
                        val dialog = TipTextDialog().apply {
                            titleText = "DM已结束机制"
                            onConfirm = DismissDialogAction(this@GWebViewActivity)
                            confirmText = AppUtils.getString2(R.string.ok)
                        }
                        // Together these flags make the dialog dismissable only through its
                        // confirm action.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.isCancelable = false
                        dialog.show(this@GWebViewActivity.supportFragmentManager, "GameConfirmDialog")
                    }
                }
                else -> {}
            }
        })
        // The value posted on this key is ignored; only the arrival of the event matters.
        LiveEventBus.get<Any?>("wx_minprogram_pay").observe(this, Observer<Any?> {
            //小程序支付回调通知h5继续执行之后的流程
            JsBridge.callJs(webView, "javascript:scriptApplication()")
        })
    }

    inner class JsInteraction : JsBridge() {

        override fun getJsInteractionName(): String {
            return "androidJSBridge"
        }

        @JavascriptInterface
        fun appVersion(): String {
            return """{ "version" : "${AppUtils.getVersionName()}"}"""
        }

        @JavascriptInterface
        fun authentication(): String {
            return "{ \"sessionId\" : ${UserCenter.getInstance().sessionId}, " +
                    "\"deviceId\" : ${UserCenter.getInstance().deviceId}, " +
                    "\"userId\" : ${UserCenter.getInstance().userId}, " +
                    "\"storeId\" : $storeId}"
        }

        @JavascriptInterface
        fun appNavigation(): String {
            // Each bar height from AppUtils is passed through dpToPxInContext before it is
            // reported to the page.
            return """{ "navigationHeight" : ${AppUtils.dpToPxInContext(this@GWebViewActivity, AppUtils.getNavigationBarHeight(this@GWebViewActivity.baseContext).toFloat())}, "statusBarHeight": ${AppUtils.dpToPxInContext(this@GWebViewActivity, AppUtils.getStatusBarHeight(this@GWebViewActivity.baseContext).toFloat())} }"""
        }

        @JavascriptInterface
        fun appGPS(): String {
            // Without the permission, a request is started and the method returns an empty string
            // at once, so the page gets no coordinates on this call; a location request is issued
            // only after the grant.
            if (!h.y1(this@GWebViewActivity, ACCESS_FINE_LOCATION)) {
                val request = i(this@GWebViewActivity)
                request.b(ACCESS_FINE_LOCATION)
                request.c(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // The user is told to grant the permission manually only when the denial
                        // is permanent; a plain denial produces no message.
                        if (never) {
                            ViewUtils.showToast("定位权限已被拒绝授权，请手动授予权限")
                            i.d(this@GWebViewActivity, permissions)
                        }
                    }

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        LocationUtils.getInstance().requestLocation(this@GWebViewActivity)
                    }
                })
                return ""
            }

            // With no cached location both values fall back to 0.0, which lies outside the range
            // checked below, so the page receives latitude 0.0 and longitude 0.0.
            var latitude = LocationUtils.getInstance().lastLocation?.latitude ?: 0.0
            var longitude = LocationUtils.getInstance().lastLocation?.longitude ?: 0.0

            val a = 6378245.0
            val ee = 0.006693421622965943
            val gcj02: Double
            val gcj03: Double
            // Converts WGS-84 to GCJ-02 only inside the rough bounds of China
            if (longitude in 72.004..137.8347 && latitude in 0.8293..55.8271) {
                // The offsets are built from polynomial and sine terms of x and y, measured from
                // longitude 105 and latitude 35; for example, a point at longitude 116, latitude
                // 40 gives x = 11 and y = 5.
                val x = longitude - 105.0
                val y = latitude - 35.0
                var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                dLat += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                dLat += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                dLat += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0
                var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                dLng += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                dLng += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                dLng += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
                // The raw offsets are then scaled into degrees using a, ee and the sine and cosine
                // of the input latitude, so the size of the shift depends on latitude.
                val radLat = latitude / 180.0 * Math.PI
                var magic = Math.sin(radLat)
                magic = 1 - ee * magic * magic
                val sqrtMagic = Math.sqrt(magic)
                dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * Math.PI)
                dLng = dLng * 180.0 / (a / sqrtMagic * Math.cos(radLat) * Math.PI)
                // gcj02 ends up holding the latitude and gcj03 the longitude.
                gcj02 = latitude + dLat
                gcj03 = longitude + dLng
            } else {
                gcj02 = latitude
                gcj03 = longitude
            }

            latitude = gcj02
            longitude = gcj03
            return "{\"latitude\": $latitude, \"longitude\": $longitude}"
        }

        @JavascriptInterface
        fun scriptOpen() {
            // Opens MainActivity on tab 0; this method does not call finish on the game page.
            MainActivity.startWithTab(this@GWebViewActivity, 0)
        }

        @JavascriptInterface
        fun scriptApplication(dataJson: String) {
            val data = JSON.parseObject(dataJson, NetworkResponse.ApplicationData::class.java)
            data?.let {
                // The t parameter takes the current time in milliseconds, so repeated calls with
                // the same data still produce distinct paths.
                val path = "pageOrder/applyPay/applyPay?scriptApplicationId=${it.scriptApplicationId}&orderId=${it.orderId}&fromApp=${it.fromApp}&storeId=${it.storeId}&orderNo=${it.orderNo}&t=${System.currentTimeMillis()}"
                GameRoomHelper.launchMiniProgramPath(path)
            }
        }

        @JavascriptInterface
        fun transpond(dataJson: String) {
            val data = JSON.parseObject(dataJson, NetworkResponse.TranspondData::class.java)
            data?.let {
                // Loading the image blocks, so the share runs on the worker handler rather than on
                // the bridge thread.
                EventDispatcher.getInstance().workerHandler.post(TranspondRunnable(data))
            }
        }

        @JavascriptInterface
        fun miniProgram(dataJson: String) {
            val data = JSON.parseObject(dataJson, NetworkResponse.MinProData::class.java)
            data?.let {
                GameRoomHelper.launchMiniProgramPath(it.path)
            }
        }

        /**
         * Loads the cover image synchronously, then shares the mini program together with that
         * image.
         */
        inner class TranspondRunnable(private val data: NetworkResponse.TranspondData) : Runnable {

            override fun run() {
                val bitmap = ViewUtils.loadBitmapSync(data.imageUrl)
                WeChatShare.shareMiniProgram(data.path, data.title, bitmap)
            }
        }

        @JavascriptInterface
        fun getAppToken() {
            // Answers asynchronously, so the page must define setAppToken; it receives the token
            // when errorCode is 0 and an empty string for any other code.
            GameRoomHelper.fetchH5Token { response: NetworkResponse.GetH5TokenResp ->
                if (response.errorCode == 0) {
                    JsBridge.callJs(webView, """javascript:setAppToken('${response.h5Token}')""")
                } else {
                    JsBridge.callJs(webView, """javascript:setAppToken('')""")
                }
            }
        }

        @JavascriptInterface
        fun savePhoto(dataJson: String) {
            val data = JSON.parseObject(dataJson, NetworkResponse.SaveImgData::class.java)
            data?.let {
                // A null or empty url list does nothing; each url gets its own download and its
                // own listener.
                if (!data.urls.isNullOrEmpty()) {
                    data.urls.forEach {
                        val path = FileStorageManager.getInstance().getCollectionPath(3, it)
                        DownloaderManager.getInstance().downloadByPath(it, path, object : DownloaderManager.SampleDownLoadListener() {
                            override fun onFinished(task: g) {
                                // Saving starts only after the download has finished, and a file
                                // that fails to decode is skipped without notice.
                                val bitmap = ImageUtils.decodeFileWithRetry(path)
                                bitmap?.let {
                                    ImageUtils.saveBitmapToGallery(this@GWebViewActivity, it)
                                }
                            }
                        })
                    }
                }
            }
        }

        @JavascriptInterface
        fun back() {
            Logger.log("GWebViewActivity", "back")
            // finish is posted to the main handler because bridge calls arrive off the main
            // thread.
            EventDispatcher.getInstance().mainHandler.post { finish() }
        }

        @JavascriptInterface
        fun backToHome() {
            // Opens the same tab as scriptOpen and, like it, leaves this activity running.
            MainActivity.startWithTab(this@GWebViewActivity, 0)
        }

        @JavascriptInterface
        fun envDes(): String {
            // The page sees "dev" only when DebugFlags.ENABLED_FLAG is set.
            return if (DebugFlags.ENABLED_FLAG) "dev" else "prod"
        }

        @JavascriptInterface
        fun customService() {
            GameRoomHelper.launchMiniProgram()
        }

        @JavascriptInterface
        fun createStoreSuccess(dataJson: String) {
            val data = JSON.parseObject(dataJson, NetworkResponse.StoreData::class.java)
            data?.let {
                // Listeners on the createStoreSuccess key receive the storeId before the page may
                // close; a needBack of null or false keeps the page open.
                LiveEventBus.get<Any>("createStoreSuccess").post(data.storeId)
                if (data.needBack == true) {
                    back()
                }
            }
        }

        @JavascriptInterface
        fun tel(phoneNumberJson: String) {
            val data = JSON.parseObject(phoneNumberJson, NetworkResponse.PhoneNumData::class.java)
            data?.let {
                // ACTION_DIAL only fills in the dialer without placing the call.
                val intent = Intent(Intent.ACTION_DIAL);
                val data = Uri.parse("tel:${it.phoneNumber}");
                intent.setData(data);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        fun scriptDetail(scriptJson: String) {
            val data = JSON.parseObject(scriptJson, NetworkResponse.ScriptData::class.java)
            data?.let {
                ScriptDetailFragment.start(this@GWebViewActivity, it.scriptId)
            }
        }

        @JavascriptInterface
        fun appUserInfo(): String {
            // token is the empty string unless a non-blank token extra was supplied at launch.
            return "{ \"token\" : \"$token\"}"
        }
    }
}
