/*
 * Fills the script header of ScriptChannelQrFragment from a ScriptDetailResp. It sets the title,
 * rounded cover, channel id, up to four tags, a score/duration/player-count line, the publisher
 * and the type. Every view is looked up again through requireView, so this must run while the
 * fragment's view exists or it throws. A non-zero error code is ignored without any message.
 */
package app.room.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.binding.ScriptTagItemBinding
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayout
import com.jubens.R as AppR
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ScriptDetailConsumer<T>(private val f: ScriptChannelQrFragment) : Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.ScriptDetailResp
        if (resp.errorCode == 0) {
            val script = resp.script
            f.requireView().findViewById<TextView>(R.id.text_title).setText(script.title)
            ViewUtils.loadRoundImage(
                script.coverUrl,
                f.requireView().findViewById(R.id.image_script),
                AppR.drawable.ic_script_empty,
                6
            )
            // The label is built through StringHelper, and then the channel id from the fragment's
            // channelQRCode is appended.
            f.requireView().findViewById<TextView>(R.id.channel_id).setText(
                StringHelper.newBuilderFromString(
                    f.requireView().findViewById(R.id.channel_id),
                    "channel_id",
                    "渠道号："
                ).apply {
                    append(f.channelQRCode.channelId)
                }
            )

            // The flex box is cleared first so that a repeated response does not stack tags.
            f.requireView().findViewById<FlexboxLayout>(R.id.flex_box).removeAllViews()
            // tag holds a JSON array of strings; a null or empty value yields no tags.
            var list = if (script.tag.isNullOrEmpty()) {
                arrayListOf<String>()
            } else {
                JSON.parseArray(script.tag, String::class.java)
            }
            val from = 0
            // The list is capped at four: six tags show the first four, and two tags show both.
            val to = if (list.size > 4) 4 else list.size
            val subList = list.subList(from, to)
            subList.forEach {
                // Each tag gets its own inflated view, added to the flex box in order.
                var binding = ScriptTagItemBinding.inflate(LayoutInflater.from(f.context))
                binding.textTag.setText(it)
                f.requireView().findViewById<FlexboxLayout>(R.id.flex_box).addView(binding.root)
            }
            // costTime is divided by 60 to get hours. For example, 90 leaves a remainder of 30 and
            // gives "1.5小时", while 120 leaves none and uses integer division to give "2小时".
            val duration =
                if (script.costTime % 60 > 0) String.format(
                    "%.1f",
                    script?.costTime?.toFloat()
                        ?.div(60)
                ) + "小时" else "${script.costTime / 60}小时"
            // This builds "score分 | duration | " and then the role count followed by '人'.
            // highlightText then colors the matched pipe separators gray.
            f.requireView().findViewById<TextView>(R.id.text_number).setText(
                ViewUtils.highlightText(
                    StringHelper.appendIntAndChar(
                        StringHelper.newEmptyBuilder(
                            f.requireView().findViewById(R.id.text_number),
                            "text_number"
                        )
                            .append(script.score)
                            .append("分 | ")
                            .append(duration)
                            .append(" | "),
                        script.roleNum.toInt(),
                        '人'
                    ),
                    "\\|",
                    AppUtils.getColor2(AppR.color.text_gray_color_A9AEB4),
                    null
                )
            )

            // A blank publisher hides the field. Otherwise the text is set and the field is made
            // visible again, since an earlier response may have hidden it.
            if (script.publish.isNullOrBlank()) {
                f.requireView().findViewById<TextView>(R.id.text_workspace)
                    .setVisibility(View.GONE)
            } else {
                f.requireView().findViewById<TextView>(R.id.text_workspace)
                    .setText(script.publish)
                f.requireView().findViewById<TextView>(R.id.text_workspace)
                    .setVisibility(View.VISIBLE)
            }
            f.requireView()
                .findViewById<TextView>(R.id.text_type)
                .setText(GameRoomHelper.getScriptTypeName(script.type.toInt()))
            // The same script type drives both the type name above and the flag bound to
            // text_online.
            val type = script.type
            val view = f.requireView().findViewById<TextView>(R.id.text_online)
            GameRoomHelper.bindScriptFlag(type.toInt(), view)
        }
    }
}
