/*
 * Holds a login response in one shape; LoginSuccessConsumer treats code 0 as success and otherwise
 * shows message.
 */
package app.login

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.PostBean

class LoginResult {
    var code: Int = 0
    var message: String? = ""

    var deviceId: Long = 0
    var sessionId: Long = 0
    var user: NetworkResponse.UserVO? = null

    var configItems: List<PostBean.ConfigItem>? = null
}
