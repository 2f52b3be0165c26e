/*
 * Handles the reply to a task reward claim. Error code 0 sets the reward's completeFlag to 2,
 * relabels and disables the confirm button, and reports the flag through onRewardClaimed. Any
 * other code shows the reply's error message as a toast.
 */
package app.game.dialog

import android.widget.Button
import app.push.net.showToast
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class RewardClaimConsumer<T>(private val task: RewardClaimTask) : Consumer<T> {
    override fun accept(t: T) {
        t as NetworkResponse.ReceiveTaskRewardResp
        if (t.errorCode == 0) {
            task.reward.completeFlag = 2
            task.fragment.requireView().findViewById<Button>(R.id.btn_ok)!!.text = "已领取"
            task.fragment.requireView().findViewById<Button>(R.id.btn_ok).isEnabled = false
            task.fragment.onRewardClaimed?.invoke(task.reward.completeFlag)
        } else {
            t.errorMessage.showToast()
        }
    }
}
