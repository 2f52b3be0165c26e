/*
 * A dialog that shows one game role's avatar, name and story, offers a kick-out button when a
 * player holds that role, and hosts a WebView for the role's H5 page. initData fills the header,
 * configures the WebView and its JS bridge, picks the first cached offline element of type 29,
 * then calls loadH5Url. loadH5Url fetches an H5 token and appends it, with user, role, env and
 * target parameters, to that element's custom URL. The role is written to JSON in
 * onSaveInstanceState and read back in onCreate, so it survives recreation.
 */
package com.yy.eco.ui.game

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.BuildConfig as AppBuildConfig
import com.yy.eco.BuildConfig as CommonBuildConfig
import app.endpoint.DebugFlags
import app.game.dialog.RoleRemoveDialog
import app.game.ui.GameRoleWebChromeClient
import app.game.ui.GameRoleWebViewClient
import app.game.ui.GameRoomHelper
import app.game.ui.HideKickoutAction
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.JsBridge
import app.util.SafeObserver
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.dialog_game_role_web.*
import java.net.URLEncoder

class GameRoleWebDialog : BaseDialog2 {

    inner class JsInteraction : JsBridge() {

        @JavascriptInterface
        fun appNavigation(): String {
            // Builds JSON by hand with unquoted numbers, for example { "navigationHeight" : 120,
            // "statusBarHeight": 72 }. Both bar heights pass through dpToPxInContext first.
            return StringBuilder("{ \"navigationHeight\" : ").append(AppUtils.dpToPxInContext(this@GameRoleWebDialog.context, AppUtils.getNavigationBarHeight(this@GameRoleWebDialog.context).toFloat())).append(", \"statusBarHeight\": ").append(AppUtils.dpToPxInContext(this@GameRoleWebDialog.context, AppUtils.getStatusBarHeight(this@GameRoleWebDialog.context).toFloat())).append(" }").toString()
        }

        @JavascriptInterface
        fun appUserInfo(): String {
            // Returns the current token field wrapped as {"token":"..."}. The value is inserted
            // without escaping.
            return StringBuilder("{ \"token\" : \"").append(token).append("\"}").toString()
        }

        @JavascriptInterface
        fun appVersion(): String {
            return StringBuilder("{ \"version\" : \"").append(AppUtils.getVersionName()).append("\"}").toString()
        }

        @JavascriptInterface
        fun back() {
            // Bridge calls arrive on a WebView background thread, so the dismissal is posted to
            // the main handler. Allowing state loss keeps it from failing after state has been
            // saved.
            EventDispatcher.getInstance().mainHandler.post(Runnable { dismissAllowingStateLoss() })
        }

        @JavascriptInterface
        fun envDes(): String {
            // Uses DebugFlags.ENABLED_FLAG, while the env query parameter in loadH5Url comes from
            // SOCKET_DEBUG.
            return if (DebugFlags.ENABLED_FLAG) "dev" else "prod"
        }

        @JavascriptInterface
        fun getAppToken() {
            // Returns nothing to the caller. The token reaches the page later through its
            // setAppToken function, or as an empty string when errorCode is nonzero.
            GameRoomHelper.fetchH5Token { resp: NetworkResponse.GetH5TokenResp ->
                if (resp.errorCode == 0) {
                    JsBridge.callJs(web_view, StringBuilder("javascript:setAppToken('").append(resp.h5Token).append("')").toString())
                } else {
                    JsBridge.callJs(web_view, "javascript:setAppToken('')")
                }
            }
        }

        /**
         * initData registers the bridge under this name, so the page reaches it as
         * androidJSBridge.
         */
        override fun getJsInteractionName(): String {
            return "androidJSBridge"
        }
    }

    var contentView: View? = null
    var jsInteraction: JsBridge? = null
    /**
     * Set only by the type-29 search in initData. loadH5Url does nothing while it is null.
     */
    var offlineElement: NetworkResponse.AppOfflineElementVO? = null
    var ready: Boolean = false
    /**
     * Always set by a constructor, and replaced in onCreate when saved state exists.
     */
    lateinit var role: NetworkResponse.RoleVO
    var statusText: String = ""
    var token: String = ""
    var viewModel: GameViewModel? = null

