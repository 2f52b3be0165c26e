/*
 * Applies a music selection. It sets the owner's current index, redraws the list, reports an index
 * change of 1, starts the element's background track, and refreshes the player. ref is read when
 * the action runs, not when it is created.
 */
package app.game.dialog

import kotlin.jvm.internal.Ref

class RoleSelectAction(private val ref: Ref.ObjectRef<Long>, private val data: OfflineMusicClickAction) : () -> Unit {

    override fun invoke() {
        data.owner.currentIndex = data.index
        data.owner.adapter.notifyDataSetChanged()
        data.owner.onIndexChanged?.invoke(1)

        val viewModel = data.owner.viewModel!!
        // toInt keeps only the low 32 bits of the Long.
        viewModel.playBackgroundBgm(data.element.basicId, data.element.audioElementAppVO.audioUrl, ref.element.toInt())
        data.owner.refreshPlayer(true)
    }

}
