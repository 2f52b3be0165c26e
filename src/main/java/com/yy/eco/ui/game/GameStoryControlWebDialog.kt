/*
 * Hosts a full-height web page inside a dialog and lets that page call back into the app. initData
 * configures the WebView and registers the JsInteraction bridge. It then scans the cached script
 * for the first element of type 29 and stores it in currentElement. Depending on that element's
 * made status in the room, the page loads at once or only after an open request succeeds.
 * loadGameUrl fetches an H5 token and builds the page URL from it. The bridge's back and dismiss
 * calls close or hide the dialog, and the dismissed flag keeps it hidden across onStart.
 */
package com.yy.eco.ui.game

import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.yy.eco.BuildConfig
import app.endpoint.DebugFlags
import app.game.ui.GameRoomHelper
import app.game.ui.StoryWebChromeClient
import app.game.ui.StoryWebViewClient
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.StoryWebBinding
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.JsBridge
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import java.net.URLEncoder

class GameStoryControlWebDialog : BaseDialogFragment() {
    var jsInteraction: JsBridge? = null
    var isReady = false
    /**
     * Set by the bridge's dismiss() and read in onStart, so a dialog the page has hidden stays
     * hidden when the fragment starts again.
     */
    var dismissed = false
    var placeholderView: View? = null
    /**
     * Set in initData by the element search; the status lookup and loadGameUrl dereference it with
     * !!, so they must only run after it is set.
     */
    var currentElement: NetworkResponse.AppOfflineElementVO? = null
    var viewModel: GameViewModel? = null
    var authToken = ""
    var userToken = ""
    inner class JsInteraction : JsBridge() {
        override fun getJsInteractionName(): String {
            return "androidJSBridge"
        }

        @JavascriptInterface
        fun appNavigation(): String? {
            // Returns JSON text with the navigation and status bar heights, each passed through
            // dpToPxInContext before it is written.
            return StringHelper.startBuilder("{ \"navigationHeight\" : ")
                .append(AppUtils.dpToPxInContext(context, AppUtils.getNavigationBarHeight(context).toFloat())).append(", \"statusBarHeight\": ")
                .append(AppUtils.dpToPxInContext(context, AppUtils.getStatusBarHeight(context).toFloat())).append(" }").toString()
        }

        @JavascriptInterface
        fun appUserInfo(): String? {
            // Returns a JSON object whose token field is userToken as it stands at call time.
            return StringHelper.appendTwoStrings(StringHelper.startBuilder("{ \"token\" : \""), userToken, "\"}")
        }

        @JavascriptInterface
        fun appVersion(): String? {
            return StringHelper.startBuilder("{ \"version\" : \"").append(AppUtils.getVersionName()).append("\"}").toString()
        }

        @JavascriptInterface
        fun back() {
            // Bridge calls arrive off the main thread, so the dismissal is posted to the
            // dispatcher's handler instead of running directly.
            EventDispatcher.getInstance().handler.post {
                dismissAllowingStateLoss()
            }

        }

        @JavascriptInterface
        fun dismiss() {
            // Hides the dialog instead of dismissing it, so the fragment and its WebView stay
            // alive; the flag lets onStart repeat the hide.
            EventDispatcher.getInstance().handler.post {
                dismissed = true
                dialog?.hide()
            }
        }

        @JavascriptInterface
        fun envDes(): String? {
            // Chooses the label from DebugFlags.ENABLED_FLAG, whereas loadGameUrl chooses its env
            // parameter from BuildConfig.SOCKET_DEBUG.
            return if (DebugFlags.ENABLED_FLAG) "dev" else "prod"
        }

        @JavascriptInterface
        fun getAppToken() {
            // Answers asynchronously through the page's setAppToken function, passing h5Token when
            // errorCode is 0 and an empty argument otherwise.
            GameRoomHelper.fetchH5Token { resp ->
                if (resp.errorCode == 0) {
                    callJs(this@GameStoryControlWebDialog.view?.findViewById<WebView>(R.id.web_view), "javascript:setAppToken('" + resp.h5Token + "')")
                } else {
                    callJs(this@GameStoryControlWebDialog.view?.findViewById<WebView>(R.id.web_view), "javascript:setAppToken('')")
                }
            }
        }

    }

    inner class StateListener {
        /**
         * Handed to the layout binding in initData, so binding expressions can reach the dialog.
         */
        val owner get() = this@GameStoryControlWebDialog

    }

    private val rootView: View
        get() = mRootView

    var savedPaddingTop = -1
    /**
     * Makes the root view match its parent's height and records the current top padding in
     * savedPaddingTop; the padding is set again with its existing values. Called from onStart and
     * setFullScreen.
     */
    fun fillScreen() {
        val lp = rootView.layoutParams as FrameLayout.LayoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        savedPaddingTop = rootView.paddingTop
        val left = rootView.paddingLeft
        val rt = rootView.paddingRight
        rootView.setPadding(left, savedPaddingTop, rt, rootView.paddingBottom)
        rootView.layoutParams = lp
    }

    val stateListener = StateListener()

