/*
 * Click handler that pushes a fragment on the owner's navigation controller. Mode 0 opens
 * TicketListFragment and any other mode opens TicketStubFragment. Nothing happens if no controller
 * is found.
 */
package app.game.ui

import android.view.View
import app.push.net.ViewUtils

class NavClickHandler (
    private val mode: Int,
    private val owner: PlayRecordFragment
) : (View) -> Unit {
    
    override fun invoke(clickedView: View) {
        if (mode == 0) {
            ViewUtils.findNavController(owner)?.pushFragment(TicketListFragment())
        } else {
            ViewUtils.findNavController(owner)?.pushFragment(TicketStubFragment())
        }
    }
}
