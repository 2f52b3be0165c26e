/*
 * Copies dmId, writerId and adultFlag from a response with errorCode 0 into the UserCenter
 * singleton. Each update method is called only when the stored value differs, so unchanged fields
 * trigger no update. Any other errorCode leaves all three values untouched.
 */
package app.dm.booking

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

object MineHomeSyncConsumer : Consumer<NetworkResponse.GetMineHomeResp> {

    @Throws(java.lang.Exception::class)
    override fun accept(getMineHomeResp: NetworkResponse.GetMineHomeResp) {
        if (getMineHomeResp.errorCode == 0) {
            if (UserCenter.getInstance().dmId != getMineHomeResp.dmId) {
                UserCenter.getInstance().updateDMId(getMineHomeResp.dmId)
            }
            if (UserCenter.getInstance().writerId != getMineHomeResp.writerId) {
                UserCenter.getInstance().updateWriterId(getMineHomeResp.writerId)
            }
            if (UserCenter.getInstance().adultFlag != getMineHomeResp.adultFlag) {
                UserCenter.getInstance().updateAdultFlag(getMineHomeResp.adultFlag)
            }
        }
    }
}
