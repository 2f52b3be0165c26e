/*
 * Shows the current user's own rooms as a swipe-to-refresh list. initData sets up an empty-state
 * card with a join button. It then builds a Page over the recycler view and refresh layout with
 * one linear card fed by MyRoomPageLoader. It subscribes that same Page to room events, so events
 * that change the user's rooms trigger a refresh. The loader sends one room-list request, and
 * MyRoomListCallback either hands the rooms to the page or reports failure.
 */
package app.room.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.api.RequestSender
import app.ui.base.ImmersionFragment
import app.script.detail.ScriptSelectFragment
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.ScriptRoomItemView
import android.view.View
import io.reactivex.functions.Consumer

class MyRoomFragment : ImmersionFragment(R.layout.fragment_my_room), CommonActivity.StatusBarHandler {
    override fun initData() {
        initTitle("我的房间", true)

        // The let block returns the same card after setting it up, so the configured instance is
        // what gets handed to the Page below.
        val emptyCard = LoadingAndEmptyCard().let {
            it.emptyViewBackgroundResId = R.drawable.bg_white_color_round_up
            it.emptyImageRId = R.drawable.ic_room_empty
            it.emptyTextRId = R.string.noRoom
            it.emptyBtnVisible = true
            it.emptyBtnTextRId = R.string.joinNow
            it.emptyViewMarginTop = AppUtils.dpToPxStatic(60.0f)
            it.emptyViewBtnClick = JoinClickListener
            it
        }

        // Both lookups go through the nullable view, so if initData runs before the view exists
        // the Page receives nulls.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        val smartRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The cell type, card and empty card are all set before build(), which comes last. The
        // built Page is then given to RoomEventObserver, observed with viewLifecycleOwner so
        // events stop arriving once the view is destroyed.
        Page(recyclerView, smartRefreshLayout).apply {
            builder.registry.registerCell(ScriptRoomItemView.TYPE, ScriptRoomItemView::class.java)
            addCard(LinearLayoutCard<Any>(), null, MyRoomPageLoader)
            setLoadingAndEmptyCard(emptyCard)
            build()
        }.let { page ->
            LiveEventBus.get(RoomEvent::class.java).observe(viewLifecycleOwner, RoomEventObserver(page))
        }
    }

    /**
     * init() must come after all the settings, since it applies them.
     */
    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    /**
     * Opens script selection from the clicked view's context, so this stateless object keeps no
     * reference to the fragment.
     */
    object JoinClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            CommonActivity.startFragment(v.context, ScriptSelectFragment::class.java, null)
        }
    }

    // Reloads the room list whenever an event changes the user's rooms
    class RoomEventObserver(private val page: Page) : Observer<RoomEvent> {
        /**
         * A null event fails at t!!. Types not listed fall into the empty else branch and leave
         * the list as it is.
         */
        override fun onChanged(t: RoomEvent?) {
            when (t!!.type) {
                RoomEvent.TYPE.RoomCreate,
                RoomEvent.TYPE.RoomExit,
                RoomEvent.TYPE.GameStart,
                RoomEvent.TYPE.GameOver,
                RoomEvent.TYPE.RoomChangeInfo,
                RoomEvent.TYPE.RoomTickOut,
                RoomEvent.TYPE.RoomDismiss,
                RoomEvent.TYPE.GameOverTimeout -> {
                    page.refresh()
                }

                else -> {}
            }
        }
    }

    /**
     * holder and pageNum are ignored, so every load, first or refresh, sends the same request with
     * no page number.
     */
    object MyRoomPageLoader : Page.PageLoader {
        override fun load(holder: Card?, pageNum: Int, callback: Page.PageLoader.Callback) {
            RequestSender.sendRequest(NetworkRequest.GetRoomListReq(), NetworkResponse.GetRoomListResp::class.java)
                .subscribe(SafeObserver(MyRoomListCallback(callback)))
        }

        class MyRoomListCallback(private val callback: Page.PageLoader.Callback): Consumer<Any> {
            override fun accept(t: Any?) {
                // Anything other than a GetRoomListResp, including null, makes this cast throw.
                val response = t as NetworkResponse.GetRoomListResp
                // errorCode 0 is treated as success. This loader always passes false as the third
                // argument, unlike ScriptRoomFragment.
                if (response.errorCode == 0) {
                    callback.onPageLoaded(ScriptRoomItemView.TYPE, response.roomList, false)
                } else {
                    callback.onLoadFailed()
                }
            }
        }
    }

    /**
     * Left empty; bar styling for this screen is done in initImmersionBar.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
