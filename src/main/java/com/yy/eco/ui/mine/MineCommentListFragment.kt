/*
 * Shows the current user's comments as a paged Tangram list inside a fragment. initData registers
 * the ScriptPostView cell, then adds a LinearLayoutCard whose loader requests getMyCommentPage for
 * each page number. CommentAcceptor turns each response into onPageLoaded or onLoadFailed on the
 * card's callback. The loading and empty card is set before page.build().
 */
package com.yy.eco.ui.mine

import app.network.api.RequestSender
import com.jubens.R
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.script.widget.ScriptPostView

import app.ui.base.ImmersionFragment
import app.push.net.ViewUtils
import app.util.SafeObserver
import app.tangram.page.CardPageCallback
import com.gyf.immersionbar.ImmersionBar
import com.tmall.wireless.tangram.dataparser.concrete.Card
import kotlinx.android.synthetic.main.fragment_bg_recycler_view.recycler_view
import io.reactivex.functions.Consumer

class MineCommentListFragment : ImmersionFragment(R.layout.fragment_bg_recycler_view), CommonActivity.StatusBarHandler {

    /**
     * Sent as pageSize with every page request.
     */
    private val pageSize = 20

    override fun initData() {
        initTitle("我的评论", true)
        val card = LinearLayoutCard<Any>().apply {
            style.margin = intArrayOf(12, 0, 0, 0)
        }
        val viewModel = ViewUtils.obtainViewModel(this, ViewModel::class.java)
        val page = Page.newPage(recycler_view)
        // The registered name must match the type string passed to onPageLoaded, otherwise the
        // records have no cell to render them.
        page.builder.registry.registerCell("ScriptPostView", ScriptPostView::class.java)
        page.addCard(card, viewModel, object : Page.PageLoader {
            override fun load(pagingCard: Card, pageNum: Int, callback: Page.PageLoader.Callback) {
                val req = NetworkRequest.GetMyCommentPageReq()
                req.pageNum = pageNum
                req.pageSize = pageSize
                req.userId = UserCenter.getInstance().userId
                // SafeObserver wraps CommentAcceptor, which receives the result as a
                // NetworkResponse2 whose response field holds the GetCommentListResp.
                RequestSender.sendRequest("comment", "getMyCommentPage",
                        req, NetworkResponse.GetCommentListResp::class.java).subscribe(SafeObserver(CommentAcceptor(callback)))
            }
        })
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
        page.build()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.white)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, .2f)
            statusBarDarkFont(true, .2f)
            init()
        }
    }

    class ViewModel : BaseViewModelKt()

    /**
     * Assumes the callback is a CardPageCallback. The card is told more pages exist whenever a
     * page returned any records, so paging stops at the first empty or null page.
     */
    class CommentAcceptor(private val callback: Page.PageLoader.Callback) : Consumer<Any> {
        override fun accept(value: Any?) {
            value as NetworkResponse2<*>
            if (value.errorCode == 0) {
                val data = value.response as NetworkResponse.GetCommentListResp
                val records = data.records
                (callback as CardPageCallback).onPageLoaded("ScriptPostView", records,
                        records?.isNotEmpty() ?: false)
            } else {
                (callback as CardPageCallback).onLoadFailed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty; the bars are configured in initImmersionBar instead.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
