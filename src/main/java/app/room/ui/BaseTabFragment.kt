/*
 * Shows a paged list of rooms for one script. initData reads scriptId from the arguments and
 * builds a Page on the recycler view. The Page has one linear card, and its loader requests 20
 * rooms per page. Each response goes through SafeObserver to RoomListCallback, which reports back
 * to the loader callback. A loading/empty card covers the no-data state.
 */
package app.room.ui

import androidx.recyclerview.widget.RecyclerView
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.ScriptDetailRoomItemView
import app.ui.base.ImmersionFragment
import app.network.api.RequestSender
import app.util.AppUtils
import app.util.SafeObserver
import app.push.net.ViewUtils
import com.yy.eco.R as EcoR

class BaseTabFragment : ImmersionFragment(R.layout.fragment_script_room), CommonActivity.StatusBarHandler {

    /**
     * Starts at 0 and is set in initData. The loader lambda reads this field each time it runs.
     */
    private var scriptId = 0L

    override fun initData() {
        scriptId = ViewUtils.getLongArg(this, "scriptId")

        val loadingAndEmptyCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt)
        // Pushes the empty view down by 60dp, converted to pixels.
        loadingAndEmptyCard.emptyViewMarginTop = AppUtils.dpToPxStatic(60f)
        // view?. passes null when the fragment view has not been created yet.
        val page = Page.newPage(view?.findViewById<RecyclerView>(EcoR.id.recycler_view)).apply {
            builder.registry.registerCell(ScriptDetailRoomItemView.TYPE, ScriptDetailRoomItemView::class.java)
            addCard(LinearLayoutCard<Any>(), null, Page.PageLoader { _, position, iCallback ->
                val freshRoomListByOneScriptReq = NetworkRequest.GetFreshRoomListByOneScriptReq()
                freshRoomListByOneScriptReq.scriptId = scriptId
                // The loader's position is sent as the page number, so page numbering follows
                // Page's convention.
                freshRoomListByOneScriptReq.pageNum = position
                // This size must stay in step with the threshold of 20 in RoomListCallback, which
                // treats a full page as meaning more pages may exist.
                freshRoomListByOneScriptReq.pageSize = 20
                RequestSender.sendRequest(freshRoomListByOneScriptReq, NetworkResponse.GetRoomListResp::class.java)
                    .subscribe(SafeObserver(RoomListCallback(iCallback)))
            })
            setLoadingAndEmptyCard(loadingAndEmptyCard)
            // build() is called last, after the item type, card loader and empty card are registered.
            build()
        }
    }

    /**
     * This is an empty override, so the fragment makes no bar changes, and the next line turns off
     * the default title bar.
     */
    override fun setStatusAndNavBar(baseActivity: CommonActivity) {}
    override fun showDefaultTitleBar() = false

    /**
     * Only delegates to super and does no extra cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
