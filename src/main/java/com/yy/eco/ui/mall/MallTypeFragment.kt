/*
 * Lists mall goods of one type in a three-column grid. The card's loader sends
 * GetGameMallGoodsListReq with the current type and page number, and MallTypeGoodsConsumer turns
 * the response into cells. An empty card with a default image covers the loading and empty states.
 * type starts at 1 and is replaced from the saved bundle.
 */
package com.yy.eco.ui.mall

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.AppUtils
import app.util.SafeObserver
import app.network.api.RequestSender
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mall.widget.GoodsItemView

class MallTypeFragment : CommRecyclerViewModel() {

    var type = 1

    override fun setupRecyclerView(recyclerView: RecyclerView?, refreshLayout: SwipeRefreshLayout?) {
        // recyclerView is force-unwrapped, so null throws here. Its context must also be a
        // FragmentActivity for the cast.
        val model = ViewUtils.obtainViewModel(
            recyclerView!!.context as FragmentActivity,
            MallViewModel::class.java
        )
        val headerCard = GridLayoutCard<Any>()
        headerCard.style.apply {
            column = 3
            hGap = AppUtils.dpToPxStatic(5f)
            vGap = AppUtils.dpToPxStatic(6f)
        }
        // The refresh layout is handed to the Page and is not disabled, unlike in
        // GameMallFragment.
        val page = Page(recyclerView, refreshLayout)
        page.builder.registry.registerCell("GoodsItemView", GoodsItemView::class.java)
        // Here page is the requested page number, shadowing the local Page.
        page.addCard(headerCard, this) { holder, page, callback ->

            val req = NetworkRequest.GetGameMallGoodsListReq()
            req.type = type
            req.pageNo = page
            req.pageSize = 20

            RequestSender.sendRequest(
                req,
                NetworkResponse.GetGameMallGoodsListResp::class.java
            ).subscribe(SafeObserver(MallTypeGoodsConsumer(callback)))
        }
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
        page.build()
    }

    override fun onRestoreState(bundle: Bundle) {
        // A missing key falls back to 1. The loader reads type at request time, so the restored
        // value affects the loads that follow.
        type = bundle.getInt("type", 1)
    }
}
