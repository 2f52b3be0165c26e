/*
 * Fills one write-off record row from the StoreWriteOffCouponListVo that TDataHelper takes out of
 * a Tangram BaseCell, doing nothing when it returns null. The avatar loads from the URL
 * AliyunHelper builds from userAvatarUrl, then name, coupon code, a type label and the formatted
 * createTime are set, and the remark row appears only when reason has text.
 */
package com.yy.eco.ui.marketing.coupon.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.StoreWriteOffCouponListVo
import app.push.net.loadImage
import app.util.AppUtils

class CouponWriteOffView(context: Context) :
    TBaseItemViewKt(context,R.layout.item_coupon_write_off) {

    override fun postBindView(item: BaseCell<*>) {
        val data = TDataHelper.getData(item, StoreWriteOffCouponListVo::class.java)
        data?.run {
            loadImage(AliyunHelper.getInstance().getUrlFromKey(userAvatarUrl), findViewById<ImageView>(R.id.image_avatar), 0,true)
            findViewById<TextView>(R.id.text_name).text = userNickName.toString()
            findViewById<TextView>(R.id.text_coupon_id).text = couponCode.toString()
            // Any other couponType leaves the label as an earlier bind set it.
            when(couponType){
                11-> {
                    findViewById<TextView>(R.id.text_coupon_type).text = "免单券"
                }
                21-> {
                    findViewById<TextView>(R.id.text_coupon_type).text = "折扣券"
                }
                31-> {
                    findViewById<TextView>(R.id.text_coupon_type).text = "代金券"
                }
                else->{}
            }
            findViewById<TextView>(R.id.text_time).text = AppUtils.formatDateTime(createTime).toString()
            // A null, empty or blank reason hides the whole remark row instead of showing an empty
            // one.
            if (reason.isNullOrBlank()){
                findViewById<LinearLayout>(R.id.layout_remark).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.layout_remark).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_remark).text = reason.toString()
            }
        }
    }
    companion object{
        const val TYPE = "CouponWriteOffView"
    }
}
