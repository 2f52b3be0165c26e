/*
 * Handles the response to sending a clue privately. On error code 0 it records the recipients in
 * the parent's clue info, recomputes which roles may still receive the clue, and hides the send
 * button when none remain. Any other code shows the error message as a toast.
 */
package app.game.ui

import android.view.View
import app.push.net.showToast
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest.PrivateDistributionClueReq
import com.yy.eco.model.http.bean.NetworkResponse.PrivateDistributionClueResp
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class PrivateDistributionConsumer(
    private val holder: ClueRequestAction,
    private val req: PrivateDistributionClueReq,
) : Consumer<PrivateDistributionClueResp> {

    override fun accept(it: PrivateDistributionClueResp) {
        if (it.errorCode == 0) {
            showToast("线索私发成功")
            holder.parent.clueInfo?.apply {
                // Recipients are recorded before privateRoles is rebuilt, so the filter below
                // already excludes them; if the set is null, nothing is recorded.
                privateDistributionSet?.addAll(req.userSet)
            }
            holder.parent.apply {
                // Requires the view model and the current room value; !! throws if either is
                // missing.
                val gameViewModel = gameViewModel!!
                val room = gameViewModel.roomLiveData.value!!
                // Roles with no matching player are dropped.
                privateRoles = room.roles?.filterTo(mutableListOf()) {
                    val player = gameViewModel.findPlayerByRoleId(it.id)
                    //排除自己以及已经发送过的人
                    player?.let { p ->
                        p.userId != UserCenter.getInstance().userId
                                && clueInfo?.privateDistributionSet?.contains(p.userId) != true
                    } ?: false
                }


                privateRoles.run {
                    // A null roles list also counts as empty and hides the send button.
                    if (isNullOrEmpty()) {
                        requireView().findViewById<TextViewDrawable>(R.id.text_send).visibility = View.GONE
                    }
                }
            }
        } else {
            showToast(it.errorMessage)
        }
    }
}
