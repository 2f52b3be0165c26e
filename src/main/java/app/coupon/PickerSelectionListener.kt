/*
 * Stores the picked coupon type and default name on the form, signals a change of all its
 * properties, then rebuilds the coupon description.
 */
package app.coupon

import app.ui.base.dialog.BottomItemDialog.GenderSelectCallback

class PickerSelectionListener(private val owner: CreateCouponFragment.CouponForm) : GenderSelectCallback {

    override fun onSelected(couponType: Int, defaultCouponName: String) {
        owner.couponType = couponType
        owner.defaultCouponName = defaultCouponName
        owner.notifyChange()
        owner.updateCouponDesc()
    }

}
