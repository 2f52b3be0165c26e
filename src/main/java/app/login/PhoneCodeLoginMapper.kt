/*
 * Copies an SMS-code login response field by field into a LoginResult for LoginSuccessConsumer,
 * where the copied errorCode of 0 means success.
 */
package app.login

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Function

object PhoneCodeLoginMapper : Function<NetworkResponse.PhoneNumAndCodeLoginResp, LoginResult> {

    override fun apply(response: NetworkResponse.PhoneNumAndCodeLoginResp): LoginResult {
        return LoginResult().apply {
            code = response.errorCode
            message = response.errorMessage
            deviceId = response.deviceId
            sessionId = response.sessionId
            user = response.userVO
            configItems = response.configItemList

        }
    }

}
