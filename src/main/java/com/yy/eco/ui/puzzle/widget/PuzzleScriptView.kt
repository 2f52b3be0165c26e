/*
 * Renders one puzzle script cell from a ScriptBasicVO: title, player count, summary and a
 * pass-status label. A tap opens PuzzleDetailFragment with the script serialized to JSON. TYPE is
 * the key the script loaders and consumers report their items under.
 */
package com.yy.eco.ui.puzzle.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.common.ext.onClick
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.util.AppUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.puzzle.detail.PuzzleDetailFragment
import com.tmall.wireless.tangram.structure.BaseCell

/**
 * 谜题剧本
 */
class PuzzleScriptView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_puzzle_script) {

    override fun postBindView(itemData: BaseCell<*>?) {
        // If no ScriptBasicVO can be read, nothing is updated and no click handler is set.
        val data =
            TDataHelper.getData(itemData, NetworkResponse.ScriptBasicVO::class.java) ?: return
        findViewById<TextView>(R.id.text_name).text = data.title
        // A roleNum above 1 shows, for example, 4 as 4人. Values of 1, 0 or below all show 单人.
        if (data.roleNum > 1) {
            findViewById<TextView>(R.id.text_num).text = "${data.roleNum}人"
        } else {
            findViewById<TextView>(R.id.text_num).text = "单人"
        }
        findViewById<TextView>(R.id.text_desc).text = data.summary
        // Only status 2 counts as passed. Status 1 and every other value show the not-passed label
        // in the other color.
        if (data.passStatus == 2) {
            findViewById<TextView>(R.id.text_status).apply {
                text = "已通关"
                setTextColor(AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4))
            }
        } else {
            findViewById<TextView>(R.id.text_status).apply {
                text = "未通关"
                setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
            }
        }
        getBinding()?.root?.onClick {
            val bundle = Bundle()
            // The script is serialized at tap time from the data bound here and passed under the
            // key data.
            bundle.putString("data", JSON.toJSONString(data))
            CommonActivity.startFragment(context, PuzzleDetailFragment::class.java, bundle)
        }
    }

    companion object {
        const val TYPE = "PuzzleScriptView"
    }
}
