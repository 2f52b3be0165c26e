/*
 * Section title row for the ranking list. On bind it reads the cell's data as a String and shows
 * it in text_city; a cell without string data leaves the earlier text in place.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import kotlinx.android.synthetic.main.item_dm_ranking_title.view.*

class DMRankingTitleView : TBaseItemViewKt {
    constructor(context: Context) : super(context, R.layout.item_dm_ranking_title)

    companion object {
        const val TYPE = "DMRankingTitleView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        TDataHelper.getData(data, String::class.java)?.let({
            entity ->
            text_city.text = entity
        })
    }
}
