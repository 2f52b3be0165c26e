/*
 * Favourites list screen. setupRecyclerView builds a tangram Page over the recycler view with one
 * linear card and an empty-state card. The linear card is filled by FavouriteListLoader, and its
 * cells render as ScriptItemDeleteView. The Page is built once, then reloaded by
 * CollectEventObserver whenever a CollectEvent is posted on LiveEventBus while lifecycleOwner is
 * active.
 */
package com.yy.eco.ui.script

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import app.util.AppUtils
import com.yy.eco.model.event.CollectEvent
import com.yy.eco.ui.script.widget.ScriptItemDeleteView

class CollectListFragment : CommRecyclerViewModel() {

    override fun setupRecyclerView(recyclerView: RecyclerView?, refreshLayout: SwipeRefreshLayout?) {
        recyclerView?.setPadding(0, AppUtils.dpToPxStatic(85f), 0, 0)

        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_script_def_empty, R.string.emptyScript)
        // Pushes the empty illustration 200dp down from the card's top, below the 85dp list
        // padding.
        emptyCard.emptyViewMarginTop = AppUtils.dpToPxStatic(200f)

        val page = Page(recyclerView, refreshLayout)
        // This cell name must match the type string that FavouriteListSuccessConsumer passes to
        // onPageLoaded, or loaded items have no view to bind.
        page.builder.registry.registerCell("ScriptItemDeleteView", ScriptItemDeleteView::class.java)
        page.addCard(LinearLayoutCard<Any>(), null, FavouriteListLoader)
        page.setLoadingAndEmptyCard(emptyCard)
        page.build()

        // Reload the list whenever a favourite is added or removed
        LiveEventBus.get(CollectEvent::class.java).observe(lifecycleOwner, CollectEventObserver(page))
    }

    override fun onRestoreState(data: Bundle?) {
        data!!.getInt("type", 0)
    }

}
