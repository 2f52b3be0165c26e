/*
 * Fills one achievement row. It picks a country or city icon from the area code, builds a sentence
 * from the quoted script title, the city name and the ranking, and puts colored spans on the title
 * and a larger colored span on the ranking. The dialog uses it as the item binder for the
 * achievement list.
 */
package app.choosestatus

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageTextBinding8
import app.util.AppUtils
import app.util.ClickSpan
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import java.util.regex.Pattern

object AchievementItemBinder : Function3<View, NetworkResponse.DmAchieveVo, Int, Unit> {
    override fun invoke(itemView: View, itemData: NetworkResponse.DmAchieveVo, position: Int) {
        DataBindingUtil.bind<ImageTextBinding8>(itemView)?.apply {
            // An area code of "0" selects the country icon, and any other value selects the city
            // icon.
            if (itemData.cityAreaCode.equals("0")) {
                icon.setImageResource(R.drawable.ic_glod_country)
            } else {
                icon.setImageResource(R.drawable.ic_gold_city)
            }
            // For title X, city Y and ranking 3, the text is "《X》Y最佳DM第 3 名".
            val description =
                SpannableString("《${itemData.scriptTitle}》${itemData.cityName}最佳DM第 ${itemData.ranking} 名")

            // Highlight the script title
            val title = "《${itemData.scriptTitle}》"
            val titleColor = AppUtils.getColor2(R.color.color_4E4948)
            if (!TextUtils.isEmpty(title)) {
                // The title is quoted before use as a regex pattern, so it is matched literally.
                val matcher = Pattern.compile(Pattern.quote(title)).matcher(description)
                // Every match gets its own span, and the quoted title always matches at least
                // once, at index 0.
                while (matcher.find()) {
                    val group = matcher.group()
                    val start = matcher.start()
                    description.setSpan(
                        ClickSpan(group, titleColor, null),
                        start, start + group.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Highlight and enlarge the ranking
            val ranking = " ${itemData.ranking} "
            val rankingColor = AppUtils.getColor2(R.color.color_C46520)
            // The 18sp size is turned into pixels for the ranking span.
            val rankingSize = AppUtils.spToPx(AppUtils.getAppContext(), 18.0f)
            if (!TextUtils.isEmpty(ranking)) {
                // The spaces around the number make it match the padded ranking in the sentence,
                // so a bare digit inside the title or city name is not matched.
                val matcher = Pattern.compile(ranking).matcher(description)
                while (matcher.find()) {
                    val group = matcher.group()
                    val start = matcher.start()
                    description.setSpan(
                        ClickSpan(group, rankingColor, rankingSize, null),
                        start, start + group.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            label.text = description
        }
    }
}
