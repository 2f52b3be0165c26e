/*
 * Builds the home screen: a tab pager whose tabs come from tabTitles, a hot advert strip loaded
 * through a Tangram page, an enter-room button driven by the room list, and a notification badge.
 * initData wires all of this once the view exists, so every requireView lookup assumes a live
 * view. Event-bus observers bound to viewLifecycleOwner keep the room list, badge and tab list in
 * step with app events. Pull-to-refresh goes through the card loader, which reloads the room list
 * and the advert records, while the ranking value decides whether the strip shows. A delayed
 * location-permission check is posted once, on first visibility, and removed in onDestroy.
 */
package app.dm.booking

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.db.dao2.FeatureSwitches
import app.game.ui.GameRoomHelper
import app.room.dialog.MessageDialog
import app.room.ui.MyRoomFragment
import app.room.ui.BaseRoomFragment
import app.ui.base.BaseViewModelFragment
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.LocationUtils
import app.util.SafeObserver
import app.push.net.ViewUtils
import app.network.api.RequestSender
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.HorizontalScrollCard
import com.yy.comm.widget.BadgeView
import com.yy.comm.widget.HoriRecyclerView
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.event.NotifyEvent
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.home.HomeFindDMListFragment
import com.yy.eco.ui.home.HomeViewModel
import com.yy.eco.ui.home.widget.HotScriptItemView
import app.ui.binding.TabbedPagerBinding
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.functions.Consumer

class HomeFragment : BaseViewModelFragment<HomeViewModel>(R.layout.fragment_home, HomeViewModel::class.java) {

    /**
     * Backs the pager's page count and titles. It holds one or two entries, and ConfigObserver
     * kind 1 may add the second later, so the adapter must be notified after any change.
     */
    val tabTitles = ArrayList<String>()
    /**
     * Assigned only after page2.refresh() runs. The advert callback reaches the page through it,
     * so a response that lands while it is still null skips setCardData.
     */
    var currentPage: Page? = null
    /**
     * Assigned in initData before the card loader is built; the loader reads its id, so nothing
     * may touch it earlier.
     */
    lateinit var horizontalScrollCard: HorizontalScrollCard<Any>
    /**
     * Handed to the layout binding as its page model, which gives the binding a route back to this
     * fragment through Lock.homeFragment.
     */
    val lock = Lock()

    // 懒加载标记：只在首次可见时执行 locationCheck
    private var firstVisit = true

