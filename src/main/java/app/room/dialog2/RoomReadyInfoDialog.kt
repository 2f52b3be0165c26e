/*
 * Lets the user check a room and its order before confirming. initView binds ReadyInfoState to the
 * layout and fills it from the RoomVO and the order item's amounts. It also shows or hides the
 * shop block and wires the close, confirm, keyboard and pay-tip actions. Picking a time opens
 * DateTimePickerDialog, whose TimeChangedHandler feeds the chosen text back into the state and may
 * enable the confirm button. Confirming dismisses the dialog and hands the state to onConfirm.
 */
package app.room.dialog2

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import app.push.net.ViewUtils
import app.room.dialog.DateTimePickerDialog
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.RoomReadyBinding
import app.util.AppUtils
import app.util.MoneyFormatter
import com.gyf.immersionbar.ImmersionBar
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_room_ready_info.*

/**
 * 房间信息确认对话框
 */
open class RoomReadyInfoDialog(
    private val roomVO: NetworkResponse.RoomVO,
    private val orderItem: NetworkResponse.GetOrderItemResp) : BaseDialog2() {
    lateinit var binding: RoomReadyBinding

    /**
     * 按钮事件
     */
    var onConfirm: ((viewModel: ReadyInfoState) -> Unit)? = null
    // The content takes 95% of the screen height, so a 2000-pixel screen gives 1900.
    override fun getContentHeight() = (AppUtils.getScreenHeight(context) * 0.95).toInt()
    override fun initImmersionBar() {
        // Sets a white navigation bar with dark icons and non-dark status-bar text. init applies
        // these settings.
        ImmersionBar.with(this).run {
            navigationBarColor(com.jubens.R.color.white)
            statusBarDarkFont(false, 0.2f)
            navigationBarDarkIcon(true, 0.2f)
            init()
        }
    }

    override fun initView() {
        binding = RoomReadyBinding.bind(mRootView)
        // viewModel is initialised when the dialog is constructed, so it already exists here even
        // though it is declared further down.
        binding.setRoomInfoModel(viewModel)

        if (!okEnabled) {
            btn_ok.isEnabled = false
        }

        ViewUtils.onClick(image_close) { this.dismissAllowingStateLoss() }
        // This runs before roomName is filled in below, so the counter starts from the empty
        // initial name and shows "0/15".
        text_num.text = "${viewModel.roomName.length}/15"

        // The dialog is dismissed first, then the state with its current values goes to onConfirm.
        // If no callback is set, only the dismissal happens.
        ViewUtils.onClick(binding.btnOk) {
            this@RoomReadyInfoDialog.dismissAllowingStateLoss()
            onConfirm?.invoke(viewModel)
        }
        viewModel.roomName = roomVO.roomName
        viewModel.roomId = roomVO.roomId.toString()
        viewModel.title = "${roomVO.scriptTitle} | ${roomVO.maxPlayers}人"//剧本 | 人数
        // 0 highlights the public tab, and any other value highlights the private one.
        viewModel.selectAccess(roomVO.roomAccess.toInt())
        // Example: fees of 50 and 5 give "50元(开本费) + 5元(服务费)", using whatever
        // MoneyFormatter.formatPriceByLong returns for each amount.
        viewModel.priceText = "${MoneyFormatter.formatPriceByLong(orderItem.openScriptMoney)}元(开本费) + " +
                "${MoneyFormatter.formatPriceByLong(orderItem.serviceMoney)}元(服务费)"
        viewModel.payAmountText =
            "${MoneyFormatter.formatPriceByLong(orderItem.payAmount)}元"

        val shopAddress = roomVO.shopAddress
        val shopName = roomVO.shopName
        // The shop block is hidden only when both address and name are blank. Each nonblank value
        // is copied separately.
        if (shopAddress.isNullOrBlank() && shopName.isNullOrBlank()) {
            layout_address.visibility = View.GONE
        } else {
            layout_address.visibility = View.VISIBLE
            if (shopAddress.isNullOrBlank().not()) {
                viewModel.shopAddress = shopAddress
                // 刷新门店地址绑定
                viewModel.notifyPropertyChanged(58)
            }

            if (shopName.isNullOrBlank().not()) {
                viewModel.shopName = shopName
                // 刷新门店名称绑定
                viewModel.notifyPropertyChanged(59)
            }
        }

        // The plain assignments above send no notifications, so this makes the binding reread
        // every field.
        viewModel.notifyChange()

        val editText = edit_name
        // Hides the keyboard on the Done action but returns false, so the editor's default
        // handling of the action still runs.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppUtils.hideKeyboard(editText)
            }
            false
        }
        ViewUtils.onClick(btn_pay_tip) {
            GamePayTipDialog().show(childFragmentManager, "GamePayTipDialog")
        }
    }

    // Starts as true. initView disables the confirm button only when this is false.
    private var okEnabled = true
    private val viewModel = ReadyInfoState()

    inner class ReadyInfoState : BaseObservable() {
        var roomName = ""
        var roomId = ""
        var title = ""//剧本 | 人数
        var shopName = ""
        var shopAddress = ""
        var priceText = "0元"
        var payAmountText = ""
        // Holds the last time text reported by the picker through onTextChanged.
        var inputText = ""

        /**
         * 按公开或私密切换标签
         */
        fun selectAccess(type:Int) {
            if (type == 0) { //公开
                applyTabStyle(true, binding.textAccessPub, R.drawable.ic_flag_pub)
                applyTabStyle(false, binding.textAccessPri, R.drawable.ic_create_invite_nol)
            } else { //私密
                applyTabStyle(false, binding.textAccessPub, R.drawable.ic_flag_pub_nol)
                applyTabStyle(true, binding.textAccessPri, R.drawable.ic_create_invite_stc)
            }
        }

        // The picker's confirm callback is a TimeChangedHandler bound to this state. It passes the
        // picked time back through onTextChanged.
        fun onDateChange(view: View) {
            DateTimePickerDialog().apply {
                onConfirmListener = TimeChangedHandler(this@ReadyInfoState)
            }.show(childFragmentManager, "DateTimePickerDialog")
        }

        fun onNameTextChanged(s: android.text.Editable?) {
            // Shows the current length out of 15, counting a null Editable as 0. For example, a
            // 7-character name gives "7/15".
            text_num.text = "${s?.length ?: 0}/15"
        }

        fun onTextChanged(value:String) {
            inputText = value
            // Enables confirm only when shopAddress and roomName are both nonblank. This method
            // never disables the button.
            if (shopAddress.isNotBlank() && roomName.isNotBlank()) {
                btn_ok.isEnabled = true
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
            // The chosen tab is highlighted with the theme text colour and rounded background. An
            // unchosen tab is set GONE instead.
            if (canUse) {
                textView.setTextColor(
                    AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419)
                )
                textView.setBackground(
                    AppUtils.getDrawable2(com.jubens.R.drawable.bg_d1fb71_color_round_8)
                )
                // A zero or negative id leaves the tab's drawables unchanged.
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

    override fun setLayoutId(): Int {
        return R.layout.dialog_room_ready_info
    }
}
