/*
 * Builds a store detail screen from the storeId argument. A RecyclerView-backed Page holds a
 * header cell and a grid card. The card's loader asks for one page of scripts at a time, 20 per
 * page, and hands each response to ScriptListConsumer. A separate store-info request fills the
 * shared view model through StoreInfoConsumer, which then refreshes the header, so page and
 * viewModel must be assigned before that request goes out. A scroll listener adds up the vertical
 * scroll and fades in the top bar background, and it switches the title and navigation-bar colours
 * once the scroll passes the bar's height.
 */
package app.store.qrcode

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.store.StoreDetailViewModel
import com.yy.eco.ui.store.widget.StoreDetailHeaderView
import com.yy.eco.ui.store.widget.StoreScriptView
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.functions.Consumer

class StoreDetailFragment : BaseFragment2(com.jubens.R.layout.fragment_store_detail), CommonActivity.StatusBarHandler {
    /**
     * Stays 0 when the fragment has no storeId argument, and both requests then send 0.
     */
    var storeId = 0L
    /**
     * Read by StoreInfoConsumer, which throws if a response arrives before this is assigned in
     * initData.
     */
    lateinit var page : Page
    /**
     * Shared by the header cell, the script card and StoreInfoConsumer, which writes storeVO into
     * it.
     */
    lateinit var viewModel : StoreDetailViewModel

    override fun initData() {
        storeId = ViewUtils.getLongArg(this, "storeId", 0L)
        // The host context must be a BaseActivity, or this cast throws.
        viewModel = ViewUtils.obtainViewModel(this, context as BaseActivity, StoreDetailViewModel::class.java)

        ViewUtils.onClick(requireView().findViewById<ImageButton>(R.id.image_back)) {
            ViewUtils.closeFragment(this@StoreDetailFragment)
        }

        // The grid card that holds the script cells, with 15 for both gaps and the given padding
        // array.
        val pl = GridLayoutCard<Any>().also {
            it.style.apply {
                hGap = 15
                vGap = 15
                padding = intArrayOf(0,20,0,20)
            }
        }

        page = Page.newPage(requireView().findViewById<RecyclerView>(R.id.recycler_view)).also {
            it.builder.registry.registerCell("StoreDetailHeaderView", StoreDetailHeaderView::class.java)
            it.builder.registry.registerCell("StoreScriptView", StoreScriptView::class.java)

            // Placed at the current card count, so the header goes after any cards already on the
            // page and before the script grid added next.
            it.insertCell(it.cards.size, "StoreDetailHeaderView", null, viewModel)

            // The loader gets the page number and a callback c; each call sends one request, and a
            // stream error also reports a failed load.
            it.addCard(pl, viewModel) { holder, page, c ->
                val postReq = NetworkRequest.GetScriptListByAuthStoreIdReq().apply {
                    storeId = this@StoreDetailFragment.storeId
                    pageNo = page
                    pageSize = 20
                }
                RequestSender.sendRequest(postReq, NetworkResponse.GetCarefullyScriptByStudioIdResp::class.java)
                    .subscribe(SafeObserver(ScriptListConsumer(c), Consumer<Throwable> { c.onLoadFailed() }))
            }
            // Built only after both cell types are registered and the header and card are added.
            it.build()
        }

        // Sent after the page is built, because a successful reply calls page.updateCell on it.
        val postReq = NetworkRequest.GetAuthStoreByIdReq().apply {
            storeId = this@StoreDetailFragment.storeId
        }
        RequestSender.sendRequest(postReq, NetworkResponse.GetAuthStoreByIdResp::class.java)
            .subscribe(SafeObserver(StoreInfoConsumer(this)))

        //根据滑动距离控制
        val r = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Captured and changed by the listener below, so it is the sum of every dy since the
        // listener was added.
        var scrollY = 0 //用来记录累计的滑动距离

        r.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy

                // Skipped while the bar has no height, which avoids dividing by zero before
                // layout.
                if (requireView().findViewById<FrameLayout>(R.id.layout_bar_bg).height > 0) {
                    // For example, with a bar 200 high, a scrollY of 100 gives an alpha of 0.5,
                    // and a scrollY of 250 gives 1.25.
                    val alpha: Float = scrollY.toFloat() / requireView().findViewById<FrameLayout>(R.id.layout_bar_bg).height.toFloat()

                    requireView().findViewById<FrameLayout>(R.id.layout_bar_bg).alpha = alpha

                    // A ratio of exactly 1 still takes the else branch, and only a ratio above 1
                    // gives dark navigation icons and the dark title colour.
                    if (alpha > 1) {
                        ImmersionBar.with(this@StoreDetailFragment).apply {
                            transparentStatusBar()
                            navigationBarColor(com.jubens.R.color.theme_background)
                            fitsSystemWindows(false)
                            navigationBarDarkIcon(true,0.2f)
                            statusBarDarkFont(true,0.2f)
                            init()
                        }
                        requireView().findViewById<TextView>(R.id.text_title).setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419))
                    } else {
                        ImmersionBar.with(this@StoreDetailFragment).apply {
                            transparentStatusBar()
                            navigationBarColor(com.jubens.R.color.theme_background)
                            fitsSystemWindows(false)
                            navigationBarDarkIcon(false,0.2f)
                            statusBarDarkFont(true,0.2f)
                            init()
                        }
                        requireView().findViewById<TextView>(R.id.text_title).setTextColor(AppUtils.getColor2(com.jubens.R.color.white))
                    }
                }
            }
        })
    }

    /**
     * Matches the else branch of the scroll listener, so the first state is the same as the top of
     * the list.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            navigationBarColor(com.jubens.R.color.theme_background)
            navigationBarDarkIcon(false,0.2f)
            statusBarDarkFont(true,0.2f)
            init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar() = false

    /**
     * Left empty; status and navigation bars are styled through ImmersionBar in this class
     * instead.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {
    }
}
