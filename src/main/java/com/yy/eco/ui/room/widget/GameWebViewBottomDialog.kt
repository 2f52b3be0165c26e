/*
 * Bottom dialog that loads url into a WebView and exposes JsInteraction to the page under the name
 * androidJSBridge. Page scripts can close the dialog and read the token, environment and app
 * version. They can also ask for a fresh token, which is pushed back through setAppToken, and pass
 * coupon or mode picks to jsCallback. url and token are saved with the instance state, so a
 * recreated dialog loads the same page.
 */
package com.yy.eco.ui.room.widget

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.yy.eco.BuildConfig
import app.endpoint.DebugFlags
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.JsBridge
import app.util.Logger
import com.jubens.R
import kotlinx.android.synthetic.main.dialog_game_web_view_bottom.*

class GameWebViewBottomDialog(var url: String, var token: String) : BaseDialog2() {

    inner class JsInteraction : JsBridge() {

        override fun getJsInteractionName(): String {
            return "androidJSBridge"
        }

        /**
         * 关闭webview
         */
        @JavascriptInterface
        fun back() {
            // JavaScript interface methods run on a WebView background thread, so the dismissal is
            // posted to the main handler.
            EventDispatcher.getInstance().mainHandler.post {
                dismissAllowingStateLoss()
            }
        }

        /**
         * 获取App登录信息
         */
        @JavascriptInterface
        fun appUserInfo(): String {
            // Builds the JSON by string concatenation. For example, token abc yields { "token" :
            // "abc"}.
            return "{ \"token\" : \"" + token + "\"}"
        }

        /**
         * 获取App环境
         */
        @JavascriptInterface
        fun envDes(): String {
            return if (DebugFlags.ENABLED_FLAG) {
                "dev"
            } else {
                "prod"
            }
        }

        /**
         * 获取App版本
         */
        @JavascriptInterface
        fun appVersion(): String {
            // For example, version name 2.1.0 yields { "version" : "2.1.0"}.
            return "{ \"version\" : \"" + AppUtils.getVersionName() + "\"}"
        }

        /**
         * 添加优惠卷
         */
        @JavascriptInterface
        fun addCoupon(title: String, data: String) {
            Logger.debug("-------- $title $data")
            // jsCallback runs directly on the bridge thread and is not posted to the main thread.
            // Nothing happens when it is unset.
            jsCallback?.invoke(this@GameWebViewBottomDialog, title, data)
        }

        /**
         * 添加游戏模式
         */
        @JavascriptInterface
        fun addMode(title: String, data: String) {
            Logger.debug("-------- $title $data")
            // Same path as addCoupon, so the receiver can tell the two calls apart only by their
            // arguments.
            jsCallback?.invoke(this@GameWebViewBottomDialog, title, data)
        }

        @JavascriptInterface
        fun getAppToken() {
            // The result reaches the page through its setAppToken function. A failed fetch passes
            // an empty string.
            GameRoomHelper.fetchH5Token {
                if (it.errorCode == 0) {
                    callJs(web_view, "javascript:setAppToken('${it.h5Token}')")
                } else {
                    callJs(web_view, "javascript:setAppToken('')")
                }
            }
        }
    }

    // No-argument form for when the framework recreates the dialog. url and token then come from
    // the saved state in onCreate.
    constructor() : this("", "")

    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    var jsInteraction: JsBridge? = null

    var jsCallback: ((GameWebViewBottomDialog, String, String) -> Unit)? = null

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_web_view_bottom
    }

    override fun initData() {
        super.initData()

        // Remote debugging of web contents is enabled only in builds with SOCKET_DEBUG set.
        if (BuildConfig.SOCKET_DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val webSettings = web_view.settings
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        // The app's suffix is appended to the default user agent rather than replacing it.
        webSettings.userAgentString = webSettings.userAgentString + AppUtils.buildUserAgent()
        //设置 JavaScript 可用
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setAppCachePath(ViewUtils.getAppCachePath())
        webSettings.setAppCacheEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = true
        jsInteraction =
            JsInteraction()
        // The bridge is added before loadUrl, so it is present when the page's scripts first run.
        web_view.addJavascriptInterface(jsInteraction!!, jsInteraction!!.getJsInteractionName())
        web_view.loadUrl(url)

        ViewUtils.onClick(image_close) {
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        // Loading stops and the WebView is destroyed before the view goes away. The ?. skips both
        // calls when the view is absent.
        web_view?.stopLoading()
        web_view?.destroy()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            // Missing keys fall back to empty strings.
            getString("url", "").apply {
                url = this
            }
            getString("token", "").apply {
                token = this
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("url", url)
        outState.putString("token", token)
        super.onSaveInstanceState(outState)
    }
}
