/*
 * Binds one selected-script row by showing the script's name; if the view has no data binding,
 * nothing is changed.
 */
package app.coupon

import android.view.View
import androidx.databinding.DataBindingUtil
import com.yy.eco.model.http.bean.ScriptIdAndScriptNameVo
import app.ui.binding.SingleTextBinding3

class ScriptItemBinder :
    (View, ScriptIdAndScriptNameVo, Int) -> Unit {

    override fun invoke(itemView: View, itemData: ScriptIdAndScriptNameVo, position: Int) {
        DataBindingUtil.bind<SingleTextBinding3>(itemView)?.let {
            it.textName.text = itemData.scriptName
        }

    }

}
