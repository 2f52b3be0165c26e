/*
 * Fills a menu item binding with the fixed background-settings label and icon, without reading any
 * room state.
 */
package com.yy.eco.ui.game

import app.ui.binding.ImageTextBinding
import com.jubens.R
import kotlin.jvm.internal.Lambda

object BackgroundMenuBinder : Lambda<Unit>(1), Function1<ImageTextBinding, Unit> {

    override operator fun invoke(binding: ImageTextBinding) {
        binding.label.text = "背景设置"
        binding.icon.setImageResource(R.drawable.ic_game_more_set_bg)
    }
}
