/*
 * Asks how many coupons of one store coupon batch to share, checks that number, and sends a share
 * request whose reply CouponShareCallback turns into a WeChat share. The batch arrives through the
 * constructor and is saved as JSON in the instance state, so onCreate can restore it when the
 * fragment is rebuilt through the no-arg constructor. Both button handlers are wired in initData,
 * and cancel only dismisses.
 */
package app.coupon.dialog

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import app.db.dao2.FeatureSwitches
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.yy.eco.R
import com.yy.eco.model.http.bean.CouponSharePo
import com.yy.eco.model.http.bean.StoreCouponBatchVo
import com.yy.eco.model.http.model.CouponShareController
import com.yy.eco.model.user.UserCenter

class SendCouponNumDialog : BaseDialogFragment {

    lateinit var couponBatch: StoreCouponBatchVo

    /**
     * @param data 优惠券信息
     */
    constructor(data: StoreCouponBatchVo) : super() {
        this.couponBatch = data;
    }

    /**
     * When the fragment is recreated this leaves an empty batch until onCreate reads the saved
     * JSON.
     */
    constructor() : this(StoreCouponBatchVo());

    override fun setLayoutId(): Int  = com.jubens.R.layout.dialog_send_coupon_num

    override fun initData() {
        super.initData()
        var mOk = findViewById<Button>(R.id.btn_ok)
        ViewUtils.onClick(mOk) {
           // Blank or non-numeric input is rejected before parsing.
           val num = findViewById<EditText>(R.id.edit_num).text.toString();
            if (num.isBlank() || num.toIntOrNull() == null) {
                ViewUtils.showToast("请先输入要分享的优惠券数量")
                return@onClick
            }
            // A totalNum of 0 skips the limit check. Otherwise the count may not exceed what is
            // left: a total of 100 with 90 granted allows up to 10, so 11 is refused.
            if (couponBatch.totalNum!=0) {
                val surNum  = couponBatch.totalNum - couponBatch.grantNum;
                if (surNum < num.toInt()) {
                    ViewUtils.showToast("超过了优惠券最大可分享数量")
                    return@onClick
                }
            }
            val info = CouponSharePo()
            info.couponBatchId = couponBatch.couponBatchId
            info.shareNum = num.toInt()
            // The request sends the user id, the current rankingLiveData value, the batch id and
            // the count. Its reply goes to CouponShareCallback, which reads couponBatch back from
            // this dialog.
            CouponShareController.storeInsertCouponShare(UserCenter.getInstance().userId, FeatureSwitches.rankingLiveData.value, info)
                .subscribe(SafeObserver(CouponShareCallback<Any?>(this)))
        }
        var cancel = findViewById<Button>(R.id.btn_cancel)
        ViewUtils.onClick(cancel) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            //从Bundle里面恢复数据
            this.couponBatch = JSON.parseObject(savedInstanceState.getString("data"), StoreCouponBatchVo::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //保存数据到 bundle
        outState.putString("data", JSON.toJSONString(couponBatch))
        super.onSaveInstanceState(outState)
    }

}
