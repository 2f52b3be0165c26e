/*
 * Loads one page of comments for the homepage user of the given fragment through the store
 * service, 20 records per page. Failed responses and thrown errors both end in onLoadFailed. On
 * success, comments get showRecordFlag when the viewer owns the page, and the records are handed
 * to the callback under the "ScriptMomentItemView" type with a has-more flag.
 */
package app.choosestatus

import app.util.SafeObserver
import app.network.api.RequestSender
import app.tangram.page.CardPageCallback as PageLoadCallback
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

/**
 * 评论分页加载器
 * 负责加载评论数据
 */
class CommentPageLoader(private val fragment: DmHomepageFragment) : Page.PageLoader {
    @Override
    override fun load(card: Card, page: Int, callback: Page.PageLoader.Callback) {
        val getDmRoomCommentPageReq = NetworkRequest.GetDmRoomCommentPageReq()
        getDmRoomCommentPageReq.pageNum = page
        // The same 20 is used in the hasMore calculation below; change both together.
        getDmRoomCommentPageReq.pageSize = 20
        getDmRoomCommentPageReq.dmUserId = fragment.userId
        RequestSender.sendRequest(
            "store",
            "storeOpenScriptRecord",
            "getDmRoomCommentPage",
            getDmRoomCommentPageReq,
            NetworkResponse.GetRoomCommentListResp::class.java
        ).subscribe(SafeObserver(Consumer { obj -> 
            val networkResponse2 = obj as NetworkResponse2<*>
            // A non-zero errorCode reports failure and delivers no records.
            if (networkResponse2.errorCode != 0) {
                (callback as PageLoadCallback).onLoadFailed()
                return@Consumer
            }
            val records: List<NetworkResponse.RoomCommentListVo>? = (networkResponse2.response as NetworkResponse.GetRoomCommentListResp).records
            if (records != null) {
                for (commentVo in records) {
                    // Flags only comments with a positive id, and only when the page belongs to
                    // the logged-in user.
                    if (fragment.userId == UserCenter.getInstance().userId && commentVo.id > 0) {
                        commentVo.showRecordFlag = true
                    }
                }
            }
            val getRoomCommentListResp = networkResponse2.response as NetworkResponse.GetRoomCommentListResp
            val records2 = getRoomCommentListResp.records
            // For example, with total 45, page 2 gives 40 < 45, so more pages remain; page 3 gives
            // 60 < 45, so loading stops.
            val hasMore = page * 20 < getRoomCommentListResp.total
            (callback as PageLoadCallback).onPageLoaded("ScriptMomentItemView", records2, hasMore)
        }, Consumer<Throwable> { th ->
            th.printStackTrace()
            (callback as PageLoadCallback).onLoadFailed()
        }))
    }
}
