/*
 * Handles the response to a DM parameter update. On error code 0 it stores the new value as an Int
 * in the player's role parameter list under the holder's parameter key and shows it in the
 * holder's text view; otherwise it toasts the error message.
 */
package app.game.dialog

import app.push.net.showToast
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class DmParamUpdateConsumer<T>(private val owner: RoomParamUpdateAction, val newValue: String) : Consumer<T> {

    override fun accept(p1: T) {
        val resp = p1 as NetworkResponse.DMUpdateParamResp
        if(resp.errorCode == 0) {
            // 更新成功，同步参数值并刷新显示
            owner.holder.parent.playerInfo.roleParamList[owner.holder.roleParam.value] = newValue.toInt()
            owner.holder.binding.textValue.text = newValue
        } else {
            showToast(resp.errorMessage)
        }
    }

}
