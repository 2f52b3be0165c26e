/*
 * Shows a user's homepage: a collapsing header with avatar, background, nickname and introduction,
 * data-bound to UserInfoState, above a tabbed pager. initData wires everything up. For the
 * signed-in user's own page it fills the header from UserCenter and keeps it current through
 * UpdateProfileEvent. For every page it requests profile data, which ProfileInfoConsumer handles.
 * The follow button toggles the follow state held in the activity's UserHomepageViewModel. The
 * titles list drives both the tab labels and which page fragments the adapter builds.
 */
package app.choosestatus

import app.push.net.onClick
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import app.ui.binding.MainTabBinding
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.DynamicViewModel
import com.yy.eco.ui.mine.MyGiftsViewModel
import com.yy.eco.ui.mine.UserHomepageViewModel
import app.ui.base.ImmersionFragment
import app.comm.web.CommFragment
import app.util.AppUtils
import app.util.SafeObserver
import app.network.api.RequestSender
import app.push.net.closeFragment
import app.push.net.getLongArg
import app.push.net.getViewModel
import app.push.net.loadImage
import app.push.net.showToast
import kotlinx.android.synthetic.main.fragment_homepage_info.*

class UserHomepageFragment2 : ImmersionFragment(R.layout.fragment_homepage_info), CommonActivity.StatusBarHandler {

    // Read from the "userId" argument. 0 means no id was supplied.
    var userId: Long = 0
    var pagerAdapter: HomepagePagerAdapter? = null
    // Bound to the layout through MainTabBinding in initData. Its fields do not notify on their
    // own, so callers must call notifyChange or notifyPropertyChanged after changing them.
    val userInfo = UserInfoState()
    // Assigned in initData from the hosting FragmentActivity. The follow button reads its
    // homepageData.
    lateinit var viewViewModel: UserHomepageViewModel

    companion object {

        /**
         * Stores userId under the "userId" key, which initData reads back with getLongArg.
         */
        fun launch(context: Context, userId: Long) {
            val args = Bundle().apply {
                putLong("userId", userId)
            }
            CommonActivity.startFragment(context, UserHomepageFragment2::class.java, args)
        }
    }

