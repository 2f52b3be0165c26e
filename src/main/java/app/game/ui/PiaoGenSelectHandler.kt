/*
 * Stores the chosen id as the outer fragment's selectedId, then shows a TicketDetailDialog for it
 * in that fragment's child fragment manager.
 */
package app.game.ui

import app.game.dialog.TicketDetailDialog

class PiaoGenSelectHandler(private val owner: TicketItemListener) : (Long) -> Unit {

    override fun invoke(id: Long) {
        owner.outer.selectedId = id

        TicketDetailDialog(owner.outer.selectedId, owner.detail).show(
            owner.outer.childFragmentManager,
            "PiaoGenDetailDialog"
        )
    }
}
