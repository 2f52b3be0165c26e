package app.choosestatus

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import app.util.AppUtils
import app.util.ClickSpan
import com.jubens.R
import app.ui.binding.ImageTextBinding8
import com.yy.eco.model.http.bean.NetworkResponse.DmAchieveVo
import java.util.regex.Pattern

val AchievementItemBinder: (View, DmAchieveVo, Int) -> Unit = { view, achieve, _ ->
    val binding = y.j.f.a<ImageTextBinding8>(view)
    if (binding != null) {
        // A city area code of "0" marks a national ranking and gets the country icon; any other
        // value, null included, gets the city icon.
        if (achieve.cityAreaCode.equals("0")) {
            binding.icon.setImageResource(R.drawable.ic_glod_country)
        } else {
            binding.icon.setImageResource(R.drawable.ic_gold_city)
        }

        val label = SpannableString(
            "《${achieve.scriptTitle}》${achieve.cityName}最佳DM第 ${achieve.ranking} 名"
        )

        // colour the script title
        val title = "《${achieve.scriptTitle}》"
        val titleColor = AppUtils.getColor2(R.color.color_4E4948)
        // The title always has at least the two brackets, so this check never fails.
        if (!TextUtils.isEmpty(title)) {
            // The title is compiled as a regex, so characters in it such as ( or + change the
            // match or throw PatternSyntaxException.
            val matcher = Pattern.compile(title).matcher(label)
            while (matcher.find()) {
                val found = matcher.group()
                val start = matcher.start()
                // 17 is SPAN_EXCLUSIVE_INCLUSIVE, so text typed at the span's end would take on
                // its style.
                label.setSpan(ClickSpan(found, titleColor, null), start, start + found.length, 17)
            }
        }

        // colour and enlarge the ranking
        val ranking = " ${achieve.ranking} "
        val rankingColor = AppUtils.getColor2(R.color.color_C46520)
        val rankingSize = AppUtils.dpToPxStatic(18.0f)
        if (!TextUtils.isEmpty(ranking)) {
            // The ranking is matched with its surrounding spaces, so digits inside the title or
            // city are not coloured.
            val matcher = Pattern.compile(ranking).matcher(label)
            while (matcher.find()) {
                val found = matcher.group()
                val start = matcher.start()
                label.setSpan(
                    ClickSpan(found, rankingColor, rankingSize, null),
                    start,
                    start + found.length,
                    17
                )
            }
        }

        binding.textDesc.text = label
    }
}
