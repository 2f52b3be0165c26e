/*
 * Data-binding bean copying the current user's nickname and open id once, at creation.
 */
package app.choosestatus

import com.yy.eco.model.user.UserCenter
import androidx.databinding.BaseObservable

class UserInfoBean:BaseObservable() {

    var nickName:String? = UserCenter.getInstance().nickName

    var userOpenId :Long = UserCenter.getInstance().userOpenId

    var remark:String = ""



}
