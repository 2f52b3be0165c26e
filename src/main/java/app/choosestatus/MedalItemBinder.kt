/*
 * Fills one medal cell by loading medalCover into the icon and showing openScriptNum as its label;
 * the dialog uses it as the medal list's item binder.
 */
package app.choosestatus

import android.view.View
import androidx.databinding.DataBindingUtil
import app.push.net.ViewUtils
import app.ui.binding.ImageTextBinding3
import com.yy.eco.model.http.bean.NetworkResponse

object MedalItemBinder : Function3<View, NetworkResponse.DmScriptMedalPageVo, Int, Unit> {
    override fun invoke(itemView: View, itemData: NetworkResponse.DmScriptMedalPageVo, position: Int) {
        DataBindingUtil.bind<ImageTextBinding3>(itemView)
            ?.apply {
                ViewUtils.loadImage(
                    itemData.medalCover,
                    iconImage,
                    0,
                    false
                )
                labelText.text = itemData.openScriptNum
            }
    }
}
