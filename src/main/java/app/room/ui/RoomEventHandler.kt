/*
 * Reacts to the single room event captured at construction. For a mechanic update, it looks up the
 * cached element by basicElementId, parses that element's obj JSON into an OfflineMadeElementAppVO
 * and stores it back. It opens the element when the parsed type is 3 and the status is 1, then
 * broadcasts "RoomMechanicUpdate" on LiveEventBus. A game-mechanic finish only broadcasts, and a
 * role-switch agreement shows a toast to the applying user.
 */
package app.room.ui

import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.message.NotificationObject
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils

class RoomEventHandler(
    private val f: BaseRoomFragment,
    private val event: RoomEvent,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int): Unit {
        if (event.type == RoomEvent.TYPE.RoomMechanicUpdate) {
            val obj = event
                .obj as NotificationObject.DMOpenIcebreakerMadeElementNotification
            val basicElementId = obj.basicElementId.toString()
            val findLast =
                GameRoomHelper.cachedScriptResp?.beforeGameStartBasicElementMap?.get(
                    basicElementId
                )

            // The JSON is parsed again on each update and written back, so the cached element
            // always carries the decoded object.
            var offlineMadeElementAppVO = JSON.parseObject(
                findLast?.obj,
                NetworkResponse.OfflineMadeElementAppVO::class.java
            )
            findLast?.offlineMadeElementAppVO = offlineMadeElementAppVO

            if (offlineMadeElementAppVO?.type == 3) {
                if (obj.status == 1) {
                    // Opening needs a context, so it is skipped while the fragment is detached.
                    f.context?.let {
                        GameRoomHelper.openOfflineElement(
                            it,
                            f.viewModel,
                            findLast!!
                        )
                    }
                }
            }
            // The broadcast runs whether or not the element was found or opened, so listeners
            // refresh on every mechanic update.
            LiveEventBus.get<Any>("RoomMechanicUpdate").post("RoomMechanicUpdate")
        } else if (event.type == RoomEvent.TYPE.GameMechanicFinish) {
            LiveEventBus.get<Any>("RoomMechanicUpdate").post("RoomMechanicUpdate")
        } else if (event.type == RoomEvent.TYPE.AgreeApplySwitchRole) {
            val obj = event.obj as NotificationObject.AgreeApplyExchangeRoleNotification
            // Only the user who applied sees the toast; other users get nothing from this branch.
            if (obj.applyUserId == UserCenter.getInstance()
                    .userId
            ) {
                ViewUtils.showToast("交换角色成功")
            }
        }
        return Unit
    }
}
