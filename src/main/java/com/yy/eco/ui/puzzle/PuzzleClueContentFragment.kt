/*
 * A list screen that shows clue items. setupRecyclerView builds a Tangram Page on the RecyclerView
 * with one linear card whose loader hands over the `clues` list as PuzzleItemClueTextView cells,
 * plus a loading/empty card, and then refreshes the page. onRestoreState rebuilds `clues` from a
 * JSON string stored under "data". The loader reads `clues` only when the card loads, so the list
 * in place at that moment is what appears.
 */
package com.yy.eco.ui.puzzle

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.puzzle.widget.PuzzleItemClueTextView
import app.util.AppUtils
import com.yy.comm.tangram.card.CardViewHolder

class PuzzleClueContentFragment : CommRecyclerViewModel() {
    /**
     * Starts empty and is replaced as a whole, never appended to, when a saved state parses.
     */
    var clues: ArrayList<NetworkResponse.ClueVO> = ArrayList()

    override fun setupRecyclerView(rv: RecyclerView?, srl: SwipeRefreshLayout?) {
        // Pull-to-refresh is switched off, so swiping never reloads the list.
        srl?.isEnabled = false
        rv?.setPadding(0, AppUtils.dpToPxStatic(10F), 0, 0)

        val loadingAndEmptyCard = LoadingAndEmptyCard(
            R.drawable.ic_game_empty_def,
            R.string.emptyTxt,
        )
        loadingAndEmptyCard.emptyViewBackgroundResId = R.color.transparent

        val page = Page.newPage(rv)
        // The cell type must be registered before the card loads, or items tagged with
        // PuzzleItemClueTextView.TYPE would have no view class.
        page.builder.registry.registerCell(
            PuzzleItemClueTextView.TYPE,
            PuzzleItemClueTextView::class.java
        )
        val linearLayoutCard = LinearLayoutCard<Any>()
        // The position page.cards.size appends the card after any cards already on the page.
        page.addCard(page.cards.size, linearLayoutCard, this, object : Page.CardLoader {
            override fun load(viewHolder: CardViewHolder, cardRegister: Page.CardLoader.Callback) {
                cardRegister.onItemsLoaded(
                    PuzzleItemClueTextView.TYPE,
                    clues
                )
            }
        })
        page.setLoadingAndEmptyCard(loadingAndEmptyCard)
        page.refresh()
    }

    override fun onRestoreState(savedState: Bundle) {
        val data = savedState.getString("data")
        val clueListVO = JSON.parseObject(data, NetworkResponse.SceneClueListVo::class.java)
        if (clueListVO != null) {
            // When the JSON does not parse to a SceneClueListVo, `clues` keeps its previous
            // contents.
            clues = clueListVO.clueList as ArrayList<NetworkResponse.ClueVO>
        }
    }
}
