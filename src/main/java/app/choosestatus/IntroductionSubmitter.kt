/*
 * Turns a submitted introduction into an UpdateUserInfoReq and passes the reply, together with
 * this submitter and the text, to IntroductionUpdateConsumer.
 */
package app.choosestatus

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class IntroductionSubmitter(val viewModel:EditInfoFragment.EditInfoViewModel,val fragment:ChangeTextFragment):Function1<String,Unit> {
    override fun invoke(txt:String) {
        val req=NetworkRequest.UpdateUserInfoReq()
        req.introduction=txt
        // Only the introduction field is set on the request.
        RequestSender.sendRequest(req, NetworkResponse.UpdateUserInfoResp::class.java).subscribe(
                SafeObserver(IntroductionUpdateConsumer(this,txt)))
    }
}
