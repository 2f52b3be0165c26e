/*
 * Row click handler in VoteDialog. Until a vote has been cast, it records the clicked role's id as
 * the suspect, enables the vote button and refreshes the role list to show the choice.
 */
package app.game.dialog

import android.view.View
import android.widget.Button
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class VoteButtonEnabler(
    private val owner: VoteDialog,
    private val player: NetworkResponse.RoleVO
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!owner.hasVoted) {
            val btnVote = owner.requireView().findViewById<Button>(R.id.btn_vote)
            btnVote.isEnabled = true
            owner.suspectId = player.id
            owner.roleAdapter?.notifyDataSetChanged()
        }
    }
}
