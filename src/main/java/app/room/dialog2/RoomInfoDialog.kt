/*
 * Shows a read-only summary of a room. initView copies RoomVO fields into an observable
 * RoomInfoState bound to the layout, then fills or hides the shop block and styles the access and
 * payment tabs. Last, notifyChange makes the binding reread every field. The inner state class
 * reads the dialog's binding, so its tab methods work only after initView has assigned it.
 */
package app.room.dialog2

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.DialogRoomInfoBinding
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_room_info.*
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 房间信息对话框
 */
open class RoomInfoDialog(private val roomVO: NetworkResponse.RoomVO) : BaseDialog2() {
    lateinit var binding: DialogRoomInfoBinding
    private val state = RoomInfoState()

    override fun initView() {
        binding = DialogRoomInfoBinding.bind(mRootView)
        state.roomName = roomVO.roomName
        // For example, scriptTitle "A" with maxPlayers 6 gives "A | 6人".
        state.title = "${roomVO.scriptTitle} | ${roomVO.maxPlayers}人"
        binding.roomInfoModel = state
        ViewUtils.onClick(image_close) { this.dismissAllowingStateLoss() }

        val shopAddress = roomVO.shopAddress
        val shopName = roomVO.shopName
        // The address row is hidden only when both values are null or blank. Otherwise each
        // nonblank value is copied on its own, so a blank one keeps the state's empty default.
        if (shopAddress.isNullOrBlank() && shopName.isNullOrBlank()) {
            layout_address.visibility = View.GONE
        } else {
            layout_address.visibility = View.VISIBLE
            if (shopAddress.isNullOrBlank().not()) {
                state.shopAddress = shopAddress
                // 刷新门店地址绑定
                state.notifyPropertyChanged(58)
            }

            if (shopName.isNullOrBlank().not()) {
                state.shopName = shopName
                // 刷新门店名称绑定
                state.notifyPropertyChanged(59)
            }
        }

        val userLevelLimit = roomVO.userLevelLimit
        // roomAccess 0 highlights the public tab and hides the private one. Any other value does
        // the reverse, because applyTabStyle with false sets the tab GONE.
        if (roomVO.roomAccess.toInt() == 0) {
            state.applyTabStyle(
                true,
                binding.textAccessPub,
                R.drawable.ic_flag_pub
            )
            state.applyTabStyle(false, binding.textAccessPri, R.drawable.ic_create_invite_nol)
        } else {
            state.applyTabStyle(false, binding.textAccessPub, R.drawable.ic_flag_pub_nol)
            state.applyTabStyle(
                true,
                binding.textAccessPri,
                R.drawable.ic_create_invite_stc
            )
        }

        val sdf = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
        // For example, a schedule of 5 March at 14:30 formats as "03月05日 14:30". No year is shown.
        state.scheduleText = sdf.format(roomVO.scheduleTime)
        // Story-running room types keep the textPayScan tab. All other types keep the
        // textPayAverage tab.
        if (GameRoomHelper.isStoryRunningType(roomVO.roomType)) {
            state.selectAccess(1)
        } else {
            state.selectAccess(2)
        }

        // The plain fields above were set without notifications, so this makes the binding reread
        // all of them.
        state.notifyChange()
        ViewUtils.onClick(btn_pay_tip) {
            GamePayTipDialog().show(childFragmentManager, "GamePayTipDialog")
        }
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_room_info
    }

    inner class RoomInfoState : BaseObservable() {
        var roomName = ""
        var title = ""
        var shopName = ""
        var shopAddress = ""
        var scheduleText = ""
        var extraText = ""

        /**
         * 按支付方式切换标签
         */
        fun selectAccess(type: Int) {
            // Type 1 keeps textPayScan and hides textPayAverage. Any other value does the reverse.
            // The icon argument 0 leaves each tab's drawables as they are.
            if (type == 1) {
                applyTabStyle(false, binding.textPayAverage, 0)
                applyTabStyle(true, binding.textPayScan, 0)
            } else {
                applyTabStyle(true, binding.textPayAverage, 0)
                applyTabStyle(false, binding.textPayScan, 0)
            }
        }

        /**
         * 选中时高亮标签并设置图标，否则隐藏
         */
        fun applyTabStyle(
            canUse: Boolean,
            textView: TextView,
            @DrawableRes use: Int,
        ) {
            // The chosen tab gets the highlight colour and rounded background. An unchosen tab is
            // set GONE, so its icon argument has no effect.
            if (canUse) {
                textView.setTextColor(
                    AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419)
                )
                textView.setBackground(
                    AppUtils.getDrawable2(com.jubens.R.drawable.bg_d1fb71_color_round_8)
                )
                // A zero or negative id skips setting the icon, which is how selectAccess keeps
                // the pay tabs' existing drawables.
                if (use > 0) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getDrawable2(use),
                        null, null, null
                    )
                }
            } else {
                textView.visibility = View.GONE
            }
        }
    }
}
