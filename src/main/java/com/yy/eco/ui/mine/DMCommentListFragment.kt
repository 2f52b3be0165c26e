/*
 * Shows customer comments for the current user's store in a full-screen list with a transparent
 * status bar. initData titles the page, then builds a Tangram page on the layout's recycler view.
 * The page has one linear card whose loader requests 20 comments per page from the "comment"
 * service. Each response goes through CommentListCallback, which feeds the records to
 * ScriptPostView cells or reports the load as failed.
 */
package com.yy.eco.ui.mine

import androidx.recyclerview.widget.RecyclerView
import com.common.ext.createViewModel
import com.common.ext.request
import com.gyf.immersionbar.ImmersionBar
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import app.ui.base.ImmersionFragment
import com.yy.comm.net.http.bean.NetworkResponse2
import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.script.widget.ScriptPostView
import io.reactivex.functions.Consumer

class DMCommentListFragment : ImmersionFragment(R.layout.fragment_bg_recycler_view), CommonActivity.StatusBarHandler {

    /**
     * Sent as the request's page size for every page.
     */
    private val pageSize = 20

    override fun initData() {
        initTitle("客户评价", true)

        val page=LinearLayoutCard<Any>()
        // The card's style margin is set to 12 followed by three zeros.
        page.style.margin=intArrayOf(12,0,0,0)
        Page.newPage(view?.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view)).apply {
            builder.registry.registerCell("ScriptPostView", ScriptPostView::class.java)
            // The card is tied to a ViewModel created for this fragment, used as the card's second
            // argument.
            addCard(page, createViewModel(this@DMCommentListFragment, ViewModel::class.java),object :Page.PageLoader {
                override fun load(card: Card, pageNum: Int, callback: Page.PageLoader.Callback) {
                    val req = NetworkRequest.CurrentStoreCommentPageReq().apply {
                        this.pageNum = pageNum
                        this.pageSize = this@DMCommentListFragment.pageSize
                        // The current user's id fills both userId and dmUserId.
                        this.userId = UserCenter.getInstance().userId
                        this.dmUserId = UserCenter.getInstance().userId
                    }
                    // The response arrives as a generic wrapper, so CommentListCallback is given
                    // the page's callback and does the casting and paging itself.
                    request("comment", "currentStoreCommentPage", req, NetworkResponse.GetCommentListResp::class.java).subscribe(SafeObserver(CommentListCallback<Boolean>(callback)))
                }
            } )
            // Drawn while the first page loads and when it comes back empty.
            setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room,R.string.emptyTxt))
            build()
        }
    }

    class ViewModel :BaseViewModelKt()

    /**
     * Accepts Any and casts it, so the subscribed stream must emit a NetworkResponse2 whose
     * response is a GetCommentListResp, or a ClassCastException is thrown.
     */
    private class CommentListCallback<T>(private val callback: Page.PageLoader.Callback) : Consumer<Any> {
        override fun accept(res: Any) {
            val resp = res as NetworkResponse2<*>
            // On an error code the page load is reported as failed.
            if (resp.errorCode == 0) {
                val data = (resp.response as NetworkResponse.GetCommentListResp).records
                // Any nonempty page, even a single record, asks for the next one; an empty or null
                // records list ends paging.
                val hasMore = !data.isNullOrEmpty()
                (callback as CardPageCallback).onPageLoaded("ScriptPostView",data, hasMore)
            } else {
                (callback as CardPageCallback).onLoadFailed()
            }
        }
    }

    /**
     * Returning false keeps the host from drawing its default title bar; initTitle sets the title
     * instead.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Empty on purpose here, since initImmersionBar styles the bars.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    /**
     * A transparent status bar with fitsSystemWindows off lets content draw under it, with dark
     * status text and a white navigation bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.white)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

}
