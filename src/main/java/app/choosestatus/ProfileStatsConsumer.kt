/*
 * Applies a successful statistics response to the homepage fragment. The stats object is stored
 * first, and the rest stops if the view is gone. Images load only when viewing someone else's
 * page. The response then fills ProfileState and notifies its bindings, and the achievement list
 * is appended to the fragment's list and shown as up to five items plus a "more" link.
 */
package app.choosestatus

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import com.jubens.R.drawable
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.widget.BorderImageView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.widget.AvatarAnimView
import io.reactivex.functions.Consumer

/**
 * 用户主页资料状态消费者
 * 处理用户主页的资料状态信息
 */
class ProfileStatsConsumer(private val fragment: DmHomepageFragment) : Consumer<Any> {
    @Override
    override fun accept(o: Any) {
        val networkResponse2 = o as NetworkResponse2<*>
        if (networkResponse2.errorCode == 0) {
            val getDmStatisticsInfoResp = networkResponse2.response as NetworkResponse.GetDmStatisticsInfoResp
            fragment.statisticsInfo = getDmStatisticsInfoResp
            // The stats are kept even when the view is already destroyed; only the view updates
            // are skipped.
            val view = fragment.view ?: return
            // Background and avatar images load only for another user's page; the logged-in user's
            // own page skips this block.
            if (fragment.userId != UserCenter.getInstance().getUserId()) {
                ViewUtils.loadImage(
                    AliyunHelper.getInstance().getAvatarUrlFromKey(getDmStatisticsInfoResp.personalBackground),
                    view?.findViewById<ImageView>(R.id.image_bg),
                    drawable.bg_mine_header, false
                )
                ViewUtils.loadImage(
                    getDmStatisticsInfoResp.userAvatarUrl,
                    view?.findViewById<BorderImageView>(R.id.image_avatar),
                    drawable.ic_flag_avatar, true
                )
                (view?.findViewById<View>(R.id.image_header_avatar) as AvatarAnimView).loadAvatar(
                    getDmStatisticsInfoResp.userAvatarUrl,
                    drawable.ic_flag_avatar
                )
            }
            val profile: DmHomepageFragment.ProfileState = fragment.profile
            profile.nickName = getDmStatisticsInfoResp.nickName
            // A null introduction becomes an empty string so the bound text is never null.
            profile.introduction = getDmStatisticsInfoResp.introduction ?: ""
            profile.playerCount = getDmStatisticsInfoResp.allPlayerNum
            profile.scriptCount = getDmStatisticsInfoResp.openScriptNum
            // For example, a dmScore of 95 is shown as "95%".
            profile.scoreText = getDmStatisticsInfoResp.dmScore.toString() + "%"
            profile.notifyChange()


            // Appends to the list held by the fragment, so the size checks below count everything
            // already in it, not just this response.
            fragment.achievements.addAll(getDmStatisticsInfoResp.achieveList)
            if (fragment.achievements.size == 0) {
                val frameLayout = view?.findViewById<View>(R.id.layout_achievement) as FrameLayout
                frameLayout.setVisibility(View.GONE)
            } else if (fragment.achievements.size > 5) {
                val achievementLayout = view?.findViewById<View>(R.id.layout_achievement) as FrameLayout
                achievementLayout.setVisibility(View.VISIBLE)

                fragment.achievementAdapter.items = fragment.achievements.subList(0, 5)
                fragment.achievementAdapter.notifyDataSetChanged()
                val textView = view?.findViewById<View>(R.id.text_more_achievement) as TextView
                textView.setVisibility(View.VISIBLE)
            } else {
                val achievementLayout = view?.findViewById<View>(R.id.layout_achievement) as FrameLayout
                achievementLayout.setVisibility(View.VISIBLE)

                fragment.achievementAdapter.items = fragment.achievements
                fragment.achievementAdapter.notifyDataSetChanged()
                val moreAchievementText = view?.findViewById<View>(R.id.text_more_achievement) as TextView
                moreAchievementText.setVisibility(View.GONE)
            }
        }
    }
}
