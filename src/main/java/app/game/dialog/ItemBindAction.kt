/*
 * Binds one entry of the GameMoreDialog2 list. Each item's view is set to enabled with the default
 * label colour, then filled either from the item's icon and text or by the item's own callback,
 * and a click handler carrying the item and binding is attached.
 */
package app.game.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import app.push.net.ViewUtils
import app.ui.binding.ImageTextBinding
import app.util.AppUtils
import com.jubens.R

class ItemBindAction(val owner: GameMoreDialog2) : Function3<View, GameMoreDialog2.MoreItem, Int, Unit> {
    override fun invoke(view: View, itemData: GameMoreDialog2.MoreItem, position: Int) {
        val binding =
            DataBindingUtil.bind<ImageTextBinding>(view) ?: return
        // Set before the callback runs, so a callback can still disable or recolour the item.
        binding.root.isEnabled = true
        binding.label.isEnabled = true
        binding.label.setTextColor(AppUtils.getColor2(R.color.color_3F2713))
        val callback = itemData.callback
        if (callback == null) {
            binding.icon.setImageResource(itemData.iconRes)
            binding.label.text = itemData.text
        } else {
            callback.invoke(binding)
        }
        ViewUtils.onClick(
            binding.root,
            ItemClickHandler(this, itemData, binding)
        )
    }
}
