/*
 * Binds one GameMoreDialog item to its icon-and-label view. When the item has a callback, that
 * callback fills the binding; otherwise code becomes the icon resource and text the label. Every
 * bind re-enables the views and attaches an ItemClickAction.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageLabelBinding

class ItemBinder(val fragment: GameMoreDialog) : Function3<View, GameMoreDialog.Item, Int, Unit> {
    override fun invoke(itemView: View, item: GameMoreDialog.Item, index: Int) {
        // A view without a data binding is left unbound and gets no click handler.
        val binding = DataBindingUtil.bind<ImageLabelBinding>(itemView) ?: return
        binding.root.isEnabled = true
        binding.labelText.isEnabled = true
        val callback = item.callback
        if (callback == null) {
            binding.iconImage.setImageResource(item.code)
            binding.labelText.text = item.text
        } else {
            callback.invoke(binding)
        }

        binding.root.onClick(
            ItemClickAction(
                this,
                item,
                binding
            )
        )
    }
}
