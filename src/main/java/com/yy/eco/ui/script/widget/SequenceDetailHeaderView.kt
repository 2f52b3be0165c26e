/*
 * Fills the header of a sequence detail page from the detail held by ScriptSequenceViewModel. It
 * sets the title, the cover image, the number of scripts and the studio that started the sequence.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.ui.script.ScriptSequenceViewModel

class SequenceDetailHeaderView(context: Context) : TBaseItemViewKt(context, R.layout.item_sequence_detail_header) {
    companion object {
        const val TYPE = "SequenceDetailHeaderView"
    }

    override fun postBindView(itemData: BaseCell<*>?) {
        val vm = (TDataHelper.getViewModel(itemData) as ScriptSequenceViewModel?)
        // If the view model or its sequenceScriptDetail is missing, binding stops here and every
        // view keeps whatever it showed before, which can be stale content from a recycled cell.
        val data = vm?.sequenceScriptDetail ?: return
        findViewById<TextView>(com.yy.eco.R.id.text_title).run {
            text = data.title
        }
        ViewUtils.loadRoundImage(data.coverUrl, findViewById<ImageView>(com.yy.eco.R.id.image_script), R.drawable.ic_script_empty, 6)
        findViewById<TextView>(com.yy.eco.R.id.text_number).run {
            // A null scriptList renders as "0个剧本".
            text = "${data.scriptList?.size ?: 0}个剧本"
        }
        findViewById<TextView>(com.yy.eco.R.id.text_author).run {
            text = "发起者：${data.studioName}"
        }
    }
}
