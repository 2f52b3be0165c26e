/*
 * Fills the fragment's script header from a script-detail response. It sets the title, rounded
 * cover, up to four tags, a score/duration/role-count line, the publisher, and the type label and
 * flag. Nothing runs unless errorCode is 0. requireView throws if the fragment view does not
 * exist.
 */
package app.room.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayout
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.ui.binding.ScriptTagItemBinding
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.util.AppUtils
import io.reactivex.functions.Consumer
import com.yy.eco.R as EcoR

class ScriptDetailUpdater(private val detailFragment: ScriptAuthFragment) : Consumer<Any> {

    override fun accept(response: Any?) {
        response as NetworkResponse.ScriptDetailResp
        if (response.errorCode == 0) {
            val script: NetworkResponse.ScriptVO = response.script
            detailFragment.requireView().let { view: View ->
                view.findViewById<TextView>(EcoR.id.text_title).text = script.title
                ViewUtils.loadRoundImage(script.coverUrl, view.findViewById<ImageView>(EcoR.id.image_script), R.drawable.ic_script_empty, 6)
                // The box is cleared first so tags from an earlier response do not pile up.
                view.findViewById<FlexboxLayout>(EcoR.id.flex_box).removeAllViews()
                if (script.tag.isNullOrEmpty().not()) {
                    // tag holds a JSON array of strings. fastjson throws if the text is not a
                    // valid array.
                    val tags = JSON.parseArray(script.tag, String::class.java)
                    // Keeps at most the first four tags: 6 tags become 4, and 3 stay 3.
                    val sublist = tags
                        .subList(0, if (tags.size > 4) 4 else tags.size)
                    for (tag in sublist) {
                        val flexBox = view.findViewById<FlexboxLayout>(EcoR.id.flex_box)
                        val viewItem = ScriptTagItemBinding.inflate(LayoutInflater.from(detailFragment.context))
                        viewItem.textTag.text = tag
                        flexBox.addView(viewItem.root)
                    }
                }
                var minString = ""
                // costTime is treated as minutes here: 90 gives "1.5小时" and 120 gives "2小时". Whole
                // hours skip the decimal.
                if (script.costTime % 60 > 0) {
                    minString = String.format("%.1f", script.costTime.toFloat() / 60)
                    minString += "小时"
                } else {
                    minString = "${script.costTime / 60}小时"
                }
                // Builds text such as "8.5分 | 1.5小时 | 6人" and passes the escaped pipe pattern with
                // a gray color to highlightText.
                view.findViewById<TextView>(EcoR.id.text_number).let { textView ->
                    textView.text = ViewUtils.highlightText(
                        "${script.score}分 | $minString | ${script.roleNum}人",
                        "\\|", AppUtils.getColor2(R.color.text_gray_color_A9AEB4), null
                    )
                }
                // Visibility is set in both branches, so the row always matches the current
                // response.
                if (script.publish.isNullOrBlank()) {
                    view.findViewById<TextView>(EcoR.id.text_workspace).visibility = View.GONE
                } else {
                    view.findViewById<TextView>(EcoR.id.text_workspace).text = script.publish.toString()
                    view.findViewById<TextView>(EcoR.id.text_workspace).visibility = View.VISIBLE
                }
                // type is converted to Int for both the type label and the flag bound onto
                // text_online.
                view.findViewById<TextView>(EcoR.id.text_type).text = GameRoomHelper.getScriptTypeName(script.type.toInt())
                GameRoomHelper.bindScriptFlag(script.type.toInt(), view.findViewById<TextView>(EcoR.id.text_online))
            }
        }
    }

}
