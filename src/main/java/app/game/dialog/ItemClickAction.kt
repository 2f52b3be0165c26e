/*
 * Forwards a click on one more-actions item to the item's listener, with the owner's fragment and
 * that item's data.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.ImageLabelBinding

/**
 * 更多操作项点击处理
 */
internal class ItemClickAction(
    private val owner: ItemBinder,
    private val clickListener: GameMoreDialog.Item,
    private val itemData: ImageLabelBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        clickListener.listener?.onItemClick(owner.fragment, itemData)
    }
}
