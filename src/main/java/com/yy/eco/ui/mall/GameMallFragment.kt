/*
 * Shows the game mall as a four-column grid of goods loaded page by page. One GridLayoutCard's
 * loader sends GetGameMallGoodsListReq for goodsType and hands the response to
 * GameMallGoodsConsumer, which returns cells through the page callback. A styled empty card covers
 * the loading and empty states. Each typeLiveData value makes GameMallPageRefreshObserver tell the
 * card its data changed.
 */
package com.yy.eco.ui.mall

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.SafeObserver
import app.network.api.RequestSender
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mall.widget.GameGoodsItemView

class GameMallFragment : CommRecyclerViewModel() {

    /**
     * The loader reads this on every request, so a change applies from the next page loaded and
     * leaves cells already shown untouched.
     */
    var goodsType = 3

    /**
     * The LiveData starts with a value, so its observer receives -1 once the owner becomes active.
     * The refresh observer never reads the number itself.
     */
    var typeLiveData = MutableLiveData<Int>(-1)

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
        page.builder.registry.registerCell("GameGoodsItemView", GameGoodsItemView::class.java)
        // Inside this lambda, page is the requested page number and shadows the outer Page. Each
        // call asks for twenty goods.
        page.addCard(mallCard, this) { holder, page, callback ->

            val req = NetworkRequest.GetGameMallGoodsListReq()
            req.type = goodsType
            req.pageNo = page
            req.pageSize = 20

            RequestSender.sendRequest(
                req,
                NetworkResponse.GetGameMallGoodsListResp::class.java
            ).subscribe(SafeObserver(GameMallGoodsConsumer(callback)))
        }
        page.setLoadingAndEmptyCard(emptyCard)
        page.build()
        // Any new value reloads the goods card
        typeLiveData.observe(this.lifecycleOwner, GameMallPageRefreshObserver(page, mallCard))
    }
}
