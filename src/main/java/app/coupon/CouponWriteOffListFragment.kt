/*
 * Shows the current user's written-off store coupons as a paged, pull-to-refresh list of
 * CouponWriteOffView cells, fetched 20 per page by WriteOffLoader. It subscribes to no events, so
 * it reloads only through the Page's own refresh and paging.
 */
package app.coupon

import app.db.dao2.FeatureSwitches
import com.yy.comm.tangram.card.CardViewHolder
import app.tangram.page.CardPageCallback
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.model.UserCouponCashbackController
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.marketing.coupon.widget.CouponWriteOffView
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.layout_comm_recyclerview_refresh.*

class CouponWriteOffListFragment : BaseFragment2(R.layout.layout_comm_recyclerview_refresh) {

    override fun showDefaultTitleBar(): Boolean = false

    override fun initData() {
        val page = Page(recycler_view, swipe_refresh_layout).apply {
            builder.registry.registerCell("CouponWriteOffView", CouponWriteOffView::class.java)
            addCard(LinearLayoutCard<Any>(), null, WriteOffLoader)
            setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
            build()
        }
    }

    private object WriteOffLoader : Page.PageLoader {

        /**
         * The callback is cast to CardPageCallback in both branches, so any other callback type
         * throws ClassCastException.
         */
        override fun load(viewHolder: CardViewHolder, page: Int, callback: Page.PageLoader.Callback) {
            UserCouponCashbackController.selectPageStoreWriteOffCoupon(
                    page, 20,
                    UserCenter.getInstance().userId,
                    FeatureSwitches.rankingLiveData.value)
                    .subscribe(SafeObserver(Consumer {
                        // A non-zero errorCode reports a failed load. On success, more pages are
                        // requested while page * 20 < total; for example, page 1 with total 20
                        // gives 20 < 20, which is false, so nothing further loads.
                        if (it.errorCode == 0) {
                            val modelPage = it.response
                            (callback as CardPageCallback).onPageLoaded(
                                    "CouponWriteOffView",
                                    modelPage.records,
                                    page * 20 < modelPage.total)
                        } else {
                            (callback as CardPageCallback).onLoadFailed()
                        }
                    }))
        }

    }
}
