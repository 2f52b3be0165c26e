/*
 * Displays a scanned store coupon and lets an authorised store user write it off. initData reads
 * the coupon as a JSON string from the "data" argument and fills the title, discount, expiry,
 * store and rule views from it. It then chooses between showing the write-off button and showing a
 * status tip. The button opens a confirm dialog whose OK action calls storeWriteOffCoupon with the
 * remark text. The result opens either a success dialog, whose dismissal finishes the fragment, or
 * a failure dialog with the server's error message.
 */
package app.coupon

import android.view.View
import app.coupon.dialog.CouponFailedDialog
import app.coupon.dialog.CouponWriteOffDialog
import app.room.dialog.ConfirmDialog
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.MoneyFormatter
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.http.bean.ScanUserStoreCouponQrCodeVo
import com.yy.eco.model.http.model.UserCouponCashbackController
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_coupon_writeoff_detail.*

class CouponWriteOffDetailFragment : BaseFragment2(R.layout.fragment_coupon_writeoff_detail), CommonActivity.StatusBarHandler {

    override fun showDefaultTitleBar(): Boolean = false

    // Draws content under a transparent status bar with dark status bar icons, and uses a white
    // navigation bar with dark icons.
    override fun initImmersionBar() {
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.fitsSystemWindows(false)
            it.navigationBarColor(R.color.white)
            it.navigationBarDarkIcon(true, 0.2f)
            it.statusBarDarkFont(true, 0.2f)
            it.init()
        }
    }

    override fun initData() {

        initTitle("核销", true)

        // A missing argument leaves data null; then none of the views below are bound and no click
        // handler is set.
        val data = ViewUtils.getStringArg(this, "data", null)?.let { data ->
            JSON.parseObject<ScanUserStoreCouponQrCodeVo>(data, ScanUserStoreCouponQrCodeVo::class.java)
        }

        data?.let { couponVo ->

            text_store_name.text = couponVo.storeName.toString()
            // Each coupon type picks its icon and discount text. A type other than 11, 21 or 31
            // leaves both as the layout defines them.
            when (couponVo.couponType) {
                11 -> {
                    image_type.setImageResource(R.drawable.ic_coupon_mdq)
                    text_coupon_discount.text = "免单"
                }
                21 -> {
                    image_type.setImageResource(R.drawable.ic_coupon_zkq)
                    // discountAmount is read in tenths here: 85 has a remainder of 5 and shows
                    // "8.5", while 80 has no remainder and shows "8".
                    if (couponVo.discountAmount % 10L > 0L) {
                        text_coupon_discount.text = String.format("%.1f", (couponVo.discountAmount.toFloat() / 10.toFloat()))
                    } else {
                        text_coupon_discount.text = (couponVo.discountAmount / 10L).toString()
                    }
                    text_coupon_discount_unit.visibility = View.VISIBLE
                }
                31 -> {
                    image_type.setImageResource(R.drawable.ic_coupon_djq)
                    text_coupon_discount.text = MoneyFormatter.formatAmount(couponVo.discountAmount, 1).toString()
                    text_coupon_unit.visibility = View.VISIBLE
                }
            }

            text_coupon_name.text = couponVo.couponTitle.toString()
            text_expire_time.text = StringBuilder()
                    .append(AppUtils.formatDateTime(couponVo.invalidTime)).append("到期")
                    .toString()
            text_store_name2.text = StringBuilder()
                    .append(couponVo.storeName).append("发放的优惠券 ")
                    .toString()
            text_rule.text = couponVo.couponDesc.toString()

            // The button can show only when storeAuthFlag is set. Otherwise the tip shows with
            // whatever text the layout gives it, and the remark area is hidden.
            if (couponVo.storeAuthFlag) {
                btn_write_off_coupon.visibility = View.VISIBLE
                text_tip.visibility = View.GONE

                // Statuses 28, 26 and 62 each replace the button with their own tip text and hide
                // the remark area, so a coupon in any of them cannot be written off from here.
                if (couponVo.couponStatus == 28
                        || couponVo.couponStatus == 26
                        || couponVo.couponStatus == 62) {//28已作废
                    btn_write_off_coupon.visibility = View.GONE
                    text_tip.visibility = View.VISIBLE

                    ViewUtils.setVisible(layout_remark, false)
                    when (couponVo.couponStatus) {
                        28 -> {
                            text_tip.text = "已作废"
                        }
                        26 -> {
                            text_tip.text = "已过期"
                        }
                        62 -> {
                            text_tip.text = "已核销"
                        }
                    }
                }
            } else {
                btn_write_off_coupon.visibility = View.GONE
                text_tip.visibility = View.VISIBLE

                ViewUtils.setVisible(layout_remark, false)
            }

            ViewUtils.onClick(btn_write_off_coupon) {
                ConfirmDialog().apply {

                    setDesc("确定要核销此券吗？")

                    // The remark is read from edit_info when OK is tapped, not when the dialog
                    // opens. The confirm dialog is dismissed on both outcomes before the next
                    // dialog shows.
                    setOkCallback { dialog ->

                        UserCouponCashbackController.storeWriteOffCoupon(UserCenter.getInstance().userId,
                                couponVo.couponId,
                                this@CouponWriteOffDetailFragment.edit_info.text.toString())
                                .subscribe(SafeObserver(Consumer {
                                    if (it.errorCode == 0) {
                                        dialog.dismissAllowingStateLoss()
                                        CouponWriteOffDialog().also { dialog ->
                                            dialog.setOnDismissListener {
                                                ViewUtils.finish(this@CouponWriteOffDetailFragment)
                                            }

                                        }.show(this@CouponWriteOffDetailFragment.childFragmentManager, "CouponWriteOffTipDialog")

                                        // Hides layout_bar once the write-off succeeds; the
                                        // fragment itself finishes only when the success dialog is
                                        // dismissed.
                                        this@CouponWriteOffDetailFragment.layout_bar.visibility = View.GONE
                                    } else {
                                        dialog.dismissAllowingStateLoss()
                                        CouponFailedDialog(it.errorMessage).show(this@CouponWriteOffDetailFragment.childFragmentManager,
                                                "CouponWriteOffFailedTipDialog")
                                    }
                                }))
                    }
                }.show(childFragmentManager, "CommPopDialog")
            }
        }
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }
}
