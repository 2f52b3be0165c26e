/*
 * Hosts the waiting room shown before a script game starts. startRoom serializes a RoomVO into the
 * "data" argument and picks which screen to open; initData parses it back, fills the view model's
 * display state, and wires the player avatars, chat list, script download progress and voice
 * channel. Subclasses supply the view model, extra layout binding and a hook for room changes.
 * viewModel.roomVOData is the shared state: each update refreshes the header, player list and
 * ready button, and status 2 opens the game activity once, guarded by viewModel.isReady. Bus
 * events are filtered to this room, and onDestroy releases voice only if no game was launched.
 */
package app.room.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.eco.MainActivity
import app.ui.binding.RoomBinding
import androidx.databinding.DataBindingUtil
import app.ui.binding.LayoutWaitingAvatarViewBinding
import com.yy.eco.model.event.NotifyEvent
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse.DownloadScriptResp
import com.yy.eco.model.http.bean.NetworkResponse.PlayerInfo
import com.yy.eco.model.http.bean.NetworkResponse.RoomVO
import com.yy.eco.model.http.bean.NetworkResponse.UserOrnamentVo
import com.yy.eco.model.medium.voice.IVoice
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.message.NotificationObject.ApplyExchangeRoleNotification
import com.yy.eco.ui.message.NotificationObject.RoomOverTimeDismissNotification
import com.yy.eco.ui.message.RoomChatAdapter
import com.yy.eco.ui.room.RoomViewModel
import com.yy.imm.bean.LMessage
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.Logger
import app.util.SafeObserver
import app.util.SafeSubscriber
import app.push.net.ViewUtils
import app.game.ui.GameRoomHelper
import app.game.ui.GameRoomHelper.LoadResourceState
import app.room.dialog.CancelButtonFragment
import app.room.dialog.SwitchRoleDialog
import app.db.write.MessageDao
import app.event2.TimedMessage
import java.util.ArrayList
import io.reactivex.functions.Consumer

abstract class BaseRoomFragment : BaseFragment2(R.layout.fragment_room), CommonActivity.StatusBarHandler {

    companion object {
        @JvmStatic
        fun startRoom(context: Context, roomVO: RoomVO) {
            val bundle = Bundle()
            bundle.putString("data", JSON.toJSONString(roomVO))

            // Story-running room types go to OfflineRoomFragment; every other type goes through
            // RoleSelectFragment.
            if (GameRoomHelper.isStoryRunningType(roomVO.roomType)) {
                CommonActivity.startFragment(context, OfflineRoomFragment::class.java, bundle)
            } else {
                CommonActivity.startFragment(context, RoleSelectFragment::class.java, bundle)
            }
        }
    }
    /**
     * Built on first access by the subclass's createViewModel, so that method must work before
     * initData first touches viewModel.
     */
    val viewModel : RoomViewModel by lazy {
        createViewModel()
    }

    @JvmField
    var chatAdapter: RoomChatAdapter? = null
    /**
     * Assigned in initData before the first scrollChatToPosition call, which reads it; calling
     * scroll earlier would hit an uninitialized lateinit.
     */
    lateinit var mChatLayoutManager: LinearLayoutManager //聊天消息布局

