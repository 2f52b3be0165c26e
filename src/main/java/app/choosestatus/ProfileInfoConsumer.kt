/*
 * Applies a profile-info response to the user homepage. On success it stores the profile in the
 * view model, styles the header for another user's page (background, avatars, follow button) or
 * hides the follow button on the viewer's own page, copies names, counts and text into userInfo,
 * and then builds a new pager adapter and links it to the tab layout. A response with a non-zero
 * error code changes nothing, and no toast is shown.
 */
package app.choosestatus

import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.jubens.R
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.widget.NoScrollViewPager
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.widget.AvatarAnimView
import app.util.AppUtils
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class ProfileInfoConsumer<T>(private val fragment: UserHomepageFragment2) : Consumer<T> {
    override fun accept(o: T) {
        val resp = o as NetworkResponse.GetDMInfoResp
        if (resp.errorCode == 0) {
            fragment.viewViewModel.homepageData.value = resp.dmVO

            // The page counts as someone else's when its userId differs from the signed-in user's
            // id.
            if (fragment.userId != UserCenter.getInstance().userId) {
                ViewUtils.loadImage(AliyunHelper.getInstance()
                    .getAvatarUrlFromKey(resp.dmVO.personalBackground),
                    fragment.requireView().findViewById<ImageView>(R.id.image_bg),
                    R.drawable.bg_mine_header,
                    false)
                fragment.requireView().findViewById<AvatarAnimView>(R.id.image_avatar).loadAvatar(resp.dmVO.avatarUrl,
                    R.drawable.ic_flag_avatar)
                fragment.requireView().findViewById<AvatarAnimView>(R.id.image_header_avatar).loadAvatar(resp.dmVO
                    .avatarUrl,
                    R.drawable.ic_flag_avatar)

                fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).visibility = View.VISIBLE
                // followFlag 0 gets the follow style with its leading icon; any other value gets
                // the followed style with all compound drawables cleared.
                if (resp.dmVO.followFlag == 0) {
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).text = "关注"
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setTextColor(AppUtils.getColor2(
                        R.color.theme_text_color_131419
                    ))
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).background = AppUtils.getDrawable2(
                        R.drawable.bg_d1fb71_color_round_6
                    )
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getDrawable2(R.drawable.ic_flag_follow),
                        null,
                        null,
                        null
                    )
                } else {
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).text = "已关注"
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setTextColor(AppUtils.getColor2(
                        R.color.text_gray_color_A9AEB4
                    ))
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).background = AppUtils.getDrawable2(
                        R.drawable.bg_f3f6f7_color_round_6
                    )
                    fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            } else {
                fragment.requireView().findViewById<TextViewDrawable>(R.id.text_follow).visibility = View.GONE
            }
            // Avatar frames are set on both avatars for every viewer, the own page included.
            fragment.requireView().findViewById<AvatarAnimView>(R.id.image_avatar).setDecorateImage(resp.dmVO.headPortraitBox)
            fragment.requireView().findViewById<AvatarAnimView>(R.id.image_header_avatar).setDecorateImage(resp.dmVO.headPortraitBox)

            // With a positive id an extra title goes to the front of titles; each such response
            // inserts another one, and it happens before the adapter below is created.
            if (resp.dmVO.id > 0) {
                fragment.titles.add(0, "职业生涯")
            }

            fragment.userInfo.nickName = resp.dmVO.nickName
            fragment.userInfo.fansCount = resp.dmVO.fans
            fragment.userInfo.followCount = resp.dmVO.follow
            fragment.userInfo.openId = resp.dmVO.userOpenId.toString()
            // A null introduction is stored as an empty string.
            fragment.userInfo.introduction = resp.dmVO.introduction ?: ""
            // notifyChange is called once, after all five fields are set.
            fragment.userInfo.notifyChange()

            // A fresh adapter is created on each successful response and set on the pager, after
            // titles was updated.
            fragment.pagerAdapter = fragment.HomepagePagerAdapter(fragment.childFragmentManager)
            fragment.requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setAdapter(fragment.pagerAdapter)
            // setupWithViewPager makes the tab layout take its tabs from the pager's adapter.
            fragment.requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(fragment.requireView()
                .findViewById<NoScrollViewPager>(R.id.view_pager))
        }
    }

}
