/*
 * Shows the current user's store script-opening records in a paged, pull-to-refresh list. initData
 * sets the title and builds a Page over the layout's recycler and refresh views. It registers the
 * record cell, attaches one linear card fed by RecordPageLoader and starts a refresh. The loader
 * requests 20 records per page and hands the results to the card callback through
 * RecordPageResponseConsumer. The fragment hides the default title bar and sets up a transparent
 * status bar with dark icons itself.
 */
package app.game.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.db.dao2.FeatureSwitches
import app.tangram.page.CardPageCallback
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.R
import com.yy.eco.model.http.model.StoreOpenScriptRecordController
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.widget.KaibenRecordView
import com.gyf.immersionbar.ImmersionBar
import com.tmall.wireless.tangram.dataparser.concrete.Card
import io.reactivex.functions.Consumer

class StoreOpenRecordFragment : BaseFragment2(com.jubens.R.layout.layout_comm_theme_recyclerview_refresh),
    CommonActivity.StatusBarHandler {

	override fun initData() {
		initTitle("开本记录", true)
		val card = LinearLayoutCard<Any>()
		card.style.padding = intArrayOf(0, 16, 0, 16)
		val page = Page(
      		requireView().findViewById<RecyclerView>(R.id.recycler_view),
      		requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
		)
		// The cell type key is the view's simple class name, and onPageLoaded later passes the
		// same key, so the two must stay identical.
		page.builder.registry.registerCell(
			KaibenRecordView::class.java.simpleName,
			KaibenRecordView::class.java
		)
		page.addCard(card, null, RecordPageLoader)
		// Refresh runs only after the card and the cell type are registered, so the first load can
		// find both.
		page.refresh()
	}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarColor(com.jubens.R.color.white)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

	override fun showDefaultTitleBar(): Boolean {
		return false
	}

    object RecordPageLoader : Page.PageLoader {

        override fun load(holder: Card?, page: Int, callback: Page.PageLoader.Callback) {
            // Each request asks for the given page with 20 records, filtered by the logged-in
            // user's id and the ranking switch's current value, which may be null.
            StoreOpenScriptRecordController.getStoreOpenScriptRoomCommentPage(
                page,
                20,
                UserCenter.getInstance().userId,
                FeatureSwitches.rankingLiveData.value
            ).subscribe(SafeObserver(RecordPageResponseConsumer(callback, page)))
        }

        /**
         * Passes loaded records to the card callback; a nonzero error code reports a failed load.
         */
        class RecordPageResponseConsumer(
            private val callback: Page.PageLoader.Callback,
            private val page: Int
        ) : Consumer<Any?> {

            @Throws(Exception::class)
            override fun accept(o: Any?) {
                val resp = o as NetworkResponse2<*>?
                if (resp!!.errorCode == 0) {
                    val kaibenPage: com.yy.eco.model.http.model.Page<*> =
                        resp.response as com.yy.eco.model.http.model.Page<*>
                    val records = kaibenPage.records
                    (callback as CardPageCallback).onPageLoaded(KaibenRecordView::class.java.simpleName, records, page * 20 < kaibenPage.total)
                } else {
                    (callback as CardPageCallback).onLoadFailed()
                }
            }
        }
    }
}
