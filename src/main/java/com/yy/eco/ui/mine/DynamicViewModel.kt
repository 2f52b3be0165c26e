/*
 * Shows the user's activity feed as DynamicItemView cells in one linear card. The list is padded
 * 9dp at the top, and pull-to-refresh is disabled. The loader delivers no items, so the empty
 * card, pushed 40dp down, is what the list has to show.
 */
package com.yy.eco.ui.mine

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import app.util.AppUtils
import com.yy.eco.ui.mine.widget.DynamicItemView

class DynamicViewModel : CommRecyclerViewModel() {

    override fun setupRecyclerView(view: RecyclerView?, layout: SwipeRefreshLayout?) {
        // Disabling the refresh layout removes pull-to-refresh.
        layout?.isEnabled = false
        // Top padding is converted from 9dp to pixels for the current screen density.
        view?.setPadding(0, AppUtils.dpToPxStatic(9f), 0, 0)
        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt).apply {
            // The empty card's margin is 40dp converted to pixels.
            emptyViewMarginTop = AppUtils.dpToPxStatic(40f)
        }
        Page.newPage(view).apply {
            builder.registry.registerCell(DynamicItemView.TYPE, DynamicItemView::class.java)
            addCard(LinearLayoutCard<Any>(), null, DynamicItemLoader)
            setLoadingAndEmptyCard(emptyCard)
            build()
        }
    }

    private object DynamicItemLoader : Page.PageLoader {
        override fun load(card: Card, page: Int, callback: Page.PageLoader.Callback) {
            // Always an empty first page with hasMore false, so no further page is requested.
            val items = emptyList<Any>()
            (callback as CardPageCallback).onPageLoaded(DynamicItemView.TYPE, items, false)
        }
    }

}
