/*
 * Shows a title and an HTML string in a dialog built on GameDialogBase, with a button that
 * switches between the normal size and full screen. One of the setText overloads must run before
 * initView. initView copies the title into a TextView and gives the content to a WebView as inline
 * HTML. Switching goes through setFullScreen, which changes the system bar styling and the title
 * bar background together. hide, show and isHide keep the window hidden or visible across fragment
 * restarts without destroying the page.
 */
package com.yy.eco.ui.game.widget

import android.Manifest
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.push.net.ViewUtils
import com.yy.eco.BuildConfig
import app.util.AppUtils
import app.game.dialog.GameDialogBase
import app.game.dialog.OverlayPermissionCallback2
import app.game.dialog.PopupController
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.gyf.immersionbar.ImmersionBar

class GameWebTextDialog : GameDialogBase(), PopupController {
    var title: String = ""
    var content = ""
    var isHide = false
    /**
     * Exposed to Java as a plain field. It starts false, and each click of the full-screen button
     * flips it before setFullScreen is called.
     */
    @JvmField var fullScreen = false

    override fun initWindow() {
        super.initWindow()
    }

    /**
     * setFullScreen(false) calls this again to restore these bar settings after leaving full
     * screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(com.jubens.R.color.color_EEE9DC)
            .navigationBarDarkIcon(false, 0.2F)
            .statusBarDarkFont(true, 0.2F)
            .init()
    }

    /**
     * On a 2000 px screen, 2000*0.95 = 1900.0 becomes 1900. A fractional result such as 1899.5 is
     * truncated down.
     */
    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }


    fun setText(
        title: String,
        content: String
    ): GameWebTextDialog {
        this.title = title
        this.content = content
        return this
    }

    /**
     * Takes name and content from the response object. Both are read only once, in initView.
     */
    fun setText(text: NetworkResponse.TextElementDetailAppVO): GameWebTextDialog {
        this.title = text.name
        this.content = text.content
        return this
    }

    /**
     * Only updates the field. A WebView that has already loaded keeps its page until initView runs
     * again.
     */
    fun setContentTxt(txt: String) {
        content = txt
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_web_text
    }

    /**
     * Outside touches no longer dismiss the dialog. If hide() was called earlier, the window is
     * hidden again after DialogFragment.onStart has shown it.
     */
    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
        if (isHide) {
            dialog?.hide()
        }
    }

    override fun initView() {
        val textIV = requireView().findViewById<TextView>(R.id.text_title)
        textIV.text = title
        val imageClose = requireView().findViewById<ImageButton>(R.id.image_close)
        ViewUtils.onClick(imageClose) {
            dismissAllowingStateLoss()
        }
        setupWebViewConfig()
        val webIV = requireView().findViewById<WebView>(R.id.web_view)
        // The string is rendered directly rather than fetched, so the page shows whatever HTML the
        // content field held when the view was built.
        webIV.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        val imageFloat = requireView().findViewById<ImageButton>(R.id.image_float)
        // The callback wraps this fragment itself, unlike GameWebDialog, which passes its Dialog.
        ViewUtils.onClick(imageFloat) {
            d.l.a.i(context).apply {
                b(Manifest.permission.SYSTEM_ALERT_WINDOW)
                c(OverlayPermissionCallback2(this@GameWebTextDialog))
            }
        }
        val fullIV = requireView().findViewById<ImageButton>(R.id.image_full)
        // First click: fullScreen goes from false to true, setFullScreen(true) runs and the float
        // button becomes GONE. The second click reverses both and makes the button VISIBLE again.
        ViewUtils.onClick(fullIV) {
            fullScreen = !fullScreen
            setFullScreen(fullScreen)
            val floatIV = requireView().findViewById<ImageButton>(R.id.image_float)
            if (fullScreen) {
                floatIV.visibility = View.GONE
            } else {
                floatIV.visibility = View.VISIBLE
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
        // Let the WebView use "mixed content" mode
        webSettings.mixedContentMode = 0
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
        // Unlike GameWebDialog, file URLs are blocked here as well.
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
    }

    /**
     * The WebView is stopped and destroyed before super, while the view still exists. The call is
     * skipped when no view was created.
     */
    override fun onDestroyView() {
        view?.findViewById<WebView>(R.id.web_view)?.apply { stopLoading(); destroy() }
        super.onDestroyView()
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * The window becomes invisible, but the fragment and its WebView stay alive.
     */
    fun hide() {
        isHide = true
        dialog?.hide()
    }

    override fun show() {
        isHide = false
        dialog?.show()
    }

    /**
     * The base implementation runs first. In full mode the status bar then takes the title bar's
     * color, and the title bar gets a flat color background. Leaving full mode reapplies
     * initImmersionBar and restores the drawable background.
     */
    override fun setFullScreen(full: Boolean) {
        super.setFullScreen(full)
        if (full == true) {
            ImmersionBar.with(this)
                .statusBarColor(com.jubens.R.color.color_E9DDC5)
                .navigationBarColor(com.jubens.R.color.color_EEE9DC)
                .navigationBarDarkIcon(true, 0.2F)
                .statusBarDarkFont(true, 0.2F)
                .init()
            requireView().findViewById<RelativeLayout>(R.id.layout_title)
                .setBackgroundColor(AppUtils.getColor2(com.jubens.R.color.color_E9DDC5))
        } else {
            initImmersionBar()
            requireView().findViewById<RelativeLayout>(R.id.layout_title)
                .setBackgroundResource(com.jubens.R.drawable.bg_e9ddc5_color_round_up)
        }
    }

}
