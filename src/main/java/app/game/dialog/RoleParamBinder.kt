/*
 * Binds one role attribute row. It loads the attribute icon with a default drawable, shows the
 * title and shows the player's value for it as an integer. item.value is used as the index into
 * the player's roleParamList.
 */
package app.game.dialog

import android.view.View
import app.push.net.loadImage
import app.ui.binding.RoleAttrBinding
import com.yy.eco.model.http.bean.NetworkResponse

class RoleParamBinder(private val player: NetworkResponse.PlayerInfo) : Function3<View, NetworkResponse.RoleParam, Int, Unit> {
    override fun invoke(view: View, item: NetworkResponse.RoleParam, index: Int) {
        val binding = RoleAttrBinding.bind(view)
        loadImage(item.paramIcon, binding.image, com.jubens.R.drawable.ic_def_attr, true)
        binding.textName.text = item.title
        binding.textValue.text = player.roleParamList[item.value].toInt().toString()
    }
}
