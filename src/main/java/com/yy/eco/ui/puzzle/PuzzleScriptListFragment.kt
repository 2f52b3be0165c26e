/*
 * Builds the screen listing all puzzle scripts. It uses the same Page setup as the passed and
 * not-passed lists, but its card is fed by ScriptListLoader, a paged loader, rather than a
 * one-shot card loader.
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
 * 所有谜题剧本列表
 */
class PuzzleScriptListFragment : CommRecyclerViewModel() {

    override fun setupRecyclerView(
        recyclerView: RecyclerView, swipeRefreshLayout: SwipeRefreshLayout?
    ) {
        val page = Page(recyclerView, swipeRefreshLayout)
        page.builder.registry.registerCell(PuzzleScriptView.TYPE, PuzzleScriptView::class.java)
        // ScriptListLoader is handed page numbers by Page, so this list loads in pages.
        page.addCard(LinearLayoutCard<Any>(), null, ScriptListLoader)
        page.setLoadingAndEmptyCard(
            LoadingAndEmptyCard(
                R.drawable.ic_def_empty_room, R.string.emptyTxt
            )
        )
        page.refresh()
    }
}
