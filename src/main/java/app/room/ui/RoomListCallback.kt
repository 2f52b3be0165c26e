/*
 * Passes a room-list response to a Page loader callback. On errorCode 0 it hands over the rooms
 * under ScriptDetailRoomItemView.TYPE. Otherwise it reports a failed load.
 */
package app.room.ui

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.ScriptDetailRoomItemView
import app.tangram.page.CardPageCallback
import io.reactivex.functions.Consumer

class RoomListCallback(private val callback: Page.PageLoader.Callback) : Consumer<Any> {

    override fun accept(response: Any?) {
        response as NetworkResponse.GetRoomListResp
        // hasMore is true only for 20 or more rooms: 20 rooms trigger another load, while 7 rooms
        // or null stop paging. The callback must be a CardPageCallback or the cast throws.
        if (response.errorCode == 0) {
            (callback as CardPageCallback).onPageLoaded(
                ScriptDetailRoomItemView.TYPE, response.roomList,
                response.roomList != null && response.roomList!!.isNotEmpty() && response.roomList!!.size >= 20
            )
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }

}
