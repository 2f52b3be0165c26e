/*
 * Fills a DmHomepageDialog from a DM statistics reply. On errorCode 0 it stores the reply on the
 * host, loads the background and avatar only for other users, copies the figures into
 * host.profileState and calls notifyChange so bound views update, then appends the achievements
 * and decides how many the adapter shows. A non-zero errorCode leaves the dialog unchanged.
 */
package app.choosestatus

import android.view.View
import app.push.net.ViewUtils
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.dialog_dm_homepage.*

class DmStatisticsConsumer(val host: DmHomepageDialog) : Consumer<Any> {
    override fun accept(t: Any) {
        val response: NetworkResponse2<*> = t as NetworkResponse2<*>
        if (response.errorCode == 0) {
            host.statisticsInfo = response.response as NetworkResponse.GetDmStatisticsInfoResp
            // The images load only when the dialog shows someone other than the signed-in user;
            // for the user's own page the views keep what they already hold.
            if (host.userId != UserCenter.getInstance().userId) {
                ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey((response.response as NetworkResponse.GetDmStatisticsInfoResp).personalBackground), host.image_bg, R.drawable.bg_mine_header, false)
                ViewUtils.loadImage((response.response as NetworkResponse.GetDmStatisticsInfoResp).userAvatarUrl, host.image_avatar, R.drawable.ic_flag_avatar, true)
            }
            host.profileState.nickName = (response.response as NetworkResponse.GetDmStatisticsInfoResp).nickName
            // A null introduction becomes an empty string.
            host.profileState.introduction = (response.response as NetworkResponse.GetDmStatisticsInfoResp).introduction ?: ""
            host.profileState.flag = ((response.response as NetworkResponse.GetDmStatisticsInfoResp).allPlayerNum)
            host.profileState.level = ((response.response as NetworkResponse.GetDmStatisticsInfoResp).openScriptNum)
            // dmScore is shown as a percent, so a score of 87 gives "87%".
            host.profileState.remark = "${(response.response as NetworkResponse.GetDmStatisticsInfoResp).dmScore}%"
            host.profileState.notifyChange()
            // addAll appends, so a second accepted reply adds its list to the achievements already
            // held.
            host.achievements.addAll((response.response as NetworkResponse.GetDmStatisticsInfoResp).achieveList)
            if (host.achievements.size == 0) host.layout_achievement.visibility = View.GONE
            else if (host.achievements.size > 5) {
                host.layout_achievement.visibility = View.VISIBLE
                // subList returns a view backed by host.achievements rather than a separate list.
                host.achievementAdapter.items = host.achievements.subList(0, 5)
                host.achievementAdapter.notifyDataSetChanged()
                host.text_more_achievement.visibility = View.VISIBLE
            } else {
                host.layout_achievement.visibility = View.VISIBLE
                host.achievementAdapter.items = host.achievements
                host.achievementAdapter.notifyDataSetChanged()
                host.text_more_achievement.visibility = View.GONE
            }
        }
    }
}
