/*
 * A RoomItem that shows a scene's first background element. On show it looks up the scene's
 * firstBasicId in the cached script response, parses that element's JSON into a
 * BackgroundElementVO and shows it through a new BackgroundElementPop. The id is the given element
 * id, and the title comes from the created popup.
 */
package app.game.popup

import com.alibaba.fastjson.JSON
import app.game.ui.GameRoomHelper
import app.game.ui.RoomItem
import app.ui.binding.ActivityGameBaseBinding
import com.yy.eco.model.http.bean.NetworkResponse

class SceneBackgroundLoader(
    private val binding: ActivityGameBaseBinding,
    private var elementId: Long,
    private var sceneVo: NetworkResponse.ScriptResourceSceneVo
) : RoomItem {

    private var dialog: BackgroundElementPop? = null

    override val id: Long get() = elementId

    override val title: String get() = dialog?.getTitle() ?: ""

    override fun show() {
        // The script response must already be cached before show, or this throws.
        val resp = GameRoomHelper.cachedScriptResp!!
        // If the scene's first element id is missing from the map, nothing is shown, and
        // title stays empty.
        resp.basicElementMap[sceneVo.firstBasicId]?.let {
            val sceneItem = JSON.parseObject(it.obj, NetworkResponse.BackgroundElementVO::class.java)
            dialog = BackgroundElementPop(binding, sceneItem)
            dialog!!.show()
        }
    }
}
