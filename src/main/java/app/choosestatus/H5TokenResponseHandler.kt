/*
 * Receives an H5 token response and ignores it; invoking it does nothing.
 */
package app.choosestatus

import com.yy.eco.model.http.bean.NetworkResponse

/**
 * H5 token 响应回调，不做处理
 */
object H5TokenResponseHandler : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(response: NetworkResponse.GetH5TokenResp) {
    }
}
