/*
 * Holds the script detail screen's state and drives room creation and payment from it.
 * createNotBoxRoom and checkPermissionAndStart both require real-name verification and lead to
 * showRoomSettingDialog. createNotBoxRoom first stores orderId, roomId and orderNo from the
 * server. The dialog's confirm handler copies those fields into an order request that carries a
 * room-creation request as JSON. payWithWeChat hands a payment to WeChat and then calls
 * startPolling, which runs until the next startPolling or onCleared cancels it.
 */
package com.yy.eco.ui.script

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.push.net.ViewUtils
import app.network.api.RequestSender
import ui.dialog.auth.RealNameAuthDialog
import app.db.dao.CurrentUserAdapter
import app.game.ui.GameRoomHelper
import app.room.ui.NearbyRoomFragment
import app.room.dialog2.RoomSettingDialog
import app.script.detail.OrderResultConsumer
import app.chat.store.ChatConfig
import app.ui.base.BaseActivity
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import app.util.AppUtils
import app.util.LocationUtils
import app.util.MoneyFormatter
import app.util.SafeObserver
import app.dispatch.MessageDispatcher
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mall.http.MallHttpManager
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

class ScriptDetailViewModel : BaseViewModelKt() {
    var sortIndex: Int = 0

    /**
     * Must be set before openScriptSettings or showRoomSettingDialog, which use !! on it;
     * createNotBoxRoom and checkPermissionAndStart simply do nothing while it is null.
     */
    var scriptDetail: NetworkResponse.ScriptDetailVO? = null
    var roles: List<NetworkResponse.RoleVO>? = null
    var actContents: List<NetworkResponse.ActContentVo>? = null
    var scoreDetails: List<NetworkResponse.ScoreDetailVO>? = null

    /**
     * 0 means no room yet; createNotBoxRoom fills roomId and orderId, and the order request
     * carries roomId only when it is positive.
     */
    var roomId: Long = 0L
    var orderId: Long = 0L
    var scriptDataType: Int = 0
    var examineVersionType: Int = 0

    /**
     * Must be assigned before showRoomSettingDialog, which shows the dialog on it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var childFragmentManager: FragmentManager

    /**
     * Set to true by payWithWeChat just before the payment request is sent, even if sending then
     * fails.
     */
    var wxPayPending: Boolean = false

    var freeMode: Boolean = false

    /**
     * When null for a story-running script, checkPermissionAndStart goes through the camera
     * permission flow; otherwise it is handed to RoomSettingDialog.
     */
    var store: NetworkResponse.StoreVO? = null

    /**
     * Current polling stream, kept so the next startPolling or onCleared can cancel it, and used
     * to request each next tick.
     */
    var subscription: Subscription? = null

    /**
     * Copied into both CreateRoomReq and the order request in showRoomSettingDialog.
     */
    var channelNum: String = ""
    var orderNo: String = ""

    /**
     * Builds a PayReq from the server's payResult map, sends it through the WeChat SDK, then
     * starts polling. context must be a BaseActivity, or the cast throws.
     */
    fun payWithWeChat(context: Context, payResult: Map<String, String>?, orderNo: String) {
        val activity = context as BaseActivity
        activity.hideLoadingDialog()

        val wxApi = WXAPIFactory.createWXAPI(AppUtils.getAppContext(), "YOUR_WECHAT_APP_ID")
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // Without the WeChat app it toasts and returns before wxPayPending or polling are touched.
        if (!wxApi.isWXAppInstalled) {
            activity.hideLoadingDialog()
            ViewUtils.showToast("您还未安装微信客户端")
            return
        }

        try {
            val req = PayReq()
            // Each recognised key is copied to its PayReq field and other keys are ignored; a null
            // payResult leaves the PayReq unfilled.
            payResult?.let {
                it.keys?.forEach { key ->
                    when (key) {
                        "appId" -> req.appId = it[key]
                        "partnerId" -> req.partnerId = it[key]
                        "prepayId" -> req.prepayId = it[key]
                        "nonceStr" -> req.nonceStr = it[key]
                        "timeStamp" -> req.timeStamp = it[key]
                        "package" -> req.packageValue = it[key]
                        "sign" -> req.sign = it[key]
                    }
                    // Because extData is set inside the loop, it carries orderNo only when
                    // payResult has at least one key.
                    req.extData = orderNo
                }
            }
            wxPayPending = true
            // sendReq returns false when the SDK does not take the request; a toast is shown, but
            // polling still starts below.
            if (!wxApi.sendReq(req)) {
                (context as BaseActivity).hideLoadingDialog()
                ViewUtils.showToast("启用微信支付失败")
            }
        } catch (e: Exception) {
            activity.hideLoadingDialog()
            ViewUtils.showToast("启用微信支付失败")
        }
        // Reached after a successful send, a refused send and a caught exception alike, but not
        // when WeChat is missing.
        startPolling()
    }

