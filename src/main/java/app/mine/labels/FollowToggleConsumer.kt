/*
 * On a zero error code, flips the owner's followStatus (0 becomes 1, anything else becomes 0) and
 * pushes the new value to its host; failures change nothing.
 */
package app.mine.labels

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

internal class FollowToggleConsumer<T>(private val owner: FollowToggleClick) : Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.followOrCancelUserResp
        if (resp.errorCode == 0) {
            owner.vo.followStatus = if (owner.vo.followStatus == 0) 1 else 0
            owner.host.setFollow(owner.vo.followStatus)
        }
    }
}
