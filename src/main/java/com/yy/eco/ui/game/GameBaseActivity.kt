/*
 * Game room base screen. It puts the room object into the view model, either from saved state or
 * from the launching intent, and then builds the header, the dm panel, two role lists, the chat
 * list and a bottom tab, and registers a voice engine callback. Room changes arrive on
 * LiveEventBus as RoomEvent, RoomNextStepEvent, TimedMessage and chat-click events. Events for
 * this room either finish the screen or start a checkMyRoom request, and most of those
 * subscriptions are dropped at DESTROY. A heartbeat also forces that request when the view model's
 * lastRefreshTime gets too old. View lookups go through a per-activity id cache.
 */
package com.yy.eco.ui.game

import app.push.net.onClick
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.ButtonDrawable
import com.yy.comm.widget.ClickRecyclerView
import com.yy.comm.widget.LoadingButton
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.eco.R
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.IVoice
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.message.RoomChatAdapter
import com.yy.eco.ui.widget.AvatarAnimView
import app.game.dialog.GameLoadingDialog
import app.game.dialog.GameRoleUserDialog
import app.game.dialog.CloudDialog
import app.game.ui.GameOverFragment
import app.game.ui.ChatMessageObserver
import app.game.ui.MessageListCallback
import app.game.ui.ChatTextClickObserver
import app.game.ui.GameRecyclerClickListener
import app.game.ui.ExitClickHandler
import app.game.ui.GameRoomHelper
import app.game.ui.GameResourceConsumer
import app.game.ui.RoomScriptErrorHandler
import app.game.ui.NextStepCallback
import app.game.ui.RoleItemBinder
import app.game.ui.PopupManager
import app.game.ui.GameRoomCheckConsumer
import app.game.popup.GameVideoMode
import app.room.ui.ItemListAdapter
import app.ui.binding.ActivityGameBaseBinding
import app.db.write.MessageDao.DaoHolder
import com.yy.comm.base.BaseBindingActivity
import app.util.SafeObserver
import app.util.SafeSubscriber
import app.util.Logger
import app.event2.TimedMessage
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import app.push.net.stringExtra
import app.push.net.getViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Subclasses must implement getVideoView and inflateBottomTab. They can override provideViewModel
 * to return a GameBaseViewModel subtype, because createViewModel only delegates to it.
 */
abstract class GameBaseActivity : BaseBindingActivity<GameBaseViewModel, ActivityGameBaseBinding>() {
    companion object {
        @JvmStatic
        fun getViewModel(activity: GameBaseActivity): GameBaseViewModel = activity.viewModel
    }

