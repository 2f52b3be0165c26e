/*
 * Maps an SMS-code login response into a LoginResult with the same fields as PhoneCodeLoginMapper,
 * but visible only inside the module; errorMessage becomes the failure toast.
 */
package app.login

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Function

internal object PhoneCodeLoginResultMapper : Function<NetworkResponse.PhoneNumAndCodeLoginResp, LoginResult> {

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
