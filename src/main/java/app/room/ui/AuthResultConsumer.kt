/*
 * Handles the reply to the channel-and-script QR code auth request. On errorCode 0 it writes the
 * returned authStatus into the selected store item, refreshes the store UI and list, then branches
 * on that status. Status 2 shows a dialog, records the store id on channelQRCode and loads that
 * store. Status 1 only refreshes the UI again. Any other status either submits a bind request,
 * whose reply goes to BindAuthConsumer, or fetches an H5 token with ShopH5Callback. Because it
 * reads the fragment's datas and selectedPos, selectedPos must still point at an item with
 * non-null data when the reply arrives.
 */
package app.room.ui

import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.dialog2.AutoDismissDialog
import app.util.SafeObserver
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class AuthResultConsumer(val fragment: ScriptChannelQrFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        // This unchecked cast throws ClassCastException if the stream delivers any other type.
        val response = t as NetworkResponse2<NetworkResponse.ApplyChannelAndScriptQrcodeAuthResp>
        if (response.errorCode == 0) {
            val authStatus = response.response!!.authStatus
            // The status is stored before updateStoreAuthUi runs so that the UI and adapter read
            // the new value.
            fragment.datas[fragment.selectedPos].data!!.authStatus = authStatus
            fragment.datas[fragment.selectedPos].data!!.let {
                fragment.updateStoreAuthUi(it)
            }
            fragment.adapter.notifyDataSetChanged()
            if (authStatus == 2) {
                AutoDismissDialog("恭喜您授权成功啦！\n马上去开本吧！").show(fragment.childFragmentManager, "AuthSuccessDialog")
                fragment.channelQRCode.storeId = fragment.datas[fragment.selectedPos].data!!.id
                fragment.loadAuthStoreById(fragment.datas[fragment.selectedPos].data!!.id)
            } else if (authStatus == 1) {
                fragment.datas[fragment.selectedPos].data!!.let {
                    fragment.updateStoreAuthUi(it)
                }
            } else {
                val taskList = response.response!!.taskList
                // Without pending tasks and with bind type 0 the script is bound directly
                if (taskList.isNullOrEmpty() && response.response!!.bindType == 0) {
                    NetworkRequest.SubmitUserBindScriptReq().apply {
                        submitPo = NetworkRequest.SubmitPo().apply {
                            scriptId = fragment.channelQRCode.scriptId
                            storeId = fragment.datas[fragment.selectedPos].data?.id
                            channelId = fragment.channelQRCode.channelId
                        }
                    }.also {
                        RequestSender.sendRequest("scriptApplication", "scriptBind", "submitUserBindScript", it, NetworkResponse.SubmitUserBindScriptResp::class.java)
                            .subscribe(SafeObserver(BindAuthConsumer(fragment)))
                    }
                } else {
                    // Pending tasks or a non-zero bindType send the flow to the token fetch
                    // instead of a direct bind.
                    GameRoomHelper.fetchH5Token(ShopH5Callback(this))
                }
            }
        } else {
            // A non-zero errorCode only shows a toast and leaves the list unchanged.
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
