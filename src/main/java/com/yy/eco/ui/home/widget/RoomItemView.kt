/*
 * Tangram item view built from layout_room_item, with TYPE as its type string. Each postBindView
 * call attaches a click handler to the OK button through ViewUtils.onClick.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import android.widget.Button
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class RoomItemView(context: Context) : TBaseItemViewKt(context, R.layout.layout_room_item) {
    companion object {
        const val TYPE = "RoomItemView"
    }

    override fun postBindView(itemData: BaseCell<*>) {
        val btnOk = findViewById<Button>(com.yy.eco.R.id.btn_ok)
        ViewUtils.onClick(btnOk) { }
    }

}