    /**
     * Assigned in initView, and onDestroy reads it. If the activity is destroyed before initView
     * assigns it, that read throws UninitializedPropertyAccessException.
     */
    lateinit var rtcCallback: IVoice.VoiceCallback
    /**
     * Created in initView. scrollChatTo reads it, so calling scrollChatTo before initView throws.
     */
    lateinit var mChatLayoutManager: LinearLayoutManager
    var chatAdapter: RoomChatAdapter? = null
    /**
     * Read only by the next button's click handler. When it is true and the current user is the
     * getDmPlayer player, the click posts GameCollectOver and clears the flag instead of posting
     * RoomNextStepEvent.
     */
    var collectPending: Boolean = false // 需要手动点击按钮确认采集
    /**
     * Created lazily by findCachedView. A null lookup result is stored too, but it reads the same
     * as a missing entry, so that id is searched again on the next call.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Room data is read as JSON from the saved bundle when it holds a "data" key, and from the
     * intent's "data" extra otherwise. onSaveInstanceState writes that same key, so a recreated
     * activity keeps the latest room rather than the one it was launched with.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("--------------------------" + " onCreate ");
        if (savedInstanceState != null && savedInstanceState.containsKey("data")) {
            viewModel.roomLiveData.value = JSON.parseObject(savedInstanceState.getString("data"), NetworkResponse.RoomVO::class.java)
        } else {
            viewModel.roomLiveData.value =
                JSON.parseObject(stringExtra("data", ""), NetworkResponse.RoomVO::class.java)
        }
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // retryCount is zeroed here; isRestore below comes from savedInstanceState, because a
        // recreated screen gets its loading dialog back from the fragment manager.
        viewModel.retryCount = 0

        // The room must already be in roomLiveData before the base onCreate runs, because that
        // call drives initView and setPortraitOrientation, which read the room with !! and would throw on
        // null.
        super.onCreate(savedInstanceState)

        // 显示加载弹窗
        val isRestore = savedInstanceState != null
        // The dialog is also skipped on a fresh launch while recordingActive is true, so in that
        // mode no loading dialog appears at all.
        if (!isRestore && !viewModel.recordingActive) {
            val loadingFragment = GameLoadingDialog()
            loadingFragment.show(supportFragmentManager, "GameFlashDialog")
        }
        Logger.log("--------------------------onCreate isVideoPlayMode " + viewModel.recordingActive + " videoElementId " + viewModel.currentTip)
    }

    /**
     * Landscape is used only when three things hold together: recordingActive, a non-blank
     * currentTip, and a video playingModeType of 1 in the current state. A null stateLive value or
     * a null video fails the last check and gives portrait.
     */
    override fun setPortraitOrientation() {
        if (viewModel.recordingActive && !viewModel.currentTip.isBlank() && viewModel.stateLive.value?.video?.playingModeType == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun createBinding(): ActivityGameBaseBinding =
        ActivityGameBaseBinding.inflate(layoutInflater)

    /**
     * May return null. Callers then skip toggling or muting the record view.
     */
    abstract fun getVideoView(): View?

    open fun exitRoom() {
        // Relabels the next button and re-enables it, dismisses any flow fragment, and opens
        // GameOverFragment. The fragment gets roomId, scriptTitle, roomType and scripUrl from the
        // current room, and each of these reads uses !!, so the room must be loaded.
        findCachedView<LoadingButton>(R.id.btn_next).text = "退出房间"
        findCachedView<LoadingButton>(R.id.btn_next).isEnabled = true
        viewModel.flowFragment?.dismiss()
        val bun = Bundle()
        bun.putLong("roomId", viewModel.roomLiveData.value!!.roomId)
        bun.putString("scriptTitle", viewModel.roomLiveData.value!!.scriptTitle)
        bun.putInt("type", viewModel.roomLiveData.value!!.roomType)
        bun.putString("scriptUrl", viewModel.roomLiveData.value!!.scripUrl)
        CommonActivity.startFragment(
            this,
            GameOverFragment::class.java,
            bun
        )
    }

    /**
     * A negative position returns at once; calling with size - 1 on an empty list is one such
     * case. If the target row is laid out, the list scrolls to it with an offset of minus its
     * bottom edge. If not, the list jumps to the last message whatever pos was. Example: pos 4 on
     * a 10-message list, with row 4 off screen, scrolls to index 9.
     */
    fun scrollChatTo(
        pos: Int
    ) {
        if (pos < 0) {
            return
        }
        if (mChatLayoutManager.findViewByPosition(pos) != null) {
            mChatLayoutManager.scrollToPositionWithOffset(
                pos,
                -mChatLayoutManager.findViewByPosition(pos)!!.bottom
            )
        } else {
            findCachedView<ClickRecyclerView>(R.id.recycler_view_chat).scrollToPosition(viewModel.messages.size - 1)
        }
        val count: Int = viewModel.messages.size
    }

    /**
     * Checks only the left list. setRoleListVisible always sets both lists to the same state, so
     * one check is enough.
     */
    fun isRoleListVisible(): Boolean =
        mBinding.recyclerViewRole1.getVisibility() == View.VISIBLE

    /**
     * rtcCallback calls this after a channel join succeeds. It first toggles the voice mute on the
     * playback button, then toggles recording on the video view if one exists.
     */
    fun onVoiceChannelJoined() {
        viewModel.toggleVoiceMute(findCachedView<ImageButton>(R.id.btn_playback))
        getVideoView()?.let { viewModel.toggleRecord(it) }
        // groupClueIds is keyed by roomId. Every uid listed for this room has its playback voice
        // muted. A room with no entry mutes nobody.
        val mutedUids = GameRoomHelper.groupClueIds[viewModel.roomLiveData.value!!.roomId]
        if (mutedUids != null) {
            for (uid in mutedUids) {
                VoiceHelper.onMutePlaybackVoice(uid)
            }
        }

        val self = viewModel.findSelfPlayerOrNull()
        // A self player with prohibitVoice equal to 1 also has the record view muted, after the
        // toggle above.
        if (self != null && self.prohibitVoice == 1) {
            getVideoView()?.let { viewModel.muteRecord(it) }
        }
        // 根据是否进入私聊房间设置好背景声的音量
        if (viewModel.findPrivateChatRoom() != null) {
            // When a private chat room exists, the current background volume is stored in
            // currentStep and the background is set to 0, so it can be restored later.
            viewModel.currentStep = VoiceHelper.getBackgroundVolume()
            VoiceHelper.onAdjustBackgroundVoice(0)
        } else {
            // The stored level is restored only if the background is silent now and a positive
            // level was stored. Example: 60 stored and 0 now restores 60; nothing stored leaves it
            // at 0.
            if (VoiceHelper.getBackgroundVolume() == 0 && viewModel.currentStep > 0) {
                VoiceHelper.onAdjustBackgroundVoice(viewModel.currentStep)
            }
        }
    }

    /**
     * Delegates to provideViewModel, so subclasses choose the concrete view model type there.
     */
    override fun createViewModel(): GameBaseViewModel =
        provideViewModel()

    open fun provideViewModel(): GameBaseViewModel =
        getViewModel(GameBaseViewModel::class.java)

    /**
     * Sets up both role lists the same way. The left list, recyclerViewRole1, gets the left avatar
     * layout and RoleItemBinder(true, ...); the right list, recyclerViewRole2, gets the right
     * layout and false. A LinearLayoutManager is added only when a list has none. Stable ids are
     * turned on before setAdapter, because RecyclerView rejects that change once the adapter has
     * observers.
     */
    open fun initRoleAdapters(): Unit {
        val leftList: MaxLimitRecyclerView = mBinding.recyclerViewRole1
        val roleAdapter: ItemListAdapter<NetworkResponse.RoleVO> =
            ItemListAdapter<NetworkResponse.RoleVO>(null)
        if (leftList.layoutManager == null) {
            leftList.layoutManager = LinearLayoutManager(leftList.context)
        }
        roleAdapter.layoutId = com.jubens.R.layout.layout_game_player_avatar_view_left
        roleAdapter.itemBind = RoleItemBinder(true, viewModel, leftList)
        roleAdapter.setHasStableIds(true)
        leftList.setAdapter(roleAdapter)
        // The adapters are stored so updateSpeakingUids can refresh them later.
        leftRoleAdapter = roleAdapter

        val rightList: MaxLimitRecyclerView = mBinding.recyclerViewRole2
        val roleRightAdapter: ItemListAdapter<NetworkResponse.RoleVO> =
            ItemListAdapter<NetworkResponse.RoleVO>(null)
        if (rightList.layoutManager == null) {
            rightList.layoutManager = LinearLayoutManager(rightList.context)
        }
        roleRightAdapter.layoutId = com.jubens.R.layout.layout_game_player_avatar_view_right
        roleRightAdapter.itemBind = RoleItemBinder(false, viewModel, rightList)
        roleRightAdapter.setHasStableIds(true)
        rightList.setAdapter(roleRightAdapter)
        rightRoleAdapter = roleRightAdapter
    }

    /**
     * Null until initRoleAdapters runs. updateSpeakingUids uses safe calls, so an update that
     * comes earlier only stores the uids.
     */
    var leftRoleAdapter: ItemListAdapter<NetworkResponse.RoleVO>? = null
    var rightRoleAdapter: ItemListAdapter<NetworkResponse.RoleVO>? = null

    /**
     * Hidden lists use GONE rather than INVISIBLE, so they give up their layout space.
     */
    fun setRoleListVisible(
        visible: Boolean
    ) {
        mBinding.recyclerViewRole1.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.recyclerViewRole2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Receives the uids that onSpeakVoice reports. It stores them as selectedIndexes and then
     * rebinds every row of both role lists, not just the rows that changed.
     */
    open fun updateSpeakingUids(
        uids: ArrayList<Int>
    ) {
        viewModel.selectedIndexes = uids
        leftRoleAdapter?.notifyDataSetChanged()
        rightRoleAdapter?.notifyDataSetChanged()
    }

    /**
     * The event is only logged; every caller ends in the same checkMyRoom request. The result goes
     * to GameRoomCheckConsumer, and the subscription is cut at DESTROY, so no result reaches a
     * destroyed activity.
     */
    private fun updateRoom(roomEvent: RoomEvent) {
        Logger.log("------------ updateRoom  roomEvent type " + roomEvent.type.value)
        viewModel.checkMyRoom()
            .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY))
            .subscribe(SafeObserver(GameRoomCheckConsumer<Any>(this)))
    }

    /**
     * Stops the background effect and destroys the voice engine, then removes rtcCallback from
     * VoiceHelper.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.log("--------------------------" + " onDestroy ");
        VoiceHelper.onStopBackgroundEffect()

        VoiceHelper.destroy()
        // 移除事件订阅
        VoiceHelper.removeVoiceCallback(rtcCallback)

    }

    /**
     * Saves the current room as JSON under "data", the key that onCreate checks first.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("data", JSON.toJSONString(viewModel.roomLiveData.value))
        Logger.log("--------------------------onSaveInstanceState isVideoPlayMode " + viewModel.recordingActive + " videoElementId " + viewModel.currentTip)
    }

    /**
     * Gives a transparent status bar with light icons and a fixed navigation bar colour. With
     * fitsSystemWindows false, the content draws behind the system bars.
     */
    override fun initStatusBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.navigationBarColor(com.jubens.R.color.color_1F1C1A)
        bar.fitsSystemWindows(false)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(false, 0.2f)
        bar.init()
    }

