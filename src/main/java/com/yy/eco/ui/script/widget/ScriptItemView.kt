/*
 * Fills one script card from a Tangram cell with its cover, title, optional summary, up to four
 * tags parsed from a JSON array string, a flag badge, a score/duration/player line, the studio,
 * the type name and a test badge. Every bind clears the tag box and sets each optional view to
 * visible or gone, so a reused view keeps nothing from its last item. A click works in one of two
 * ways. Under a SelectScriptViewModel on pageNo 1 it posts the script on the "SelectScript" bus
 * and goes back. Otherwise it opens a series or a single-script detail page, chosen by scriptFlag.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.BaseViewModel
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.PostMediaObject
import com.yy.eco.ui.script.SelectScriptViewModel
import app.game.ui.GameRoomHelper
import app.script.detail.ScriptDetailFragment
import app.script.detail.SequenceDetailFragment
import app.ui.binding.ScriptTagItemBinding
import app.util.AppUtils
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell

class ScriptItemView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.layout_script_item) {
    companion object {
        const val TYPE = "ScriptItemView"
    }

    /**
     * Inflates a separate tag chip without attaching it to a parent, so the caller must add it to
     * the flex box.
     */
    fun makeTagView(txt: String): View {
        val binding = ScriptTagItemBinding.inflate(LayoutInflater.from(context))
        binding.textTag.text = txt
        return binding.root
    }

    override fun postBindView(data: BaseCell<*>?) {
        val item = TDataHelper.getData(
            data,
            NetworkResponse.ScriptBasicVO::class.java
        )
        // Loads the cover with rounded corners of 6 and falls back to the empty-script drawable.
        ViewUtils.loadRoundImage(
            item.coverUrl,
            findViewById(R.id.image),
            com.jubens.R.drawable.ic_script_empty,
            6
        )
        findViewById<TextView>(R.id.text_title).text = item.title
        if (item.summary.isNullOrBlank()) {
            findViewById<TextView>(R.id.text_desc).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.text_desc).text = item.summary
            findViewById<TextView>(R.id.text_desc).visibility = View.VISIBLE
        }
        // Clears the box first, because otherwise tags from earlier binds would pile up.
        findViewById<FlexboxLayout>(R.id.flex_box).removeAllViews()
        val tags = ArrayList<String?>()
        if (!item.tag.isNullOrEmpty()) {
            // The tag field holds a JSON string array, such as ["a","b"], which is parsed into
            // separate strings.
            val tagJson = JSON.parseArray(
                item.tag,
                String::class.java
            )
            for (tag in tagJson) {
                tags.add(tag)
            }
        }
        // Show at most four tags
        val tagSize = if (tags.size > 4) 4 else tags.size
        // The subList bounds keep to the list size: 6 tags show the first 4, and 2 tags show both.
        for (tag in tags.subList(0, tagSize)) {
            findViewById<FlexboxLayout>(R.id.flex_box).addView(makeTagView(tag!!))
        }
        // A flag of 0 marks a series, as in the click handler below, and gets a fixed label,
        // background and text colour. Other flags let GameRoomHelper style the badge from the
        // type.
        if (item.scriptFlag == 0) {
            findViewById<TextView>(R.id.text_online).text = "系列"
            findViewById<TextView>(R.id.text_online).setBackgroundResource(com.jubens.R.drawable.ic_flag_suite)
            findViewById<TextView>(R.id.text_online).setTextColor(
                AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419)
            )
        } else {
            GameRoomHelper.bindScriptFlag(item.type, findViewById(R.id.text_online))
        }
        // Uses the float division only when there is a remainder. For example, 150 gives "2.5" and
        // 180 gives "3" through integer division.
        val cost = if (item.costTime % 60 > 0) {
            java.lang.String.format("%.1f", item.costTime.toFloat() / 60) + "小时"
        } else {
            (item.costTime / 60).toString() + "小时"
        }
        // The score always shows one decimal place, so 8 becomes "8.0".
        val costNum = String.format("%.1f", item.score)
        // Joins score, duration and role count with " | " separators. The pipe is passed escaped,
        // as it would be for a regex, along with the gray colour.
        findViewById<TextView>(R.id.text_number).text = ViewUtils.highlightText(
            StringBuilder().append(costNum).append("分 | ").append(cost).append(" | ")
                .append(item.roleNum).append('人').toString(),
            "\\|",
            AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4),
            null
        )
        if (item.studioName.isNullOrBlank()) {
            findViewById<TextView>(R.id.text_studio).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.text_studio).text = item.studioName
            findViewById<TextView>(R.id.text_studio).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.text_type).text =
            GameRoomHelper.getScriptTypeName(item.type!!)

        // Read once here and captured by the click closure below. It may be null, and then the
        // selection branch never matches.
        val vm = TDataHelper.getViewModel(data) as BaseViewModel?
        if (item.scriptFlag == 1 && item.examineVersionType == 0) {
            // Only scriptFlag 1 with examineVersionType 0 or 1 shows the badge, each with its own
            // text and colour. Any other mix hides the whole layout.
            findViewById<TextView>(R.id.text_test_type).text = "公测"
            findViewById<TextView>(R.id.text_test_type)
                .setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_color_D1FB71))
            findViewById<RelativeLayout>(R.id.layout_test).visibility = View.VISIBLE
        } else if (item.scriptFlag == 1 && item.examineVersionType == 1) {
            findViewById<TextView>(R.id.text_test_type).text = "内测"
            findViewById<TextView>(R.id.text_test_type)
                .setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
            findViewById<RelativeLayout>(R.id.layout_test).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.layout_test).visibility = View.GONE
        }
        // In selection mode the picked script is handed back; otherwise its detail page opens
        ViewUtils.onClick(this) {
            // Selection mode needs both the view model type and pageNo 1. Any other page falls
            // through to opening a detail page.
            if (vm is SelectScriptViewModel && vm.pageNo == 1) {
                // Only the id, title and flag are copied into the topic sent to the listener.
                val script = PostMediaObject.ScripTopic()
                script.scriptId = item.id
                script.scriptName = item.title
                script.scriptFlag = item.scriptFlag
                LiveEventBus.get<Any>("SelectScript").post(script)
                // Leaves the screen after posting, which hands the pick back to whoever listens on
                // "SelectScript".
                ViewUtils.getActivity(this@ScriptItemView).onBackPressed()
            } else if (item.scriptFlag == 0) {
                //系列本
                SequenceDetailFragment.launch(context, item.id)
            } else {
                // The detail page also receives the data type and the test version type of the
                // item.
                ScriptDetailFragment.start(
                    context,
                    item.id,
                    item.scriptDataType,
                    item.examineVersionType
                )
            }
        }
    }
}
