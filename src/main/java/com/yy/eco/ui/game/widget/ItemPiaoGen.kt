/*
 * Binds one ticket row from a TicketVO: script title, player count, two cover images, script type
 * name and start time. It also makes the whole row open a ticket detail dialog. All work is in
 * postBindView and is skipped when the cell has no TicketVO. Both images use the same placeholder
 * drawable and a corner value of 6.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import app.util.AppUtils
import app.game.ui.GameRoomHelper
import app.game.dialog.TicketDetailDialog

class ItemPiaoGen(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_piao_gen) {

    override fun postBindView(data: BaseCell<*>?) {
        TDataHelper.getData(data, NetworkResponse.TicketVO::class.java)?.also { ticket ->
            findViewById<TextView>(R.id.text_title).also {
                it.text = ticket.scriptName
            }

            findViewById<TextView>(R.id.text_num).also {
                // Shows the player count with a people suffix, e.g. playerNum 6 gives "6人".
                it.text = "${ticket.playerNum}人"
            }

            findViewById<ImageView>(R.id.image).also {
                ViewUtils.loadRoundImage(ticket.scriptUrl, it, com.jubens.R.drawable.ic_script_def_empty, 6)
            }

            findViewById<ImageView>(R.id.image_script).also {
                // The stub image prefers stubUrl. A null, empty or whitespace-only stubUrl falls
                // back to scriptUrl, so both images then show the same picture.
                if (ticket.stubUrl.isNullOrBlank()) {
                    ViewUtils.loadRoundImage(ticket.scriptUrl, it, com.jubens.R.drawable.ic_script_def_empty, 6)
                } else {
                    ViewUtils.loadRoundImage(ticket.stubUrl, it, com.jubens.R.drawable.ic_script_def_empty, 6)
                }
            }

            // The type label is whatever GameRoomHelper maps scriptType to.
            findViewById<TextView>(R.id.text_type).also {
                GameRoomHelper.getScriptTypeName(ticket.scriptType).also { name ->
                    it.text = name
                }
            }

            // A start time of zero or below counts as unset and shows a dash instead of a
            // formatted date.
            if (ticket.startTime > 0L) {
                findViewById<TextView>(R.id.text_time).also { textView ->
                    textView.text = AppUtils.formatDateMinute(ticket.startTime).toString()
                }
            } else {
                findViewById<TextView>(R.id.text_time).also { textView ->
                    textView.text = "-"
                }
            }

            // The click handler is attached only when binding and its root are non-null. It opens
            // the detail dialog with the ticket id and script type, on the hosting activity's
            // fragment manager under a fixed tag.
            binding?.root?.also { root ->
                ViewUtils.onClick(root) {
                    TicketDetailDialog(ticket.id, ticket.scriptType).show(
                        ViewUtils.getActivity(this).supportFragmentManager,
                        "PiaoGenDetailDialog"
                    )
                }
            }
        }
    }

    companion object {
        const val TYPE = "ItemPiaoGen"
    }
}
