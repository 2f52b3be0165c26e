/*
 * Shows a paged ranking list for one script. initData reads the script id from the fragment
 * arguments and inserts a title cell above a LinearLayoutCard. The card's loader fetches 20
 * records per page from the store ranking endpoint. On each successful page, a total of zero
 * removes the title, and any other total fills it with the returned area name. The records then go
 * to the card, together with a flag that says whether more pages remain.
 */
package app.script.detail

import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.CommonActivity
import app.ui.base.ImmersionFragment
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.widget.DMRankingItemView
import com.yy.eco.ui.script.widget.DMRankingTitleView
import app.db.dao2.FeatureSwitches
import app.network.api.RequestSender
import app.util.AppUtils
import app.push.net.ViewUtils
import app.tangram.page.CardPageCallback
import app.util.SafeObserver
import kotlinx.android.synthetic.main.fragment_script_room.*
import io.reactivex.functions.Consumer

class DmRankingFragment : ImmersionFragment(R.layout.fragment_script_room), CommonActivity.StatusBarHandler {

    private var scriptId: Long = 0

    private lateinit var page: Page

    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun initData() {
        // A missing argument leaves the id at 0, and that 0 is still sent in every request.
        scriptId = ViewUtils.getLongArg(this, "scriptId", 0L)

        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt)
        emptyCard.emptyViewMarginTop = AppUtils.dpToPxStatic(60f)
        emptyCard.emptyViewBackgroundResId = R.color.transparent

        page = Page.newPage(recycler_view).apply {
            // These type names are the strings that insertCell, removeCard, updateCell and
            // onPageLoaded use later.
            builder.registry.registerCell("DMRankingItemView", DMRankingItemView::class.java)
            builder.registry.registerCell("DMRankingTitleView", DMRankingTitleView::class.java)
            insertCell(cards.size, "DMRankingTitleView", "", null)

            @Suppress("UNCHECKED_CAST")
            addCard(LinearLayoutCard<NetworkResponse.DmScriptRankingPageVo>(), null, object : Page.PageLoader {
                override fun load(card: Card, page: Int, callback: Page.PageLoader.Callback) {
                    val req = NetworkRequest.GetDmRankingPageReq()
                    req.scriptId = scriptId
                    req.pageNum = page
                    req.pageSize = 20
                    // Only a positive value filters the ranking by store. Zero or less leaves
                    // storeId unset.
                    if (FeatureSwitches.rankingLiveData.value!! > 0L) {
                        req.storeId = FeatureSwitches.rankingLiveData.value
                    }
                    RequestSender.sendRequest(
                        "store",
                        "dmRanking",
                        "getDmRankingPage",
                        req,
                        NetworkResponse.GetDmRankingPageResp::class.java
                    ).subscribe(SafeObserver({ item ->
                        if (item.errorCode == 0) {
                            val resp = (item.response as NetworkResponse.GetDmRankingPageResp)
                            if (resp.total == 0L) {
                                this@DmRankingFragment.page.removeCard("DMRankingTitleView")
                            } else {
                                this@DmRankingFragment.page.updateCell("DMRankingTitleView", resp.cityAreaCodeName)
                            }
                            val data = (item.response as NetworkResponse.GetDmRankingPageResp).records
                            // With a total of 45, page 1 gives 20 < 45 and page 2 gives 40 < 45,
                            // so more pages are requested. Page 3 gives 60 < 45, which is false,
                            // and paging stops.
                            val hasMore = page * 20 < (item.response as NetworkResponse.GetDmRankingPageResp).total
                            (callback as CardPageCallback).onPageLoaded(
                                "DMRankingItemView",
                                data,
                                hasMore
                            )
                        } else {
                            (callback as CardPageCallback).onLoadFailed()
                        }
                    }, Consumer<Throwable> { callback?.onLoadFailed() }))
                }
            })

            setLoadingAndEmptyCard(emptyCard)
            build()
        }

    }
}
