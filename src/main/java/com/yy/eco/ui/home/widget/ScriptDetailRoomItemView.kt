/*
 * Variant of ScriptRoomItemView that binds as the parent does, then clears any click listener on
 * the bound root view.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import com.tmall.wireless.tangram.structure.BaseCell

class ScriptDetailRoomItemView(context: Context) : ScriptRoomItemView(context) {

    companion object {
        const val TYPE = "ScriptDetailRoomItemView"
    }

    override fun postBindView(itemData: BaseCell<*>) {
        super.postBindView(itemData)
        binding?.root?.setOnClickListener(null)
    }
}
