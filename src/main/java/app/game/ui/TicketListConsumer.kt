package app.game.ui

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemPiaoGen
import io.reactivex.functions.Consumer

class TicketListConsumer<T>(private val callback: Page.PageLoader.Callback) : Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.GetTicketListResp
        // On a nonzero errorCode the load fails. The last argument is false when the list is null
        // or empty.
        if (resp.errorCode == 0) {
            val type = ItemPiaoGen.TYPE
            val list = resp.ticketList
            (callback as CardPageCallback).onPageLoaded(
                type, list,
                list != null && list.isNotEmpty()
            )
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }
}
