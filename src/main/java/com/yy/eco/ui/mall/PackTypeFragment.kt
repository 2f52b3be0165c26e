/*
 * Lists the user's pack goods of one type in a three-column grid. The loader sends
 * GetUserMallGoodsListReq with the current type and page number and passes the response to
 * PackTypeGoodsConsumer. The built Page is kept in a field so that any event on the "PackGoods"
 * LiveEventBus key refreshes the whole list while the owner is active.
 */
package com.yy.eco.ui.mall

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.AppUtils
import app.util.SafeObserver
import app.network.api.RequestSender
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mall.widget.PackItemView

class PackTypeFragment : CommRecyclerViewModel() {

    var type = 1

    /**
     * Null until setupRecyclerView assigns the built Page. The event handler skips the refresh
     * while it is null.
     */
    var page: Page? = null

    override fun setupRecyclerView(recyclerView: RecyclerView?, refreshLayout: SwipeRefreshLayout?) {
        val headerCard = GridLayoutCard<Any>()
        headerCard.style.apply {
            column = 3
            hGap = AppUtils.dpToPxStatic(5f)
            // Gaps go through AppUtils.dpToPxStatic, while the game grids use raw numbers.
            vGap = AppUtils.dpToPxStatic(6f)
        }
        val page = Page(recyclerView, refreshLayout)
        page.builder.registry.registerCell("PackItemView", PackItemView::class.java)
        // Inside the lambda, page is the page number and shadows both the local Page and the
        // field.
        page.addCard(headerCard, this) { holder, page, callback ->

            val req = NetworkRequest.GetUserMallGoodsListReq()
            req.type = type
            req.pageNo = page
            req.pageSize = 20

            RequestSender.sendRequest(
                req,
                NetworkResponse.GetUserMallGoodsListResp::class.java
            ).subscribe(SafeObserver(PackTypeGoodsConsumer(callback)))
        }
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
        page.build()
        this.page = page
        // Reload the list whenever a pack goods event is posted
        LiveEventBus.get<Any?>("PackGoods").observe(this.lifecycleOwner) {
            this.page?.refresh()
        }
    }

    override fun onRestoreState(bundle: Bundle) {
        // Falls back to 1 when the key is absent. Loads after this call use the restored type.
        type = bundle.getInt("type", 1)
    }
}
