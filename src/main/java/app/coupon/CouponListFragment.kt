/*
 * Shows a paged, pull-to-refresh list of coupon batches for the current user. CouponBatchLoader
 * loads them 20 at a time into a single linear card of CouponItemView cells. initData builds the
 * Page and, depending on the tab position argument, subscribes to coupon-creation events on
 * LiveEventBus, so the list reloads after a coupon or coupon pack is created.
 */
package app.coupon

import androidx.lifecycle.Observer
import app.db.dao2.FeatureSwitches
import app.push.net.ViewUtils
import com.yy.comm.tangram.card.CardViewHolder
import app.tangram.page.CardPageCallback
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.model.CouponBatchController
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.marketing.coupon.widget.CouponItemView
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.layout_comm_recyclerview_refresh.*

class CouponListFragment : BaseFragment2(R.layout.layout_comm_recyclerview_refresh) {

    // Reloads the page whenever the observed event fires. Indices 0 and 1 both refresh, and any
    // other index throws.
    private class PageRefreshObserver<T>(private val index: Int, private val page: Page) : Observer<Any> {

        override fun onChanged(t: Any?) {
            when (index) {
                0 -> {
                    page.refresh()
                }
                1 -> {
                    page.refresh()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun showDefaultTitleBar(): Boolean = false

    override fun initData() {

        // The tab position decides which creation events refresh this list; no status listens to both
        val status: Int? = when (ViewUtils.getIntArg(this, "position", 0)) {
            1 -> 10
            2 -> 20
            else -> null
        }

        val page = Page(recycler_view, swipe_refresh_layout).apply {
            builder.registry.registerCell("CouponItemView", CouponItemView::class.java)
            addCard(LinearLayoutCard<Any>(), null, CouponBatchLoader)
            setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
            build()
        }

        // A null status (any position other than 1 or 2) subscribes to both events. Position 2
        // subscribes only to createCouponPack, and position 1 only to createCoupon below.
        if (status == null || status == 20) {
            // Bound to the view lifecycle owner, so the observer stops receiving events once the
            // fragment's view is destroyed.
            LiveEventBus.get<Any>("createCouponPack")
                    .observe(viewLifecycleOwner, PageRefreshObserver<Void>(0, page))
        }

        if (status == null || status == 10) {
            LiveEventBus.get<Any>("createCoupon")
                    .observe(viewLifecycleOwner, PageRefreshObserver<Void>(1, page))
        }
    }

    private object CouponBatchLoader : Page.PageLoader {

        override fun load(viewHolder: CardViewHolder, page: Int, callback: Page.PageLoader.Callback) {
            CouponBatchController.selectPageStoreCouponBatch(
                    page, 20,
                    UserCenter.getInstance().userId,
                    FeatureSwitches.rankingLiveData.value)
                    .subscribe(SafeObserver(Consumer {
                        // The callback must be a CardPageCallback or the cast throws. hasMore is
                        // page * 20 < total: with 45 records, page 2 gives 40 < 45, so more loads,
                        // while page 3 gives 60 < 45, which is false, so paging stops.
                        if (it.errorCode == 0) {
                            val modelPage = it.response
                            (callback as CardPageCallback).onPageLoaded(
                                    "CouponItemView",
                                    modelPage.records,
                                    page * 20 < modelPage.total)
                        } else {
                            (callback as CardPageCallback).onLoadFailed()
                        }
                    }))
        }

    }
}
