/*
 * Selection callback that stores the chosen position as an element mark for the current room.
 */
package app.game.dialog

import app.game.ui.GameRoomHelper
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.RoomModel

class OnPositionSelected(
    private val owner: RoomModel,
    private val element: NetworkResponse.TextElementDetailAppVO,
    private val items: List<*>
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val roomId = owner.roomLiveData.value!!.roomId
        // The key is the element name followed by the item count; for example, name "A" with 3
        // items gives "A3". The !! above throws if roomLiveData has no value.
        GameRoomHelper.putElementMark(roomId, element.name + items.size, p1)
    }

}
