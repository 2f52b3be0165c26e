/*
 * Clears the red dot for one clue group and hides the tab badge. When the owner's dmFlag is false,
 * it removes every material/clue event for that group from the view model's list and posts one of
 * them with isShow false on the event bus.
 */
package app.game.ui

import app.ui.binding.LayoutTabTextBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.model.http.bean.NetworkResponse

class ClueRedDotClearTask(
    private val owner: MaterialClueFragment,
    private val group: NetworkResponse.ClueGroupAppVo,
    private val callback: LayoutTabTextBinding
) : Runnable {

    override fun run() {
        group.hasRedDot = false
        val groupId = group.id
        if (!owner.dmFlag) {
            val matches = owner.gameViewModel.redDotEvents.filter {
                it.tab == GameRedDotEvent.Tab.material &&
                        it.type == GameRedDotEvent.Type.clue &&
                        it.groupId == groupId
            }
            if (matches.isNotEmpty()) {
                owner.gameViewModel.redDotEvents.removeAll(matches)
                // All matches are removed, but only the first is posted again.
                val event = matches.first()
                event.isShow = false
                LiveEventBus.get(GameRedDotEvent::class.java).post(event)
            }
        }
        callback.badgeView.hide()
    }
}