    /**
     * No-argument form used when the dialog is recreated. Its empty RoleVO is replaced from the
     * saved "role" JSON in onCreate.
     */
    constructor() : this(NetworkResponse.RoleVO())

    constructor(role: NetworkResponse.RoleVO) : super() {
        this.ready = false
        this.statusText = ""
        this.token = ""
        this.role = role
    }

    override fun getContentHeight(): Int {
        // 95% of screen height, truncated; a 2000 px screen gives 1900.
        return (AppUtils.getScreenHeight(getContext()).toDouble() * 0.95).toInt()
    }

    fun loadH5Url(targetRoleId: String, targetUserId: String) {
        if (this.offlineElement == null) return
        val req: NetworkRequest.GetGameH5TokenReq = NetworkRequest.GetGameH5TokenReq()
        // Stays null when there is no view model or no room value yet.
        req.roomId = this.viewModel?.roomLiveData?.value?.roomId
        req.elementId = this.offlineElement!!.basicId
        req.actId = this.offlineElement!!.actId
        req.rankingId = this.offlineElement!!.rankingId

        // Only errorCode 0 loads a page; any other result leaves the WebView unloaded.
        RequestSender.sendRequest(req, NetworkResponse.GetGameH5TokenResp::class.java).subscribe(SafeObserver<NetworkResponse.GetGameH5TokenResp>(Consumer<NetworkResponse.GetGameH5TokenResp> { resp ->
            if (resp.errorCode == 0) {
                val env : String = if (AppBuildConfig.SOCKET_DEBUG) "dev" else "prod"

                val customUrl : String = offlineElement!!.offlineMadeElementAppVO.customUrl
                val h5Link : String
                // A URL that already has a query, raw or encoded as %3F, gets "&token=..."
                // appended, so "page?a=1" becomes "page?a=1&token=...". Otherwise the URL gets
                // "?token=...", so "page" becomes "page?token=...".
                if (customUrl.contains("?") || customUrl.contains("%3F")) {
                    // Only the token is URL-encoded. roleId is appended as "null" when no self
                    // player is found.
                    h5Link = StringBuilder().append(customUrl).append("&token=").append(URLEncoder.encode(resp.h5Token)).append("&userId=").append(UserCenter.getInstance().userId).append("&roleId=").append(this.viewModel?.findSelfPlayerOrNull()?.roleId).append("&env=").append(env).append("&flag=DM&targetRoleId=").append(targetRoleId).append("&targetUserId=").append(targetUserId).toString()
                } else {
                    h5Link = StringBuilder().append(customUrl).append("?token=").append(URLEncoder.encode(resp.h5Token)).append("&userId=").append(UserCenter.getInstance().userId).append("&roleId=").append(this.viewModel?.findSelfPlayerOrNull()?.roleId).append("&env=").append(env).append("&flag=DM&targetRoleId=").append(targetRoleId).append("&targetUserId=").append(targetUserId).toString()
                }

                web_view.loadUrl(h5Link)
            }
        }))
    }

