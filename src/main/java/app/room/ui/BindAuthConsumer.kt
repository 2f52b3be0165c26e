/*
 * Handles the submit-bind response for ScriptChannelQrFragment. It stores the returned authStatus
 * on the selected store, refreshes that store's UI and the list, and on status 2 shows a success
 * dialog and reloads the store. A non-zero error code is ignored without any message.
 */
package app.room.ui

import app.room.dialog2.AutoDismissDialog
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class BindAuthConsumer<T>(private val f: ScriptChannelQrFragment) : Consumer<T> {
    override fun accept(t: T) {
        val resp = (t as NetworkResponse2<*>)
        if (resp.errorCode == 0) {
            // The `!!` means that a selected item without data throws here.
            f.datas[f.selectedPos].data!!.authStatus =
                (resp.response as NetworkResponse.SubmitUserBindScriptResp).authStatus
            f.updateStoreAuthUi(f.datas[f.selectedPos].data!!)
            f.adapter.notifyDataSetChanged()

            // 如果授权成功，显示成功对话框
            if ((resp.response as NetworkResponse.SubmitUserBindScriptResp).authStatus == 2) {
                AutoDismissDialog(
                    "恭喜您授权成功啦！\n马上去开本吧！"
                ).show(
                    f.childFragmentManager,
                    "AuthSuccessDialog"
                )

                // 刷新数据
                f.channelQRCode.storeId = f.datas[f.selectedPos].data!!.id
                f.loadAuthStoreById(f.datas[f.selectedPos].data!!.id)
            }
        }

    }
}
