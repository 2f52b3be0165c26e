/*
 * Enables or disables the mechanism-control menu item depending on whether GameRoomHelper's cached
 * script response has any scoring controls. The label text is set the same way in both cases.
 */
package com.yy.eco.ui.game

import app.game.ui.GameRoomHelper
import app.ui.binding.ImageLabelBinding
import com.jubens.R
import kotlin.jvm.internal.Lambda

object MechMenuItemBinder : Lambda<Unit>(1), Function1<ImageLabelBinding, Unit> {

    override operator fun invoke(binding: ImageLabelBinding) {
        val scriptResp = GameRoomHelper.cachedScriptResp

        // A null cached response and an empty list both disable the item, because ?. yields null
        // and isNullOrEmpty treats null as empty.
        if (scriptResp?.scoringControlList.isNullOrEmpty()) {
            binding.iconImage.setImageResource(R.drawable.ic_more_mech_disable)
            binding.root.isEnabled = false
            binding.labelText.isEnabled = false
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_more_mech)
            binding.labelText.isEnabled = true
        }

        binding.labelText.text = "机制控制"
    }
}
