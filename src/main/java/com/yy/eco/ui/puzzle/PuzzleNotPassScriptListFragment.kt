/*
 * Builds the not-passed puzzle script screen. A Page over the recycler view gets the script cell
 * type, one linear card fed by NotPassScriptLoader and an empty-state card, and is then refreshed.
 */
package com.yy.eco.ui.puzzle

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.ui.puzzle.widget.PuzzleScriptView

/**
 * 谜题未通过剧本列表
 */
class PuzzleNotPassScriptListFragment : CommRecyclerViewModel() {

    override fun setupRecyclerView(
        recyclerView: RecyclerView, swipeRefreshLayout: SwipeRefreshLayout?
    ) {
        val page = Page(recyclerView, swipeRefreshLayout)
        // The registered type is the one NotPassScriptConsumer reports its items under, so loaded
        // items bind to PuzzleScriptView.
        page.builder.registry.registerCell(PuzzleScriptView.TYPE, PuzzleScriptView::class.java)
        // Inserting at cards.size appends the card after any existing ones.
        page.addCard(page.cards.size, LinearLayoutCard<Any>(), null, NotPassScriptLoader)
        page.setLoadingAndEmptyCard(
            LoadingAndEmptyCard(
                R.drawable.ic_def_empty_room, R.string.emptyTxt
            )
        )
        // Called last, once the card, its loader and the empty state are all in place.
        page.refresh()
    }
}
