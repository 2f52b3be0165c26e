/*
 * Handles the response to the channel-and-script QR-code auth request that
 * ScriptApplicationConsumer2 sends, and decides the next step from the returned authStatus. It
 * first writes the status onto the ScriptAuthFragment's selected item and refreshes the button and
 * list. A status of 2 shows an auto-dismiss success dialog. Any status other than 1 or 2 either
 * submits a bind request, whose result goes to AuthStatusHandler, or fetches an H5 token for
 * H5TokenHandler. A non-zero error code only shows a toast.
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

class AuthResultConsumer2<T>(val f: ScriptAuthFragment) : Consumer<T> {
    override fun accept(t: T) {
        // The cast assumes every emitted item is a NetworkResponse2, and anything else throws
        // ClassCastException inside accept.
        val resp = (t as NetworkResponse2<*>)
        if (resp.errorCode == 0) {

            val authStatus =
                (resp.response as NetworkResponse.ApplyChannelAndScriptQrcodeAuthResp).authStatus
            // Writing the status into the selected item lets the adapter show it after the refresh
            // below; if that item's data is null, the write is skipped but the button and dialog
            // logic still run.
            f.items[f.selectedPos].data?.authStatus = authStatus
            f.setButtonState(authStatus)
            f.adapter.notifyDataSetChanged()

            if (authStatus == 2) {
                val dialog = AutoDismissDialog(
                    "恭喜您授权成功啦！\n马上去开本吧！"
                )
                dialog.show(f.childFragmentManager, "AuthSuccessDialog")
            } else if (authStatus == 1) {
                f.setButtonState(authStatus)
            } else {
                // 无任务且 bindType 为 0 时直接提交绑定，否则打开 H5 绑定页
                val taskList =
                    (resp.response as NetworkResponse.ApplyChannelAndScriptQrcodeAuthResp).taskList
                // For example, a null or empty task list with bindType 0 submits the bind here,
                // while a non-empty list or any other bindType goes to the H5 page.
                if (taskList.isNullOrEmpty() && (resp.response as NetworkResponse.ApplyChannelAndScriptQrcodeAuthResp).bindType == 0) {
                    f.also { frag ->
                        val request = NetworkRequest.SubmitUserBindScriptReq().apply {
                            submitPo = NetworkRequest.SubmitPo().apply {
                                scriptId = frag.scriptId
                                // This is null when the selected item has no data, and the request
                                // is built anyway.
                                storeId = frag.items[frag.selectedPos].data?.storeId
                            }
                        }

                        RequestSender.sendRequest(
                            "scriptApplication",
                            "scriptBind",
                            "submitUserBindScript",
                            request,
                            NetworkResponse.SubmitUserBindScriptResp::class.java
                        ).subscribe(
                            SafeObserver(AuthStatusHandler(frag))
                        )
                    }
                } else {
                    // This consumer is passed rather than the fragment, because H5TokenHandler
                    // reads scriptId and the selected item through its field f.
                    GameRoomHelper.fetchH5Token(H5TokenHandler(this))
                }
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
