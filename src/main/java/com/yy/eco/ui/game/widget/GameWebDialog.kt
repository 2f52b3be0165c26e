/*
 * Shows a web page in a dialog fragment that cannot be cancelled by outside touches or the back
 * key, loading the stored url with the stored token appended as a query parameter. Callers set url
 * and token through setText before the view is built, because initView reads them once. initView
 * then configures the WebView, sizes the container to four fifths of the screen height, and loads
 * the page. hide and show change only the window's visibility, and isHide lets onStart keep the
 * window hidden after a restart. onDestroyView tears the WebView down.
 */
package com.yy.eco.ui.game.widget

import android.Manifest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.RelativeLayout
import app.push.net.ViewUtils
import com.yy.eco.BuildConfig
import app.util.AppUtils
import app.ui.base.dialog.BaseDialogFragment
import app.game.dialog.FloatWindowPermissionCallback
import app.game.dialog.PopupController
import com.yy.eco.R
import com.gyf.immersionbar.ImmersionBar

class GameWebDialog: BaseDialogFragment(), PopupController {
    var title: String = ""
    var url: String = ""
    var token: String = ""
    /**
     * Set by hide and cleared by show. onStart reads it because DialogFragment.onStart shows the
     * dialog window again.
     */
    var isHide = false

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(com.jubens.R.color.color_202442)
            .navigationBarDarkIcon(false, 0.2F)
            .statusBarDarkFont(true, 0.2F)
            .init()
    }

    /**
     * Returns this so calls can be chained. The values are read only in initView, so calling this
     * after the view exists does not change the loaded page.
     */
    fun setText(
        title: String,
        url: String,
        token: String = ""
    ): GameWebDialog {
        this.title = title
        this.url = url
        this.token = token
        return this
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_web
    }

    override fun onStart() {
        super.onStart()
        // Dismissal has to go through the close button or close().
        setCanceledOnTouchOutside(false)
        isCancelable = false;
        // This runs after super.onStart has shown the window, so a dialog hidden earlier stays
        // hidden when the fragment restarts.
        if (isHide) {
            dialog?.hide()
        }
    }

    override fun initView() {
        val imageClose = requireView().findViewById<ImageButton>(R.id.image_close)
        ViewUtils.onClick(imageClose) {
            dismissAllowingStateLoss()
        }
        // The settings are applied before loadUrl below, so the first load already runs with
        // JavaScript, DOM storage and the extended user agent.
        setupWebViewConfig()
        val container = requireView().findViewById<RelativeLayout>(R.id.layout_container)
        // The multiplication happens before the integer division, so a 2000 px screen gives
        // 2000*4/5 = 1600 px. If the container has no layout params, its height is left unchanged.
        container.layoutParams?.apply {
            height = (AppUtils.getScreenHeight(context) * 4 / 5)
        }
        val webIV = requireView().findViewById<WebView>(R.id.web_view)
        // With url "a/b" and an empty token, the loaded address is "a/b?token=".
        webIV.loadUrl("$url?token=$token")
        val imageFloat = requireView().findViewById<ImageButton>(R.id.image_float)
        // Passes the overlay-window permission and a FloatWindowPermissionCallback that wraps this
        // fragment's Dialog, so the dialog must exist at click time.
        ViewUtils.onClick(imageFloat) {
            d.l.a.i(context).apply {
                b(Manifest.permission.SYSTEM_ALERT_WINDOW)
                c(FloatWindowPermissionCallback(this@GameWebDialog.dialog!!))
            }
        }

    }
    fun setupWebViewConfig() {
        if (BuildConfig.SOCKET_DEBUG) {
            // WebView.setWebContentsDebuggingEnabled()是WebView的一个公开静态方法，可以"启用WebView调试"
            // 调试原理是"默认情况下禁止WebView进行调试。如果应用程序开发人员在他们的代码中调用这个方法，
            // 那么webview调试将暂时启用。请注意，在代码中调用这个方法将导致应用程序对所有webview启用调试，直到它被关闭
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Needs the inflated layout, so this may only be called once requireView succeeds, as it
        // does inside initView.
        val webIV = requireView().findViewById<WebView>(R.id.web_view)
        val webSettings = webIV.settings
        // Mixed content: insecure images and media load, insecure scripts and frames do not
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // let HTML5 audio and video elements play without user gestures
        webSettings.mediaPlaybackRequiresUserGesture = false

        // use a custom User Agent
        webSettings.userAgentString = webSettings.userAgentString + AppUtils.buildUserAgent()

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setAppCachePath(ViewUtils.getAppCachePath())
        webSettings.setAppCacheEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Support zoom
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // File URLs may load, but pages loaded from them cannot read other files or reach other
        // origins.
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed before super, while the view is still reachable.
        // The view?. call skips this when no view was ever created.
        view?.findViewById<WebView>(R.id.web_view)?.apply { stopLoading(); destroy() }
        super.onDestroyView()
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * The fragment and WebView stay alive while hidden, so the page keeps its state until show is
     * called.
     */
    fun hide() {
        isHide = true
        dialog?.hide()
    }

    override fun show() {
        isHide = false
        dialog?.show()
    }

}
