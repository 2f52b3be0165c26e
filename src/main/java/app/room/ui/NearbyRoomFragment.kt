/*
 * Lists rooms for one script near the user. initData reads the scriptId argument and builds a Page
 * with one linear card. That card's loader sends a room-list request with the scriptId and, when a
 * cached location is available, its coordinates. NearbyRoomListCallback passes the returned rooms
 * to the page, or reports failure when errorCode is non-zero.
 */
package app.room.ui

import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.ui.base.ImmersionFragment
import app.util.LocationUtils
import app.util.SafeObserver
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.ScriptRoomItemView
import io.reactivex.functions.Consumer

class NearbyRoomFragment : ImmersionFragment(R.layout.fragment_nearby_room), CommonActivity.StatusBarHandler {
    /**
     * Stays 0 until initData reads the argument. The loader reads it at every load, so each
     * request uses the current value.
     */
    private var scriptId = 0L

    override fun initData() {
        scriptId = ViewUtils.getLongArg(this, "scriptId")
        initTitle("附近房间", true)

        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        Page.newPage(recyclerView).apply {
            builder.registry.registerCell(ScriptRoomItemView.TYPE, ScriptRoomItemView::class.java)
            // holder and pageNum are ignored, so each load sends the same request and the whole
            // result comes back as one page.
            addCard(LinearLayoutCard<Any>(), null, object : Page.PageLoader {
                override fun load(holder: Card?, pageNum: Int, callback: Page.PageLoader.Callback) {
                    RequestSender.sendRequest(NetworkRequest.GetRoomListByScriptIdReq().let {
                        it.scriptId = scriptId
                        // Only the cached location is read. When it is null, latitude and
                        // longitude keep whatever defaults the request object has.
                        val locationUtils = LocationUtils.getInstance()
                        val location = locationUtils.getCachedLocation()
                        if (location != null) {
                            it.latitude = location.latitude
                            it.longitude = location.longitude
                        }
                        it
                    }, NetworkResponse.GetRoomListResp::class.java).subscribe(SafeObserver(NearbyRoomListCallback(callback)))
                }
            })
            // This empty state shows only an image and text, without the join button
            // MyRoomFragment adds.
            setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
            build()
        }
    }

    class NearbyRoomListCallback(private val callback: Page.PageLoader.Callback) : Consumer<Any?> {
        override fun accept(t: Any?) {
            // A null or differently typed reply makes the cast throw. On success the third
            // argument is always false.
            val response = t as NetworkResponse.GetRoomListResp
            if (response.errorCode == 0) {
                callback.onPageLoaded(ScriptRoomItemView.TYPE, response.roomList, false)
            } else {
                callback.onLoadFailed()
            }
        }
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
