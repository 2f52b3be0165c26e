/*
 * List cell from item_coupon_view. Tapping the root pushes a new CouponDetailFragment with no
 * arguments onto the activity's navController, and the tap does nothing if that is null. It reads
 * no data from the bound cell.
 */
package com.yy.eco.ui.mine.widget

import android.content.Context
import app.choosestatus.CouponDetailFragment
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.tmall.wireless.tangram.structure.BaseCell

class CouponItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_coupon_view){

    companion object {
        val TYPE = "CouponItemView"
    }
    override fun postBindView(item: BaseCell<*>?) {
        binding?.root?.let { root ->
            ViewUtils.onClick(root) {
                ViewUtils.getActivity(this@CouponItemView).navController?.pushFragment(CouponDetailFragment())
            }
        }
    }
}
