package app.game.ui

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemPiaoGen
import z.a.c0.f

/**
 * Hands a ticket list response to the page callback; any nonzero error code is dropped without
 * calling back.
 */
class TicketListConsumer(private val callback: Page.PageLoader.Callback) :
    f<NetworkResponse.GetTicketListResp> {
    override fun accept(response: NetworkResponse.GetTicketListResp) {
        if (response.errorCode == 0) {
            (callback as CardPageCallback).onPageLoaded(
                ItemPiaoGen.TYPE,
                response.ticketList,
                response.ticketList?.isEmpty() == false
            )
        }
    }
}
