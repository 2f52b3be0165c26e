/*
 * Dialog that shows a room's name, number and owner, with an OK button that closes it. Set roomNo,
 * roomName and roomOwner before the dialog is shown, because initData copies them into the text
 * views only once.
 */
package app.room.dialog

import app.push.net.onClick
import android.widget.Button
import android.widget.TextView
import app.ui.base.dialog.BaseDialogFragment
import com.yy.eco.R

/**
 * 显示房间名称、房间号和房主的对话框
 */
class GamingErrorFragment : BaseDialogFragment() {
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_gaming_error
    }

    var roomNo = ""
    var roomName = ""
    var roomOwner = ""
    override fun initData() {
        super.initData()

        val tvRoomName = requireView().findViewById<TextView>(R.id.text_room_name)
        tvRoomName.text = roomName

        val tvRoomNo = requireView().findViewById<TextView>(R.id.text_room_no)
        tvRoomNo.text = roomNo

        val tvRoomOwer = requireView().findViewById<TextView>(R.id.text_room_owner)
        tvRoomOwer.text = roomOwner

        val btnConfirm = requireView().findViewById<Button>(R.id.btn_ok)
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // where a plain dismiss would throw.
        btnConfirm.onClick {
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
