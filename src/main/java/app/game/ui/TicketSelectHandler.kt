/*
 * Reacts to a chosen ticket stub by writing its id into the fragment's playDetail, swapping which
 * of two labels is visible, and opening a TicketDetailDialog for that id.
 */
package app.game.ui

import android.view.View
import android.widget.TextView
import app.game.dialog.TicketDetailDialog
import app.push.net.ViewUtils
import com.yy.eco.R

/**
 * 选中票根后记录票根 id，显示票根文字并隐藏创建入口，再弹出票根详情
 */
class TicketSelectHandler(private val owner: PiaoGenFragment) : (Long) -> Unit {
    override fun invoke(ticketId: Long) {
        // playDetail must already be set, because both uses here assert it is non-null.
        owner.playDetail!!.ticketId = ticketId
        owner.requireView().findViewById<TextView>(R.id.text_piaogeng).visibility = View.VISIBLE
        owner.requireView().findViewById<TextView>(R.id.text_create_piaogeng).visibility = View.GONE
        // The dialog type is playDetail.type converted to Int, and the fragment manager comes from
        // the activity that ViewUtils.getActivity finds for the fragment.
        TicketDetailDialog(ticketId,
            owner.playDetail!!.type.toInt())
            .show(
                ViewUtils
                    .getActivity(owner)
                    .supportFragmentManager,
                "PiaoGenDetailDialog"
            )
    }

}