    /**
     * Runs during the base onCreate. Order matters here: rtcCallback is assigned before it is
     * registered, and mChatLayoutManager is created before scrollChatTo reads it. Most room reads
     * below use !!, so roomLiveData must already hold a room.
     */
    override fun initView() {
        mBinding.viewModel = this.viewModel
        viewModel.dialogHelper = PopupManager(this, mBinding)
        findCachedView<TextView>(R.id.text_script_name).setText(viewModel.roomLiveData.value!!.scriptTitle)
        findCachedView<TextView>(R.id.text_room_no).setText("房号：" + viewModel.roomLiveData.value!!.roomCode)
        // Any roomType other than 0 hides the next and flow buttons and shows CloudDialog.
        if (viewModel.roomLiveData.value!!.roomType != 0) {
            findCachedView<LoadingButton>(R.id.btn_next).visibility = View.INVISIBLE
            findCachedView<ButtonDrawable>(R.id.btn_flow).visibility = View.GONE

            CloudDialog().show(supportFragmentManager, "GameCloudDialog");
        }
        bindDmPlayer()
        inflateBottomTab(findViewById(R.id.view_stub_bottom_tab))
        initRoleAdapters()
        rtcCallback = object : IVoice.VoiceCallback {

            override fun onJoinChannelSuccess(channel: Int) {
                Logger.log("---------onJoinChannelSuccess------------ curChannel: " + VoiceHelper.curChannel())
                onVoiceChannelJoined()
            }

            override fun onLeaveChannelSuccess() {
            }

            // While recordingActive is true, background audio is paused as soon as it starts
            // playing.
            override fun onPlayBackgroundVoice(channel: Int, completeCount: Int) {
                if (viewModel.recordingActive) {
                    VoiceHelper.onPauseBackgroundEffect()
                }
            }

            override fun onPauseBackgroundVoice() {
            }

            override fun onStopBackgroundVoice() {
            }

            override fun onUpdateBackgroundVoiceProgress(start: Long, position: Long) {
            }

            override fun onSpeakVoice(uidList: ArrayList<Int>) {
                updateSpeakingUids(uidList)
            }

            override fun onPlayBackgroundVoiceError(audioUrl: String) {
            }

            override fun onPlayBackgroundVoiceCompleted() {
            }
        }

        // The engine is initialised with the room type before the callback is added.
        VoiceHelper.initializeEngine(viewModel.roomLiveData.value!!.roomType)
        VoiceHelper.addVoiceCallback(rtcCallback)
        LiveEventBus.get(
            RoomEvent::class.java
        ).observe(
            this,
            object : Observer<RoomEvent> {
                override fun onChanged(
                    roomEvent: RoomEvent
                ): Unit {
                    // Events for any other roomId are dropped before their type is checked.
                    if (roomEvent.roomId != viewModel.roomLiveData.value!!.roomId) {
                        return
                    }
                    // event types are matched by their position in RoomEvent.TYPE
                    when (roomEvent.type.ordinal) {
                        // Ordinal 2 finishes the screen, and the listed ordinals and ranges start
                        // a room check; every other ordinal is ignored. Because the match is by
                        // position, reordering the entries of RoomEvent.TYPE changes which events
                        // take effect here.
                        2 -> finish()
                        5, 6, 7, 8, 9, 10, 12, 14, in 16..24, in 26..30, in 32..37, 43, 54, 56 ->
                            updateRoom(roomEvent)
                    }
                }
            }
        )
        val self = viewModel.findSelfPlayerOrNull()
        if (self != null) {
            // The next button is enabled only when greyFlag is 0. The wait-for-others row shows
            // only when waitFlag is set and getRoomType() is 0. If there is no self player, both
            // views keep their current state.
            findCachedView<LoadingButton>(R.id.btn_next).isEnabled = self.greyFlag == 0
            Logger.log("------------------ setupNextStepBtn greyFlag: ${self.greyFlag} isEnable: ${findCachedView<LoadingButton>(R.id.btn_next).isEnabled}")

            findCachedView<LinearLayout>(R.id.layout_wait_other).visibility =
                if (!(self.waitFlag && viewModel.getRoomType() == 0)) View.GONE else View.VISIBLE
        }
        LiveEventBus.get(
            RoomNextStepEvent::class.java
        ).observe(
            this,
            object : Observer<RoomNextStepEvent> {
                override fun onChanged(
                    t: RoomNextStepEvent
                ): Unit {
                    // Type 1 and any other value differ only in the log line. Both start the
                    // loading spinner on buttonOk and call nextStep with a NextStepCallback.
                    if (t.type == 1) {
                        Logger.d(
                            "RoomNextStepEvent",
                            "--------- 开始 自动调用 req onNextStep 下一步"
                        )
                    } else {
                        Logger.d(
                            "RoomNextStepEvent",
                            "--------- 开始 手动调用 req onNextStep 下一步"
                        )
                    }
                    mBinding.buttonOk.startLoading()
                    viewModel.nextStep(
                        NextStepCallback(this@GameBaseActivity)
                    )

                }
            }
        )
        findCachedView<LoadingButton>(R.id.btn_next).onClick {
            // Status 3 posts RoomExit for this room. Otherwise only roomType 0 does anything, and
            // a click in other room types is ignored.
            if (viewModel.roomLiveData.value!!.status == 3) {
                LiveEventBus.get(RoomEvent::class.java).post(
                    RoomEvent(
                        RoomEvent.TYPE.RoomExit,
                        viewModel.roomLiveData.value!!.roomId
                    )
                )
            } else if (viewModel.roomLiveData.value!!.roomType == 0) {

                // When the current user is the getDmPlayer player and collectPending is set, the
                // click posts GameCollectOver, relabels the button and clears the flag. Every
                // other roomType 0 click posts RoomNextStepEvent with type 0, which the observer
                // above turns into a nextStep call.
                if (viewModel.getDmPlayer()?.userId == UserCenter.getInstance().userId && collectPending) {
                    // 主持人手动采集
                    LiveEventBus.get(RoomEvent::class.java).post(
                        RoomEvent(
                            RoomEvent.TYPE.GameCollectOver,
                            viewModel.roomLiveData.value!!.roomId
                        )
                    )
                    findCachedView<LoadingButton>(R.id.btn_next).text = "下一步"
                    collectPending = false
                } else {
                    LiveEventBus.get(RoomNextStepEvent::class.java).post(
                        RoomNextStepEvent(viewModel.roomLiveData.value!!.roomId, 0)
                    )
                }
            }
        }
        findCachedView<ButtonDrawable>(R.id.btn_flow).onClick {
            // The button hides itself and clears flowButtonShown before showing the popup. If
            // dialogHelper or its popup is null, nothing is shown.
            it.visibility = View.GONE
            viewModel.flowButtonShown = false
            viewModel.dialogHelper?.getPopup()?.show()

        }
        //心跳
        Observable.interval(90L, 30L, TimeUnit.SECONDS, Schedulers.io())
            .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY))
            .subscribe(SafeObserver(Consumer<Long> {
                // Ticks run on the io scheduler: the first after 90 s, then every 30 s.
                // Story-running room types, roomType 2, and an open GameVideoMode popup allow
                // 120000 ms since lastRefreshTime; everything else allows 60000 ms. Example: a
                // room in none of those cases, last refreshed 65 s ago, gets a timeout check.
                val overTime =
                    if (GameRoomHelper.isStoryRunningType(viewModel.roomLiveData.value!!.roomType)
                        || viewModel.roomLiveData.value!!.roomType == 2
                    ) {
                        (System.currentTimeMillis() - viewModel.lastRefreshTime) > 120000
                    } else if (viewModel.dialogHelper?.getPopup() is GameVideoMode) {
                        (System.currentTimeMillis() - viewModel.lastRefreshTime) > 120000
                    } else {
                        (System.currentTimeMillis() - viewModel.lastRefreshTime) > 60000
                    }

                // The timeout event goes straight to updateRoom and is not posted on the bus, so
                // other observers never see it.
                if (overTime) {
                    updateRoom(
                        RoomEvent(
                            RoomEvent.TYPE.GameWaitTimeout,
                            viewModel.roomLiveData.value!!.roomId
                        )
                    )
                }

            }))
        //收缩聊天
        findCachedView<ImageView>(R.id.btn_chat_shrink).onClick {
            // Shrinking hides the chat panel and shows the expand button; the expand button
            // reverses both changes.
            findCachedView<ImageView>(R.id.btn_chat_expand).visibility = View.VISIBLE
            findCachedView<LinearLayout>(R.id.layout_chat).visibility = View.GONE
        }
        //展开聊天
        findCachedView<ImageView>(R.id.btn_chat_expand).onClick { view ->
            view.visibility = View.GONE // 隐藏当前展开按钮
            findCachedView<LinearLayout>(R.id.layout_chat).visibility = View.VISIBLE
        }
        // Cleared first because the view model can outlive a recreated activity and still hold the
        // old list.
        viewModel.messages.clear()
        mChatLayoutManager = LinearLayoutManager(this@GameBaseActivity)
        findCachedView<ClickRecyclerView>(R.id.recycler_view_chat).layoutManager = mChatLayoutManager
        chatAdapter = RoomChatAdapter(this, viewModel.messages)
        findCachedView<ClickRecyclerView>(R.id.recycler_view_chat).adapter = chatAdapter
        // On the list just cleared this passes -1, so nothing scrolls. Stored history is delivered
        // to MessageListCallback afterwards.
        scrollChatTo(viewModel.messages.size - 1)

        LiveEventBus.get(TimedMessage::class.java)
            .observe(this, ChatMessageObserver(this@GameBaseActivity))
        // Requests this room's stored messages with a limit argument of 20. The results go to
        // MessageListCallback, and this subscription is not tied to the activity lifecycle.
        DaoHolder.instance.loadMessagesAsync(
            viewModel.roomLiveData.value!!.roomId,
            20
        ).subscribe(SafeSubscriber<Any>(MessageListCallback(this)))

        LiveEventBus.get(ChatTextClickEvent::class.java.name, Any::class.java)
            .observe(this, ChatTextClickObserver<Any>(this@GameBaseActivity))
        // Row clicks in the chat list go to GameRecyclerClickListener. Clicks on the chat panel
        // itself go to ExitClickHandler.
        findCachedView<ClickRecyclerView>(R.id.recycler_view_chat).setClickListener(
            GameRecyclerClickListener(this)
        )
        findCachedView<LinearLayout>(R.id.layout_chat).onClick(
            ExitClickHandler(this@GameBaseActivity)
        )
    }

    /**
     * Hides layout_dm when getDmPlayer returns null. Otherwise it fills in the avatar, name and
     * master badge. Among ornaments with goodsType 4 and a non-blank url, the last one becomes the
     * avatar decoration, so if there are two matches the later one wins. With no matches, or a
     * null ornamentList, the decoration stays as it was.
     */
    open fun bindDmPlayer(): Unit {
        val dm = viewModel.getDmPlayer()
        if (dm == null) {
            findCachedView<RelativeLayout>(R.id.layout_dm).visibility = View.GONE
        } else {
            findCachedView<RelativeLayout>(R.id.layout_dm).visibility = View.VISIBLE
            findCachedView<AvatarAnimView>(R.id.image_dm_avatar).loadAvatar(
                dm.avatarUrl,
                com.jubens.R.drawable.ic_def_avatar
            )
            val decorates = dm.ornamentList
            decorates?.let { decorates.filter { it.goodsType == 4 && !it.ornamentUrl.isNullOrBlank() } }?.let {
                if (it.isNotEmpty()) {
                    findCachedView<AvatarAnimView>(R.id.image_dm_avatar)
                        .setDecorateImage(
                            it.last().ornamentUrl
                        )
                }
            }
            findCachedView<TextView>(R.id.text_dm_name).text = dm.nickname
            findCachedView<ImageView>(R.id.image_master).visibility =
                if (dm.masterFlag) View.VISIBLE else View.GONE
            // When the current user is this player, the more button is shown. If no player holds
            // this player's roleId, the next button is also hidden.
            if (dm.userId == UserCenter.getInstance().userId) {
                findCachedView<ImageButton>(R.id.btn_dm_more).visibility = View.VISIBLE
                if(viewModel.findPlayerByRoleId(dm.roleId) == null){
                    findCachedView<LoadingButton>(R.id.btn_next).visibility = View.INVISIBLE
                }
            }
            findCachedView<RelativeLayout>(R.id.layout_dm).onClick {
                GameRoleUserDialog().show(supportFragmentManager,"GameDMUserDialog")
            }
        }
    }

    /**
     * Called from initView with the bottom tab stub. The subclass decides what to inflate into it.
     */
    abstract fun inflateBottomTab(
        tab: ViewStub
    )

    /**
     * Runs on every start, including each return from the background. With recordingActive and a
     * non-blank tip, it only puts currentTip into the popup status text. Otherwise it loads the
     * script resources for this room again, sending results to GameResourceConsumer and errors to
     * RoomScriptErrorHandler.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.recordingActive && !viewModel.currentTip.isBlank()) {
            viewModel.dialogHelper?.setStatusText(viewModel.currentTip)
        } else {
            GameRoomHelper.loadScriptResource(
                viewModel.roomLiveData.value!!.scriptId,
                viewModel.roomLiveData.value!!.scriptDataType,
                viewModel.roomLiveData.value!!.roomId
            ).subscribe(
                SafeObserver(
                    GameResourceConsumer(this),
                    RoomScriptErrorHandler<Any>(this)
                )
            )
        }
    }

    /**
     * The cast is unchecked: a wrong type parameter for an id only fails with ClassCastException
     * at the call site. A found view stays cached for the activity's lifetime, so if the layout
     * later replaces that view, this keeps returning the old instance.
     */
    open fun <T : View> findCachedView(
        id: Int
    ): T {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var res: View? = viewCache!!.get(id)
        if (res == null) {
            res = findViewById<View>(id)
            viewCache!!.put(id, res)
        }
        @Suppress("UNCHECKED_CAST")
        return res as T
    }

}
