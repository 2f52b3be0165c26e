/*
 * A click listener that passes the holder's owner and the item's binding to the item's onClick
 * callback when one is set.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.ImageTextBinding

class ItemClickHandler(
    private val holder: ItemBindAction,
    private val callbacks: GameMoreDialog2.MoreItem,
    private val picture: ImageTextBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        callbacks.onClick?.onItemClick(holder.owner, picture)
    }
}
