/*
 * Tangram item view built from layout_other_item, with TYPE as its type string. Each postBindView
 * call looks up the bank and bill text items and attaches click handlers to them through
 * ViewUtils.onClick.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.comm.widget.TextItemView

class OtherItemView(context: Context) : TBaseItemViewKt(context, R.layout.layout_other_item) {
    companion object {
        const val TYPE = "OtherItemView"
    }

    override fun postBindView(itemData: BaseCell<*>) {
        val btnBank = findViewById<TextItemView>(com.yy.eco.R.id.tiv_bank)
        ViewUtils.onClick(btnBank) { }

        val btnPayBill = findViewById<TextItemView>(com.yy.eco.R.id.tiv_bill)
        ViewUtils.onClick(btnPayBill) { }
    }
}