    override fun initData() {
        // The online-room layout is inflated and attached into the container; the DataBinding call
        // below binds the container's first child, so this inflation must come first.
        LayoutInflater.from(getContext())
            .inflate(
                R.layout.layout_online_room,
                requireView().findViewById<FrameLayout>(R.id.container), true
            )
        val backButton = requireView().findViewById<ImageButton>(R.id.image_back)// 返回按钮
        // The user leaves via onBackPressed, and a RoomExit event carrying this room's id is then
        // posted on the bus for other listeners.
        ViewUtils.onClick(backButton) {
            onBackPressed()
            LiveEventBus.get(RoomEvent::class.java).post(
                RoomEvent(
                    RoomEvent.TYPE.RoomExit,
                    viewModel.getRoomId()
                )
            )
        }

        val roomVO = JSON.parseObject(
            ViewUtils.getStringArg(this, "data"), RoomVO::class.java
        )
        viewModel.state.title = "房号:${roomVO.roomCode}"
        viewModel.state.subtitle = roomVO.roomName
        viewModel.state.avatarUrl = roomVO.scriptTitle
        viewModel.state.nickname = "${roomVO.maxPlayers}人含DM"

        // Duration text from costTime in minutes: 90 gives remainder 30, so it is formatted as
        // 90/60 = "1.5"; 120 gives remainder 0 and integer division yields "2".
        val def = roomVO.costTime % 60;
        if (def > 0) {
            val str = String.format("%.1f", (roomVO.costTime.toFloat() / 60));
            viewModel.state.description = "${str}小时";
        }else{
            viewModel.state.description = "${roomVO.costTime / 60}小时"
        }


        // Access 0 shows the public label and icon; any other value shows the private one. The
        // roomVOData observer repeats this so later updates recolor the badge.
        if (roomVO.roomAccess.toInt() == 0) {
            viewModel.state.pageTitle = "公开"
            requireView().findViewById<TextView>(R.id.text_type).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_room_pub,
                0,
                0,
                0
            )
        } else {
            viewModel.state.pageTitle = "私密"
            requireView().findViewById<TextView>(R.id.text_type).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_room_priv,
                0,
                0,
                0
            )
        }
        // Seeding roomVOData here is what lets the later observers and calls use
        // roomVOData.value!! without it being null.
        viewModel.roomVOData.value = roomVO
        // 设置剧本封面照片
        ViewUtils.loadImage(
            roomVO.scripUrl,
            requireView().findViewById<ImageView>(R.id.image_script)
        )

        ViewUtils.loadBackgroundImage(
            roomVO.scripUrl,
            requireView().findViewById<ImageView>(R.id.image_bg),
            0
        )


        // The !! fails if the inflated child is not a data-binding layout of type RoomBinding; the
        // state object is both the listener and a bindable source.
        val dataBinding = DataBindingUtil.bind<RoomBinding>(requireView().findViewById<FrameLayout>(R.id.container).getChildAt(0))!! // DataBinding 绑定
        dataBinding.setListener(viewModel.state)

        dataBinding.setViewModel(viewModel)
        // Subclass binding runs after the data binding is in place and before the lists and
        // observers are set up.
        this.bindLayout()

        GameRoomHelper.bindScriptFlag(roomVO.roomType,
            requireView().findViewById<TextView>(R.id.text_online))


        // Story-running rooms hide sharing and disable the record button; onJoinChannelSuccess
        // also skips the record mute state for these types.
        if(GameRoomHelper.isStoryRunningType(roomVO.roomType)){
            requireView().findViewById<ImageView>(R.id.btn_share).setVisibility(View.GONE)
            requireView().findViewById<ImageView>(R.id.btn_record).setEnabled(false)
        } else {
            requireView().findViewById<ImageView>(R.id.btn_share).setVisibility(View.VISIBLE)
        }

        // setup player list
        requireView().findViewById<RecyclerView>(R.id.recycler_view_avatar).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_avatar).apply {
            val playerAdapter = ItemListAdapter<PlayerInfo>(null)
            if (layoutManager == null) {
                layoutManager =
                    LinearLayoutManager(
                        context
                    )
            }
            playerAdapter.layoutId = R.layout.layout_waiting_avatar_view
            // Binds one avatar cell: the avatar image, at most one decoration taken from the first
            // ornament whose goodsType is 4 with a non-blank URL, and the speaking marker.
            playerAdapter.itemBind = { itemView, itemData, _ ->
                val binding = LayoutWaitingAvatarViewBinding.bind(itemView)
                val avatarView = binding.imageAvatar
                val voiceMarker = binding.viewVoice

                avatarView.loadAvatar(itemData.avatarUrl, R.drawable.ic_def_role_circle)
                itemData.ornamentList?.let {
                    ArrayList<UserOrnamentVo>().run {
                        for (vo in it) {
                            vo.ornamentUrl.let { url ->
                                if (vo.goodsType == 4 && !url.isNullOrBlank()) add(vo)
                            }
                        }
                        // Setting null when no ornament qualifies clears a decoration a recycled
                        // cell may still show from an earlier player.
                        if (this.isNotEmpty()) {
                            avatarView.setDecorateImage(this.first().ornamentUrl)
                        } else {
                            avatarView.setDecorateImage(null)
                        }
                    }
                }
                if (speakingUserIds?.contains(itemData.userId.toInt()) == true){
                    voiceMarker.visibility = View.VISIBLE
                } else {
                    voiceMarker.visibility = View.GONE
                }

                ViewUtils.onClick(binding.root, AvatarClickAction(this@BaseRoomFragment, itemData))
            }

            playerAdapter.setHasStableIds(true)
            adapter = playerAdapter
            // Kept in waitPlayerAdapter so the room observer and voice callback can refresh the
            // avatars; both are registered after this assignment.
            waitPlayerAdapter = playerAdapter
        }

        // Tracks the shared script download; states for other scripts are ignored. loadStatus 2
        // enables the button and shows its role-based text, -1 disables it with a failure text,
        // and anything else shows progress.
        GameRoomHelper.loadResourceLiveData.observe(viewLifecycleOwner, object : Observer<LoadResourceState> {
            override fun onChanged(state: LoadResourceState) {
                // 看是否当前房间的资源加载状态
                if (state.scriptId ==  viewModel.roomVOData.value!!.scriptId) {
                    if (state.loadStatus == 2) {
                        requireView().findViewById<TextView>(R.id.btn_ready).setEnabled(true)
                        updateReadyButton(viewModel.roomVOData.value!!)
                    } else if (state.loadStatus == -1) {
                        requireView().findViewById<TextView>(R.id.btn_ready).setEnabled(false)
                        requireView().findViewById<TextView>(R.id.btn_ready)?.setText("剧本下载\n失败")
                        requireView().findViewById<TextView>(R.id.btn_ready)?.setTextColor(
                            AppUtils.getColor2( R.color.color_535353))
                        requireView().findViewById<RelativeLayout>(R.id.layout_ready)?.setBackground(
                            AppUtils.getDrawable2( R.drawable.bg_room_ready_2_disable))
                    }
                    else {
                        requireView().findViewById<TextView>(R.id.btn_ready).setEnabled(false)
                        requireView().findViewById<TextView>(R.id.btn_ready)?.let {
                            it.text = "剧本下载中\n" +
                                if (state.isLoaded) {
                                    "100%"
                                } else {
                                    // Progress is pendingCount + doneCount capped at 70 unless
                                    // isLoaded: 45 shows "45%", 85 shows "70%", and a loaded state
                                    // shows "100%".
                                    if (state.pendingCount + state.doneCount < 70) {
                                        "${state.pendingCount + state.doneCount}%"
                                    } else {
                                        "70%"
                                    }
                                }
                        }
                        requireView().findViewById<TextView>(R.id.btn_ready)?.setTextColor(
                            AppUtils.getColor2( R.color.color_535353))
                        requireView().findViewById<RelativeLayout>(R.id.layout_ready)?.setBackground(
                            AppUtils.getDrawable2( R.drawable.bg_room_ready_2_disable))
                    }
                }
            }

        })

        // After the fetch, the mechanism button depends on the cached response, not the emitted
        // one: it shows when the cache exists and its map is null or non-empty, and it hides
        // otherwise.
        GameRoomHelper.fetchScriptResourceFromNetwork(viewModel.roomVOData.value!!.scriptId, viewModel.roomVOData.value!!.scriptDataType, viewModel.roomVOData.value!!.roomId)
            .subscribe(SafeObserver(object : Consumer<DownloadScriptResp> {
                override fun accept(t: DownloadScriptResp) {
                    val cachedResp = GameRoomHelper.cachedScriptResp
                    if (cachedResp != null && cachedResp.beforeGameStartBasicElementMap?.isEmpty() != true) {
                        requireView().findViewById<ImageView>(R.id.text_room_mech).visibility = View.VISIBLE
                        val mechText = requireView().findViewById<ImageView>(R.id.text_room_mech)
                        ViewUtils.onClick(mechText) { it.MechanismClickAction() }
                        return
                    }
                    requireView().findViewById<ImageView>(R.id.text_room_mech).visibility = View.GONE
                }
            }))

        // 订阅房间变化事件
        viewModel.roomVOData.observe(viewLifecycleOwner, Observer<RoomVO> { roomVO ->
            Logger.log("---------------------------- roomVOData update")
            viewModel.state.subtitle = roomVO.roomName
            // The state's subtitle was just changed, so the binding is notified for that property
            // id; the same happens for pageTitle further down.
            viewModel.state.notifyPropertyChanged(62)
            onRoomUpdated(roomVO)

            // The ready button is refreshed here only when this room's script has finished
            // loading; while loading, the download observer owns its text.
            GameRoomHelper.loadResourceLiveData.value?.let {
                // 确信当前房间
                if (it.scriptId == viewModel.roomVOData.value!!.scriptId
                    && it.loadStatus == 2
                ) { // 已经下载好了
                    updateReadyButton(roomVO)
                }
            }

            // The DM button is shown only to the user whose id matches the room's DM player.
            if (viewModel.getDmPlayer() != null && viewModel.getDmPlayer()!!.userId == UserCenter.getInstance().getUserId()) {
                requireView().findViewById<TextView>(R.id.btn_dm).setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<TextView>(R.id.btn_dm).setVisibility(View.GONE)
            }

            // 再染色
            if (roomVO.roomAccess.toInt() == 0) {
                viewModel.state.pageTitle = "公开"
                requireView().findViewById<TextView>(R.id.text_type).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_room_pub,
                    0,
                    0,
                    0
                )
            } else {
                viewModel.state.pageTitle = "私密"
                requireView().findViewById<TextView>(R.id.text_type).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_room_priv,
                    0,
                    0,
                    0
                )
            }
            viewModel.state.notifyPropertyChanged(81)

            // 通知头像刷新
            viewModel.getPlayerList()?.let {
                waitPlayerAdapter.setItems(it)
                waitPlayerAdapter.notifyDataSetChanged()
            }
            // 刷新房间人数
            requireView().findViewById<TextView>(R.id.text_number).run {
                // For example, 3 entered out of 6 maximum shows "3/6人".
                text = "${roomVO.enterRoomNum}/${roomVO.maxPlayers}人"
            }
            // Status 2 opens the game activity and leaves this screen. isReady makes this happen
            // once, and it also tells onDestroy to keep the voice engine running for the game.
            if (roomVO.status.toInt() == 2) {
                if (!viewModel.isReady) {
                    val activity = context
                    if (activity != null) {
                        viewModel.isReady = true
                        GameRoomHelper.openGameActivity(activity, viewModel.roomVOData.value!!)
                        onBackPressed()
                    }
                }
            }
        })


        // 订阅房间状态变化通知
        LiveEventBus.get(RoomEvent::class.java)
            .observe(viewLifecycleOwner, Observer<RoomEvent> { ev ->
                if (ev.roomId != viewModel.roomVOData.value!!.roomId) {
                    return@Observer
                }
                // 按事件类型的序号分发
                when (ev.type.ordinal) {
                    3, 4, 5, 13, 16, 21, 22, 42, 44, 47, 56 -> {
                        Logger.log("----------------- RoomEvent  ${ev.type}")
                        // Each of these events rechecks the room with a RoomEventHandler for this
                        // fragment and event.
                        viewModel.checkMyRoom(RoomEventHandler(this@BaseRoomFragment, ev))
                    }
                    39 -> {
                        viewModel.checkMyRoom(null)
                    }
                    15 -> {
                        // The main screen opens and this activity closes; NotifyEvent(7) is posted
                        // after a 200 ms delay.
                        MainActivity.start(context)
                        activity?.finish()
                        LiveEventBus.get(NotifyEvent::class.java)
                            .postDelay(NotifyEvent(7), 200)
                    }
                    45 -> {
                        // Only the user named as exchangeUserId gets the switch-role dialog, and
                        // only when a player with the applied role id is found.
                        val notify = ev.obj as ApplyExchangeRoleNotification
                        val exchangeUserId = notify.exchangeUserId
                        val userId = UserCenter.getInstance().userId
                        if (exchangeUserId == null || exchangeUserId != userId) {
                            return@Observer
                        }
                        val info = viewModel.findPlayerByRoleId(notify.applyRoleId)
                        if (info != null) {
                            SwitchRoleDialog(info, 1).show(childFragmentManager, "RoomSwitchRoleDialog")
                        }
                    }
                    46 -> {
                        ViewUtils.showToast( ("交换角色被拒绝"))
                    }
                    55 -> {
                        // RoomDismiss: the master dissolved the room, so the members' room closes.
                        ViewUtils.showToast(ev.type.value)
                        activity?.finish()
                    }
                    // The timeout dialog can't be cancelled or dismissed by touching outside, so
                    // its OK button, which runs BackPressedAction, is the only way out.
                    58 -> {
                        if (ev.roomId == viewModel.roomVOData.value?.roomId) {
                            val notify = ev.obj as RoomOverTimeDismissNotification
                            val cancelFragment = CancelButtonFragment().also {
                                it.hideCancel("解散房间")
                                it.withOkText(AppUtils.getString2( R.string.known))
                                it.setDesc(notify.content)
                                it.setCancelable(false)
                                it.setCanceledOnTouchOutside(false)
                                it.setOkCallback(BackPressedAction(this@BaseRoomFragment))
                            }
                            cancelFragment.show(childFragmentManager, "GamePopDialog")
                        }
                    }
                }
            })


        mChatLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_chat)?.layoutManager =
            mChatLayoutManager
        // Stays null when there is no context; later uses go through ?. calls.
        chatAdapter = getContext()?.run { RoomChatAdapter(this, viewModel.messages) }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_chat)?.adapter = chatAdapter
        // With no messages yet the index is -1, which scrollChatToPosition ignores.
        scrollChatToPosition(viewModel.messages.size - 1)

        LiveEventBus.get(TimedMessage::class.java.name, Any::class.java).observe(this@BaseRoomFragment, ChatMessageObserver(this@BaseRoomFragment))
        // Stored messages for this room are loaded with the argument 20, reversed, appended after
        // what viewModel.messages already holds, and then scrolled to the last index.
        MessageDao.DaoHolder.instance.loadMessagesAsync(viewModel.roomVOData.value!!.roomId, 20)
            .subscribe(
                SafeSubscriber(object : Consumer<MutableList<LMessage>> {
                    override fun accept(t: MutableList<LMessage>) {
                        viewModel.messages.addAll(t.reversed())
                        chatAdapter?.run {
                            this.notifyDataSetChanged()
                            scrollChatToPosition(viewModel.messages.size - 1)
                        }
                    }
                })
            )

        // Voice callback: speaking updates refresh the avatars and, when this is a
        // RoleSelectFragment, its roles list; the empty background-audio hooks ignore those
        // events.
        rtcCallback = object : IVoice.VoiceCallback {
            override fun onSpeakVoice(uid: ArrayList<Int>) {
                speakingUserIds = uid
                waitPlayerAdapter.notifyDataSetChanged()
                (this@BaseRoomFragment as? RoleSelectFragment)?.rolesAdapter?.notifyDataSetChanged()
            }

            // After joining, the stored manual mute choices are applied again, both to the button
            // icons and through the matching mute or resume call, so the buttons and the engine
            // agree.
            override fun onJoinChannelSuccess(uid: Int) {
                val playbackButton = requireView().findViewById<ImageButton>(R.id.btn_playback)
                if (VoiceHelper.isManualMutePlayback()) {
                    playbackButton.setImageResource(R.drawable.ic_voice_mute)
                    VoiceHelper.manualMutePlayback()
                } else {
                    playbackButton.setImageResource(R.drawable.ic_voice)
                    VoiceHelper.manualResumePlayback()
                }

                val recordButton = requireView().findViewById<ImageView>(R.id.btn_record)
                val roomType = viewModel.roomVOData.value!!.roomType
                if (!GameRoomHelper.isStoryRunningType(roomType)){
                    if (VoiceHelper.isManualMuteRecord()) {
                        recordButton.setImageResource(R.drawable.ic_voice_mute_2)
                        VoiceHelper.manualMuteRecord()
                    } else {
                        recordButton.setImageResource(R.drawable.ic_game_voice)
                        VoiceHelper.manualResumeRecord()
                    }
                }
            }

            override fun onLeaveChannelSuccess() {

            }

            override fun onPlayBackgroundVoice(p0: Int, p1: Int) {

            }

            override fun onStopBackgroundVoice() {

            }

            override fun onPauseBackgroundVoice() {

            }

            override fun onPlayBackgroundVoiceCompleted() {

            }

            override fun onUpdateBackgroundVoiceProgress(position: Long, playTime: Long) {}

            override fun onPlayBackgroundVoiceError(audioUrl: String) {}
        }
        // The engine is started for this room type and the callback registered before the channel
        // join below, so join events reach rtcCallback.
        VoiceHelper.initializeEngine(viewModel.roomVOData.value!!.roomType)
        VoiceHelper.addVoiceCallback(rtcCallback)
        d.l.a.i(activity).also { req ->
            req.b(Manifest.permission.RECORD_AUDIO)
            req.c(object : com.hjq.permissions.OnPermissionCallback {
                // Joining the voice channel with the room's token and channel name happens only in
                // this grant callback.
                override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                    VoiceHelper.joinChannel(
                        viewModel.roomVOData.value!!.agoraToken,
                        viewModel.roomVOData.value!!.agoraChannelName
                    )
                }
            })
        }

        // A final room check runs once all observers are registered, so its result reaches them.
        viewModel.checkMyRoom()
    }

    abstract fun createViewModel(): RoomViewModel
    abstract fun bindLayout()
    abstract fun onRoomUpdated(roomVO: RoomVO)

    /**
     * Assigned in initData; the roomVOData observer and onSpeakVoice depend on it.
     */
    lateinit var waitPlayerAdapter : ItemListAdapter<PlayerInfo>

    lateinit var rtcCallback : IVoice.VoiceCallback
    /**
     * User ids currently speaking, replaced on each onSpeakVoice; read when avatar cells are
     * bound.
     */
    @JvmField
    var speakingUserIds : ArrayList<Int>? = null

    /**
     * Left empty and paired with no default title bar, so initImmersionBar alone sets up the bars
     * and the layout draws beneath a transparent status bar.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {}
    override fun showDefaultTitleBar(): Boolean = false

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).run {
            transparentStatusBar()
            navigationBarColor(R.color.color_1F1C1A)
            fitsSystemWindows(false)
            init()
        }
    }

    /**
     * Does nothing if the user is not among the players. The host case is (room type up to 1,
     * master and no DM) or the user is the DM. It shows start text when startGameStartFlag is 1
     * and waiting text otherwise; other players see cancel text when ready and ready text when
     * not. Only text and colors change, not the enabled state.
     */
    open fun updateReadyButton(roomVO: RoomVO) {
        val self = viewModel.findSelfPlayer()
        if (self != null) {
            if (viewModel.getRoomType() <= 1 && self.masterFlag && viewModel.getDmPlayer() == null
                || self.DMFlag) {
                if (viewModel.roomVOData.value!!.startGameStartFlag == 1) {
                    requireView().findViewById<TextView>(R.id.btn_ready).run {
                        setText("开始\n剧本")
                        requireView().findViewById<RelativeLayout>(R.id.layout_ready).setBackground(
                            AppUtils.getDrawable2( R.drawable.bg_room_ready_2))
                        requireView().findViewById<TextView>(R.id.btn_ready).setTextColor(
                            AppUtils.getColor2( R.color.color_3F2713))
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.btn_ready).run {
                        setText("等待\n准备")
                        requireView().findViewById<TextView>(R.id.btn_ready).setTextColor(
                            AppUtils.getColor2( R.color.color_535353))
                        requireView().findViewById<RelativeLayout>(R.id.layout_ready).setBackground(
                            AppUtils.getDrawable2( R.drawable.bg_room_ready_2_disable))
                    }
                }
            } else {
                if (self.readyFlag) {
                    requireView().findViewById<TextView>(R.id.btn_ready).run {
                        setText("取消\n准备")
                        requireView().findViewById<TextView>(R.id.btn_ready).setTextColor(
                            AppUtils.getColor2( R.color.color_535353))
                        requireView().findViewById<RelativeLayout>(R.id.layout_ready).setBackground(
                            AppUtils.getDrawable2( R.drawable.bg_room_ready_2_disable))
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.btn_ready).run {
                        setText("准备")
                        requireView().findViewById<RelativeLayout>(R.id.layout_ready).setBackground(
                            AppUtils.getDrawable2( R.drawable.bg_room_ready_2))
                        requireView().findViewById<TextView>(R.id.btn_ready).setTextColor(
                            AppUtils.getColor2( R.color.color_3F2713))
                    }
                }
            }
        }
    }

    // 滚动聊天消息到指定位置
    fun scrollChatToPosition(position: Int) {
        // Negative positions, such as -1 for an empty list, do nothing.
        if (position < 0) return

        // If the row has a view, it is scrolled with an offset of minus its bottom edge; otherwise
        // the list jumps to the last message, whatever position was passed.
        if (mChatLayoutManager.findViewByPosition(position) != null) {
            val viewByPosition = mChatLayoutManager.findViewByPosition(position)
            val offset: Int = -viewByPosition!!.bottom
            mChatLayoutManager.scrollToPositionWithOffset(position, offset)
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_chat)
                ?.scrollToPosition(viewModel.messages.size - 1)
        }
        viewModel.messages.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Depends on rtcCallback having been set in initData. The engine is destroyed only when no
     * game was launched, and the callback is removed in both cases.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!viewModel.isReady) {
            VoiceHelper.destroy()
        }
        VoiceHelper.removeVoiceCallback(rtcCallback)
    }
}
