/*
 * Shows a script's detail page: a collapsing header with cover, tags and stats, a tab pager of
 * intro, room list and optional DM ranking pages, and a bottom bar chosen by script type. initData
 * fills the tab titles and wires listeners. It then either parses detail JSON passed in the
 * arguments or requests the detail, and bindDetail copies the result into the view model and only
 * then builds the pager. Room-created events lead to a delayed confirm dialog. While the page is
 * stopped, the room waits in pendingRoom until onVisible. A non-null store on the view model
 * changes several paths: button label, back navigation and an auto-opened room setting dialog.
 */
package app.script.detail

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.base.BaseActivity
import com.yy.comm.base.CommonActivity
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.Logger
import app.util.SafeObserver
import app.util.SafeSubscriber
import com.yy.comm.widget.ButtonDrawable
import com.yy.comm.widget.NoScrollViewPager
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R
import app.ui.binding.ScriptDetailBinding
import app.ui.binding.ScriptTagItemBinding
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.ScriptDetailViewModel
import com.trello.rxlifecycle3.android.FragmentEvent
import app.chat.store.ChatConfig
import app.db.dao2.FeatureSwitches
import app.network.api.RequestSender
import app.dispatch.MessageDispatcher
import app.push.net.ViewUtils
import app.room.dialog.MessageDialog
import app.danmaku.style.DanmakuHelper
import app.game.ui.GameRoomHelper
import app.db.dao.CurrentUserAdapter
import app.room.ui.ScriptRoomFragment
import master.flame.danmaku.ui.widget.DanmakuView
import unnamed.ViewClickListener
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Consumer

/**
 * The fragment implements StatusBarHandler with a no-op setStatusAndNavBar and hides the default
 * title bar, so the status bar is styled only through initImmersionBar and the app bar offset
 * listener.
 */
class ScriptDetailFragment : ImmersionFragment(com.jubens.R.layout.fragment_script_detail_new), CommonActivity.StatusBarHandler {
    lateinit var viewModel: ScriptDetailViewModel

    /**
     * Holds a created room whose dialog could not be shown because the page was stopped or its
     * state was saved; onVisible clears it and tries again.
     */
    private var pendingRoom: NetworkResponse.RoomVO? = null
    /**
     * Set true in onStop and false in onVisible; both the RoomCreate observer and the delayed
     * dialog runnable read it to decide between showing and holding the room.
     */
    private var stopped: Boolean = false

