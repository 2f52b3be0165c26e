/*
 * Sends a nickname change to the server when invoked with the new text, then passes the response
 * to NicknameUpdateConsumer along with this updater and that text.
 */
package app.choosestatus

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class NickNameUpdater(val owner: EditInfoFragment.EditInfoViewModel) : (String) -> Unit {

    override fun invoke(txt: String) {
        RequestSender.sendRequest(
            NetworkRequest.UpdateUserInfoReq().apply {
                nickName = txt
            }, NetworkResponse.UpdateUserInfoResp::class.java
        ).subscribe(SafeObserver(NicknameUpdateConsumer(this, txt)))
    }
}
