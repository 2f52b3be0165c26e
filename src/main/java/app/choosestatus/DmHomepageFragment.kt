/*
 * Shows a user's profile homepage: a collapsing header with avatar and background, a medal grid,
 * an achievement list that expands and collapses, a shareable header snapshot and a moments feed
 * built as a Tangram page. All setup runs once in initData, which needs a non-zero userId argument
 * and branches on whether that id is the signed-in user. The observable profile state is bound to
 * the layout, while statisticsInfo is read by both the medal-list navigation and the share title.
 * Network responses go to consumer objects that receive this fragment, so they can write back into
 * its fields and adapters.
 */
package app.choosestatus

import app.push.net.onClick
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import app.ui.binding.ProfileActivityBinding
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkRequest.GetDmMedalPageReq
import com.yy.eco.model.http.bean.NetworkRequest.GetDmStatisticsInfoReq
import com.yy.eco.model.http.bean.NetworkResponse.DmAchieveVo
import com.yy.eco.model.http.bean.NetworkResponse.DmScriptMedalPageVo
import com.yy.eco.model.http.bean.NetworkResponse.GetDmMedalPageResp
import com.yy.eco.model.http.bean.NetworkResponse.GetDmStatisticsInfoResp
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.home.widget.ScriptMomentItemView
import app.index.GenericListAdapter
import app.network.api.RequestSender
import app.push.net.closeFragment
import app.push.net.getLongArg
import app.push.net.loadImage
import app.share.wechat.WeChatShare
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.SafeObserver
import app.text.StringHelper
import kotlinx.android.synthetic.main.fragment_dm_homepage.*

class DmHomepageFragment : ImmersionFragment(R.layout.fragment_dm_homepage), CommonActivity.StatusBarHandler {

    companion object {

        /**
         * Puts userId under the "userId" key, which initData reads back with getLongArg, and
         * passes the Bundle to CommonActivity.startFragment to host this fragment.
         */
        @JvmStatic
        fun launch(context: Context, userId: Long) {
            Bundle().apply {
                putLong("userId", userId)
                CommonActivity.startFragment(context, DmHomepageFragment::class.java, this)
            }
        }
    }

    // Observable holder bound to the layout through setProfile. Plain field writes do not refresh
    // the view, so every write here is followed by notifyChange or notifyPropertyChanged.
    class ProfileState : BaseObservable() {
        @JvmField var nickName: String = ""
        @JvmField var slogan: String = ""
        @JvmField var introduction: String = ""
        @JvmField var medalCount: Int = 0
        @JvmField var achievementCount: Int = 0
        var playerCount: Int = 0
        var scriptCount: Int = 0
        var scoreText: String = ""
    }

    var userId: Long = 0L
    val profile = ProfileState()
    lateinit var medalAdapter: GenericListAdapter<DmScriptMedalPageVo>
    lateinit var achievementAdapter: GenericListAdapter<DmAchieveVo>

    // Full achievement list that the text_more_achievement toggle draws from. The adapter's items
    // hold either this whole list or its first five entries.
    val achievements = ArrayList<DmAchieveVo>()
    // Read by the medal-list navigation and by the share title. It stays null until something
    // assigns it, and those readers then see null.
    var statisticsInfo: GetDmStatisticsInfoResp? = null

