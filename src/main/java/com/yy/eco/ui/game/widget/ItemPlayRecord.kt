/*
 * Binds one play-record row from a PlayScriptVO: cover, title, mode flag, script type, start and
 * end times, cost and a coloured status label. Tapping the row pushes a detail fragment for that
 * record. Everything is done in a single pass in postBindView, reading each field of the extracted
 * object in turn. Times and status have fallbacks, so unset or unknown values still leave the row
 * in a defined state.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.MoneyFormatter
import app.game.ui.GameRoomHelper
import app.game.ui.PiaoGenFragment

class ItemPlayRecord(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_play_record) {

    override fun postBindView(data: BaseCell<*>?) {
        val data = TDataHelper.getData(data, NetworkResponse.PlayScriptVO::class.java)

        findViewById<ImageView>(R.id.image).also {
            ViewUtils.loadRoundImage(data.scriptCoverUrl, it, com.jubens.R.drawable.ic_script_empty, 6)
        }

        findViewById<TextView>(R.id.text_title).also {//标题
            it.text = data.scriptTitle
        }

        findViewById<TextView>(R.id.text_online).also {//模式
            // The mode flag and the type name both derive from data.type. bindScriptFlag writes
            // straight into the view, while getScriptTypeName returns text.
            GameRoomHelper.bindScriptFlag(data.type, it)
        }
        findViewById<TextView>(R.id.text_type).also {//剧本类型
            it.text = GameRoomHelper.getScriptTypeName(data.type)
        }

        // A start time of zero or below means not set and shows a dash after the label, e.g. 0
        // gives "开始：—".
        if (data.startTime > 0L) {
            findViewById<TextView>(R.id.text_time_start).also { textView ->//组局开始时间
                textView.text = "开始：${AppUtils.formatDateMinute(data.startTime)}"
            }
        } else {
            findViewById<TextView>(R.id.text_time_start).also { textView ->//组局开始时间
                textView.text = "开始：—"
            }
        }

        // The same rule applies to the end time. A record with a start but no end shows a real
        // start date and a dash for the end.
        if (data.endTime > 0L) {
            findViewById<TextView>(R.id.text_time_end).also { textView ->//组局结束时间
                textView.text = "结束：${AppUtils.formatDateMinute(data.endTime)}"
            }
        } else {
            findViewById<TextView>(R.id.text_time_end).also { textView ->//组局结束时间
                textView.text = "结束：—"
            }
        }

        findViewById<TextView>(R.id.text_cost).also {
            // The cost is openScriptMoney run through MoneyFormatter.formatPriceByLong, with the
            // yuan sign in front.
            it.text = "¥${MoneyFormatter.formatPriceByLong(data.openScriptMoney)}"
        }

        // Visibility is reset before the switch because the else branch hides the label. Without
        // this reset, a view bound again after an unknown status would keep its label hidden.
        findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
        // Status 2 shows "in progress" in the highlight colour. Status 3 shows "ended" and 4 or 5
        // show "refund", both in grey. Any other value hides the label; e.g. status 5 gives a grey
        // refund label and status 1 gives none.
        when (data.status.toInt()) {//状态：2：进行中；3：已结束；4、5：退款
            2 -> {
                findViewById<TextView>(R.id.text_status).also {
                    it.text = "进行中"
                }
                findViewById<TextView>(R.id.text_status).also {
                    it.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
                }
            }
            3 -> {
                findViewById<TextView>(R.id.text_status).also {
                    it.text = "已结束"
                }
                findViewById<TextView>(R.id.text_status).also {
                    it.setTextColor(AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4))
                }
            }
            4,5 -> {
                findViewById<TextView>(R.id.text_status).also {
                    it.text = "退款"
                }
                findViewById<TextView>(R.id.text_status).also {
                    it.setTextColor(AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4))
                }
            }
            else -> {
                findViewById<TextView>(R.id.text_status).also { textView ->
                    textView.visibility = View.GONE
                }
            }
        }

        // A click pushes a PiaoGenFragment through the activity's navController, passing data.id
        // under the key "id".
        rootView.also {
            ViewUtils.onClick(it) {
                PiaoGenFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        putLong("id", data.id)
                    }
                    ViewUtils.getActivity(this).navController.pushFragment(fragment)
                }
            }
        }
    }

    companion object {
        const val TYPE = "ItemPlayRecord"
    }

}
