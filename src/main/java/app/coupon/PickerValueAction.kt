package app.coupon

class PickerValueAction(private val owner: CreateCouponFragment.CouponForm) : Function2<Int, String, Unit> {

    /**
     * An empty value throws, since at least one character is taken off the end.
     */
    override fun invoke(pos1: Int, value: String) {
        // Drops the trailing unit character of the picked value
        owner.discountText = value.substring(0, value.length - 1)
        // Field 9 is the property id used to notify bindings of the change.
        owner.notifyPropertyChanged(9)
        owner.updateCouponDesc()
    }

}
