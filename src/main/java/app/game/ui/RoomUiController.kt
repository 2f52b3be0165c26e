/*
 * Contract for a room screen: room id, current RoomItem state, status text, popup and readiness.
 */
package app.game.ui

interface RoomUiController {
    /**
     * 设置当前room的id
     */
    fun setRoomId(roomId: Long)

    fun getState(): RoomItem?

    fun setStatusText(text: String)

    fun getPopup(): RoomPopup?

    fun isReady(): Boolean
}