    override fun initData() {
        // Zero is treated as "no user given"; initData stops after closeFragment() in that case.
        userId = getLongArg("userId")
        if (userId == 0L) {
            closeFragment()
            return
        }

        (getBinding() as ProfileActivityBinding).setProfile(profile)

        val back = image_back
        back.onClick { onBackPressed() }

        // On the signed-in user's own profile, the header images and text come from local
        // UserCenter data and the settings button opens EditInfoFragment. For any other user, the
        // settings button is hidden.
        if (userId == UserCenter.getInstance().userId) {
            val bgImageView = image_bg
            loadImage(
                AliyunHelper.getInstance().getAvatarUrlFromKey(
                    UserCenter.getInstance().personalBackground
                ), bgImageView, R.drawable.bg_mine_header, false
            )

            val avatarImageView = image_avatar
            loadImage(
                AliyunHelper.getInstance().getAvatarUrlFromKey(
                    UserCenter.getInstance().smallAvatarUrl
                ), avatarImageView, R.drawable.ic_flag_avatar, true
            )

            val headerAvatarImageView = image_header_avatar
            headerAvatarImageView.loadAvatar(
                UserCenter.getInstance().smallAvatarUrl,
                R.drawable.ic_flag_avatar
            )

            val settingButton = image_setting
            settingButton.onClick {
                CommonActivity.startFragment(context, EditInfoFragment::class.java, null)
            }

            profile.nickName = UserCenter.getInstance().nickName
            profile.introduction = UserCenter.getInstance().introduction ?: ""
            // notifyChange refreshes every bound property at once, covering both nickName and
            // introduction.
            profile.notifyChange()
        } else {
            val setting = image_setting
            setting.visibility = View.GONE
        }

        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses,
        // so -verticalOffset is the distance scrolled. For example, an offset of -700px on a
        // screen where 216dp is 648px makes the title bar opaque, shows the small avatar and hides
        // the icons. Otherwise the icons are restored, with settings shown again only on the
        // user's own profile.
        app_bar_layout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (-verticalOffset > AppUtils.dpToPxStatic(216.0f)) {
                    title_bar
                        .setBackgroundColor(AppUtils.getColor2(R.color.color_f6))
                    layout_header_avatar.visibility = View.VISIBLE
                    image_back.visibility = View.GONE
                    image_setting.visibility = View.GONE
                    image_share.visibility = View.GONE
                } else {
                    title_bar
                        .setBackgroundColor(AppUtils.getColor2(R.color.transparent))
                    layout_header_avatar.visibility = View.GONE
                    image_back.visibility = View.VISIBLE
                    image_share.visibility = View.VISIBLE
                    if (userId == UserCenter.getInstance().userId) {
                        image_setting.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Events are
        // ignored when viewing someone else, because they carry the signed-in user's data.
        LiveEventBus.get(UpdateProfileEvent::class.java).observe(viewLifecycleOwner, {
            if (userId == UserCenter.getInstance().userId) {
                when (it.type) {
                    UpdateProfileEvent.TYPE.avatar -> {
                        val avatarImageView = image_avatar
                        loadImage(
                            AliyunHelper.getInstance().getAvatarUrlFromKey(
                                UserCenter.getInstance().smallAvatarUrl
                            ), avatarImageView, R.drawable.ic_flag_avatar, true
                        )

                        val headerAvatarImageView = image_header_avatar
                        headerAvatarImageView.loadAvatar(
                            UserCenter.getInstance().smallAvatarUrl,
                            R.drawable.ic_flag_avatar
                        )
                    }
                    UpdateProfileEvent.TYPE.nickname -> {
                        profile.nickName = UserCenter.getInstance().nickName
                        // binding id of nickName
                        profile.notifyPropertyChanged(44)
                    }
                    UpdateProfileEvent.TYPE.introduction -> {
                        profile.introduction = UserCenter.getInstance().introduction ?: ""
                        // binding id of introduction
                        profile.notifyPropertyChanged(35)
                    }
                    UpdateProfileEvent.TYPE.personalBackground -> {
                        val bgImageView = image_bg
                        loadImage(
                            AliyunHelper.getInstance().getAvatarUrlFromKey(
                                UserCenter.getInstance().personalBackground
                            ), bgImageView, R.drawable.bg_mine_header, false
                        )
                    }
                    else -> {
                    }
                }
            }
        })

        val medalRecycler = recycler_view_medal
        // Medals are laid out as a three-column grid.
        medalRecycler.layoutManager = GridLayoutManager(context, 3)

        val medalListAdapter = GenericListAdapter<DmScriptMedalPageVo>(null)
        // The cast assumes the animator is a SimpleItemAnimator. Turning off change animations and
        // zeroing their duration makes rebinding swap content in place instead of playing a change
        // animation.
        val medalAnimator = medalRecycler.itemAnimator
        if (medalAnimator != null) {
            (medalAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            medalAnimator.changeDuration = 0L
        }
        // fall back to a vertical list when no layout manager is set
        if (medalRecycler.layoutManager == null) {
            medalRecycler.layoutManager = LinearLayoutManager(medalRecycler.context)
        }
        medalListAdapter.layoutResId = R.layout.item_dm_medal
        medalListAdapter.bindItem = MedalItemBinder
        medalRecycler.adapter = medalListAdapter
        // The adapter and its dataLoader are registered with StringHelper only when a dataLoader
        // is set; when it is null, nothing is registered.
        val medalCallback = medalListAdapter.dataLoader
        if (medalCallback != null) {
            StringHelper.registerCallback(medalListAdapter, medalCallback)
        }
        medalAdapter = medalListAdapter

        // Set up the same way as the medal list. The vertical LinearLayoutManager fallback applies
        // here whenever the view has no layout manager yet.
        val achievementRecycler = recycler_view_achievement
        val achievementListAdapter = GenericListAdapter<DmAchieveVo>(null)
        val achievementAnimator = achievementRecycler.itemAnimator
        if (achievementAnimator != null) {
            (achievementAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            achievementAnimator.changeDuration = 0L
        }
        if (achievementRecycler.layoutManager == null) {
            achievementRecycler.layoutManager = LinearLayoutManager(achievementRecycler.context)
        }
        achievementListAdapter.layoutResId = R.layout.item_dm_achievement
        achievementListAdapter.bindItem = AchievementItemBinder
        achievementRecycler.adapter = achievementListAdapter
        val achievementCallback = achievementListAdapter.dataLoader
        if (achievementCallback != null) {
            StringHelper.registerCallback(achievementListAdapter, achievementCallback)
        }
        achievementAdapter = achievementListAdapter

        // Requests statistics for this userId. The response goes to ProfileStatsConsumer, wrapped
        // in SafeObserver.
        RequestSender.sendRequest(
            "store", "dmStatistics", "getDmStatisticsInfo",
            GetDmStatisticsInfoReq().apply { dmUserId = this@DmHomepageFragment.userId }, GetDmStatisticsInfoResp::class.java
        ).subscribe(SafeObserver(ProfileStatsConsumer(this)))

        // Requests the first page of at most 20 medals. The full list is reached through
        // text_more_medal.
        RequestSender.sendRequest(
            "store", "storeOpenScriptRecord", "getDmMedalPage",
            GetDmMedalPageReq().apply {
                dmUserId = this@DmHomepageFragment.userId
                pageNum = 1
                pageSize = 20
            },
            GetDmMedalPageResp::class.java
        ).subscribe(SafeObserver(MedalListConsumer2(this)))

        val textMoreMedal = text_more_medal
        textMoreMedal.onClick {
            // Sends the target fragment the userId and the current statisticsInfo, serialized by
            // fastjson as a string under "data".
            val bundle = Bundle().apply {
                putLong("userId", userId)
                putString("data", JSON.toJSONString(statisticsInfo))
            }
            CommonActivity.startFragment(context, DmMedalListFragment::class.java, bundle)
        }

        val textMoreAchievement = text_more_achievement
        textMoreAchievement.onClick {
            // Equal sizes mean the full list is showing, so the click cuts it to the first five;
            // otherwise it shows everything. For example, with 8 achievements and 5 shown, one
            // click shows 8, and the next sees 8 == 8 and cuts back to 5. With 3 or fewer, the
            // sizes always match, so every click takes this branch and the list stays whole.
            if (achievements.size == achievementAdapter.itemCount) {
                achievementAdapter.items = achievements.subList(0, minOf(5, achievements.size))
                achievementAdapter.notifyDataSetChanged()

                text_more_achievement
                    .text = "更多"

                text_more_achievement
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null, null, AppUtils.getDrawable2(R.drawable.ic_arrow_down_gray), null
                    )
            } else {
                achievementAdapter.items = achievements
                achievementAdapter.notifyDataSetChanged()
                text_more_achievement
                    .text = "收起"

                text_more_achievement
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null, null, AppUtils.getDrawable2(R.drawable.ic_arrow_up_gray), null
                    )
            }
        }

        val share = image_share
        share.onClick {
            // The header view is drawn into an off-screen ARGB bitmap over a white fill, so
            // transparent parts of the header come out white in the shared image.
            val header = (getBinding() as ProfileActivityBinding).headerLayout
            var shareBitmap: Bitmap? = null
            if (null != header) {
                header.isDrawingCacheEnabled = true
                header.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                // createBitmap rejects zero dimensions, so the header must already be laid out
                // with a non-zero width and height.
                val bitmap =
                    Bitmap.createBitmap(header.width, header.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                header.draw(canvas)
                header.destroyDrawingCache()

                shareBitmap = bitmap
            }

            if (null != shareBitmap) {
                // Tall captures are cropped to a 1200px band starting 300px down. A 1800px header
                // keeps rows 300 to 1499, and because the height is over 1500, 300 + 1200 always
                // fits inside the source.
                if (shareBitmap.height > 1500) {
                    shareBitmap = Bitmap.createBitmap(
                        shareBitmap,
                        0,
                        300,
                        shareBitmap.width,
                        1200
                    )
                }
            }

            // Shares a mini program path that carries this userId, titled with the nickname from
            // statisticsInfo. The bitmap is passed as the thumbnail, and it is null when there is
            // no header.
            WeChatShare.shareMiniProgram(
                "/pageStore/achieve/achieve?dmUserId=$userId",
                "${statisticsInfo?.nickName}的个人主页", shareBitmap
            )
        }

        val recyclerView = recycler_view
        // The cell name is registered before the card that uses it is added, and the loading and
        // empty card is set, before build() is called last. CommentPageLoader receives this
        // fragment to feed the linear card.
        val page = Page.newPage(recyclerView)
        page.builder.registry.registerCell("ScriptMomentItemView", ScriptMomentItemView::class.java)
        page.addCard(LinearLayoutCard<Any>(), null, CommentPageLoader(this))
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
        page.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A zero top padding, no default title bar and an empty setStatusAndNavBar leave the screen to
    // this fragment's own title_bar, which sits under the transparent status bar set in
    // initImmersionBar.
    override val titleTopPadding: Int get() = 0

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun showDefaultTitleBar(): Boolean = false

    // fitsSystemWindows(false) lets the header background reach under the transparent status bar.
    // Dark status-bar icons keep them visible on the light header, and the navigation bar takes
    // the same color_f6 used by the collapsed title bar.
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).run {
            transparentStatusBar()
            navigationBarColor(R.color.color_f6)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            keyboardEnable(true)
            init()
        }
    }
}