    override fun initData() {
        // Assumes the layout's binding is a TabbedPagerBinding; any other binding throws
        // ClassCastException here.
        val page = getBinding() as TabbedPagerBinding
        page.setPageModel(lock)

        // The first tab is always present. The second is added only when the DM ranking switch is
        // on, which gives one or two tabs.
        tabTitles.add("动态")
        if (FeatureSwitches.isDmRankingEnabled()) {
            tabTitles.add("找DM")
        }
        // If the switch turns on later, this kind-1 observer appends the missing second tab.
        LiveEventBus.get<Any?>("ConfigChange").observe(viewLifecycleOwner, ConfigObserver(1, this))

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Selected and unselected tabs swap text styles. A tab without a custom view first gets a
        // TextView from styleTabText, and that view carries the style.
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    (view as TextView).setTextAppearance(activity, R.style.TabLayoutTextSelected)
                } ?: run {
                    // Reached only when the tab has no custom view. styleTabText installs one, so
                    // later calls for this tab take the first branch.
                    Companion.styleTabText(this@HomeFragment, tab ?: throw NullPointerException(), R.style.TabLayoutTextSelected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    (view as TextView).setTextAppearance(activity, R.style.TabLayoutText)
                } ?: run {
                    Companion.styleTabText(this@HomeFragment, tab ?: throw NullPointerException(), R.style.TabLayoutText)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // Fills the enter-room button at start-up; room events and pull-to-refresh call it again.
        loadRoomList()
        // The result goes to MineHomeSyncConsumer. bindUntilEvent(DESTROY) stops delivery once the
        // fragment is destroyed.
        RequestSender.sendRequest(NetworkRequest.GetMineHomeReq(), NetworkResponse.GetMineHomeResp::class.java).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(SafeObserver(MineHomeSyncConsumer))

        horizontalScrollCard = HorizontalScrollCard<Any>()
        horizontalScrollCard.style.pageWidth = 100
        val recyclerView = requireView().findViewById<HoriRecyclerView>(R.id.recycler_view_hot)
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The page ties the hot recycler to the swipe layout, and page2.refresh() below runs the
        // card loader registered here.
        val page2 = Page(recyclerView, swipeRefreshLayout)
        // The cell is registered as "HotScriptItemView", and setCardData later passes the same
        // string, so the two names must match.
        page2.builder.registry.registerCell("HotScriptItemView", HotScriptItemView::class.javaObjectType)
        // Inserted at index cards.size, which is after any existing cards; on this fresh page that
        // is index 0.
        page2.addCard(page2.cards.size, horizontalScrollCard, null, object : Page.CardLoader {
            override fun load(holder: Card, info: Page.CardLoader.Callback) {
                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                // Only while the swipe layout shows refreshing is "homeRefreshing" posted with a
                // 50 ms delay and the room list reloaded; other loads skip both.
                if (swipeRefreshLayout.isRefreshing) {
                    LiveEventBus.get<Any>("homeRefreshing").postDelay("homeRefreshing", 50L)
                    loadRoomList()
                }
                // With a store selected the hot strip stays hidden; the load still finishes so
                // refresh goes on.
                if (FeatureSwitches.rankingLiveData.value != 0L) {
                    info.finish()
                    return
                }

                // Asks for page 1 with up to 200 records, so the strip shows at most what that
                // single page returns.
                val getAdvertActivitiesReq = NetworkRequest.GetAdvertActivitiesReq().apply {
                    bannerType = 0
                    pageNum = 1
                    pageSize = 200
                }

                // Every path ends the loader. Success calls finish, a nonzero errorCode or a
                // thrown error calls onFailed, so each refresh cycle completes.
                RequestSender.sendRequest("advert", "selectPage", getAdvertActivitiesReq, NetworkResponse.GetAdvertActivitiesResp::class.java).subscribe(SafeObserver(object : Consumer<NetworkResponse2<*>> {
                    override fun accept(response: NetworkResponse2<*>) {
                        if (response.errorCode == 0) {
                            val records = (response.response as NetworkResponse.GetAdvertActivitiesResp).records
                            // Null or empty records hide both the strip and its title, yet
                            // setCardData below still runs with that value.
                            if (records == null || records.isEmpty()) {
                                requireView().findViewById<HoriRecyclerView>(R.id.recycler_view_hot).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.text_hot_title).visibility = View.GONE
                            } else {
                                requireView().findViewById<HoriRecyclerView>(R.id.recycler_view_hot).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.text_hot_title).visibility = View.VISIBLE
                                this@HomeFragment ?: throw NullPointerException()
                            }

                            // Card data is keyed by horizontalScrollCard.id and the registered
                            // cell name.
                            currentPage?.let { page ->
                                page.setCardData(horizontalScrollCard.id, "HotScriptItemView", (response.response as NetworkResponse.GetAdvertActivitiesResp).records)
                            }
                            info.finish()
                        } else {
                            // A nonzero errorCode hides the strip and title and never calls
                            // setCardData.
                            requireView().findViewById<HoriRecyclerView>(R.id.recycler_view_hot).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.text_hot_title).visibility = View.GONE
                            info.onFailed()
                        }
                    }
                }, Consumer<Throwable> { info.onFailed() }))
            }
        })
        // refresh runs before currentPage is assigned on the next line, which is why the callback
        // reads the page through the nullable field.
        page2.refresh()
        currentPage = page2

        // The hot strip is hidden unless the value is exactly 0L; a null value also hides it. It
        // shows again on the next load after the store is cleared.
        FeatureSwitches.rankingLiveData.observe(viewLifecycleOwner, Observer {
            // This observer only ever hides the strip. Showing it again is left to the card
            // loader's success path.
            val value = FeatureSwitches.rankingLiveData.value
            if (value == null || value != 0L) {
                requireView().findViewById<HoriRecyclerView>(R.id.recycler_view_hot).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.text_hot_title).visibility = View.GONE
            }
        })

        // childFragmentManager makes the tab pages children of this fragment. getCount follows
        // tabTitles.size.
        val tabPagerAdapter = TabPagerAdapter(childFragmentManager)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).apply {
            adapter = tabPagerAdapter
        }
        // setupWithViewPager builds the tab row from the adapter's page titles, so the tabs mirror
        // tabTitles.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.view_pager) as ViewPager)

        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The find-DM button shows only on the second page, and only when a store is
                // selected and the ranking switch is on; every other case hides it. Example: page
                // 1 with no selected store gives GONE.
                if (position == 1 && FeatureSwitches.selectedStore != null && FeatureSwitches.isDmRankingEnabled()) {
                    requireView().findViewById<ImageView>(R.id.btn_find_dm).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.btn_find_dm).visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The app bar's vertical offset is 0 when fully expanded and negative while collapsed, so
        // pull-to-refresh is enabled only at the fully expanded position.
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = verticalOffset >= 0
        })

        LiveEventBus.get(RoomEvent::class.java).observe(viewLifecycleOwner, Observer { event: RoomEvent ->
            // 按房间事件类型的序号分别处理
            when (event.type.ordinal) {
                // Ordinal 1 reloads rooms and offers to enter the new room only when the fragment
                // is resumed and the payload is a RoomVO. Dispatch uses enum ordinals, so
                // reordering the RoomEvent type constants changes which branch runs.
                1 -> {
                    loadRoomList()
                    if (isResumed && event.obj != null && event.obj is NetworkResponse.RoomVO) {
                        val roomVO = event.obj as NetworkResponse.RoomVO
                        val messageDialog = MessageDialog()
                        messageDialog.setTitle("创建房间成功")
                        messageDialog.setDesc("您的房间已经创建成功，是否进入？（也可在\"首页-我的房间\"进入）")
                        messageDialog.setCancelText(AppUtils.getString2(R.string.cancel))
                        messageDialog.withOkText("进入")
                        // Entering enables record and playback before startRoom. A null context
                        // skips both.
                        messageDialog.setOkCallback {
                            context?.let { ctx ->
                                VoiceHelper.enableRecordAndPlayback()
                                BaseRoomFragment.startRoom(ctx, roomVO)
                            }
                        }
                        messageDialog.show(childFragmentManager, "GamePopDialog")
                    }
                }
                // These ordinals only refresh the room list, and every other ordinal is ignored.
                2, 6, 25, 55, 57, 58 -> loadRoomList()
                else -> {}
            }
        })

        requireView().findViewById<LinearLayout>(R.id.btn_enter_room).apply {
            ViewUtils.onClick(this, {
                // loadRoomList sets the tag only when exactly one room exists. A null tag, for
                // none or several rooms, opens MyRoomFragment instead.
                if (requireView().findViewById<LinearLayout>(R.id.btn_enter_room).tag != null) {
                    val roomVO = requireView().findViewById<LinearLayout>(R.id.btn_enter_room).tag as NetworkResponse.RoomVO
                    // Status 2 opens the game activity. Any other status enables record and
                    // playback, then calls BaseRoomFragment.startRoom.
                    if (roomVO.status == 2) {
                        GameRoomHelper.openGameActivity(requireView().findViewById<LinearLayout>(R.id.btn_enter_room).context, roomVO)
                    } else {
                        val roomContext = requireView().findViewById<LinearLayout>(R.id.btn_enter_room).context
                        VoiceHelper.enableRecordAndPlayback()
                        BaseRoomFragment.startRoom(roomContext, roomVO)
                    }
                    // Hidden after entering; the next loadRoomList call can show it again.
                    requireView().findViewById<LinearLayout>(R.id.btn_enter_room).visibility = View.GONE
                } else {
                    CommonActivity.startFragment(this@HomeFragment.context, MyRoomFragment::class.java, null)
                }
            })
        }

        ViewUtils.onClick(requireView().findViewById(R.id.btn_find_dm)) { view ->
            CommonActivity.startFragment(context, DmSetupFragment::class.java)
        }

        // Kind 0: any non-null DMInvite value shows the badge and news text, and null hides both.
        LiveEventBus.get<Any?>("DMInvite").observe(viewLifecycleOwner, ConfigObserver(0, this))
        // Restores the badge from the persisted NOTIFY_NEW flag, which reads false when unset.
        if (ViewUtils.getBoolean(AppUtils.getAppContext(), "NOTIFY_NEW", false)) requireView().findViewById<BadgeView>(R.id.badge_notify).show()

        LiveEventBus.get(NotifyEvent::class.java).observe(viewLifecycleOwner, Observer { event: NotifyEvent ->
            when (event.type) {
                1 -> requireView().findViewById<BadgeView>(R.id.badge_notify).show()
                2 -> {
                    requireView().findViewById<BadgeView>(R.id.badge_notify).hide()
                    ViewUtils.putBoolean(AppUtils.getAppContext(), "NOTIFY_NEW", false)
                    requireView().findViewById<TextView>(R.id.text_news).visibility = View.GONE
                }
            }
        })
    }

    /**
     * One observer class serves two buses, chosen by kind: initData passes 0 for DMInvite and 1
     * for ConfigChange.
     */
    class ConfigObserver(private val kind: Int, private val owner: HomeFragment) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            when (this.kind) {
                0 -> if (value == null) {
                    owner.requireView().findViewById<BadgeView>(R.id.badge_notify).hide()
                    owner.requireView().findViewById<TextView>(R.id.text_news).visibility = View.GONE
                } else {
                    owner.requireView().findViewById<BadgeView>(R.id.badge_notify).show()
                    owner.requireView().findViewById<TextView>(R.id.text_news).visibility = View.VISIBLE
                }

                // The DM tab is added only when exactly one tab exists, so repeated config events
                // never add it twice.
                1 -> if (owner.tabTitles.size == 1 && FeatureSwitches.isDmRankingEnabled()) {
                    owner.tabTitles.add("找DM")
                    // Uses view? rather than requireView, so a missing view or adapter skips the
                    // notify while the title is still added.
                    owner.view?.findViewById<NoScrollViewPager>(R.id.view_pager)?.adapter?.notifyDataSetChanged()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun showDefaultTitleBar(): Boolean = false

    /**
     * A transparent status bar with fitsSystemWindows(false) lets the layout draw under the status
     * bar. Dark icons and font keep it readable on a light background.
     */
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.theme_background)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

    /**
     * Position 0 is the moments page and every other position is the find-DM list.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> HomeMomentsFragment()
                else -> HomeFindDMListFragment()
            }
        }

        override fun getCount(): Int = tabTitles.size

        override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
    }

    /**
     * Shows the enter-room button when at least one room exists. With exactly one room, that room
     * is stored in the tag for direct entry; with more, the tag is cleared. Example: 3 rooms gives
     * a visible button with a null tag. A nonzero errorCode leaves the button unchanged.
     */
    fun loadRoomList() {
        RequestSender.sendRequest(NetworkRequest.GetRoomListReq(), NetworkResponse.GetRoomListResp::class.java).subscribe(SafeObserver(object : Consumer<NetworkResponse.GetRoomListResp> {
            override fun accept(response: NetworkResponse.GetRoomListResp) {
                if (response.errorCode == 0) {
                    if (response.roomList == null || response.roomList.isEmpty()) {
                        requireView().findViewById<LinearLayout>(R.id.btn_enter_room).visibility = View.GONE
                    } else {
                        if (response.roomList.size == 1) {
                            requireView().findViewById<LinearLayout>(R.id.btn_enter_room).tag = response.roomList[0]
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.btn_enter_room).tag = null
                        }
                        requireView().findViewById<LinearLayout>(R.id.btn_enter_room).visibility = View.VISIBLE
                    }
                }
            }
        }))
    }

    // 距上次请求定位超过两天且定位权限检查结果小于 0 时，申请定位权限
    private val locationCheck = object : Runnable {
        override fun run() {
            val lastReqLocation = ViewUtils.getLong(context, "reqLocation", 0L)
            // Example: 86400000 ms × 2 = 172800000 ms. A missing key reads 0, so the first check
            // always passes this test.
            if (System.currentTimeMillis() - lastReqLocation >= 86400000 * 2L) {
                if (LocationUtils.getInstance().checkPermission(context) < 0) {
                    val permissionRequest = d.l.a.i(context)
                    permissionRequest.b(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissionRequest.c(LocationPermissionListener(this@HomeFragment))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // locationCheck is posted with a delay, so removing it here stops it from running on a
        // destroyed fragment.
        EventDispatcher.getInstance().mainHandler.removeCallbacks(locationCheck)
    }
    
    override fun onVisible() {
        super.onVisible()
        // 懒加载：只在首次可见时延迟执行 locationCheck
        if (firstVisit) {
            firstVisit = false
            // Posted 1500 ms after the first visibility; onDestroy removes it if the fragment goes
            // away first.
            EventDispatcher.getInstance().postOnMainThread(locationCheck, 1500)
        }
    }

    /**
     * Exposes only the owning fragment to the binding that receives it as page model.
     */
    inner class Lock {
        val homeFragment: HomeFragment get() = this@HomeFragment
    }

    companion object {
        /**
         * 为 Tab 设置自定义 View
         */
        private fun Companion.styleTabText(fragment: HomeFragment, tab: TabLayout.Tab, styleRes: Int) {
            // Builds a TextView with the tab's text and style and installs it as the tab's
            // customView, so later selection changes restyle that view directly.
            val textView = TextView(fragment.context)
            textView.text = tab.text
            textView.gravity = 17
            textView.setTextAppearance(fragment.activity, styleRes)
            tab.customView = textView
        }
    }
}