    /**
     * The order matters: the WebView settings and bridge are set up before loadH5Url runs at the
     * end, so the page sees them on its first load.
     */
    override fun initData() {
        super.initData()

        this.viewModel = this.context?.let { GameRoomHelper.getGameViewModel(it) }

        // The act role's icon and name take precedence; the RoleVO's own avatar and title are the
        // fallback.
        val actRole : NetworkResponse.ActRoleVo? = this.viewModel?.findActRole(this.role.id)

        if (actRole != null) {
            ViewUtils.loadImage(AliyunHelper.getInstance().getUrlFromKey(actRole.roleIcon), image_avatar, R.drawable.ic_default_user, true)
            text_name.setText(actRole.roleName)
        } else {
            ViewUtils.loadImage(this.role.avatarUrl, image_avatar, R.drawable.ic_default_user, true)
            text_name.setText(this.role.title)
        }

        text_desc.setText(this.role.story.toString())

        // A player holding this role enables kick-out and supplies targetUserId. With no such
        // player the button is hidden and targetUserId is empty.
        val playerInfo: NetworkResponse.PlayerInfo? = this.viewModel?.findPlayerByRoleId(this.role.id)

        val targetUserId: String
        if (playerInfo != null) {
            targetUserId = playerInfo.userId.toString()

            ViewUtils.onClick(text_kickout, object : (View) -> Unit {
                override fun invoke(view: View) {
                    val dlg: RoleRemoveDialog = RoleRemoveDialog(playerInfo.userId)
                    // HideKickoutAction receives this dialog, so the removal dialog's result can
                    // act on it.
                    dlg.setCallback(HideKickoutAction(this@GameRoleWebDialog))
                    dlg.show(childFragmentManager, "GameRemoveRoleDialog")
                }
            })
        } else {
            targetUserId = ""
            text_kickout.setVisibility(View.GONE)
        }

        if (CommonBuildConfig.SOCKET_DEBUG) {
            // Allows remote inspection of the page in SOCKET_DEBUG builds.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        val settings: WebSettings = web_view.getSettings()

        // Lets an https page load some http resources instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        settings.setMediaPlaybackRequiresUserGesture(false)
        // Appends the app's own suffix to the default user agent rather than replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + AppUtils.buildUserAgent())
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setAppCachePath(ViewUtils.getCacheDirPath())
        settings.setAppCacheEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        settings.setAllowFileAccess(true)
        settings.setAllowFileAccessFromFileURLs(false)

        this.jsInteraction = JsInteraction()

        // Registered before any URL loads, so the interface exists when page scripts first run.
        web_view.addJavascriptInterface(this.jsInteraction!!, this.jsInteraction!!.getJsInteractionName())
        web_view.setWebChromeClient(GameRoleWebChromeClient(this))
        web_view.setWebViewClient(GameRoleWebViewClient(this))

        ViewUtils.onClick(image_close) {
            this.dismissAllowingStateLoss()
        }

        val offline: NetworkResponse.DownloadScriptResp? = GameRoomHelper.cachedScriptResp

        if (offline != null) {
            val offlineActList: List<NetworkResponse.ActOfflineAppVo>? = offline.offlineActList

            if (offlineActList != null) {
                // Stops at the first ranking whose element is of type 29
                search@ for (offlineAct: NetworkResponse.ActOfflineAppVo in offlineActList) {
                    for (basicRanking: NetworkResponse.BasicRankingVo in offlineAct.basicRankingList) {
                        val element: NetworkResponse.AppOfflineElementVO? = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { it[basicRanking.basicElementId.toString()] }

                        if (element != null && element.type == 29) {
                            // The ranking id is stamped onto the element, and loadH5Url sends it
                            // as rankingId.
                            element.rankingId = basicRanking.rankingId
                            this.offlineElement = element
                            // The element's obj JSON is parsed into offlineMadeElementAppVO, whose
                            // customUrl is the base of the H5 link.
                            this.offlineElement!!.offlineMadeElementAppVO = JSON.parseObject(element.obj, NetworkResponse.OfflineMadeElementAppVO::class.java)
                            break@search
                        }
                    }
                }
            }
        }

        // The role id becomes targetRoleId; targetUserId may be empty.
        this.loadH5Url(this.role.id.toString(), targetUserId)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        val immersionBar: com.gyf.immersionbar.ImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        // Tints the navigation bar with the dialog's colour and draws status-bar text dark on the
        // light background.
        immersionBar.navigationBarColor(R.color.color_EEE9DC)
        immersionBar.navigationBarDarkIcon(false, 0.2f / 1f)
        immersionBar.statusBarDarkFont(true, 0.2f / 1f)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Reads the JSON that onSaveInstanceState stores under the same "role" key.
            this.role = JSON.parseObject(savedInstanceState.getString("role"), NetworkResponse.RoleVO::class.java)
        }
    }

    override fun onDestroyView() {
        // Called before super so the synthetic web_view lookup still finds the view. The ?. skips
        // both calls when the view is already gone.
        web_view?.stopLoading()
        web_view?.destroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("role", JSON.toJSONString(this.role))
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        setCanceledOnTouchOutside(false)
        // Outside touches and back presses are ignored; only the close icon or the page's back()
        // call dismisses the dialog.
        setCancelable(false)
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_role_web
    }
}
