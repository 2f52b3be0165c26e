/*
 * Binds one role-parameter row: the title, the icon with a default, and the player's current
 * value. Tapping the value opens an edit dialog through RoleParamClickListener.
 */
package app.game.dialog

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.RoleVarControlFragment
import app.ui.binding.RoleAttrBinding
import app.push.net.ViewUtils
import app.util.AppUtils
import com.jubens.R

class RoleParamBinder2(
    val fragment: RoleVarControlFragment,
    val playerInfo: NetworkResponse.PlayerInfo
) :
    Function3<View, NetworkResponse.RoleParam, Int, Unit> {

    override fun invoke(itemView: View, itemData: NetworkResponse.RoleParam, p2: Int) {
        val binding = RoleAttrBinding.bind(itemView)
        binding.textName.text = itemData.title
        ViewUtils.loadImage(
            itemData.paramIcon,
            binding.image,
            R.drawable.ic_def_attr, true
        )
        // itemData.value is an index into playerInfo.roleParamList; for example, value 2 shows the
        // third entry. A null or empty list shows 0.
        if (!playerInfo.roleParamList.isNullOrEmpty()) {
            binding.textValue.text =
                playerInfo.roleParamList?.get(itemData.value).toString()
        } else {
            binding.textValue.text = "0"
        }
        // The right-hand arrow marks the value as tappable.
        binding.textValue.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppUtils.getDrawable2(R.drawable.ic_arrow_right_game),
            null
        )
        ViewUtils.onClick(
            binding.textValue, RoleParamClickListener(
                this, itemData,
                binding
            )
        )
    }
}
