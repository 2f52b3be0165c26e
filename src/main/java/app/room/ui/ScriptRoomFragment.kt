/*
 * Shows every room for one script in pages of 20, under a title taken from the arguments.
 * setArguments stores the title before initData uses it. initData reads scriptId and builds a Page
 * whose loader requests the page number it is given. ScriptRoomListCallback forwards each page and
 * flags whether it held any rooms.
 */
package app.room.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.ui.base.ImmersionFragment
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

class ScriptRoomFragment : ImmersionFragment(R.layout.fragment_nearby_room), CommonActivity.StatusBarHandler{
    private var scriptId: Long = 0L
    /**
     * Stays empty if arguments are never set or are null. When the bundle lacks "title", the
     * default text is used instead.
     */
    private var title = ""

    override fun initData() {
        scriptId = ViewUtils.getLongArg(this, "scriptId")
        initTitle(title, true)

        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        Page.newPage(recyclerView).apply {
            builder.registry.registerCell(ScriptRoomItemView.TYPE, ScriptRoomItemView::class.java)
            addCard(LinearLayoutCard<Any>(), null, object : Page.PageLoader {
                override fun load(holder: Card?, pageNum: Int, callback: Page.PageLoader.Callback) {
                    RequestSender.sendRequest(NetworkRequest.GetAllRoomListByScriptIdReq().let {
                        it.scriptId = scriptId
                        // pageNum is passed through from the Page unchanged, while pageSize is
                        // fixed at 20.
                        it.pageNum = pageNum
                        it.pageSize = 20
                        it
                    }, NetworkResponse.GetAllRoomListByScriptIdResp::class.java).subscribe(SafeObserver(ScriptRoomListCallback(callback)))
                }
            })
            setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
            build()
        }
    }

    /**
     * Captures the title as soon as arguments arrive, so it is ready before initData calls
     * initTitle.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            title = it.getString("title", "附近房间")
        }
    }

    class ScriptRoomListCallback(private val callback: Page.PageLoader.Callback) : Consumer<Any?> {
        override fun accept(t: Any?) {
            val response = t as NetworkResponse.GetAllRoomListByScriptIdResp
            // A page with rooms, say 20 or 7, passes true so another load can follow. A null or
            // empty list passes false.
            if (response.errorCode == 0) {
                // An empty page means there is nothing more to load
                callback.onPageLoaded(ScriptRoomItemView.TYPE, response.roomList, !response.roomList.isNullOrEmpty())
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
