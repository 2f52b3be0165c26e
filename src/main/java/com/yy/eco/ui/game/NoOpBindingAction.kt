/*
 * Function object that takes an ImageLabelBinding and does nothing; the companion keeps one shared
 * instance.
 */
package com.yy.eco.ui.game

import app.ui.binding.ImageLabelBinding

class NoOpBindingAction : (ImageLabelBinding) -> Unit {
    override fun invoke(t: ImageLabelBinding) {

    }

    companion object {
        val instance = NoOpBindingAction()
    }
}
