/*
 * Lists store DM entries in a refreshable recycler view built as a card page. StoreMemberLoader
 * fetches pages of 20 members for the current user and reports them to the page as StoreDMView
 * cells, or reports a failure. The page reloads whenever the fragment becomes visible and whenever
 * an "AddDM" event arrives.
 */
package app.choosestatus

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.db.dao2.FeatureSwitches
import app.tangram.page.CardPageCallback
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.model.StoreMemberController
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.widget.StoreDMView
import io.reactivex.functions.Consumer

class StoreDmFragment:BaseFragment2(R.layout.layout_comm_recyclerview_refresh) {
    /**
     * Null until initData runs, so the event observer and onVisible use safe calls.
     */
    var page:Page?=null
    override fun initData() {
        val layout=LinearLayoutCard<Any>()
        layout.style.padding=intArrayOf(0,16,0,16)
        val recyclerView=requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val swipeRefreshLayout=requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        val page = Page(recyclerView,swipeRefreshLayout)
        // This name must match the cell type the loader passes to onPageLoaded.
        page.builder.registry.registerCell("StoreDMView", StoreDMView::class.java)
        page.addCard(layout, null, StoreMemberLoader)
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room,R.string.emptyTxt))
        page.build()
        this.page=page
        // Bound to the view lifecycle, so the observer goes away with the view; any payload
        // triggers a full refresh.
        LiveEventBus.get<Any?>("AddDM").observe(viewLifecycleOwner, object :Observer<Any?> {
            override fun onChanged(t:Any?) {
                this@StoreDmFragment.page?.refresh()
            }
        })
    }

    object StoreMemberLoader: Page.PageLoader {
        class MemberPageCallback<T>(val callback: Page.PageLoader.Callback, val page:Int):Consumer<T> {
            override fun accept(t: T) {
                val wrapper=t as NetworkResponse2<*>
                // A zero errorCode means success; any other code reports a failed load.
                if (wrapper.errorCode==0) {
                    // With page 2 and total 45, 40 < 45 keeps paging; page 3 gives 60, which ends
                    // it.
                    val pageVo=wrapper.response as com.yy.eco.model.http.model.Page<*>
                    // more pages remain while the loaded count is below the total
                    (callback as CardPageCallback).onPageLoaded("StoreDMView",pageVo.records,page*20<pageVo.total)
                } else {
                    callback.onLoadFailed()
                }
            }
        }
        override fun load(holder: Card?, page:Int, callback: Page.PageLoader.Callback) {
            var userId=UserCenter.getInstance().userId
            // The current ranking switch value is passed through as is, and is null if never set.
            val ranking= FeatureSwitches.rankingLiveData.value
            // Stream errors also end in onLoadFailed.
            StoreMemberController.getStoreMemberPage(page, 20,userId,ranking,
                    null).subscribe(SafeObserver(MemberPageCallback(callback,page), Consumer<Throwable> { callback.onLoadFailed() }))
        }
    }
    /**
     * The list reloads each time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        page?.refresh()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
