/*
 * Shows the user's game pack as a four-column grid styled like the game mall, but paging goes
 * through the GamePackLoader object rather than an inline lambda. An empty card covers the loading
 * and empty states. Every typeLiveData value tells the card to reload through
 * GamePackPageRefreshObserver.
 */
package com.yy.eco.ui.mall

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.ui.mall.widget.GamePackItemView

class GamePackFragment : CommRecyclerViewModel() {

    /**
     * Starts at -1, so the refresh observer fires once the owner becomes active. The value never
     * selects which goods load.
     */
    var typeLiveData: MutableLiveData<Int> = MutableLiveData(-1)

    override fun setupRecyclerView(recyclerView: RecyclerView?, refreshLayout: SwipeRefreshLayout?) {
        refreshLayout?.isEnabled = false
        val mallCard = GridLayoutCard<Any>()
        mallCard.style.apply {
            column = 4
            hGap = 13
            vGap = 13
            margin = intArrayOf(0, 20, 0, 20)
        }
        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData)
        emptyCard.loadDoneVisible = false
        emptyCard.emptyTextColorId = R.color.color_B59263
        emptyCard.emptyViewBackgroundResId = R.color.color_EEE9DC
        val page = Page.newPage(recyclerView)
        page.builder.registry.registerCell("GamePackItemView", GamePackItemView::class.java)
        // GamePackLoader always requests type 3.
        page.addCard(mallCard, this, GamePackLoader)
        page.setLoadingAndEmptyCard(emptyCard)
        page.build()
        // Any new value reloads the pack card
        typeLiveData.observe(this.lifecycleOwner, GamePackPageRefreshObserver(page, mallCard))
    }
}
