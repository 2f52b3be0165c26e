/*
 * Lists coupons in a single linear card of CouponItemView cells. The cells are fed by a loader
 * that returns a fixed in-memory list instead of requesting data.
 */
package com.yy.eco.ui.mine

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tmall.wireless.tangram.dataparser.concrete.Card
import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.ui.mine.widget.CouponItemView

class CouponTypeFragment : CommRecyclerViewModel() {

    override fun setupRecyclerView(view: RecyclerView?, layout: SwipeRefreshLayout?) {
        Page(view, layout).apply {
            // This registered name must equal the type string passed to onPageLoaded, or the items
            // have no view to render them.
            builder.registry.registerCell("CouponItemView", CouponItemView::class.java)
            addCard(LinearLayoutCard<Any>(), this@CouponTypeFragment, CouponTypeLoader)
        }.build()
    }

    private object CouponTypeLoader : Page.PageLoader {
        override fun load(card: Card, page: Int, callback: Page.PageLoader.Callback) {
            // Always the same three strings, with hasMore false, so the card stops after the first
            // page.
            val items = listOf("1", "2", "3")
            (callback as CardPageCallback).onPageLoaded("CouponItemView", items, false)
        }
    }

}
