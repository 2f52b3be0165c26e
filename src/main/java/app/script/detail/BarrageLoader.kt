/*
 * Loads stored barrage messages into the danmaku view once it is ready. When DanmakuHelper reports
 * onPrepared, a request goes out for the first page of barrages of the current script.
 * BarrageResponseHandler then passes each returned item to DanmakuHelper.sendDanmaku, with an
 * offset that grows with its position in the list.
 */
package app.script.detail

import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.danmaku.style.DanmakuHelper
import app.push.net.ViewUtils
import app.network.api.RequestSender
import app.util.SafeObserver
import io.reactivex.functions.Consumer

internal class BarrageLoader(private val presenter: ScriptDetailFragment) :
    DanmakuHelper.DanmakuListener {

    override fun onPrepared() {
        val req = NetworkRequest.GetBarrageListReq()
        // scriptDetail must already be loaded on the presenter's view model when the danmaku view
        // becomes ready, or the !! throws.
        req.scriptId = presenter.viewModel.scriptDetail!!.scriptId
        req.pageNum = 1
        req.pageSize = 100
        req.userId = UserCenter.getInstance().userId
        RequestSender.sendRequest(
            "barrage",
            "getBarrageList",
            req,
            NetworkResponse.GetBarrageListResp::class.java
        )
            .subscribe(SafeObserver(BarrageResponseHandler))
    }

    override fun onDanmakuClick2(obj: Any) {
    }


    /**
     * Holds no state, so this one object serves every request. A non-zero errorCode, a null list
     * or an empty list sends nothing.
     */
    private object BarrageResponseHandler : Consumer<Any> {

        override fun accept(o: Any) {
            val resp = o as NetworkResponse2<*>
            if (resp.errorCode == 0) {
                val response = (resp.response as NetworkResponse.GetBarrageListResp)
                if (response.barrageList != null && response.barrageList.isNotEmpty()) {
                    // Items are spaced 1200 apart by position: the first at 0, the second at 1200
                    // and the third at 2400.
                    var i = 0
                    response.barrageList.forEach { vo: NetworkResponse.BarragetVo ->
                        DanmakuHelper.sendDanmaku(vo, i * 1200, 0)
                        i++
                    }
                }
            }
        }
    }


}
