/*
 * Shows the coupon detail layout under the title "优惠详情" and turns off the default title bar.
 */
package app.choosestatus

import app.ui.base.ImmersionFragment
import com.jubens.R

class CouponDetailFragment : ImmersionFragment(R.layout.fragment_coupon_detail) {
    override fun initData() {
        initTitle("优惠详情",true)
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
