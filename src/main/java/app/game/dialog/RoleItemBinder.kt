/*
 * Binds one offline material row. For each known clue.type it parses the typed sub-object from the
 * JSON in clue.obj, caches it on the clue and derives the row's name and category label. It then
 * wires the send button to SendMaterialClickAction with the room's current roles, and the row body
 * to OfflineElementClickAction, which reads the cached sub-objects. Unknown types leave the name
 * and label empty but still get both handlers.
 */
package app.game.dialog

import android.view.View
import app.push.net.ViewUtils
import app.ui.binding.FiveTextBinding
import com.alibaba.fastjson.JSON
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.RoleVarControlFragment
import androidx.databinding.DataBindingUtil

class RoleItemBinder(val fragment: RoleVarControlFragment) :
    (View, NetworkResponse.AppOfflineElementVO, Int) -> Unit {
    override fun invoke(view: View, clue: NetworkResponse.AppOfflineElementVO, position: Int) {
        // A null binding leaves the row without text or click handlers.
        val binding = DataBindingUtil.bind<FiveTextBinding>(view) ?: return
        var name = ""
        var type = ""
        // 3: picture, 6: video, 4: text, 101: clue
        when (clue.type) {
            3 -> {
                // Parsing only when the field is null means that a clue rebound on scroll reuses
                // its earlier parse instead of parsing obj again.
                if (clue.pictureElementAppVO == null) {
                    clue.pictureElementAppVO =
                        JSON.parseObject(clue.obj, NetworkResponse.OfflinePictureElementAppVO::class.java)
                }
                name = clue.pictureElementAppVO.name
                type = "视图"
            }
            6 -> {
                if (clue.videoElementAppVO == null) {
                    clue.videoElementAppVO =
                        JSON.parseObject(clue.obj, NetworkResponse.OfflineVideoElementAppVO::class.java)
                }
                name = clue.videoElementAppVO.name
                type = "视图"
            }
            4 -> {
                if (clue.textElementAppVO == null) {
                    clue.textElementAppVO =
                        JSON.parseObject(clue.obj, NetworkResponse.OfflineTextElementAppVO::class.java)
                }
                name = clue.textElementAppVO.name
                type = "剧情"
            }
            101 -> {
                if (clue.clueElementAppVO == null) {
                    clue.clueElementAppVO = JSON.parseObject(clue.obj, NetworkResponse.OfflineClueElementAppVO::class.java)
                }
                name = clue.clueElementAppVO.name
                type = "线索"
            }
        }

        binding.textName.text = name
        binding.textType.text = type
        // Roles are read once at bind time and are null if the room value is unset.
        val roles = fragment.gameViewModel.roomLiveData.value?.roles

        ViewUtils.onClick(binding.textSend, SendMaterialClickAction(this, roles, name, clue))
        ViewUtils.onClick(binding.root, OfflineElementClickAction(this, clue))
    }
}
