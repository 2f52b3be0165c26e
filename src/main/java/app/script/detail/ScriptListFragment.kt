/*
 * Builds the script list screen as a pull-to-refresh Tangram page. Its parts are a blank spacer
 * cell, a banner card loaded on refresh, a title card, and a list card paged by ChosenListLoader,
 * with a loading and empty card. The banner response sets listEmpty, which shows or hides the mask
 * image and the blank cell. updateTitleAlpha combines listEmpty with the summed scroll offset to
 * restyle the parent ScriptHomeFragment's tabs, background and search button. initData looks up
 * views through requireView, so it needs the view to exist, and the parent fragment must be a
 * ScriptHomeFragment.
 */
package app.script.detail

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseFragment2
import app.network.api.RequestSender
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.BannerCard
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.tangram.card.SampleCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.BannerImageView
import com.yy.eco.ui.home.widget.TangramTitleView
import com.yy.eco.ui.script.widget.BlankView
import com.yy.eco.ui.script.widget.ScriptItemView
import com.yy.eco.ui.script.widget.ScriptTitleItemView
import io.reactivex.functions.Consumer

/**
 * 分发中心
 */
class ScriptListFragment : BaseFragment2(R.layout.fragment_script_list) {
    /**
     * Assigned only at the end of initData. The banner callback reaches the page through this.page
     * rather than the local variable.
     */
    lateinit var page: Page
    /**
     * True when the last successful banner response had a null or empty list.
     */
    private var listEmpty = false
    /**
     * Running sum of vertical scroll deltas in pixels. Nothing in this class resets it, including
     * a refresh.
     */
    private var scrollOffset = 0
    override fun initData() {
        val banner = BannerCard<Any>()
        val bannerStyle = banner.style
        bannerStyle.itemRatio = 1.65f
        bannerStyle.indicatorNum = false
        bannerStyle.indicatorMargin = 30
        bannerStyle.indicatorRadius = 4f
        bannerStyle.indicatorColor = "#50D1FB71"
        bannerStyle.defaultIndicatorColor = "#50131419"
        val titleCard = SampleCard("ScriptTitleItemView")
        titleCard.style.margin = intArrayOf(-20, 0, 0, 0)
        val card = LinearLayoutCard<Any>()
        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt)
        // 80 dp converted to pixels for the screen density is used as the empty card's bottom
        // padding.
        emptyCard.padding = intArrayOf(0, 0, 0, AppUtils.dpToPxStatic(80f))
        val page = Page(
            requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view),
            requireView().findViewById<SwipeRefreshLayout>(com.yy.eco.R.id.swipe_refresh_layout)
        )
        // Every cell type string used in the cards below is registered here, before build.
        page.builder.registry.registerCell(BannerImageView.TYPE, BannerImageView::class.java)
        page.builder.registry.registerCell(ScriptItemView.TYPE, ScriptItemView::class.java)
        page.builder.registry.registerCell("Article_Title_View", TangramTitleView::class.java)
        page.builder.registry.registerCell("ScriptTitleItemView", ScriptTitleItemView::class.java)
        page.builder.registry.registerCell("BlankView", BlankView::class.java)
        // The page starts with a BlankView at the top. The banner callback removes it when banners
        // exist and puts it back at index 0 when they don't.
        page.insertCell(page.cards.size, "BlankView", null, null)
        page.addCard(page.cards.size, banner, null, Page.CardLoader { _, callback ->
            RequestSender.sendRequest(NetworkRequest.GetScriptBannerReq(), NetworkResponse.GetScriptBannerResp::class.java)
                    .subscribe(SafeObserver<Any>(Consumer<Any> { o: Any ->
                        val resp = o as NetworkResponse.GetScriptBannerResp
                        if (resp.errorCode == 0) {
                            // With no banners no scroll event may arrive, so the title style is
                            // updated right away with the empty flag set.
                            if (resp.list.isNullOrEmpty()) {
                                listEmpty = true
                                requireView().findViewById<ImageView>(com.yy.eco.R.id.image_mask).visibility = View.GONE
                                // The hasCell check stops repeated empty refreshes from stacking
                                // extra blank cells.
                                if (!this.page.hasCell("BlankView")) {
                                    this.page.insertCell(0, "BlankView", null, null)
                                }
                                updateTitleAlpha(scrollOffset, listEmpty)
                            } else {
                                requireView().findViewById<ImageView>(com.yy.eco.R.id.image_mask).visibility = View.VISIBLE
                                listEmpty = false
                                this.page.removeCell("BlankView")
                            }
                            // This runs in both branches, so an empty list also replaces banners
                            // from an earlier load.
                            this.page.setCardData(banner.id, BannerImageView.TYPE, resp.list)
                            // A non-zero error code reports a failure instead, so the refresh
                            // callback always completes.
                            callback?.finish()
                        } else {
                            callback?.onFailed()
                        }
                    }, Consumer<Throwable> { callback?.onFailed() }))
        })
        // The title card has no loader, so its content is fixed.
        page.addCard(page.cards.size, titleCard, null, null)
        // The list card gets its items page by page from ChosenListLoader.
        page.addCard(card, null, ChosenListLoader)
        page.setLoadingAndEmptyCard(emptyCard)
        // Turns on the swipe refresh that re-runs the card loaders.
        page.refreshEnabled = true
        page.build()
        this.page = page

        requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is positive when scrolling down. After 300 px down and 100 px up, the offset
                // is 200.
                scrollOffset += dy
                updateTitleAlpha(scrollOffset, listEmpty)
            }
        })
    }

    /**
     * Does nothing without a parent fragment. tabSelected mirrors listEmpty on every call, but the
     * rest only applies while the host's currentPage is 0.
     */
    fun updateTitleAlpha(scrollOffset: Int, listEmpty: Boolean) {
        parentFragment?.run {
            val hostFragment = this as ScriptHomeFragment
            hostFragment.tabSelected = listEmpty
            if (hostFragment.currentPage == 0) {
                // An empty banner gives the fully scrolled look at once: opaque background, dark
                // tabs and dark search icon, whatever the offset.
                if (listEmpty) {
                    hostFragment.tabColor = R.color.back000
                    hostFragment.setTabTextColor(R.color.back000)
                    hostFragment.updateImmersionBar(true)
                    hostFragment.requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_search).setImageResource(R.drawable.ic_script_search_black)
                    hostFragment.pageOffset = 1f
                    hostFragment.requireView().findViewById<ImageView>(com.yy.eco.R.id.image_bg).alpha = 1f
                } else {
                    // Alpha is the offset over the background image height. For example, 150 px
                    // over a 300 px image gives 0.5, and at 300 px or more it reaches 1 and the
                    // dark colour applies.
                    val offset = scrollOffset / hostFragment.requireView().findViewById<ImageView>(com.yy.eco.R.id.image_bg).height.toFloat()
                    hostFragment.requireView().findViewById<ImageView>(com.yy.eco.R.id.image_bg).alpha = offset
                    hostFragment.pageOffset = offset
                    val color = if (offset >= 1f) R.color.back000 else R.color.white
                    // Tab colour, immersion bar and search icon change only when the colour
                    // crosses the threshold, so plain scrolling only updates alpha and pageOffset.
                    if (hostFragment.tabColor != color) {
                        hostFragment.tabColor = color
                        hostFragment.setTabTextColor(color)
                        if (offset >= 1f) {
                            hostFragment.updateImmersionBar(true)
                            hostFragment.requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_search)
                                    .setImageResource(R.drawable.ic_script_search_black)
                        } else {
                            hostFragment.updateImmersionBar(false)
                            hostFragment.requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_search)
                                    .setImageResource(R.drawable.ic_script_search)
                        }
                    }
                }
            }
        }
    }

    override fun fitsSystemWindows(): Boolean {
        return true
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
