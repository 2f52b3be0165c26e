/*
 * Reuses the room-settings dialog to edit an existing room. The constructor seeds the name, remark
 * and type from the room, and initView fills in the rest: it hides the payment and coupon sections
 * and locks the player-count and room-type controls. updateConfirmButton enables OK only when the
 * name is non-blank and at least one of name, access type or start time differs from the room.
 * Pressing OK closes the dialog and hands the settings object to onConfirm.
 */
package app.room.dialog2

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.push.net.ViewUtils
import app.push.net.gone
import app.util.AppUtils
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditRoomDialog(val room: NetworkResponse.RoomVO) : RoomSettingDialog() {

    /**
     * Copies the room's type, its name, and its script title into the inherited state; the script
     * title goes into remark.
     */
    init {
        this.roomType = room.roomType
        settings.roomName = room.roomName
        settings.remark = room.scriptTitle
    }

    override fun initView() {
        super.initView()
        view<TextView>(R.id.text_title).text = "编辑房间"
        view<ButtonDrawable>(R.id.btn_ok).text = AppUtils.getString2(R.string.ok)
        view<RelativeLayout>(R.id.layout_coupon).gone()
        val room = room
        settings.accessType = room.roomAccess.toInt()
        updateAddress(room.shopAddress, room.shopName)
        val cost = view<TextView>(R.id.text_cost)
        cost.text = "支付金额"

        val layoutCost = view<LinearLayout>(R.id.layout_cost)
        layoutCost.gone()

        val layoutServerCost = view<LinearLayout>(R.id.layout_server_cost)
        layoutServerCost.gone()
        view<LinearLayout>(R.id.layout_pay_type).gone()

        // The start time is copied from the room and also formatted with the month-day hour:minute
        // pattern into passcode, the same field ScheduleTimeListener writes its label into.
        settings.startTime = room.scheduleTime
        val pattern: String = "MM月dd日 HH:mm"
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = Date(settings.startTime)
        val formatted = sdf.format(date)
        settings.passcode = formatted

        // One notification after all the writes above, so every bound field refreshes from the
        // room's values.
        settings.notifyChange()
        // With no mode name the label shows the player count instead; for example, maxPlayers 6
        // gives "6人".
        if (room.modeName.isNullOrBlank()) {
            view<TextView>(R.id.text_choose_role_num).text =
                "${room.maxPlayers}人"
        } else {
            view<TextView>(R.id.text_choose_role_num).text = "${room.modeName}"
        }
        view<TextView>(R.id.text_choose_role_num).setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
        // The label is disabled and its icons are cleared, so the player mode cannot be changed
        // while editing.
        view<TextView>(R.id.text_choose_role_num).let {
            it.isEnabled = false
            it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Starts disabled; updateConfirmButton decides when it becomes enabled.
        view<ButtonDrawable>(R.id.btn_ok).isEnabled = false
        // expenseType 30 keeps only the alternate room-type label, disabled, and sets roomType 2;
        // it also hides the pay mode and time rows. Any other value keeps the normal label,
        // disabled, with roomType 1. Both branches hide the total and coupon price texts.
        if (this.room.expenseType == 30) {
            view<RelativeLayout>(R.id.layout_coupon).gone()
            layoutServerCost.gone()
            layoutCost.gone()
            view<LinearLayout>(R.id.layout_pay_type).gone()
            view<LinearLayout>(R.id.layout_pay_mode).gone()
            view<LinearLayout>(R.id.layout_time).gone()
            this.settings.roomType = 2
            view<TextView>(R.id.text_room_type_normal).gone()
            view<TextView>(R.id.text_room_type_moni).isEnabled = false
            view<TextView>(R.id.text_total_price).gone()
            view<TextView>(R.id.text_coupon_price).gone()
        } else {
            this.settings.roomType = 1
            view<TextView>(R.id.text_room_type_moni).gone()
            view<TextView>(R.id.text_room_type_normal).isEnabled = false
            view<TextView>(R.id.text_total_price).gone()
            view<TextView>(R.id.text_coupon_price).gone()
        }
        // OK dismisses first, then passes the current settings to onConfirm; if onConfirm is null,
        // only the dismiss happens.
        ViewUtils.onClick(binding.btnOk) {
            dismissAllowingStateLoss()
            val ss = settings
            onConfirm?.invoke(ss)
        }
    }

    override fun updateConfirmButton() {
        view<ButtonDrawable>(R.id.btn_ok).isEnabled = !settings.roomName.isNullOrBlank()
        // Compares against the original room, so an untouched form keeps OK disabled. For example,
        // moving only the start time enables OK when the name is non-blank.
        if (settings.roomName == room.roomName && settings.accessType == room.roomAccess.toInt() && settings.startTime == room.scheduleTime) {
            view<ButtonDrawable>(R.id.btn_ok).isEnabled = false
        } else {
            if (!settings.roomName.isNullOrBlank()) {
                view<ButtonDrawable>(R.id.btn_ok).isEnabled = true
            }
        }
    }

    /**
     * Overridden with an empty body, so base calls that switch the mode make no change here.
     */
    override fun setMoniMode(isMoni: Boolean) {

    }

}
