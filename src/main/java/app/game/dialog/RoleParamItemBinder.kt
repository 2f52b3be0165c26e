/*
 * Fills one role parameter row with its title, an icon with a default image, and its current value
 * from the room's globalParamMap. Tapping the value opens ChangeRoleVarDialog prefilled with it,
 * and its confirm action is a ParamSubmitAction for this row.
 */
package app.game.dialog

import android.view.View
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.binding.RoleAttrBinding
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.RoleVarControlFragment

class RoleParamItemBinder(private val fragment: RoleVarControlFragment, private val callback: RoleVarControlFragment.VarData) : Function3<View, NetworkResponse.RoleParam, Int, Unit> {

    override fun invoke(view: View, data: NetworkResponse.RoleParam, position: Int) {

        val binding = RoleAttrBinding.bind(view)

        binding.textName.text = data.title

        ViewUtils.loadImage(data.paramIcon, binding.image, com.jubens.R.drawable.ic_def_attr, true)

        val roomVO = fragment.gameViewModel.roomLiveData.value

        val map = roomVO?.globalParamMap

        if (map != null) {
            // The key is the string form of the callback param at the same position; for example,
            // a value of 7 gives the key "7". A missing key or a missing map shows "0".
            val code = callback.params!![position].value.toString() + ""

            if (map.containsKey(code)) {
                binding.textValue.text = map[code].toString()
            } else {
                binding.textValue.text = "0"
            }
        } else {
            binding.textValue.text = "0"
        }


        // The dialog is prefilled with the text shown at tap time, not with the value read at bind
        // time.
        ViewUtils.onClick(binding.textValue) { clicked ->

            val text = binding.textValue.text.toString()

            val dialog = ChangeRoleVarDialog(text).also {
                it.onConfirm = ParamSubmitAction(fragment, data, binding)
            }

            // The activity's fragment manager is used, so the dialog is shown at activity level
            // rather than as a child of the fragment.
            dialog.show((clicked.context as BaseActivity).supportFragmentManager, "ChangeRoleVarDialog")
        }
    }
}
