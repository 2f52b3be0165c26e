/*
 * Shows a paged list of the DMs who signed up for one organizing game, which arrives as a JSON
 * string argument. The parsed game object is shared by the view model, the page loader and the
 * cancel listener, so a change made through one is seen by the others on the next refresh.
 * SignupPageLoader requests pages of 20 rows and passes them to the page callback. Two event-bus
 * keys trigger a refresh: one then scrolls to the list's first cell, and the other first marks the
 * game as cancelled.
 */
package com.yy.eco.ui.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.ui.base.BaseFragment2
import app.tangram.page.CardPageCallback
import app.util.AppUtils
import app.util.SafeObserver
import app.push.net.getStringArg
import app.push.net.getViewModel
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.DMSignupView
import d.l.a.h
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.tmall.wireless.tangram.structure.BaseCell
import io.reactivex.functions.Consumer

// 面向DM: 报名列表
class DMSignupFragment : BaseFragment2(R.layout.layout_comm_recyclerview) {

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Holds the game object for this screen and is handed to the page together with the list card.
     */
    class Model : BaseViewModelKt() {
        lateinit var data: NetworkResponse.StoreOrganizingGameVo
    }

    override fun initData() {
        val vo = JSON.parseObject(getStringArg("data"),
                NetworkResponse.StoreOrganizingGameVo::class.java)
        val model = getViewModel(Model::class.java)
        model.data = vo

        // The empty image sits 100 dp below the top.
        val card = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt, R.drawable.transparent)
        card.emptyViewMarginTop = AppUtils.dpToPxStatic(100f)

        val recyclerView = view?.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view)
        val page = Page.newPage(recyclerView)

        // This type name must match the one passed to onPageLoaded in SignupResponseHandler.
        page.builder.registry.registerCell("DMSignupView", DMSignupView::class.java)

        page.addCard(LinearLayoutCard<Any>(), model, SignupPageLoader(vo))
        page.setLoadingAndEmptyCard(card)

        page.build()
        LiveEventBus.get<Any>("sureIntentionDm").observe(viewLifecycleOwner,
                object : Observer<Any> {
                    override fun onChanged(t: Any?) {
                        // 刷新列表并滚动到首项
                        page.refresh()
                        // The list card's first cell is scrolled to, wherever it now stands in the whole list.
                        val linearLayoutCard = page.findCard("LinearLayoutCard")
                        if (null != linearLayoutCard && linearLayoutCard.cells.size > 0) {
                            val position = linearLayoutCard.cells[0].pos
                            if (position >= 0) {
                                page.recyclerView.scrollToPosition(position)
                            }
                        }
                    }
                })
        LiveEventBus.get<Any>("cancelOrganizingGame").observe(viewLifecycleOwner,
                object : Observer<Any> {
                    override fun onChanged(t: Any?) {
                        // Only an event whose payload equals this game's id acts. The status is
                        // written into the shared object, so the reloaded cells see 30.
                        if (t == vo.id) {
                            vo.organizingGameStatus = 30
                            page.refresh()
                        }
                    }
                })
    }

    /**
     * Each call loads one page, with pageNum counting from 1. The fixed size of 20 must match the
     * 20 in the has-more test below.
     */
    private class SignupPageLoader(val vo: NetworkResponse.StoreOrganizingGameVo) : Page.PageLoader {
        override fun load(holder: Card?, pageNum: Int, callback: Page.PageLoader.Callback?) {
            val request = NetworkRequest.selectIntentionDmPage()
            request.organizingGameId = vo.id
            request.pageNum = pageNum
            request.pageSize = 20
            RequestSender.sendRequest("store", "storeOrganizingGameIntentionDm",
                    "selectIntentionDmPage", request,
                    NetworkResponse.selectIntentionDmPageResp::class.java)
                    .subscribe(SafeObserver(SignupResponseHandler(pageNum, callback), Consumer<Throwable> { callback?.onLoadFailed() }))
        }

        /**
         * A non-zero errorCode means failure. The callback is cast to CardPageCallback, and the
         * cast throws for any other callback type.
         */
        private class SignupResponseHandler(val pageNum: Int, val callback: Page.PageLoader.Callback?)
            : Consumer<Any> {
            override fun accept(any: Any) {
                any as NetworkResponse2<*>

                if (any.errorCode == 0) {
                    // On the first page only, the chosen DM, if any, is flagged as selected and
                    // put ahead of the records. That page can then hold 21 rows.
                    if (pageNum == 1) {
                        (any.response as NetworkResponse.selectIntentionDmPageResp).apply {
                            if (null != this.chooseIntentionDm) {
                                this.chooseIntentionDm!!.selected = true
                                this.records.add(0, this.chooseIntentionDm!!)
                            }
                        }
                    }

                    with(any.response as NetworkResponse.selectIntentionDmPageResp) {
                        callback as CardPageCallback
                        // With a total of 45, page 2 gives 45 > 40, so page 3 is loaded. Page 3
                        // gives 45 > 60, which is false, so the list ends.
                        callback.onPageLoaded("DMSignupView", this.records,
                                this.total > pageNum * 20)
                    }
                } else {
                    callback as CardPageCallback
                    callback.onLoadFailed()
                }
            }
        }
    }
}
