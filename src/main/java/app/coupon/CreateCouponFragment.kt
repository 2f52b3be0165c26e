/*
 * Holds the inputs of a coupon-creation screen and turns them into a CouponBatch request.
 * CouponForm is the bound view model: DateTimeChangeCallback and ScriptSelectListener write into
 * it through owner, and updateCouponDesc rebuilds the rule text after scope, scripts or amounts
 * change. initData binds the form, sets up the selected-script list and wires the OK button. On
 * OK, fields are checked in order, form codes are mapped to batch codes, and the batch goes to
 * CouponBatchController, whose result is handled by CouponCreatedConsumer. scriptAdapter is only
 * assigned in initData, so the script dialog's confirm callback relies on initData having run
 * first.
 */
package app.coupon

import app.push.net.onClick
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSON
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.eco.R
import com.yy.eco.model.http.bean.CouponBatch
import com.yy.eco.model.http.bean.ScriptIdAndScriptNameVo
import com.yy.eco.model.http.model.CouponBatchController
import com.yy.eco.model.user.UserCenter
import app.ui.base.BaseFragment2
import app.ui.binding.ListFormBinding
import app.index.GenericListAdapter
import app.util.DecimalInputFilter
import app.util.MoneyFormatter
import app.util.SafeObserver
import app.db.dao2.FeatureSwitches
import app.push.net.closeFragment
import app.push.net.showToast
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList

class CreateCouponFragment : app.ui.base.BaseFragment2(com.jubens.R.layout.fragment_create_coupon), CommonActivity.StatusBarHandler {

    /**
     * Observable holder for the form inputs. Its fields are plain vars, so the bound layout only
     * sees changes through explicit notifyPropertyChanged or notifyChange calls made here and in
     * the callbacks.
     */
    inner class CouponForm : BaseObservable() {

        // 所属的页面
        val owner: CreateCouponFragment
            get() = this@CreateCouponFragment

        // 失效时间选择
        var invalidTimeText: String = ""

        // 预设天数
        var validDaysText: String = ""

        // 预设天数按钮 是否选中
        var useValidDays: Boolean = false

        // 优惠券规则
        var couponRuleDesc: String = ""

        // 1  指定剧本   0 所有剧本   2 所有城限本 3 所有盒装本
        var scriptScope: Int = 0

        /**
         * This list is changed in place: ScriptSelectListener clears it and refills it when the
         * dialog confirms. On submit its ids are serialised when scriptScope is 1.
         */
        val selectedScripts = ArrayList<ScriptIdAndScriptNameVo>()

        // 优惠券名称
        var couponName: String = ""

        var defaultCouponName: String = "免单券"

        //  优惠券类型
        //  0 免单券  1 优惠券 2 折扣券
        var couponType: Int = 0

        // 优惠金额
        var discountAmountText: String = ""

        // 发放总量
        var totalNumText: String = ""

        // 优惠折扣
        var discountText: String = ""

        // 礼品图片
        var giftImage: String = ""

        // 生效时间
        var effectiveTimeText: String = ""

        /**
         * Raw picker values written by DateTimeChangeCallback; startTime holds the millisecond
         * timestamp derived from them, and that timestamp is what gets sent.
         */
        var year = 0
        var month = 0
        var day = 0
        var hour = 0
        var minute = 0
        var second = 0

        // 时间戳
        var startTime = 0L
        // 是否立刻生效
        var immediateEffect = false

        var selectedYearIndex = 0
        var selectedMonthIndex = 0
        var selectedDayIndex = 0

        var maxHour: Int = 23
        var maxMinute: Int = 59
        var maxSecond: Int = 59

        // 失效时间
        var invalidTime: Long = 0L


        /**
         * Rebuilds couponRuleDesc from scriptScope and couponType, then notifies the binding. For
         * scope 1 with no scripts, or a blank amount or discount for types 1 and 2, it clears the
         * text and returns early. A couponType outside 0 to 2 leaves the previous text as it was.
         */
        fun updateCouponDesc() {
            val scriptDesc = when (scriptScope) {
                0 -> "所有剧本"
                1 -> {
                    if (selectedScripts.isNotEmpty()) {
                        // Each name is added with a trailing separator, then the last character is
                        // cut off: scripts A and B give 剧本《A》丶《B》丶, which becomes 剧本《A》丶《B》.
                        var text = "剧本"
                        for (it in selectedScripts) {
                            text = "$text《${it.scriptName}》丶"
                        }
                        text.substring(0, text.length - 1)
                    } else {
                        couponRuleDesc = ""
                        notifyPropertyChanged(13)
                        return
                    }

                }

                2 -> "所有城限本"
                3 -> "所有盒装本"
                else -> ""
            }
            when (couponType) {
                0 -> {
                    val ruleText = StringBuilder("该券为玩家券,使用该券的玩家可享店铺【")
                        .append(FeatureSwitches.selectedStore?.storeName).append("】的")
                        .append(scriptDesc).append("免费玩本")
                    couponRuleDesc = ruleText.toString()
                    notifyPropertyChanged(13)
                }

                1 -> {
                    if (discountAmountText.isNullOrBlank().not()) {
                        // The amount is scaled by 1000 before formatting, so "12.5" becomes 12500.
                        // Submission uses the same scaling. toFloat throws on text that is not a
                        // number.
                        val ruleText = StringBuilder("该券为玩家券,使用该券的玩家可享店铺【")
                            .append(FeatureSwitches.selectedStore?.storeName).append("】的").append(scriptDesc).append("玩本减免")
                            .append(
                                MoneyFormatter.formatAmount(
                                    (discountAmountText.toFloat() * 1000).toLong(), 1
                                )
                            ).append('元')
                        couponRuleDesc = ruleText.toString()
                        notifyPropertyChanged(13)
                    } else {
                        couponRuleDesc = ""
                        notifyPropertyChanged(13)
                        return
                    }

                }

                2 -> {
                    if (discountText.isNullOrBlank().not()) {
                        // Keeps the text as typed when it has a nonzero tenth, otherwise only its
                        // first character. "8.5" gives 85 % 10 = 5, so it shows 8.5折; "8" or "8.0"
                        // give 0, so both show 8折.
                        val discountDesc = if (discountText.toFloat() * 10 % 10 > 0) {
                            StringBuilder().append(discountText).append('折').toString()
                        } else {
                            StringBuilder().append(discountText.substring(0, 1)).append('折').toString()
                        }
                        val ruleText =
                            StringBuilder("该券为玩家券,使用该券的玩家可享店铺【").append(FeatureSwitches.selectedStore?.storeName).append("】的")
                                .append(scriptDesc)
                                .append(discountDesc)
                                .append("玩本")
                        couponRuleDesc = ruleText.toString()
                        notifyPropertyChanged(13)
                    } else {
                        couponRuleDesc = ""
                        notifyPropertyChanged(13)
                        return
                    }

                }


            }
        }
    }

