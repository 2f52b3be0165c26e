/*
 * Dialog showing an offline script's story. Its close image dismisses it, and each initData sends
 * a script detail request for scriptId whose reply is handed to ScriptDetailConsumer with this
 * dialog.
 */
package app.room.dialog2

import android.widget.ImageView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.ui.base.dialog.BaseDialog2
import app.network.api.RequestSender
import app.util.SafeObserver
import app.push.net.ViewUtils

class OfflineStoryDialog(val scriptId: Long) : BaseDialog2() {
    override fun initData() {


       ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_close)) {
           dismissAllowingStateLoss()
       }

        // The request uses the scriptId given at construction, so showing another script needs a
        // new dialog.
        val req = NetworkRequest.GetScriptDetailReq()
        req.scriptId = scriptId

        RequestSender.sendRequest(req, NetworkResponse.GetScriptDetailResp::class.java)
            .subscribe(SafeObserver(ScriptDetailConsumer(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
     return com.jubens.R.layout.dialog_offline_game_story
    }
}
