package app.room.dialog2

import android.view.View
import android.widget.TextView
import app.push.net.onClick
import app.ui.base.dialog.BaseDialog
import app.ui.base.dialog.BaseDialog2
import com.jubens.R

/**
 * The room screen's more menu: share, room info and exit (leave or dissolve); each entry hands
 * this dialog to its action. Story-running rooms show the box-office tip instead of share.
 */
class RoomMoreDialog : BaseDialog2() {
    var shareAction: ((BaseDialog) -> Unit)? = null
    var roomInfoAction: ((BaseDialog) -> Unit)? = null
    var exitAction: ((BaseDialog) -> Unit)? = null
    var exitText = ""
    var showPiaofangTip = false

    override fun setLayoutId(): Int = R.layout.dialog_room_more

    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.text_share).run {
            visibility = if (showPiaofangTip) View.GONE else View.VISIBLE
            onClick { shareAction?.invoke(this@RoomMoreDialog) }
        }
        findViewById<View>(R.id.text_piaofang_tip).visibility = if (showPiaofangTip) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_room_info).onClick { roomInfoAction?.invoke(this@RoomMoreDialog) }
        findViewById<TextView>(R.id.text_exit).run {
            if (exitText.isNotBlank()) text = exitText
            onClick { exitAction?.invoke(this@RoomMoreDialog) }
        }
        findViewById<TextView>(R.id.text_cancel).onClick { dismissAllowingStateLoss() }
    }
}