    override fun initData() {
        userId = getLongArg("userId")
        // A missing id, read as 0, closes the fragment.
        if (userId == 0L) {
            closeFragment()
        }
        // The order here fixes the pager positions. With these three titles, getItem builds the
        // profile page at 0, the dynamic feed at 1 and gifts at 2.
        titles.add("资料")
        titles.add("动态")
        titles.add("礼物")
        // The cast requires this fragment to be attached to a FragmentActivity.
        viewViewModel = (context as FragmentActivity).getViewModel(UserHomepageViewModel::class.java)
        tab_layout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The first selection of a tab without a custom view creates a styled TextView. Later
            // selections restyle that view, which must be a TextView or the cast throws.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    tab.customView?.let {
                        (it as TextView).setTextAppearance(
                            activity,
                            R.style.TabLayoutTextSelected
                        )
                    }
                } else {
                    // A null tab reaching this line throws.
                    initTabView(tab!!, R.style.TabLayoutTextSelected)
                }
            }

            // Mirrors onTabSelected, but applies the unselected text style.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    tab.customView?.let {
                        (it as TextView).setTextAppearance(
                            activity,
                            R.style.TabLayoutText
                        )
                    }
                } else {
                    initTabView(tab!!, R.style.TabLayoutText)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        (getBinding() as MainTabBinding).setModel(userInfo)
        image_back.onClick {
            onBackPressed()
        }
        // Only the signed-in user's own page shows the settings icon and fills the header from
        // local UserCenter data. Other users' pages hide the icon and skip this setup.
        if (userId != UserCenter.getInstance().userId) {
            image_setting.visibility = View.GONE
        } else {
            loadImage(
                AliyunHelper.getInstance().getAvatarUrlFromKey(
                    UserCenter.getInstance().personalBackground
                ),
                image_bg,
                R.drawable.bg_mine_header,
                false
            )
            image_avatar.loadAvatar(
                UserCenter.getInstance().smallAvatarUrl,
                R.drawable.ic_flag_avatar
            )
            image_header_avatar.loadAvatar(
                UserCenter.getInstance().smallAvatarUrl,
                R.drawable.ic_flag_avatar
            )
            image_setting.onClick {
                CommonActivity.startFragment(context, EditInfoFragment::class.java, null)
            }
            // Plain vars do not notify, so notifyChange below refreshes every bound field at once.
            userInfo.nickName = UserCenter.getInstance().nickName
            userInfo.introduction = UserCenter.getInstance().introduction ?: ""
            // Concatenating with "" converts whatever type userOpenId has into a String.
            userInfo.openId = "" + UserCenter.getInstance().userOpenId
            userInfo.gender = UserCenter.getInstance().gender
            userInfo.notifyChange()
        }

        app_bar_layout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses. On a density-3 screen 216dp is 648px, so an offset of -700 switches
                // to the collapsed look: white title bar and small avatar, with back and settings
                // hidden.
                if (-verticalOffset > AppUtils.dpToPxStatic(216f)) {
                    title_bar.setBackgroundColor(AppUtils.getColor2(R.color.white))
                    layout_header_avatar.visibility = View.VISIBLE
                    image_back.visibility = View.GONE
                    image_setting.visibility = View.GONE
                } else {
                    title_bar.setBackgroundColor(AppUtils.getColor2(R.color.transparent))
                    layout_header_avatar.visibility = View.GONE
                    image_back.visibility = View.VISIBLE
                    // Settings reappears only on the user's own page, matching the check in the
                    // setup above.
                    if (userId == UserCenter.getInstance().userId) {
                        image_setting.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        LiveEventBus.get(UpdateProfileEvent::class.java).observe(viewLifecycleOwner, Observer {
            val event = it as UpdateProfileEvent
            // These events describe the signed-in user's profile, so other users' pages ignore
            // them.
            if (userId != UserCenter.getInstance().userId)
                return@Observer
            when (event.type) {
                UpdateProfileEvent.TYPE.avatar -> {
                    // The large avatar and the collapsed-header avatar are refreshed together so
                    // they stay in sync.
                    image_avatar.loadAvatar(
                        UserCenter.getInstance().smallAvatarUrl,
                        R.drawable.ic_flag_avatar
                    )
                    image_header_avatar.loadAvatar(
                        UserCenter.getInstance().smallAvatarUrl,
                        R.drawable.ic_flag_avatar
                    )
                }
                UpdateProfileEvent.TYPE.personalBackground -> {
                    loadImage(
                        AliyunHelper.getInstance().getAvatarUrlFromKey(
                            UserCenter.getInstance().personalBackground
                        ),
                        image_bg,
                        R.drawable.bg_mine_header,
                        false
                    )
                }
                UpdateProfileEvent.TYPE.nickname -> {
                    // Only the nickname binding is refreshed, unlike the full notifyChange used
                    // during setup.
                    userInfo.nickName = UserCenter.getInstance().nickName
                    // binding id of nickName
                    userInfo.notifyPropertyChanged(44)
                }
                UpdateProfileEvent.TYPE.introduction -> {
                    // A null introduction is stored as "" so the bound text never receives null.
                    userInfo.introduction = UserCenter.getInstance().introduction ?: ""
                    // binding id of introduction
                    userInfo.notifyPropertyChanged(35)
                }
                else -> {
                }
            }
        })
        // Runs for every page. The response, along with this fragment, goes to
        // ProfileInfoConsumer.
        RequestSender.sendRequest(
            NetworkRequest.GetDMInfoReq().apply {
                targetUserId = this@UserHomepageFragment2.userId
            }, NetworkResponse.GetDMInfoResp::class.java
        ).subscribe(SafeObserver(ProfileInfoConsumer(this)))
        text_id.onClick {
            // Copying is skipped when the id is null or blank, and so is the confirmation toast.
            if (!userInfo.openId.isNullOrBlank()) {
                val cmb = (context as FragmentActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("label", userInfo.openId))
                showToast("已复制")
            }
        }
        text_follow.onClick {
            // Nothing happens until homepageData holds a value. The flag flips 1 to 0, and any
            // other value to 1, before the request is sent for that user.
            viewViewModel.homepageData.value?.let { state1 ->
                RequestSender.sendRequest(
                    NetworkRequest.followOrCancelUserReq().apply {
                        followFlag = if (state1.followFlag == 1) 0 else 1
                        followUser = state1.userId
                    }, NetworkResponse.followOrCancelUserResp::class.java
                ).subscribe(SafeObserver(FollowResultConsumer<Any>(this)))
            }
        }
    }

    // A property initializer, so the list already exists when initData adds the titles, even
    // though it is declared below initData.
    val titles = arrayListOf<String>()

    // The status bar is made transparent and fitsSystemWindows is off, so content draws under the
    // status bar. This matches the zero titleTopPadding below.
    override fun initImmersionBar() {
        with(com.gyf.immersionbar.ImmersionBar.with(this)) {
            transparentStatusBar()
            navigationBarColor(R.color.white)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            keyboardEnable(true)
            init()
        }
    }

    // Zero top padding leaves the header flush with the top of the screen.
    override val titleTopPadding: Int get() {
        return 0
    }

    // Declared inner so it can read the fragment's titles and userId.
    inner class HomepagePagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            // Four titles add CareerFragment at position 0 and shift every other page one step
            // later. Any position past the named cases falls to the gifts page, which receives
            // userId in its arguments.
            return if (titles.size == 4) {
                when (position) {
                    0 -> CareerFragment()
                    1 -> UserHomepageFragment()
                    2 -> CommFragment.create(DynamicViewModel::class.java)
                    else -> CommFragment.createWithArgs(MyGiftsViewModel::class.java,
                            Bundle().apply {
                                putLong("userId", userId)
                            })
                }
            } else {
                when (position) {
                    0 -> UserHomepageFragment()
                    1 -> CommFragment.create(DynamicViewModel::class.java)
                    else -> CommFragment.createWithArgs(MyGiftsViewModel::class.java,
                            Bundle().apply {
                                putLong("userId", userId)
                            })
                }
            }
        }

        /**
         * The page count follows titles, so titles and the getItem branches must change together.
         */
        override fun getCount(): Int {
            return titles.size
        }
    }

    // Fields are plain vars with no change notification of their own.
    class UserInfoState : BaseObservable() {

        var gender: Int = 0
        var vipLevel: Int = 0
        var nickName: String = ""
        var openId: String = ""
        var introduction: String = ""
        var fansCount: Int = 0
        var followCount: Int = 0
    }

    // Swaps in a centred TextView that carries the tab's text, so the style can be applied.
    // setCustomView then refreshes the tab with it.
    private fun initTabView(tab: TabLayout.Tab, style: Int) {
        tab.setCustomView(TextView(context).apply {
            text = tab.text
            gravity = Gravity.CENTER
            setTextAppearance(activity, style)
        })
    }

    // Left empty. Bar styling is done in initImmersionBar instead.
    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Returns false so no default title bar is shown; the layout's own title_bar, restyled by the
    // app-bar listener, is used instead.
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