    /**
     * Assigned in initData. The confirm callback in ScriptSelectListener reads it, so that
     * callback must not run before initData.
     */
    lateinit var scriptAdapter: GenericListAdapter<ScriptIdAndScriptNameVo>
    val couponForm = CouponForm()

    override fun initData() {
        initTitle("创建优惠券", true)
        (getBinding() as ListFormBinding).setViewModel(couponForm)

        // 初始化剧本列表
        requireView().findViewById<MaxLimitRecyclerView>(R.id.recycler_view_scripts)
            .run {
                scriptAdapter = GenericListAdapter<ScriptIdAndScriptNameVo>()
                    .layoutId(com.jubens.R.layout.item_select_script_text)
                    .bindItem(ScriptItemBinder())

                (this.itemAnimator as? SimpleItemAnimator)?.apply {
                    // Turning change animations off stops SimpleItemAnimator from cross-fading
                    // rows when the list is rebound with notifyDataSetChanged.
                    supportsChangeAnimations = false
                    changeDuration = 0
                }
                // Keeps any layout manager already set from the layout, and only supplies a
                // vertical list when none is set.
                if (this.layoutManager == null) {
                    layoutManager = LinearLayoutManager(this.context)
                }
                adapter = scriptAdapter

            }

        // 初始化优惠券金额输入框
        requireView().findViewById<EditText>(R.id.edit_price_2).apply {
            // LengthFilter caps the amount field at six characters, decimal point included.
            // DecimalInputFilter(1) runs first.
            filters = arrayOf(
                DecimalInputFilter(1),
                InputFilter.LengthFilter(6)
            )
        }

        // Fills the rule text once for the default scope and coupon type, so the field is not
        // empty when the page opens.
        couponForm.updateCouponDesc()

        requireView().findViewById<Button>(R.id.btn_cancel).onClick {
            closeFragment()
        }

        // Checked at submit. It passes when the coupon starts immediately or expires after a
        // number of days; otherwise the expiry must not be before the start. For example,
        // startTime 5000 with invalidTime 4000 fails.
        fun isEffectiveTime(): Boolean {
            couponForm.run {
                if (immediateEffect || useValidDays || invalidTime >= startTime) {
                    return true
                }
            }
            return false
        }

        requireView().findViewById<Button>(R.id.btn_ok).onClick {
            couponForm.run {
                // Checks run in order and stop at the first missing field with a toast, so nothing
                // is sent until every check passes.
                if(scriptScope == 1 && selectedScripts.isEmpty()){
                    showToast("请先选择适用的剧本")
                    return@onClick
                }
                if(couponName.isNullOrBlank()){
                    showToast("请先输入优惠券名称")
                    return@onClick
                }
                if (couponType == 1 && discountAmountText.isNullOrBlank()){
                    showToast("请先输入优惠金额")
                    return@onClick
                }
                if (couponType == 2 && discountText.isNullOrBlank()){
                    showToast("请先选择折扣额度")
                    return@onClick
                }
                if (couponType == 3 && giftImage.isNullOrBlank()){
                    showToast("请先上传礼品图片")
                    return@onClick
                }

                // Each time mode asks only for the input it uses: start text only for a scheduled
                // start, and either expiry text or a day count depending on useValidDays.
                if(!immediateEffect && effectiveTimeText.isNullOrBlank()){
                    showToast("请先输入生效时间")
                    return@onClick
                }
                if(!useValidDays && invalidTimeText.isNullOrBlank()){
                    showToast("请先输入失效时间")
                    return@onClick
                }
                if(useValidDays && validDaysText.isNullOrBlank()){
                    showToast("请先输入失效天数")
                    return@onClick
                }
                if(couponRuleDesc.isNullOrBlank()){
                    showToast("请先输入优惠券规则")
                    return@onClick
                }

                CouponBatch().apply {
                    //发行类型
                    issuanceType = 20
                    // rankingLiveData must hold a value, because !! throws otherwise. The value
                    // passes through toLong before being sent as a string.
                    studioId = FeatureSwitches
                        .rankingLiveData.value!!.toLong().toString()
                    founderUserId = UserCenter.getInstance().userId.toString()
                    //优惠券标题
                    couponTitle = couponName

                    // 优惠券的对象
                    discountObjectType = 30

                    //优惠券的部分,10 所有剧本 , 20 指定剧本,30 所有盒装本, 40 所有城限本
                    when (scriptScope) {
                        0 -> discountScriptScopeType = 10
                        2 -> discountScriptScopeType = 40
                        3 -> discountScriptScopeType = 30
                        else -> {
                            // For specified scripts the ids are sent as a JSON array of longs, so
                            // ids 3 and 7 become [3,7]. Form scope 2 maps to 40 and scope 3 maps
                            // to 30.
                            discountScriptScopeType = 20
                            // 指定剧本 要把剧本的 id转成json数据
                            discountScriptIdList = JSON.toJSONString(selectedScripts.map { it.id.toLong() })

                        }
                    }

                    // 优惠券的类型
                    when (this@run.couponType) {
                        // Inside apply, a bare couponType refers to the batch's field. The when
                        // subject therefore reads the form's value through this@run, and the
                        // assignments below set the batch code.
                        0 -> {
                            //免单券
                            couponType = 11
                        }

                        1 -> {
                            //优惠券
                            couponType = 31
                            //优惠金额
                            discountAmount = (discountAmountText.toFloat() * 1000).toInt()
                        }

                        2 -> {
                            // 折扣券
                            couponType = 21
                            // The discount is sent in tenths, so "8.5" is sent as 85.
                            discountAmount = (discountText.toFloat() * 10).toInt()
                        }
                    }

                    //优惠券的数量
                    if (totalNumText.isNullOrBlank()) {
                        // A blank quantity sends 0 for both fields; otherwise the same parsed
                        // number fills totalNum and limitNum.
                        totalNum = 0
                        limitNum = 0
                    } else {
                        totalNum = totalNumText.toInt()
                        limitNum = totalNumText.toInt()
                    }

                    //生效类型,10 立即生效,20 指定时间生效
                    if (!immediateEffect) {
                        effectiveType = 20
                        effectiveTime = startTime
                    } else {
                        effectiveType = 10
                    }

                    //失效类型,10 指定时间失效,20 领取后多少天失效
                    if (!useValidDays) {
                        invalidType = 10
                        // Qualified because a bare invalidTime inside apply would refer to the
                        // batch's own field, not the form's.
                        invalidTime = this@CreateCouponFragment.couponForm.invalidTime
                    } else {
                        invalidType = 20
                        validDays = validDaysText.toInt()
                    }

                    // Runs after the batch is filled but before it is sent, so a failed check
                    // drops the request.
                    if(!isEffectiveTime()){
                        showToast("优惠券失效时间不能早于生效时间")
                        return@onClick
                    }

                    //优惠券描述
                    couponDesc = couponRuleDesc

                    CouponBatchController.createCouponBatch(this)
                        .subscribe(SafeObserver(CouponCreatedConsumer(this@CreateCouponFragment)))

                }
            }
        }

    }

    /**
     * Sets a transparent status bar with dark icons and a white navigation bar; keyboardEnable
     * lets the layout adjust when the soft keyboard opens.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarColor(com.jubens.R.color.white)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.keyboardEnable(true, 32)
        immersionBar.init()

    }


    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

}
