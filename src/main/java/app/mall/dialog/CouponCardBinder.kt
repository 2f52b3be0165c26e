package app.mall.dialog

import com.yy.comm.tangram.Page
import d.t.b.a.j.c.e

/**
 * Supplies the coupon card with four fixed entries.
 */
object CouponCardBinder : Page.CardLoader {
    override fun load(holder: e, registry: Page.CardLoader.Callback) {
        registry.onItemsLoaded("CouponItemView", arrayListOf("1", "2", "3", "4"))
    }
}