    override fun initData() {
        // The view model must exist before anything below, since every later step and bindDetail
        // read or write its fields.
        viewModel = ViewUtils.obtainViewModel(this, context as BaseActivity, ScriptDetailViewModel::class.java)

        (getBinding() as ScriptDetailBinding).setViewModel(viewModel)
        tabTitles.add("剧本简介")
        tabTitles.add("房间列表")
        // The tab count is 2 or 3 depending on this switch, and getCount follows it, so the third
        // page exists only when the switch is on at init time.
        if (FeatureSwitches.isDmRankingEnabled()) {
            tabTitles.add("DM榜单")
        }
        viewModel.childFragmentManager = childFragmentManager

        // A tab without a custom view gets one built on first selection or unselection, so the
        // selected and unselected text styles can be applied to a TextView afterwards.
        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    (tab.customView as TextView).setTextAppearance(activity, com.jubens.R.style.TabLayoutTextSelected)
                } else {
                    createTabView(tab!!, com.jubens.R.style.TabLayoutTextSelected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    (tab.customView as TextView).setTextAppearance(activity, com.jubens.R.style.TabLayoutText)
                } else {
                    createTabView(tab!!, com.jubens.R.style.TabLayoutText)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        requireView().findViewById<AppBarLayout >(R.id.app_bar_layout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so negating it gives the scrolled distance. For example, at offset
                // -700 px with 216 dp equal to 648 px (density 3), the toolbar turns white and the
                // navigation icons go dark. Otherwise the toolbar is transparent with light icons,
                // matching initImmersionBar. The bar style is rebuilt on every offset change.
                val offsetAbs = -verticalOffset;
                if (offsetAbs > AppUtils.dpToPxStatic(216f)) {
                    requireView().findViewById<Toolbar>(R.id.title_bar).setBackgroundColor(AppUtils.getColor2(com.jubens.R.color.white))
                    val mImmersionBar: com.gyf.immersionbar.ImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this@ScriptDetailFragment)
                    mImmersionBar.transparentStatusBar()
                    mImmersionBar.navigationBarColor(com.jubens.R.color.theme_background)
                    mImmersionBar.fitsSystemWindows(false)
                    mImmersionBar.navigationBarDarkIcon(true, 0.2f)
                    mImmersionBar.statusBarDarkFont(true, 0.2f)
                    mImmersionBar.init()
                } else {
                    requireView().findViewById<Toolbar>(R.id.title_bar).setBackgroundColor(AppUtils.getColor2(com.jubens.R.color.transparent))
                    val mImmersionBar: com.gyf.immersionbar.ImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this@ScriptDetailFragment)
                    mImmersionBar.transparentStatusBar()
                    mImmersionBar.navigationBarColor(com.jubens.R.color.theme_background)
                    mImmersionBar.fitsSystemWindows(false)
                    mImmersionBar.navigationBarDarkIcon(false, 0.2f)
                    mImmersionBar.statusBarDarkFont(true, 0.2f)
                    mImmersionBar.init()
                }
            }
        }
        )

        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The bottom action area is shown only on the first page and hidden on every other
                // page.
                if (position == 0) {
                    requireView().findViewById<LinearLayout>(R.id.layout_bottom_content).visibility = View.VISIBLE;
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layout_bottom_content).visibility = View.GONE;
                }
            }
        })

        // 关闭
        ViewUtils.onClick((getBinding() as ScriptDetailBinding).backButton) {

            onBackPressed()
        }

        // 是否有传入的详情数据
        val resp = ViewUtils.getStringArg(this, "DetailResp", "")
        // 是否是模拟
        viewModel.freeMode = ViewUtils.getBooleanArg(this, "isMoni", false)

        // A non-null store switches on the store flow checked in the RoomCreate observer,
        // bindDetail, the room dialog callback and onVisible.
        viewModel.store = JSON.parseObject(ViewUtils.getStringArg(this, "store", ""), NetworkResponse.StoreVO::class.java)

        // With detail JSON in the arguments, the room and order fields come from the arguments as
        // well, and no detail request is sent.
        if (!resp.isNullOrBlank()) { // 有详情资源，直接显示详情
            viewModel.channelNum = ViewUtils.getStringArg(this, "channelNum", null) ?: ""
            viewModel.roomId = ViewUtils.getLongArg(this, "roomId", 0L)
            viewModel.orderId = ViewUtils.getLongArg(this, "orderId", 0L)
            viewModel.orderNo = ViewUtils.getStringArg(this, "orderNo", null) ?: ""
            val detail: NetworkResponse.GetScriptDetailResp = JSON.parseObject(resp, NetworkResponse.GetScriptDetailResp::class.java)
            bindDetail(detail)
        } else {
            // 无详情资源，加载数据
            val scriptId = ViewUtils.getLongArg(this, "scriptId", 0L)
            // These two values are copied into the request here, and bindDetail later overwrites
            // them with the values from the returned detail.
            viewModel.scriptDataType = ViewUtils.getIntArg(this, "scriptDataType", 0)
            viewModel.examineVersionType = ViewUtils.getIntArg(this, "examineVersionType", 0)

            val reqDetail = NetworkRequest.GetScriptDetailReq()
            reqDetail.scriptId = scriptId
            reqDetail.scriptDataType = viewModel.scriptDataType
            reqDetail.examineVersionType = viewModel.examineVersionType
            // The reply is handled by ScriptDetailConsumer, which is given this fragment.
            RequestSender.sendRequest(reqDetail, NetworkResponse.GetScriptDetailResp::class.java)
                .subscribe(SafeObserver(ScriptDetailConsumer(this)))
        }

        // ================================= 接收消息
        LiveEventBus.get<Any?>("WXPayResp").observe(viewLifecycleOwner, Observer<Any?> {
            ViewUtils.getActivity(this@ScriptDetailFragment).hideLoadingDialog()
        })

        // Only RoomCreate events are acted on; every other event type falls through to the empty
        // else branch.
        LiveEventBus.get(RoomEvent::class.java).observe(viewLifecycleOwner, Observer {
            val game: RoomEvent = it as RoomEvent
            when (game.type) {
                // 创建房间成功
                RoomEvent.TYPE.RoomCreate -> {
                    // A RoomCreate event that carries no room closes this page, but only in the
                    // store flow.
                    if (game.obj == null || game.obj !is NetworkResponse.RoomVO) {
                        if (viewModel.store != null) {
                            onBackPressed()
                        }
                    } else {
                        val room = game.obj as NetworkResponse.RoomVO
                        val scriptId = room.scriptId

                        // Rooms created for a different script are ignored.
                        if (scriptId == viewModel.scriptDetail?.scriptId) {
                            Logger.debug("--------------------------------- RoomCreate  view show: " + !stopped)
                            if (!stopped) {
                                pendingRoom = null
                                showRoomCreatedDialog(room)
                            } else {
                                // 暂存
                                pendingRoom = room
                            }
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * 状态栏
     */
    public override fun initImmersionBar() {
        //设置共同沉浸式样式
        val mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        mImmersionBar.transparentStatusBar()
        mImmersionBar.navigationBarColor(com.jubens.R.color.theme_background)
        mImmersionBar.fitsSystemWindows(false)
        mImmersionBar.navigationBarDarkIcon(false, 0.2f)
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.init()
    }

    // 数据绑定
    fun bindDetail(it: NetworkResponse.GetScriptDetailResp) {
        // Copies the detail into the view model before touching views, because the header code
        // below and the pager pages read scriptDetail with non-null assertions.
        viewModel.sortIndex = it.roomNum;
        viewModel.scriptDetail = it.scriptDetailVO

        viewModel.actContents = it.actList
        viewModel.roles = it.roleList
        viewModel.scoreDetails = it.scoreDetailList
        viewModel.scriptDataType = it.scriptDetailVO.scriptDataType
        viewModel.examineVersionType = it.scriptDetailVO.examineVersionType

        ViewUtils.loadImage(it.scriptDetailVO.coverUrl, requireView().findViewById<ImageView>(R.id.image_bg), com.jubens.R.drawable.ic_script_empty, false)
        //加载剧本信息
        val textTitle = requireView().findViewById<TextView>(R.id.text_title)
        textTitle.text = viewModel.scriptDetail!!.title
        ViewUtils.loadRoundImage(viewModel.scriptDetail!!.coverUrl, requireView().findViewById<ImageView>(R.id.image_script), com.jubens.R.drawable.ic_script_empty, 6)
        //标签
        requireView().findViewById<FlexboxLayout>(R.id.flex_box).removeAllViews()
        if (viewModel.scriptDetail!!.tag != null && viewModel.scriptDetail!!.tag.isNotEmpty()) {
            // The tag field is a JSON array of strings; only the first four are kept, so 6 tags
            // give subList(0, 4) and 3 tags give all three.
            val tags = JSON.parseArray(viewModel.scriptDetail!!.tag, String::class.java)
            val newTags = tags.subList(0, if (tags.size <= 4) tags.size else 4)
            for (text in newTags) {
                val fxItemBinding =
                    ScriptTagItemBinding.inflate(LayoutInflater.from(context))
                fxItemBinding.textTag.text = text
                requireView().findViewById<FlexboxLayout>(R.id.flex_box).addView(fxItemBinding.root)
            }
        }
        viewModel.scriptDetail?.let { data ->
            val time = if (data.costTime % 60 > 0) (String.format(
                "%.1f",
                data.costTime.toFloat() / 60
            ) + "小时") else ((data.costTime / 60).toString() + "小时")
            val score = String.format("%.1f", data.score)

            val textNumber = requireView().findViewById<TextView>(R.id.text_number)
            // The stats line reads score, duration and role count, with the separators passed to
            // highlightText together with a gray colour.
            textNumber.text = ViewUtils.highlightText("${score}分 | $time | ${data.roleNum}人", "\\|", AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4), null)

            // A blank or null studio name hides the workspace label rather than showing empty
            // text.
            if (data.studioName.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.text_workspace).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.text_workspace).text = data.studioName
                requireView().findViewById<TextView>(R.id.text_workspace).visibility = View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.text_type).text = GameRoomHelper.getScriptTypeName(data.type.toInt())
        }

        val type = viewModel.scriptDetail!!.type
        GameRoomHelper.bindScriptFlag(type.toInt(), requireView().findViewById<TextView>(R.id.text_online))

        // The danmaku button opens the comment dialog, and DanmakuHelper is initialised on this
        // page's DanmakuView with a BarrageLoader tied to this fragment as its listener.
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_send_danmu), OpenCommentDialogAction(this))
        DanmakuHelper.init(requireView().findViewById<DanmakuView>(R.id.danmaku))
        DanmakuHelper.listener = BarrageLoader(this)

        // A postCommentStatus of 0 hides the comment button; any other value leaves its visibility
        // as the layout sets it.
        if (viewModel.scriptDetail!!.postCommentStatus == 0) {
            requireView().findViewById<TextViewDrawable>(R.id.text_send_comment).visibility = View.GONE
        }

        val inStoryRunning: Boolean = GameRoomHelper.isStoryRunningType(viewModel.scriptDetail!!.type.toInt())
        // Story-running scripts swap in the second bottom bar. Without a store, the apply button
        // state is loaded from the server; in the store flow, the single button becomes a
        // create-room button with its icon.
        if (inStoryRunning) {
            requireView().findViewById<LinearLayout>(R.id.layout_bottom)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layout_bottom_piaofang)?.visibility = View.VISIBLE
            if (viewModel.store == null) {
                loadApplyState();
            } else {
                requireView().findViewById<ButtonDrawable>(R.id.btn_single_ok).text = "创建房间"
                requireView().findViewById<ButtonDrawable>(R.id.btn_single_ok).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(com.jubens.R.drawable.ic_flag_create_room), null, null, null)
            }
        } else if (1 == viewModel.scriptDetail!!.roleNum.toInt()) {
            requireView().findViewById<LinearLayout>(R.id.layout_bottom)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_bottom_piaofang)?.visibility = View.GONE
            requireView().findViewById<Button>(R.id.btn_nearby).visibility = View.GONE
        }
        // 是否已收藏
        if (it.scriptDetailVO.favouriteFlag == 1) {
            requireView().findViewById<ImageButton>(R.id.btn_collect) ?. setImageResource(com.jubens.R.drawable.ic_nav_collect)
        } else {
            requireView().findViewById<ImageButton>(R.id.btn_collect) ?. setImageResource(com.jubens.R.drawable.ic_nav_collect_nol)
        }
        requireView().findViewById<ImageButton>(R.id.btn_collect) ?. let { button ->
            ViewUtils.onClick(button, FavouriteToggleClick(it.scriptDetailVO, this))
        }
        requireView().findViewById<ImageButton>(R.id.btn_share) ?. let { 
            // Share and send-comment both go through ViewClickListener, told apart only by the
            // first argument, 0 or 1.
            ViewUtils.onClick(it, ViewClickListener(0, this))
        }

        ViewUtils.onClick(requireView().findViewById<TextViewDrawable>(R.id.text_send_comment), ViewClickListener(1, this))

        // 页面适配器
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).adapter = TabPagerAdapter(childFragmentManager)
        // 最后要做这个绑定
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.view_pager))


        // In the store flow, the room setting dialog opens automatically 50 ms later on the main
        // handler, after the pager and tabs above are in place.
        if (viewModel.store != null) {
            EventDispatcher.getInstance()!!.mainHandler.postDelayed(Runnable {
                viewModel.showRoomSettingDialog(getBinding()!!.root)
            }, 50)
        }
    }

    /**
     * Asks for this script's application state in the store held by
     * FeatureSwitches.rankingLiveData and sets the apply button to one of three states: applying
     * leads to the history, already applied leads to the poster, and never applied leads to the
     * poster opener. If applying is not possible or the reply has a non-zero errorCode, the button
     * is hidden. onVisible calls this again, so the button is refreshed each time the page becomes
     * visible.
     */
    fun loadApplyState() {
        val req = NetworkRequest.GetApplicationByScriptIdAndStoreIdReq()
        req.scriptId = viewModel.scriptDetail?.scriptId
        req.storeId = FeatureSwitches.rankingLiveData.value
        RequestSender.sendRequest(req, NetworkResponse.GetApplicationByScriptIdAndStoreIdResp::class.java).subscribe(SafeObserver(Consumer<Any?> {
            val resp: NetworkResponse.GetApplicationByScriptIdAndStoreIdResp = it as NetworkResponse.GetApplicationByScriptIdAndStoreIdResp
            if (resp.errorCode == 0) {
                if (resp.hasApplying()) {
                    requireView().findViewById<Button>(R.id.btn_apply).text = "申领中"
                    ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_apply), ApplyHistoryClick(this));
                } else {
                    if (resp.canApply()) {
                        if (resp.hasApply()) {
                            requireView().findViewById<Button>(R.id.btn_apply).text = "再次申领"
                            ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_apply), PosterClick(this, resp));
                        } else {
                            requireView().findViewById<Button>(R.id.btn_apply).text = "去申领"
                            ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_apply), PosterOpenClick(this, resp))
                        }
                    } else {
                        view?.findViewById<Button>(R.id.btn_apply)?.visibility = View.GONE
                    }
                }
            } else {
                view?.findViewById<Button>(R.id.btn_apply)?.visibility = View.GONE
            }
        }))
    }

    /**
     * Sends the barrage to the barrage service; BarrageInsertCallback shows it in the local
     * danmaku view only after the server returns errorCode 0.
     */
    fun sendBarrage(scriptId: Long, text: String) {
        val req = NetworkRequest.InsertBarrageReq()
        req.barrageInfo = NetworkRequest.BarrageInfo().apply {
            this.scriptId = scriptId
        }
        req.barrageInfo.textContent = text
        RequestSender.sendRequest("barrage", "insertBarrage", req, NetworkResponse.InsertBarrageResp::class.java).subscribe(SafeObserver(BarrageInsertCallback))
    }

    /**
     * 创建成功弹窗
     */
    fun showRoomCreatedDialog(roomVO: NetworkResponse.RoomVO) {
        // 展示
        Logger.debug("--------------------------------- showRoomPopDialog ")
        // The dialog appears 2000 ms after the event. Loading is dismissed only while the fragment
        // is still attached. If the screen is stopped by then, the room waits in pendingRoom.
        EventDispatcher.getInstance()!!.mainHandler.postDelayed(Runnable { // 等待2秒钟，再弹出对话框
            if (context != null) {
                ViewUtils.getActivity(this@ScriptDetailFragment).hideLoadingDialog()
            }
            // isStateSaved is checked because showing a DialogFragment after the state is saved
            // throws IllegalStateException. In that case the room is kept for onVisible instead.
            if (!isAdded || isStateSaved || stopped) {
                // 暂存
                pendingRoom = roomVO
                return@Runnable
            }
            val gamePopDialog: MessageDialog = MessageDialog()
            gamePopDialog.setTitle("创建房间成功")
            gamePopDialog.setDesc("您的房间已经创建成功，是否进入？（也可在\"首页-我的房间\"进入）")

            // 设置dialog的属性
            gamePopDialog.setCancelText(AppUtils.getString2(com.jubens.R.string.cancel))
            gamePopDialog.withOkText("进入")
            // Entering the room dismisses with state loss, opens the room through the hosting
            // activity, and in the store flow also closes this page.
            gamePopDialog.setOkCallback { dialog ->
                dialog.dismissAllowingStateLoss()
                // 进入房间
                context?.let { GameRoomHelper.openRoom(it as BaseActivity, roomVO) }
                if (viewModel.store != null) {
                    onBackPressed()
                }
            }
            gamePopDialog.show(childFragmentManager, "GamePopDialog")
        }, 2000);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's subscription, if any, and then posts "Close" on the
        // ScriptDetail_Close channel so observers elsewhere learn this page is gone.
        if (viewModel.subscription != null) {
            viewModel.subscription!!.cancel()
        }
        LiveEventBus.get<Any>("ScriptDetail_Close").post("Close")
    }

    override fun onStop() {
        super.onStop()
        // Marks the page as hidden, so any room created from now until onVisible is held in
        // pendingRoom instead of shown.
        stopped = true;
    }

    override fun onVisible() {
        super.onVisible()

        // While a payment is pending, a logged-in user triggers onNewMessage(null). The loading
        // dialog is then hidden after 10 seconds, and the timer is bound to DESTROY so it is
        // dropped if the fragment is destroyed first.
        if (viewModel.wxPayPending) {
            if ((ChatConfig.getInstance().callback as CurrentUserAdapter).isLoggedIn()) {
                MessageDispatcher.getInstance().onNewMessage(null);
            }
            io.reactivex.Flowable.timer(10L, TimeUnit.SECONDS).compose(bindUntilEvent<Long>(FragmentEvent.DESTROY)).subscribe(SafeSubscriber(object :
                Consumer<Any> {
                @Throws(Exception::class)
                override fun accept(aLong: Any) {
                    (getContext() as BaseActivity).hideLoadingDialog()
                }
            }))
        }

        stopped = false;
        // pendingRoom is cleared before the dialog call, and the delayed runnable sets it again if
        // the page is still not ready 2000 ms later.
        if (pendingRoom != null) {
            val room: NetworkResponse.RoomVO = pendingRoom!!;
            pendingRoom = null;
            showRoomCreatedDialog(room)
        }
        // The apply state is refreshed only after the detail has been bound, and only for
        // story-running scripts outside the store flow. The bottom bars are also reset to the
        // story-running layout.
        viewModel.scriptDetail?.let {
            if (GameRoomHelper.isStoryRunningType(viewModel.scriptDetail!!.type.toInt())) {
                if (viewModel.store == null) {
                    view?.findViewById<LinearLayout>(R.id.layout_bottom_piaofang)?.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.layout_bottom)?.visibility = View.GONE
                    loadApplyState();
                }
            }
        }
    }

    private fun createTabView(t: TabLayout.Tab, style: Int) {
        // A plain centered TextView carrying the tab's own text becomes the custom view, so later
        // style changes act on it directly.
        val inflater = TextView(context)
        inflater.text = t.text
        inflater.gravity = Gravity.CENTER
        inflater.setTextAppearance(activity, style)
        t.customView = inflater
    }


    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    // =========================================== tab page view  ====================================================================
    private val tabTitles = ArrayList<String>()

    /**
     * Pages are created by position. Every position after 1 returns the DM ranking page, so getCount()
     * must stay in step with tabTitles.
     */
    inner class TabPagerAdapter(fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {

        // The adapter is created only in bindDetail after scriptDetail is set, which is what keeps
        // the scriptDetail non-null assertions below from failing.
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    return ScriptIntroFragment()
                }
                1 -> {
                    val scriptRoomFragment = ScriptRoomFragment()
                    val bundle = Bundle()
                    bundle.putLong("scriptId", viewModel.scriptDetail!!.scriptId)
                    scriptRoomFragment.arguments = bundle
                    return scriptRoomFragment
                }
                else -> {
                    var dmRanking = DmRankingFragment()
                    var bundle = Bundle()
                    bundle.putLong("scriptId", viewModel.scriptDetail!!.scriptId)
                    dmRanking.arguments = bundle
                    return dmRanking
                }
            }
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    companion object {
        /**
         * Starts the page with only the script id and the two type values, so initData takes the
         * request path and the store flow stays off.
         */
        fun start(context: Context, scriptId: Long, scriptDataType: Int = 0, examineVersionType: Int = 0) {
            val args = Bundle()
            args.putLong("scriptId", scriptId)
            args.putInt("scriptDataType", scriptDataType);
            args.putInt("examineVersionType", examineVersionType);
            CommonActivity.startFragment(context, ScriptDetailFragment::class.java, args)
        }
    }
}
