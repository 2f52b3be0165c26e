package app.choosestatus

import android.view.View
import app.push.net.loadImage
import app.ui.binding.ImageTextBinding3
import com.yy.eco.model.http.bean.NetworkResponse.DmScriptMedalPageVo

val MedalItemBinder: (View, DmScriptMedalPageVo, Int) -> Unit = { view, medal, _ ->
    val binding = y.j.f.a<ImageTextBinding3>(view)
    if (binding != null) {
        // A placeholder of 0 means no drawable is shown while the cover loads.
        loadImage(medal.medalCover, binding.iconImage, 0, false)
        // openScriptNum is assigned straight to the text, so it is shown exactly as received.
        binding.textTimes.text = medal.openScriptNum
    }
}