    override fun initData() {
        super.initData()
        // If no binding is found, no handler is set and setup continues.
        DataBindingUtil.findBinding<StoryWebBinding>(rootView)?.setStoryHandler(stateListener)

        if (BuildConfig.SOCKET_DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // view!! requires initData to run after the fragment's view exists.
        val settings = view!!.findViewById<WebView>(R.id.web_view).settings
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        settings.setMediaPlaybackRequiresUserGesture(false)
        // Appends the app's own suffix to the default user agent instead of replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + AppUtils.buildUserAgent())
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        val appCachePath = ViewUtils.getAppCachePath()
        settings.setAppCachePath(appCachePath)
        settings.setAppCacheEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        settings.setAllowFileAccess(true)
        settings.setAllowFileAccessFromFileURLs(true)
        // Registered before any URL is loaded, so the bridge is present on the first page this
        // WebView loads.
        jsInteraction = JsInteraction()
        view!!.findViewById<WebView>(R.id.web_view).addJavascriptInterface(jsInteraction!!, jsInteraction!!.getJsInteractionName())
        view!!.findViewById<WebView>(R.id.web_view).webChromeClient = StoryWebChromeClient(this)
        view!!.findViewById<WebView>(R.id.web_view).webViewClient = StoryWebViewClient(this)

        // stops at the first element of type 29 over all acts
        run findElement@{
            GameRoomHelper.cachedScriptResp?.offlineActList?.forEach { act ->
                act.basicRankingList.forEach { ranking ->
                    val element = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(ranking.basicElementId.toString())
                    if (element != null && element.type == 29) {
                        element.rankingId = ranking.rankingId
                        currentElement = element
                        // The obj string is parsed into offlineMadeElementAppVO, whose customUrl
                        // loadGameUrl reads later; rankingId is copied from the ranking entry
                        // because the element map is keyed by basic element id alone.
                        currentElement?.offlineMadeElementAppVO = JSON.parseObject(element.obj, NetworkResponse.OfflineMadeElementAppVO::class.java)
                        return@findElement
                    }
                }
            }
        }
        viewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        if (currentElement != null && viewModel != null) {
            // The key joins basicId and rankingId with an underscore; for example, basicId 12 and
            // rankingId 4 give "12_4".
            val status = viewModel?.roomLiveData?.value?.madeStatusMap?.get("${currentElement!!.basicId}_${currentElement!!.rankingId}")
            // Statuses 1, 2 and 3 load the page directly. Any other value, including a missing
            // entry, sends DMOpenMadeElementReq first and loads only when that reply has errorCode
            // 0.
            if (status == 1 || status == 3 || status == 2) {
                loadGameUrl()
            } else {
                val req = NetworkRequest.DMOpenMadeElementReq()
                req.basicElementId = currentElement!!.basicId
                // roomLiveData.value!! requires the room data to be present at this point.
                req.roomId = viewModel!!.roomLiveData.value!!.roomId
                req.rankingId = currentElement!!.rankingId
                RequestSender.sendRequest(req, NetworkResponse.DMOpenMadeElementResp::class.java).subscribe(SafeObserver {
                    if (it.errorCode == 0) {
                        loadGameUrl()
                    }
                })
            }
        }
    }

    override fun initImmersionBar() {
        // 设置共同沉浸式样式
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .statusBarColor(com.jubens.R.color.color_1F1C1A)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(false, 0.2f)
            .init()
    }

    /**
     * Requires currentElement to be set. The request carries the room, element, act and ranking
     * ids, and nothing is loaded if the reply's errorCode is not 0.
     */
    fun loadGameUrl() {
        val req = NetworkRequest.GetGameH5TokenReq()
        req.roomId = viewModel?.roomLiveData?.value?.roomId
        req.elementId = currentElement!!.basicId
        req.actId = currentElement!!.actId
        req.rankingId = currentElement!!.rankingId
        RequestSender.sendRequest(req, NetworkResponse.GetGameH5TokenResp::class.java).subscribe(SafeObserver {
            if (it.errorCode == 0) {
                val env = if (com.yy.eco.BuildConfig.SOCKET_DEBUG) "dev" else "prod"
                // The separator depends on whether customUrl already has a query, literal or
                // percent-encoded: "game" becomes "game?token=…", while "game?a=1" becomes
                // "game?a=1&token=…". Only the token is URL-encoded; userId, roleId and env are
                // appended unchanged.
                val url = if (currentElement!!.offlineMadeElementAppVO.customUrl.contains("?") ||
                    currentElement!!.offlineMadeElementAppVO.customUrl.contains("%3F")) {
                    StringHelper.concatTwo(currentElement!!.offlineMadeElementAppVO.customUrl, "&token=")
                        .append(URLEncoder.encode(it.h5Token))
                        .append("&userId=").append(UserCenter.getInstance().userId)
                        .append("&roleId=").append(viewModel?.findSelfPlayerOrNull()?.roleId)
                        .append("&env=").append(env).toString()
                } else {
                    StringHelper.concatTwo(currentElement!!.offlineMadeElementAppVO.customUrl, "?token=")
                        .append(URLEncoder.encode(it.h5Token))
                        .append("&userId=").append(UserCenter.getInstance().userId)
                        .append("&roleId=").append(viewModel?.findSelfPlayerOrNull()?.roleId)
                        .append("&env=").append(env).toString()
                }
                // The view may be gone by the time the reply arrives; the ?. call then skips the
                // load.
                view?.findViewById<WebView>(R.id.web_view)?.loadUrl(url)
            }
        })
    }

    override fun onDestroyView() {
        // Stops and destroys the WebView before super, while it can still be reached through view.
        view?.findViewById<WebView>(R.id.web_view)?.apply { stopLoading(); destroy() }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // 点击外部, 关闭不了
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // DialogFragment shows its dialog in onStart, so a dialog the page has hidden must be
        // hidden again after super.onStart.
        if (dismissed) {
            dialog?.hide()
        }
        fillScreen()
    }

    override fun getHorizontalMargin(): Int {
        return 0
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_story_control
    }

    /**
     * Ignores the flag and always expands to full height through fillScreen.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        this.fillScreen()
    }

}
