/*
 * Fills one coupon-batch row from the StoreCouponBatchVo that TDataHelper takes out of a Tangram
 * BaseCell; when that returns null nothing is changed. postBindView first resets shared
 * visibilities, then picks the icon and amount by couponType, sets up a collapsible description,
 * the expiry and issued/remaining lines, and a status label chosen by couponBatchStatus. The
 * expiry check runs after the status choice because it overwrites that label, fades the row and
 * recolors the amount. Last, the send button is shown or hidden from the same flags and set to
 * open SendCouponNumDialog.
 */
package com.yy.eco.ui.marketing.coupon.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.StoreCouponBatchVo
import app.coupon.dialog.SendCouponNumDialog
import app.push.net.findActivity
import app.push.net.setVisible
import app.util.AppUtils
import app.util.MoneyFormatter

//widget coupon view box
class CouponItemView(context: Context) :
    TBaseItemViewKt(context,R.layout.item_layout_coupon_view) {

    override fun postBindView(item: BaseCell<*>) {
        val data = TDataHelper.getData(item,StoreCouponBatchVo::class.java)
        data?.run {

            // Reset to one default before the couponType branches, which only turn on what they
            // need; without this, an earlier bind could leave a unit label from another coupon
            // type visible.
            findViewById<LinearLayout>(R.id.layout_fee).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_expire_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_coupon_discount_unit).visibility = View.GONE
            findViewById<TextView>(R.id.text_coupon_unit).visibility = View.GONE
            findViewById<ImageView>(R.id.image_icon).visibility = View.GONE

            when (couponType) {
                11 -> {
                    findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_coupon_mdq)
                    findViewById<TextView>(R.id.text_coupon_discount).text = "免单"
                }
                21 -> {
                    findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_coupon_zkq)
                    // A remainder means a fractional value: discountAmount 85 gives 85 % 10 = 5,
                    // so the text is "8.5"; 80 leaves no remainder and integer division gives "8".
                    if (discountAmount % 10 > 0) {
                        findViewById<TextView>(R.id.text_coupon_discount).text = String.format("%.1f",(discountAmount.toFloat() / 10))
                    } else {
                        findViewById<TextView>(R.id.text_coupon_discount).text = (discountAmount / 10).toString()
                    }
                    findViewById<TextView>(R.id.text_coupon_discount_unit).visibility = View.VISIBLE
                }
                31 -> {
                    findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_coupon_djq)
                    findViewById<TextView>(R.id.text_coupon_discount).text = MoneyFormatter.formatAmount(discountAmount, 1).toString()
                    findViewById<TextView>(R.id.text_coupon_unit).setVisible(true)
                }
            }

            findViewById<TextView>(R.id.text_coupon_name).text = couponTitle.toString()

            findViewById<ImageView>(R.id.btn_expand).visibility = View.GONE
            // 9999 works as no limit, so the pre-draw check below sees the full line count of the
            // new text.
            findViewById<TextView>(R.id.text_desc).maxLines = 9999
            findViewById<TextView>(R.id.text_desc).text = couponDesc.toString()
            // Runs once, before the next draw after the text is set: if the text wraps past one
            // line it collapses to one line and shows the expand arrow. The listener removes
            // itself, and returning false cancels that draw so the frame is laid out again with
            // the new limit.
            findViewById<TextView>(R.id.text_desc).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (findViewById<TextView>(R.id.text_desc).lineCount > 1) {
                        findViewById<TextView>(R.id.text_desc).maxLines = 1
                        findViewById<ImageView>(R.id.btn_expand).visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.text_desc).viewTreeObserver.removeOnPreDrawListener(this)
                    return false
                }
            })

            // Uses the line limit as the toggle state: a limit above one means expanded, so it
            // collapses and shows the down arrow; otherwise it lifts the limit and shows the up
            // arrow.
            findViewById<FrameLayout>(R.id.layout_desc).onClick {
                if (findViewById<TextView>(R.id.text_desc).maxLines > 1) {
                    findViewById<TextView>(R.id.text_desc).maxLines = 1
                    findViewById<ImageView>(R.id.btn_expand).setImageResource(R.drawable.ic_arrow_down3)
                } else {
                    findViewById<TextView>(R.id.text_desc).maxLines = 9999
                    findViewById<ImageView>(R.id.btn_expand).setImageResource(R.drawable.ic_arrow_up3)
                }
            }

            // invalidType 10 shows the formatted invalidTime with a fixed suffix; any other value
            // builds a relative line from validDays.
            if (invalidType == 10) {
                findViewById<TextView>(R.id.text_expire_time).text = with(StringBuilder()) {
                    append(AppUtils.formatDateTime(invalidTime)); append("到期"); toString()
                }
            } else {
                findViewById<TextView>(R.id.text_expire_time).text = with(StringBuilder()) {
                    append("领取后");append(validDays);append("天失效"); toString()
                }
            }

            findViewById<TextView>(R.id.text_send_num).text = with(StringBuilder()) {
                // With grantNum 3 and totalNum 10 this reads 3/7; totalNum 0 puts a fixed label in
                // place of the remaining count, so 0 acts as no cap here and in the send-button
                // check below.
                append("已发放/剩余: ");append(grantNum);append('/');append( if (totalNum == 0) "不限数量" else totalNum - grantNum); toString()
            }
            // Made visible first so every known status shows it; each branch sets text, color and
            // a matching dot drawable.
            findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
            when (couponBatchStatus) {
                30 -> {
                    findViewById<TextView>(R.id.text_status).text = "已拒绝"
                    findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_F83723))
                    findViewById<TextView>(R.id.text_status).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(R.drawable.ic_dot_f83723), null, null, null)
                }
                0 -> {
                    findViewById<TextView>(R.id.text_status).text = "待审核"
                    findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_FFB021))
                    findViewById<TextView>(R.id.text_status).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(R.drawable.ic_dot_ffb021), null, null, null)
                }
                5 -> {
                    findViewById<TextView>(R.id.text_status).text = "审核中"
                    findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_FFB021))
                    findViewById<TextView>(R.id.text_status).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(R.drawable.ic_dot_ffb021), null, null, null)
                }
                10 -> {
                    findViewById<TextView>(R.id.text_status).text = "使用中"
                    findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_3BD366))
                    findViewById<TextView>(R.id.text_status).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(R.drawable.ic_dot_3bd366), null, null, null)
                }
                else -> {
                    // For an unknown status the label is hidden; the expired branch below shows it
                    // again.
                    findViewById<TextView>(R.id.text_status).visibility = View.GONE
                }
            }

            // Must follow the status choice: an expired batch replaces whatever label was chosen.
            // Both branches set alpha and colors so a later bind does not keep the earlier state.
            if (expireStatus == 1) {
                binding?.root?.alpha = 0.6f
                findViewById<TextView>(R.id.text_coupon_discount).setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
                findViewById<TextView>(R.id.text_coupon_discount_unit).setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
                findViewById<TextView>(R.id.text_coupon_wmk).setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
                findViewById<ImageView>(R.id.image_expired).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_status).text = "已过期"
                findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_999))
                findViewById<TextView>(R.id.text_status).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(R.drawable.ic_dot_999), null, null, null)
            } else {
                binding?.root?.alpha = 1f
                findViewById<TextView>(R.id.text_coupon_discount).setTextColor(AppUtils.getColor2(R.color.color_FF6969))
                findViewById<TextView>(R.id.text_coupon_discount_unit).setTextColor(AppUtils.getColor2(R.color.color_FF6969))
                findViewById<TextView>(R.id.text_coupon_wmk).setTextColor(AppUtils.getColor2(R.color.color_FF6969))
                findViewById<ImageView>(R.id.image_expired).visibility = View.GONE
            }

            // Sending needs a batch that is not expired and has couponBatchStatus 10, and the
            // button hides once a cap is reached: totalNum 5 with grantNum 5 hides it, while
            // totalNum 0 never counts as full.
            if (expireStatus != 1 && couponBatchStatus == 10) {
                if (totalNum > 0 && grantNum >= totalNum) {
                    findViewById<Button>(R.id.btn_send).visibility = View.GONE
                } else {
                    findViewById<Button>(R.id.btn_send).visibility = View.VISIBLE
                }
            } else {
                findViewById<Button>(R.id.btn_send).visibility = View.GONE
            }

           // The listener is set on every bind whatever the visibility; the dialog is shown on the
           // fragment manager of the activity that findActivity returns for this view.
           findViewById<Button>(R.id.btn_send).onClick {
                SendCouponNumDialog(this).show(this@CouponItemView.findActivity().supportFragmentManager,"SendCouponNumDialog")
            }

        }
    }

    companion object {
        const val TYPE = "CouponItemView"
    }
}
