/*
 * Shows a paged list of room comments in the fragment's RecyclerView, with an empty state whose
 * button starts room creation. initData builds a Page holding one linear card and registers
 * MomentsPageLoader as its loader. The loader requests pages of 20 and reports results through the
 * callback, which it casts to CardPageCallback. The lateinit page is assigned in initData before
 * the observer is registered, and a "homeRefreshing" event on LiveEventBus reloads it from the
 * start.
 */
package app.dm.booking

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.script.detail.ScriptSelectFragment
import app.tangram.page.CardPageCallback
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.CardViewHolder
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.ScriptMomentItemView
import io.reactivex.functions.Consumer
import android.view.View

class HomeMomentsFragment : BaseFragment2(R.layout.fragment_home_moments_list) {

    lateinit var page: Page

    override fun initData() {
        // The empty state shows this image and text, plus a button labelled createRoom that runs
        // CreateRoomClickListener.
        val loadingAndEmptyCard: LoadingAndEmptyCard = LoadingAndEmptyCard(R.drawable.ic_room_empty, R.string.nearbyRoomEmptyTxt)
        loadingAndEmptyCard.emptyBtnVisible = true
        loadingAndEmptyCard.emptyBtnTextRId = R.string.createRoom
        loadingAndEmptyCard.emptyViewBtnClick = CreateRoomClickListener
        loadingAndEmptyCard.emptyViewMarginTop = AppUtils.dpToPxStatic(30f)
        loadingAndEmptyCard.emptyBtnBackgroundResId = -1
        loadingAndEmptyCard.emptyBtnTextColorId = R.color.color_1e96bd
        loadingAndEmptyCard.padding = intArrayOf(0, 0, 0, AppUtils.dpToPxStatic(80f))

        val linearLayoutCard: com.yy.comm.tangram.card.LinearLayoutCard<*> = LinearLayoutCard<Any?>()
        linearLayoutCard.style.padding = intArrayOf(0, 16, 0, 16)

        // Reads the fragment's inflated view, so initData must run only after the layout exists.
        val newPage = Page.newPage(view?.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view))
        // The cell name registered here must equal the type string that MomentsPageLoader passes
        // to onPageLoaded, or loaded records have no view to bind to.
        newPage.builder.registry.registerCell("ScriptMomentItemView", ScriptMomentItemView::class.java)
        newPage.addCard(linearLayoutCard, null, MomentsPageLoader)
        newPage.setLoadingAndEmptyCard(loadingAndEmptyCard)
        newPage.build()
        page = newPage

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // calls refresh on a page from a previous view.
        LiveEventBus.get<Any?>("homeRefreshing").observe(this.viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                page.refresh()
            }
        })
    }

    /**
     * Takes the context from the clicked view, so the listener holds no reference to the fragment
     * and can be a singleton object.
     */
    object CreateRoomClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            CommonActivity.startFragment(view.context, ScriptSelectFragment::class.java, null)
        }
    }

    /**
     * Stateless: the page index given by Page goes straight into pageNum, so page 3 requests
     * pageNum 3 with pageSize 20.
     */
    object MomentsPageLoader : Page.PageLoader {
        override fun load(holder: CardViewHolder, page: Int, callback: Page.PageLoader.Callback) {
            val req: NetworkRequest.GetRoomCommentListReq = NetworkRequest.GetRoomCommentListReq()
            req.pageNum = page
            req.pageSize = 20
            RequestSender.sendRequest(req, NetworkResponse.GetRoomCommentListResp::class.java)
                .subscribe(SafeObserver(
                    object : Consumer<NetworkResponse.GetRoomCommentListResp> {
                        @Throws(java.lang.Exception::class)
                        override fun accept(resp: NetworkResponse.GetRoomCommentListResp) {
                            // The third argument is true only when records has at least one
                            // element. A page of 5 records still passes true, and a later null or
                            // empty page passes false.
                            if (resp.errorCode == 0) {
                                val records: List<NetworkResponse.RoomCommentListVo>? = resp.records
                                ((callback) as CardPageCallback).onPageLoaded(
                                    "ScriptMomentItemView",
                                    records,
                                    !(records == null || records.isEmpty())
                                )
                            } else {
                                ((callback) as CardPageCallback).onLoadFailed()
                            }
                        }
                    },
                    object : Consumer<Throwable?> {
                        // A transport error and a non-zero errorCode both end in onLoadFailed, so
                        // the page handles every failure the same way.
                        override fun accept(error: Throwable?) {
                            error!!.printStackTrace()
                            (callback as CardPageCallback).onLoadFailed()
                        }
                    }

                ))
        }
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
