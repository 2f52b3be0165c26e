/*
 * Opens an item's relation link through GameRoomHelper when a view is clicked, but only while the
 * holder dialog still has a context.
 */
package app.game.dialog

import android.view.View
import app.game.ui.GameRoomHelper
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel

class ScoreItemClickAction(
    private val holder: MechControlDialog,
    private val gameViewModel: GameViewModel?,
    private val itemData: NetworkResponse.ScoringControlListVo
) : Function1<View,Unit> {
    override fun invoke(view: View) {
        holder.context?.apply {
            // A null landscape counts as 0, so true is passed only when landscape is 1.
            GameRoomHelper.openCustomUrl(this,gameViewModel!!,itemData.relationLink,itemData.landscape?:0 == 1)
        }

    }
}
