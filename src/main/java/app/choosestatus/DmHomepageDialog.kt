/*
 * Shows a DM's profile in a dialog capped at 85% of the screen height. When the DM is the
 * signed-in user, the header is filled from local user data. Medal and achievement adapters are
 * set up before the statistics request and the first medal page request are sent, because the
 * medal callback writes to medalAdapter. Clicks open the medal list, switch the achievements
 * between five and all, close the dialog or open the full homepage. userId is kept across
 * recreation through the saved instance state.
 */
package app.choosestatus

import app.text.StringHelper
import com.yy.comm.net.http.bean.NetworkResponse2
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.DetailFragmentBinding
import app.util.AppUtils
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.gyf.immersionbar.ImmersionBar

/**
 * userId defaults to 0, and onCreate restores it after the system recreates the dialog.
 */
class DmHomepageDialog(
    var userId: Long = 0,
) : BaseDialogFragment() {

    /**
     * Bound as the layout's model; the fields are assigned directly, so callers must call
     * notifyChange to refresh the views.
     */
    class ProfileState : BaseObservable() {
        var nickName = ""
        var introduction = ""
        var flag = 0
        var level = 0
        var remark = ""
    }

    /**
     * Assigned in initData before any request whose callback reads it.
     */
    lateinit var medalAdapter: GenericListAdapter<NetworkResponse.DmScriptMedalPageVo>

    lateinit var achievementAdapter: GenericListAdapter<NetworkResponse.DmAchieveVo>

    /**
     * Passed as JSON to the medal list screen, and may still be null if the statistics response
     * has not set it yet.
     */
    var statisticsInfo: NetworkResponse.GetDmStatisticsInfoResp? = null

    val profileState = ProfileState()
    /**
     * Full achievement list; the toggle compares its size with the adapter's item count.
     */
    val achievements = arrayListOf<NetworkResponse.DmAchieveVo>()

    override fun initData() {
        super.initData()
        val binding = DataBindingUtil.bind<DetailFragmentBinding>(mRootView)
        binding?.model = profileState

        // Only your own profile is filled from local user data here.
        if (userId == UserCenter.getInstance().userId) {
            ViewUtils.loadImage(
                AliyunHelper.getInstance().getAvatarUrlFromKey(
                    UserCenter.getInstance().personalBackground
                ), requireView().findViewById(R.id.image_bg), R.drawable.bg_mine_header, false
            )
            ViewUtils.loadImage(
                AliyunHelper.getInstance().getAvatarUrlFromKey(
                    UserCenter.getInstance().smallAvatarUrl
                ), requireView().findViewById(R.id.image_avatar), R.drawable.ic_flag_avatar, true
            )
            profileState.nickName = UserCenter.getInstance().nickName
            // A null introduction becomes an empty string.
            profileState.introduction = UserCenter.getInstance().introduction ?: ""
            profileState.notifyChange()
        }
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }
        // The medal list uses a three-column grid, so the linear fallback further down applies
        // only when no layout manager is set.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_medal).layoutManager =
            GridLayoutManager(context, 3)

        val medalRecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_medal)
        val medalListAdapter = GenericListAdapter<NetworkResponse.DmScriptMedalPageVo>(null)
        // Change animations are turned off so that notifyDataSetChanged rebinds rows without a
        // cross-fade; the cast requires a SimpleItemAnimator.
        medalRecyclerView.itemAnimator?.let {
            (it as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
        }
        if (medalRecyclerView.layoutManager == null) {
            medalRecyclerView.layoutManager = LinearLayoutManager(medalRecyclerView.context)
        }
        medalListAdapter.layoutResId = R.layout.item_dm_medal
        medalListAdapter.bindItem = MedalItemBinder
        medalRecyclerView.adapter = medalListAdapter
        // The callback is registered only when the adapter has a data loader.
        medalListAdapter.dataLoader?.let { StringHelper.registerCallback(medalListAdapter, it) }
        medalAdapter = medalListAdapter

        val achievementRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_achievement)
        val achievementListAdapter = GenericListAdapter<NetworkResponse.DmAchieveVo>(null)
        achievementRecyclerView.itemAnimator?.let {
            (it as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
        }
        if (achievementRecyclerView.layoutManager == null) {
            achievementRecyclerView.layoutManager = LinearLayoutManager(achievementRecyclerView.context)
        }
        achievementListAdapter.layoutResId = R.layout.item_dm_achievement
        achievementListAdapter.bindItem = AchievementItemBinder
        achievementRecyclerView.adapter = achievementListAdapter
        achievementListAdapter.dataLoader?.let { StringHelper.registerCallback(achievementListAdapter, it) }
        achievementAdapter = achievementListAdapter

        val statisticsReq = NetworkRequest.GetDmStatisticsInfoReq().apply {
            dmUserId = userId
        }
        // The statistics response is handed to DmStatisticsConsumer together with this dialog,
        // wrapped in SafeObserver.
        RequestSender.sendRequest(
            "store", "dmStatistics", "getDmStatisticsInfo", statisticsReq,
            NetworkResponse.GetDmStatisticsInfoResp::class.java
        ).subscribe(SafeObserver(DmStatisticsConsumer(this)))

        // Only the first page of up to 20 medals is loaded here.
        val medalReq = NetworkRequest.GetDmMedalPageReq().apply {
            dmUserId = userId
            pageNum = 1
            pageSize = 20
        }
        RequestSender.sendRequest(
            "store", "storeOpenScriptRecord", "getDmMedalPage", medalReq,
            NetworkResponse.GetDmMedalPageResp::class.java
        ).subscribe(SafeObserver { resp: NetworkResponse2<NetworkResponse.GetDmMedalPageResp> ->
            resp.run {
                // A non-empty error message shows a toast and leaves the list as it is; otherwise
                // the records, possibly null, replace the items.
                if (!errorMessage.isNullOrEmpty()) {
                    ViewUtils.showToast(errorMessage)
                } else {
                    medalAdapter.items = response?.records
                    medalAdapter.notifyDataSetChanged()
                }
            }
        })

        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_more_medal)) {
            // The medal list screen receives the userId and the statistics serialized with
            // fastjson.
            CommonActivity.startFragment(context, DmMedalListFragment::class.java, Bundle().apply {
                putLong("userId", userId)
                putString("data", JSON.toJSONString(statisticsInfo))
            })
        }

        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_more_achievement)) {
            // With 8 achievements and 5 shown, the counts differ, so all 8 are shown and the label
            // becomes "收起". On the next click the counts are equal, so the list drops back to 5.
            // With five or fewer items, both branches show the same rows.
            val show = achievements.size != achievementAdapter.itemCount
            if (show) {
                achievementAdapter.items = achievements
                achievementAdapter.notifyDataSetChanged()
                (it as? TextView)?.apply {
                    text = "收起"
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppUtils.getDrawable2(R.drawable.ic_arrow_up_gray), null)
                }
            } else {
                // The sub-list holds at most the first five items; it is also a
                // view onto the list, not a copy.
                achievementAdapter.items = achievements.subList(0, minOf(5, achievements.size))
                achievementAdapter.notifyDataSetChanged()
                (it as? TextView)?.apply {
                    text = "更多"
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppUtils.getDrawable2(R.drawable.ic_arrow_down_gray), null)
                }
            }
        }

        // Cap the dialog height at 85% of the screen height
        mRootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener stays registered until the root grows past the cap. For example, with a
            // 2000px screen the cap is 1700, so an 1800px root is set to 1700 and the listener is
            // then removed.
            override fun onGlobalLayout() {
                // The cast requires the root's parent to be a FrameLayout.
                val params = mRootView.layoutParams as FrameLayout.LayoutParams
                if (mRootView.height > AppUtils.getScreenHeight(context) * 0.85) {
                    params.height = (AppUtils.getScreenHeight(context) * 0.85).toInt()
                    mRootView.layoutParams = params
                    mRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        // Opens the full homepage for the same userId, then closes the dialog.
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_check_detail)) {
            context?.let { DmHomepageFragment.launch(it, userId) }
            dismissAllowingStateLoss()
        }

    }

    /**
     * A 20dp side margin, converted to pixels.
     */
    override fun getHorizontalMargin(): Int {
        return AppUtils.dpToPxInContext(context, 20.0f)
    }

    override fun initImmersionBar() {
        // reset clears earlier settings, so only light icons and no system-window fitting apply
        // when init runs.
        ImmersionBar.with(this).apply {
            reset()
            fitsSystemWindows(false)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
            init()
        }

    }

    /**
     * Android recreates fragments with the default constructor, so the userId passed in would fall
     * back to 0 without this restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            userId = getLong("userId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("userId", userId)
        super.onSaveInstanceState(outState)
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_dm_homepage
    }

}
