/*
 * Copies the current user's nickname and openId from UserCenter once, at construction; later
 * changes in UserCenter are not picked up, and no change notification is sent.
 */
package app.choosestatus

import com.yy.eco.model.user.UserCenter
import androidx.databinding.BaseObservable

class UserProfileSnapshot : BaseObservable() {

    var nickname: String? = null

    var openId = 0L

    init {
        nickname = UserCenter.getInstance().nickName
        openId = UserCenter.getInstance().userOpenId
        val gender = UserCenter.getInstance().gender
    }
}
