/*
 * Span click listener that fetches an H5 token using the binding's title view context and then
 * refreshes the owner fragment; binding must be non-null when clicked.
 */
package app.room.ui

import android.view.View
import app.ui.binding.AbstractTextBinding
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.util.OnSpanClickListener

class ShopLinkClickListener(
    private val owner: ScriptChannelQrFragment,
    private val binding: AbstractTextBinding?
) : OnSpanClickListener {
    override fun onClick(param: String?, widget: View) {
        GameRoomHelper.fetchH5TokenForContext(binding!!.titleView.context) {
            ViewUtils.refreshFragment(owner)
        }
    }
}
