/*
 * Shows an offline element's DM-only guide text in a collapsible text view that folds to 5 lines.
 * It refills the view only when the bound element's basicId differs from the one last shown.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import app.util.AppUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.comm.widget.ExpandCollapseTextView
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * DM专享内容
 *
 */
class MaterialDMGuide(context: Context) : TBaseItemViewKt(context, R.layout.item_material_dm_guide) {

    companion object {
        const val TYPE = "MaterialDMGuide"
    }

    var basicId = 0L

    override fun postBindView(data: BaseCell<*>?) {
        val offlineDMGuideElementVo = TDataHelper.getData(data, NetworkResponse.AppOfflineElementVO::class.java)
        // A repeat bind of the same element leaves the text untouched, so an expanded view is not
        // reset. basicId starts at 0, so an element whose basicId is 0 is never filled in.
        if (basicId != offlineDMGuideElementVo.basicId) {
            findViewById<ExpandCollapseTextView>(com.yy.eco.R.id.text).collapseMaxLines = 5
            findViewById<ExpandCollapseTextView>(com.yy.eco.R.id.text).endTextColor = AppUtils.getColor2(R.color.color_795023)
            findViewById<ExpandCollapseTextView>(com.yy.eco.R.id.text).originalText = "01 " + offlineDMGuideElementVo.offlineDMGuideElementVo.content
            basicId = offlineDMGuideElementVo.basicId
        }
    }
}