    /**
     * Unverified users get RealNameAuthDialog and nothing else. Otherwise it asks the server to
     * create a room with its originating order, stores the returned ids and opens the room
     * settings dialog. A non-zero errorCode shows the server's message instead.
     */
    fun createNotBoxRoom(view: View) {
        if (!UserCenter.getInstance().verifiedFlag) {
            val dialog = RealNameAuthDialog()
            dialog.show((view.context as BaseActivity).supportFragmentManager, "RealnameAuthDialog")
            return
        }

        val scriptDetail = scriptDetail ?: return
        val req = NetworkRequest.DMAddNotBoxRoomAndOriginOrderReq()
        req.scriptId = scriptDetail.scriptId
        RequestSender.sendRequest(req, NetworkResponse.DMAddNotBoxRoomAndOriginOrderResp::class.java)
            .subscribe(SafeObserver(Consumer { o: Any ->
                val openResp = o as NetworkResponse.DMAddNotBoxRoomAndOriginOrderResp
                if (openResp.errorCode == 0) {
                    // Stored before the dialog opens, because its confirm handler reads orderId,
                    // roomId and orderNo into the requests it builds.
                    this@ScriptDetailViewModel.orderId = openResp.orderId
                    this@ScriptDetailViewModel.roomId = openResp.roomId
                    this@ScriptDetailViewModel.orderNo = openResp.orderNo
                    showRoomSettingDialog(view)
                } else ViewUtils.showToast(openResp.errorMessage)
            }))
    }

    /**
     * Unverified users get RealNameAuthDialog; with no script loaded, nothing happens.
     */
    fun checkPermissionAndStart(view: View) {
        if (!UserCenter.getInstance().verifiedFlag) {
            val dialog = RealNameAuthDialog()
            dialog.show((view.context as BaseActivity).supportFragmentManager, "RealnameAuthDialog")
            return
        }

        val scriptDetail = scriptDetail
        if (scriptDetail != null) {
            // For example, with no store chosen and a story-running type, the camera request runs
            // with CameraPermissionFinishCallback, which opens the QR scanner once granted. With a
            // store set or another type, the room dialog opens directly.
            if (store == null && (GameRoomHelper.isStoryRunningType(scriptDetail.type.toInt()))) {
                val request = d.l.a.i(view.context)
                request.b(Manifest.permission.CAMERA)
                request.c(CameraPermissionFinishCallback(view))
            } else {
                showRoomSettingDialog(view)
            }
        }
    }

    /**
     * Story-running types go through the camera permission flow with
     * CameraPermissionSettingsCallback. Other types open NearbyRoomFragment with the script id
     * under "scriptId". Unlike the two methods above, there is no verification check.
     */
    fun openScriptSettings(view: View) {
        if (GameRoomHelper.isStoryRunningType(scriptDetail!!.type.toInt())) {
            val request = d.l.a.i(view.context)
            request.b(Manifest.permission.CAMERA)
            request.c(CameraPermissionSettingsCallback(view))
        } else {
            val args = Bundle()
            args.putLong("scriptId", scriptDetail!!.scriptId)
            CommonActivity.startFragment(view.context, NearbyRoomFragment::class.java, args)
        }
    }

