/*
 * Builds the dialog where a player sets up a room for a script: access, room type, who pays and
 * how, room name, store and price. initView binds the layout to the inner RoomSettings model,
 * whose tab setters restyle their tabs and re-run updateConfirmButton. It then fills prices and
 * pay options from scriptDetail. Price lines go through updatePriceText, and changing the room
 * type posts setMoniMode, which swaps the buttons and rebuilds the fee text. Both confirm buttons
 * check real-name status, a chosen headcount and a default nickname before they dismiss and hand
 * settings to onConfirm.
 */
package app.room.dialog2

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import app.game.ui.GameRoomHelper
import app.mine.labels.ChangeNameDialog
import app.room.dialog.DateTimePickerDialog
import app.room.dialog.MessageDialog as RoomTipDialog
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.binding.RoomSettingBinding
import app.util.AppUtils
import app.util.ClickSpan
import app.util.EventDispatcher
import app.util.MoneyFormatter
import app.util.SafeObserver
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog2
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.jakewharton.rxbinding3.widget.textChanges
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import ui.dialog.auth.RealNameAuthDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The constructor's roomType parameter is stored in the roomType property declared below it,
 * which initView and the auto-open check read.
 */
open class RoomSettingDialog(
    val scriptDetail: NetworkResponse.ScriptDetailVO? = null,
    roomType: Int = 0,
    val autoOpen: Boolean = false,
) : BaseDialog2() {
    /**
     * Receives settings after either confirm button has already dismissed the dialog; when null,
     * confirming only closes the dialog.
     */
    var onConfirm: ((RoomSettings) -> Unit)? = null
    /**
     * Assigned first thing in initView. Every RoomSettings tab setter reads it, so setting
     * accessType, roomType, payType or payMode before initView throws on the uninitialized
     * lateinit.
     */
    lateinit var binding: RoomSettingBinding
    /**
     * The kind of room the dialog was opened for, tested with GameRoomHelper.isStoryRunningType to
     * pick the locked-down pay and access setup. Inside RoomSettings, the same name refers to that
     * class's own roomType (1 normal, 2 simulated) instead.
     */
    var roomType: Int = roomType
    var store: NetworkResponse.StoreVO? = null
    var createTime: Long = 0
    var priceText = ""
    var discountText = ""

    /**
     * Created together with the dialog, before binding exists. Its initializers write backing
     * fields directly, so no setter, and no binding access, runs until initView assigns values.
     */
    val settings = RoomSettings()

    /**
     * Observable model shared with the layout binding. Fields backed by tabs have setters that
     * restyle the matching pair of tabs and recompute the confirm button. The other fields have no
     * setter logic, so the dialog calls notifyPropertyChanged itself after changing totalPrice,
     * storeAddress or storeName.
     */
    inner class RoomSettings : BaseObservable() {
        var accessType = 0
            set(value) {
                field = value
                // Only 0 highlights the public tab; any other value highlights the private one. In
                // the story-running setup, initView forces 1 and hides the public tab.
                if (value == 0) {
                    styleTabButton(true, binding.textAccessPub, com.jubens.R.drawable.ic_flag_pub)
                    styleTabButton(false, binding.textAccessPri, com.jubens.R.drawable.ic_create_invite_nol)
                } else {
                    styleTabButton(false, binding.textAccessPub, com.jubens.R.drawable.ic_flag_pub_nol)
                    styleTabButton(true, binding.textAccessPri, com.jubens.R.drawable.ic_create_invite_stc)
                }
                updateConfirmButton()
            }
        var startTime = 0L
        var serverTime = 0L
        // Starts as the current nickname plus a room suffix. The counter shows its length out of
        // 15, and the confirm handlers check whether it still contains the old nickname before
        // offering a rename.
        var roomName = "${UserCenter.getInstance().nickName}的房间"
        var remark = ""
        var storeName = ""
        var storeAddress = ""
        var passcode = ""
            set(value) {
                field = value
                // This enable is provisional: updateConfirmButton runs right after it and sets the
                // button's final state.
                if (storeAddress.isBlank().not() && roomName.isBlank().not()) {
                    findViewById<ButtonDrawable>(R.id.btn_ok).isEnabled = true
                }
                updateConfirmButton()
            }
        // Display string for the fee breakdown. initView and setMoniMode(false) rebuild it and
        // push it with notifyPropertyChanged.
        var totalPrice = "0元"
        // Text of the service fee. The fee stream clears it while the fee field is empty, and
        // setMoniMode(false) reads it to keep the price lines hidden in that case.
        var serviceFee = ""
        // initView stores scriptDetail.formatCost here, and setMoniMode(false) formats this value
        // back as the opening fee.
        var roomId = -1L
        var roomType = 1 // 1-正式开本 2-模拟开本
            set(value) {
                field = value
                if (value == 1) {
                    styleTabButton(true, binding.textRoomTypeNormal)
                    styleTabButton(false, binding.textRoomTypeMoni)
                    // setMoniMode is posted to the main handler, so the button and price swap
                    // happens on a later pass of the main loop, after this setter and
                    // updateConfirmButton have returned.
                    EventDispatcher.getInstance().mainHandler.post {
                        setMoniMode(false)
                    }
                } else {
                    styleTabButton(true, binding.textRoomTypeMoni)
                    styleTabButton(false, binding.textRoomTypeNormal)
                    EventDispatcher.getInstance().mainHandler.post {
                        setMoniMode(true)
                    }
                }
                updateConfirmButton()
            }
        var payType = 2 // 1-扫码支付 2-AA支付
            set(value) {
                field = value
                // Only 1 selects the scan tab. Every other value, not just 2, selects the AA tab.
                if (value == 1) {
                    styleTabButton(false, binding.textPayAverage)
                    styleTabButton(true, binding.textPayScan)
                } else {
                    styleTabButton(true, binding.textPayAverage)
                    styleTabButton(false, binding.textPayScan)
                }
                updateConfirmButton()
            }
        var payMode = 1 //1-自己支付 2-房客支付
            set(value) {
                field = value
                // Only 1 highlights the self-pay tab. Any other value highlights the guest-pay
                // tab.
                if (value == 1) {
                    styleTabButton(true, binding.textPayMyself)
                    styleTabButton(false, binding.textPayOther)
                } else {
                    styleTabButton(true, binding.textPayOther)
                    styleTabButton(false, binding.textPayMyself)
                }
                updateConfirmButton()
            }
        var extraInfo = ""
        // Stays blank until a headcount mode is picked. While it is blank and
        // scriptDetail.modeFlag is true, both confirm buttons refuse to go on. initView prefills
        // it from strMode when the script has no mode choice.
        var roleMode = ""

        // The layout's binding hands its clicks and the name field's edits on here. Its names
        // follow other fields than the tabs they sit on: selectRoomType runs on the access tabs
        // (0 public, 1 private), selectPayMode on the room type tabs and selectRoleNumType on the
        // pay mode tabs.
        fun onDateClick(view: View) {
            // The picker opens as a child of this dialog, and its confirm listener is built from
            // this RoomSettings instance.
            DateTimePickerDialog().apply {
                onConfirmListener = ScheduleTimeListener(this@RoomSettings)
            }.show(childFragmentManager, "DateTimePickerDialog")
        }

        fun selectRoomType(type: Int) {
            accessType = type
        }

        fun selectPayMode(type: Int) {
            roomType = type
        }

        fun selectPayType(type: Int) {
            payType = type
        }

        fun selectRoleNumType(type: Int) {
            payMode = type
        }

        fun afterTextChanged(s: Editable) {
            // The counter shows the current length against 15; for example, 7 characters show
            // 7/15.
            findViewById<TextView>(R.id.text_num).text = "${s.length}/15"
            updateConfirmButton() // roomName already holds the edit (the binding's title watcher runs first)
        }

        // Selected tabs get dark text on one rounded background, unselected tabs gray text on
        // another. The left icon changes only when resId is positive; with the default 0 the tab
        // keeps the drawable it had, so the access tabs are the only pair whose icons change.
        fun styleTabButton(selected: Boolean, textView: TextView, resId: Int = 0) {
            if (selected) {
                textView.setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419))
                textView.background = AppUtils.getDrawable2(com.jubens.R.drawable.bg_d1fb71_color_round_8)
            } else {
                textView.setTextColor(AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4))
                textView.background = AppUtils.getDrawable2(com.jubens.R.drawable.bg_f3f6f7_color_round_8)
            }
            if (resId > 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    AppUtils.getDrawable2(resId),
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun getContentHeight(): Int {
        // The content takes 80% of the screen height, truncated by toInt; for example, a 2000 px
        // screen gives 1600.
        return (AppUtils.getScreenHeight(context) * 0.8).toInt()
    }

    override fun initImmersionBar() {
        // Dark status-bar text, and a white navigation bar with light icons; init applies the
        // settings.
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.navigationBarColor(com.jubens.R.color.white)
        immersionBar.navigationBarDarkIcon(false, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    /**
     * Generic shorthand for findViewById, with the view type inferred at the call site.
     */
    fun <T : View> view(id: Int): T = findViewById(id)

    override fun initView() {
        // Must come before any settings setter below, since those setters style views through
        // binding.
        binding = RoomSettingBinding.bind(mRootView)
        binding.roomSettingInfo = settings

        // Story-running rooms get a fixed setup: scan payment, guests paying, and private access
        // with the private tab disabled and the public tab hidden; the room type tabs are shown.
        // Other rooms use AA payment and hide the room type tabs.
        if (GameRoomHelper.isStoryRunningType(roomType)) {
            settings.payType = 1
            settings.payMode = 2
            binding.layoutPayMode.visibility = View.GONE
            binding.textPayAverage.visibility = View.GONE
            binding.layoutPayType.visibility = View.GONE
            binding.textPayScan.visibility = View.VISIBLE
            settings.accessType = 1
            binding.textAccessPub.visibility = View.GONE
            binding.textAccessPri.isEnabled = false
            findViewById<LinearLayout>(R.id.layout_room_type).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_coupon).visibility = View.VISIBLE
        } else {
            settings.payType = 2
            binding.textPayAverage.visibility = View.VISIBLE
            binding.textPayScan.visibility = View.GONE
            binding.layoutPayType.visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_room_type).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_coupon).visibility = View.VISIBLE
        }

        ViewUtils.onClick(findViewById<ImageView>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }

        findViewById<TextView>(R.id.text_num).text = "${settings.roomName.length}/15"

        ViewUtils.onClick(binding.btnOk) {
            // The checks run in order: real-name verification, then a chosen headcount when the
            // script needs one, then a default nickname. Only when all three pass is the dialog
            // dismissed and onConfirm called.
            if (UserCenter.getInstance().verifiedFlag.not()) {
                RealNameAuthDialog().show((context as BaseActivity).supportFragmentManager,"RealnameAuthDialog")
            } else {
                // modeFlag must be exactly true for this check to fire, so a null scriptDetail
                // skips it.
                if (settings.roleMode.isBlank() && scriptDetail?.modeFlag == true) {
                    ViewUtils.showToast("请先选择房间人数")
                } else {
                    if (ChangeNameDialog.isDefaultNickName()) {
                        val oldName = UserCenter.getInstance().nickName
                        // Whether the room name still carries the nickname is captured before the
                        // rename and passed, with the old name, to the callback that runs when the
                        // rename dialog is dismissed.
                        val containsOldName = settings.roomName.contains(oldName)
                        ChangeNameDialog().apply {
                            dismissCallback = ChangeNickNameAction(this@RoomSettingDialog, containsOldName, oldName)
                            show(this@RoomSettingDialog.childFragmentManager, "ChangeNameDialog")
                        }
                    } else {
                        // Dismissal comes before onConfirm, so the callback runs while the dialog
                        // is already closing.
                        dismissAllowingStateLoss()
                        onConfirm?.invoke(settings)
                    }
                }
            }
        }

        // Same checks as the pay button, used in simulated mode; the only difference is that
        // ChangeNickNameTaskAction goes to the rename dialog.
        ViewUtils.onClick(binding.btnMoni) {
            if (UserCenter.getInstance().verifiedFlag.not()) {
                RealNameAuthDialog().show((context as BaseActivity).supportFragmentManager,"RealnameAuthDialog")
            } else {
                if (settings.roleMode.isBlank() && scriptDetail?.modeFlag == true) {
                    ViewUtils.showToast("请先选择房间人数")
                } else {
                    if (ChangeNameDialog.isDefaultNickName()) {
                        val oldName = UserCenter.getInstance().nickName
                        val containsOldName = settings.roomName.contains(oldName)
                        ChangeNameDialog().apply {
                            dismissCallback = ChangeNickNameTaskAction(this@RoomSettingDialog, containsOldName, oldName)
                            show(this@RoomSettingDialog.childFragmentManager, "ChangeNameDialog")
                        }
                    } else {
                        dismissAllowingStateLoss()
                        onConfirm?.invoke(settings)
                    }
                }
            }
        }

        // Sets the initial enabled state from the default room name, before any edit.
        updateConfirmButton()

        // Every step in this block uses the script's fields. Without scriptDetail, the prices, pay
        // options, coupon and headcount stay as the layout and the setup above left them.
        scriptDetail?.apply {
            settings.roomId = formatCost
            updateAddress(storeAddress, storeName)

            // Pay mode follows the two pay switches. For story-running rooms, guests pay unless
            // the native switch is 1 and the JS switch is 0.
            if (GameRoomHelper.isStoryRunningType(roomType)) {
                if (weiXinNativePaySwitch == 1) {
                    if (weiXinJSPaySwitch == 0) {
                        settings.payMode = 1
                    } else {
                        settings.payMode = 2
                    }
                } else {
                    settings.payMode = 2
                }
            } else {
                // For other rooms, the self-pay tab shows unless only the JS switch is on, and the
                // guest tab shows only when the JS switch is 1. Traced: native 0 and JS 1 give
                // guest-only with payMode 2; native 1 and JS 1 show both with payMode 1; native 0
                // and JS 0 give self-only with payMode 1.
                if (weiXinNativePaySwitch == 1) {
                    findViewById<TextView>(R.id.text_pay_myself).visibility = View.VISIBLE
                    settings.payMode = 1
                } else if (weiXinJSPaySwitch ==1) {
                    findViewById<TextView>(R.id.text_pay_myself).visibility = View.GONE
                    settings.payMode = 2
                } else {
                    findViewById<TextView>(R.id.text_pay_myself).visibility = View.VISIBLE
                    settings.payMode = 1
                }

                if (weiXinJSPaySwitch == 1) {
                    findViewById<TextView>(R.id.text_pay_other).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.text_pay_other).visibility = View.GONE
                    settings.payMode = 1
                }
            }

            findViewById<TextView>(R.id.text_coupon).apply {
                // A free trial gets a plain blue label with no icons and no click handler.
                // Otherwise the label gets a red dot and an arrow, and a click opens the coupon
                // flow.
                if (freeOpenStatus == 1) {
                    text = "免费试本"
                    setTextColor(AppUtils.getColor2(com.jubens.R.color.color_3585FD))
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    text = "请选择优惠"
                    setTextColor(AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4))
                    setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getDrawable2(com.jubens.R.drawable.ic_red_dot),
                        null,
                        AppUtils.getDrawable2(com.jubens.R.drawable.ic_arrow_right),
                        null
                    )
                    ViewUtils.onClick(this) {
                        // An H5 token is requested first. CouponTokenConsumer receives the
                        // response, together with an H5TokenClickHandler bound to this dialog.
                        RequestSender.sendRequest(
                            NetworkRequest.GetH5TokenReq(),
                            NetworkResponse.GetH5TokenResp::class.java
                        ).subscribe(SafeObserver<NetworkResponse.GetH5TokenResp>(CouponTokenConsumer(H5TokenClickHandler(this@RoomSettingDialog))))
                    }
                }
            }

            // Fixed fee: formatCost plus serveCost is known up front, so the breakdown, the pay
            // button and the total are set once. For example, formatCost 3000 and serveCost 500
            // sum to 3500, which formatPriceByLong renders for both the button and the total line.
            if (fillInServiceCost == 0) { //不需要输入服务费
                findViewById<TextView>(R.id.text_cost).text = "应付金额"
                if (serveCost == 0L) {
                    settings.totalPrice = "${MoneyFormatter.formatPriceByLong(formatCost)}元（开本费）"
                } else {
                    settings.totalPrice =
                        "${MoneyFormatter.formatPriceByLong(formatCost)}元（开本费） + ${MoneyFormatter.formatPriceByLong(serveCost)}元（服务费）"
                }
                findViewById<LinearLayout>(R.id.layout_server_cost).visibility = View.GONE
                val costPrice = serveCost + formatCost
                findViewById<ButtonDrawable>(R.id.btn_ok).text =
                    "支付${MoneyFormatter.formatPriceByLong(costPrice)}元开房"
                updatePriceText(MoneyFormatter.formatPriceByLong(costPrice), "")
            } else {
                // The fee is typed in: the breakdown shows only the opening fee, serviceFee starts
                // from serveCost, and the total waits for input in edit_fee.
                settings.totalPrice = "${MoneyFormatter.formatPriceByLong(formatCost)}元"
                settings.serviceFee = MoneyFormatter.formatPriceByLong(serveCost).toString()
                findViewById<LinearLayout>(R.id.layout_server_cost).visibility = View.VISIBLE
                // textChanges emits the field's current text on subscribe and then each edit.
                // debounce passes a value only after 300 ms without further edits, and the results
                // are handled on the main thread because they touch views.
                findViewById<EditText>(R.id.edit_fee).textChanges()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        // A blank fee stops the chain here. serviceFee is cleared, the button asks
                        // for a fee and both price lines hide; setMoniMode(false) honors this
                        // later through the blank serviceFee.
                        if (it.isBlank()) {
                            settings.serviceFee = ""
                            updateConfirmButton()
                            findViewById<ButtonDrawable>(R.id.btn_ok).text = "请输入服务费以计算房费"
                            findViewById<TextView>(R.id.text_total_price).visibility = View.GONE
                            findViewById<TextView>(R.id.text_coupon_price).visibility = View.GONE
                            false
                        } else {
                            true
                        }
                    }
                    .subscribe(SafeObserver<CharSequence> {
                        // The typed text is parsed into a long, added to formatCost and formatted
                        // back. For example, a parsed 500 plus formatCost 3000 gives 3500 on the
                        // button and on the total line, with no coupon part.
                        settings.serviceFee = "$it"
                        val totalPrice =
                            MoneyFormatter.formatPriceByLong(MoneyFormatter.parsePriceToLong("$it") + formatCost)
                        findViewById<ButtonDrawable>(R.id.btn_ok).text = "支付${totalPrice}元开房"
                        updatePriceText(totalPrice, "")
                        updateConfirmButton()
                    })
            }

            // A script without headcount modes fixes the choice. The selector is disabled and
            // shows modeName, or roleNum followed by 人, and roleMode is prefilled from strMode.
            if (!modeFlag) {
                findViewById<TextView>(R.id.text_choose_role_num).apply {
                    isEnabled = false
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    text = if (modeName.isNullOrBlank()) {
                        "${roleNum}人"
                    } else {
                        modeName
                    }
                    settings.roleMode = strMode ?: ""
                    setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419))
                }
            } else {
                findViewById<TextView>(R.id.text_choose_role_num).isEnabled = true
            }

            // Picking a headcount goes through an H5 token fetched by GameRoomHelper and handled
            // by ModeTokenHandler.
            ViewUtils.onClick(findViewById<TextView>(R.id.text_choose_role_num)) {
                GameRoomHelper.fetchH5Token(ModeTokenHandler(H5TokenClickHandler(this@RoomSettingDialog)))
            }

            // Plain fields were written above without notifying, so these generated binding ids
            // are refreshed to push the new values to the layout.
            settings.notifyPropertyChanged(67)
            settings.notifyPropertyChanged(69)
        }

        // After hiding the keyboard, returning false leaves the IME action to default handling.
        findViewById<EditText>(R.id.edit_name).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppUtils.hideKeyboard(findViewById<EditText>(R.id.edit_name))
            }
            false
        }

        ViewUtils.onClick(findViewById<ImageView>(R.id.btn_pay_tip)) {
            GamePayTipDialog().show(childFragmentManager, "GamePayTipDialog")
        }

        // Explains simulated opening: one DM and one player only, and the room dissolves after 30
        // minutes.
        ViewUtils.onClick(findViewById<ImageView>(R.id.btn_moni_tip)) {
            RoomTipDialog().apply {
                title = "模拟开本"
                desc =
                    "模拟开本为DM熟悉剧本使用，仅允许1个DM+1个玩家进入，30分钟后房间将自动解散。"
            }.show(childFragmentManager, "RoomTipDialog")
        }

        // 自动切换为模拟开本
        if (GameRoomHelper.isStoryRunningType(roomType)) {
            // Switching to simulated (2) is delayed 50 ms on the main handler, and the roomType
            // setter then posts setMoniMode(true) on top of that delay.
            if (autoOpen) {
                EventDispatcher.getInstance().mainHandler.postDelayed({
                    settings.roomType = 2
                }, 50)
            }
        }
    }

    /**
     * Hides the address row only when both values are blank. Otherwise each non-blank value is
     * stored and notified on its own, so a blank argument leaves the earlier value in settings.
     */
    fun updateAddress(storeAddress: String?, storeName: String?) {
        if (storeAddress.isNullOrBlank() && storeName.isNullOrBlank()) {
            findViewById<LinearLayout>(R.id.layout_address).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_address).visibility = View.VISIBLE
            if (!storeAddress.isNullOrBlank()) {
                settings.storeAddress = storeAddress
                settings.notifyPropertyChanged(58)
            }
            if (!storeName.isNullOrBlank()) {
                settings.storeName = storeName
                settings.notifyPropertyChanged(59)
            }
        }
    }

    /**
     * The only rule here is a non-blank room name. Every tab setter, the passcode setter and the
     * fee stream call it, and subclasses may override it.
     */
    open fun updateConfirmButton() {
        val enable = settings.roomName.isBlank().not()
        findViewById<ButtonDrawable>(R.id.btn_ok).isEnabled = enable
    }

    /**
     * Swaps the screen between simulated and normal opening. Simulated shows the tip and the
     * simulated button, hides the pay button, the coupon row and the price lines, and marks the
     * script cost free. Normal restores them and rebuilds totalPrice from settings.roomId and
     * serveCost, the same way initView's fixed-fee branch does.
     */
    open fun setMoniMode(isMoni: Boolean) {
        if (isMoni) {
            findViewById<TextView>(R.id.text_moni_tip).visibility = View.VISIBLE
            findViewById<ButtonDrawable>(R.id.btn_moni).visibility = View.VISIBLE
            findViewById<ButtonDrawable>(R.id.btn_ok).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_coupon).visibility = View.GONE
            findViewById<TextView>(R.id.text_script_cost).text = "免费"
            settings.notifyPropertyChanged(62)
            findViewById<TextView>(R.id.text_total_price).visibility = View.GONE
            findViewById<TextView>(R.id.text_coupon_price).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.text_moni_tip).visibility = View.GONE
            findViewById<ButtonDrawable>(R.id.btn_moni).visibility = View.GONE
            findViewById<ButtonDrawable>(R.id.btn_ok).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_coupon).visibility = View.VISIBLE
            scriptDetail?.also {
                if (it.fillInServiceCost == 0) { //不需要输入服务费
                    if (it.serveCost == 0L) {
                        settings.totalPrice =
                            "${MoneyFormatter.formatPriceByLong(settings.roomId)}元（开本费）"
                    } else {
                        settings.totalPrice =
                            "${MoneyFormatter.formatPriceByLong(settings.roomId)}元（开本费） + ${MoneyFormatter.formatPriceByLong(it.serveCost)}元（服务费）"
                    }
                    settings.notifyPropertyChanged(67)
                } else {
                    settings.totalPrice =
                        "${MoneyFormatter.formatPriceByLong(settings.roomId)}元"
                    settings.notifyPropertyChanged(67)
                }
            }
            // The discount line only when the last price had one, no price line while a required
            // service fee is blank.
            val showTotal = scriptDetail == null || scriptDetail.fillInServiceCost == 0 || settings.serviceFee.isNotBlank()
            findViewById<TextView>(R.id.text_coupon_price).apply {
                visibility = if (showTotal && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            findViewById<TextView>(R.id.text_total_price).visibility = if (showTotal) View.VISIBLE else View.GONE
        }
        // The keyboard is hidden on every switch, in both directions.
        AppUtils.hideKeyboard(findViewById<EditText>(R.id.edit_name))
    }

    /**
     * Writes the total line and, when couponPrice isn't blank, the discount line, coloring each
     * amount with a ClickSpan. The amount is compiled as a regex, and every match in the text is
     * spanned; for example, totalPrice 50 gives 合计  50元 with a span over 4..6. An empty totalPrice
     * skips the spans.
     */
    fun updatePriceText(totalPrice: String, couponPrice: String) {
        if (couponPrice.isBlank()) { // 无优惠
            findViewById<TextView>(R.id.text_total_price).text  = SpannableString("合计  ${totalPrice}元").apply {
                val color = AppUtils.getColor2(com.jubens.R.color.color_FB8A70)
                if (!TextUtils.isEmpty(totalPrice)) {
                    val matcher = Pattern.compile(totalPrice).matcher(this)
                    while (matcher.find()) {
                        val group = matcher.group()
                        val currentMatchStart = matcher.start()
                        setSpan(
                            ClickSpan(group, color, null),
                            currentMatchStart,
                            currentMatchStart + group.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            findViewById<TextView>(R.id.text_total_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_coupon_price).visibility = View.GONE
            // The emptied discount text is what setMoniMode(false) checks to keep the discount
            // line hidden.
            findViewById<TextView>(R.id.text_coupon_price).text = ""
        } else {
            findViewById<TextView>(R.id.text_total_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_coupon_price).visibility = View.VISIBLE

            findViewById<TextView>(R.id.text_coupon_price).text  = SpannableString("优惠：—${couponPrice}元").apply {
                val priceColor = "—${couponPrice}元"
                val color = AppUtils.getColor2(com.jubens.R.color.color_FB8A70)
                if (!TextUtils.isEmpty(priceColor)) {
                    val matcher = Pattern.compile(priceColor).matcher(this)
                    while (matcher.find()) {
                        val group = matcher.group()
                        val currentMatchStart = matcher.start()
                        setSpan(
                            ClickSpan(group, color, null),
                            currentMatchStart,
                            currentMatchStart + group.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            findViewById<TextView>(R.id.text_total_price).text  = SpannableString("合计：${totalPrice}元").apply {
                val priceColor = "${totalPrice}元"
                val color = AppUtils.getColor2(com.jubens.R.color.color_FB8A70)
                if (!TextUtils.isEmpty(priceColor)) {
                    val matcher = Pattern.compile(priceColor).matcher(this)
                    while (matcher.find()) {
                        val group = matcher.group()
                        val currentMatchStart = matcher.start()
                        setSpan(
                            ClickSpan(group, color, null),
                            currentMatchStart,
                            currentMatchStart + group.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // Simulated rooms never show price lines, whatever was written above.
        if (settings.roomType == 2) {
            findViewById<TextView>(R.id.text_total_price).visibility = View.GONE
            findViewById<TextView>(R.id.text_coupon_price).visibility = View.GONE
        }
    }

    override fun setLayoutId(): Int {
        // Layout inflated for the dialog; initView binds RoomSettingBinding to its root view.
        return com.jubens.R.layout.dialog_room_setting
    }

}
