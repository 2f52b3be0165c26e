/*
 * Binds a dialogue entry: it sets the title, then rebuilds the content area with one
 * HTML-formatted TextView for each viewList item, in list order.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.util.TextBinder
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

class ItemStoryTalkView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_story_talk) {

    companion object {
        const val TYPE = "ItemStoryTalkView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val model = TDataHelper.getData(data, NetworkResponse.DialogueElementDetailAppVO::class.java)

        model?.let {
            findViewById<TextView>(R.id.text_name).text = model.name
            // Old lines are cleared first; without this, each rebind of a reused view would append
            // its lines after the previous entry's.
            findViewById<LinearLayout>(R.id.layout_content).removeAllViews()
            for (viewVo in model.viewList) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_talk_text_view, null, false) as TextView
                TextBinder.setHtmlText(view, viewVo.content)
                findViewById<LinearLayout>(R.id.layout_content).addView(view)
            }
        }
    }
}