    /**
     * Opens RoomSettingDialog prefilled with the script title as remark, the store, orderId and
     * the script type. On confirm it shows a loading dialog and builds an order for the chosen
     * settings.
     */
    fun showRoomSettingDialog(view: View) {
        val settingDialog = RoomSettingDialog(scriptDetail, scriptDataType, freeMode)
        val roomName = scriptDetail!!.title
        settingDialog.settings.remark = roomName
        settingDialog.store = store
        settingDialog.createTime = orderId
        settingDialog.roomType = scriptDetail!!.type.toInt()
        // A setting.roomType of 2 selects AddSimulationOrderReq, and any other value selects
        // AddOrderReq; both are filled the same way. The CreateRoomReq is not sent by itself but
        // serialised with fastjson into extraRoomInfo, and the response goes to
        // OrderResultConsumer.
        settingDialog.onConfirm = { setting ->
            val simulation = setting.roomType == 2
            (view.context as BaseActivity).showLoadingDialog(true, true, "")
            val addOrderReq = if (simulation) NetworkRequest.AddSimulationOrderReq()
            else NetworkRequest.AddOrderReq()
            addOrderReq.scriptId = scriptDetail!!.scriptId
            if (setting.roomId != -1L) {
                // -1 from the dialog means no value, in which case the script's own formatCost is
                // used.
                addOrderReq.openScriptMoney = setting.roomId
            } else {
                addOrderReq.openScriptMoney = scriptDetail!!.formatCost
            }
            if (scriptDetail!!.fillInServiceCost == 0) {
                // A fillInServiceCost of 0 takes the script's fixed serveCost; any other value
                // takes the user-entered service fee, parsed by MoneyFormatter.
                addOrderReq.serviceMoney = scriptDetail!!.serveCost
            } else addOrderReq.serviceMoney = MoneyFormatter.parsePriceToLong(setting.serviceFee)
            addOrderReq.payWay = setting.payType
            addOrderReq.scriptDataType = scriptDetail!!.scriptDataType
            val createRoomReq = NetworkRequest.CreateRoomReq()
            createRoomReq.scriptId = scriptDetail!!.scriptId
            createRoomReq.onlineFlag = scriptDetail!!.onlineFlag
            createRoomReq.channelNum = channelNum
            createRoomReq.scriptDataType = scriptDataType
            createRoomReq.examineVersionType = examineVersionType
            createRoomReq.freeOpenStatus = scriptDetail!!.freeOpenStatus
            createRoomReq.roomName = setting.roomName
            createRoomReq.roomAccess = setting.accessType.toByte()
            createRoomReq.scheduleTime = setting.startTime / 1000 // the picker gives ms, the request seconds
            createRoomReq.orderId = orderId
            createRoomReq.orderNo = orderNo
            createRoomReq.latitude = LocationUtils.getInstance().getCachedLocation()?.latitude
            createRoomReq.longitude = LocationUtils.getInstance().getCachedLocation()?.longitude
            addOrderReq.extraRoomInfo = com.alibaba.fastjson.JSON.toJSONString(createRoomReq)
            addOrderReq.channelNum = channelNum
            if (roomId > 0L) {  // 若已有房间了，就带进去
                addOrderReq.roomId = roomId
            }
            addOrderReq.payType = setting.payMode
            addOrderReq.freeOpenStatus = scriptDetail!!.freeOpenStatus
            if (setting.extraInfo?.isNullOrBlank() == false) {
                // cardKey and formatCost are sent only when extraInfo holds non-blank text; a null
                // or blank extraInfo leaves them unset.
                addOrderReq.cardKey = setting.extraInfo
                addOrderReq.formatCost = setting.serverTime
            }
            addOrderReq.orderId = orderId
            if (!setting.roleMode.isNullOrBlank()) {
                // A null or blank roleMode leaves strMode at the request's default.
                addOrderReq.strMode = setting.roleMode
            }
            MallHttpManager.sendRequest(addOrderReq, NetworkResponse.AddOrderResp::class.java)
                .subscribe(SafeObserver(OrderResultConsumer(this@ScriptDetailViewModel, setting, view)))
        }
        // The confirm handler runs later, so scriptDetail and the id fields are read at confirm
        // time, not when the dialog opens.
        settingDialog.show(childFragmentManager, "RoomSettingDialog")
    }

    // Polls every 3 seconds, one tick at a time, to pick up new messages after a payment was started
    fun startPolling() {
        // Cancelling the previous stream first keeps a single poller, so repeated payments do not
        // stack timers.
        subscription?.cancel()
        // The first tick comes 3 seconds after subscribing, and ticks are delivered on the single
        // scheduler.
        Flowable.interval(3L, 3L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.single()).subscribe(object : FlowableSubscriber<Long> {
                override fun onSubscribe(s: Subscription) {
                    subscription = s
                    s.request(1)
                }

                override fun onNext(t: Long) {
                    // Dispatches only while a user is logged in; the cast requires the chat
                    // callback to be a CurrentUserAdapter.
                    if ((ChatConfig.SingletonHolder.INSTANCE.callback as CurrentUserAdapter).isLoggedIn()) {
                        MessageDispatcher.getInstance().onNewMessage(null)
                    }
                    // Asking for the next tick only after dispatching keeps the chain going;
                    // without this call, polling would stop after the first tick.
                    subscription?.request(1)
                }

                // An error ends the stream silently, with no retry, until startPolling is called
                // again.
                override fun onError(t: Throwable) {
                }

                override fun onComplete() {

                }
            })
    }

    override fun onCleared() {
        // Stops polling when the ViewModel is destroyed, so the timer does not outlive the screen.
        subscription?.cancel()
        super.onCleared()
    }

}
