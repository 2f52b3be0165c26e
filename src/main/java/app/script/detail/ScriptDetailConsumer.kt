/*
 * Applies a script-detail response: a zero errorCode hands it to ScriptDetailFragment.bindDetail,
 * and any other code shows the error message and finishes the host's activity.
 */
package app.script.detail

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ScriptDetailConsumer<T>(val host: ScriptDetailFragment) : Consumer<T> {
    override fun accept(rspAny: T) {
        val resp = rspAny as NetworkResponse.GetScriptDetailResp
        if (resp.errorCode == 0) {
            host.bindDetail(resp)
        } else {
            ViewUtils.showToast(resp.errorMessage)
            ViewUtils.getActivity(host).finish()
        }
    }
}
