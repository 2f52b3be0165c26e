/*
 * Fills a card with four fixed items, all rendered by the cell type registered as
 * "CouponItemView".
 */
package app.mall.dialog

import com.yy.comm.tangram.Page
import com.tmall.wireless.tangram.dataparser.concrete.Card

object CouponCardBinder : Page.CardLoader {
    override fun load(holder: Card, registry: Page.CardLoader.Callback) {
        registry.onItemsLoaded("CouponItemView", arrayListOf("1", "2", "3", "4"))
    }
}
