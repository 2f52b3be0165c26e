package com.yy.eco.ui.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.event2.TimedMessage
import app.game.dialog.CloudDialog
import app.game.dialog.GamePrivateChatDialog
import app.game.dialog.GameRoleUserDialog
import app.game.ui.ChatHistoryConsumer
import app.game.ui.CheckMyRoomCallback
import app.game.ui.GameBaseFragment
import app.game.ui.GameOverFragment
import app.game.ui.ChatMessageObserver2
import app.game.ui.ChatTextClickObserver2
import app.game.ui.GameRecyclerHandler
import app.game.ui.GameRoomHelper
import app.game.ui.GameViewHandler
import app.game.ui.MusicServiceConnection
import app.game.ui.RoomNextStepCallback
import app.push.net.ViewUtils
import app.push.net.onClick
import app.network.api.RequestSender
import app.util.SafeObserver
import app.util.SafeSubscriber
import app.db.write.MessageDao
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.medium.voice.VoiceHelper
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.binding.GameActivityBinding2
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.BaseBindingActivity
import com.yy.comm.widget.ClickRecyclerView
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.eco.R
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.message.RoomChatAdapter
import com.yy.eco.ui.music.MusicService
import video.cache.VideoPreloader
import xyz.doikki.videoplayer.player.VideoView

/**
 * The game room screen (activity_game): the room opened by GameRoomHelper.openGameActivity with its
 * room as JSON under "data", its chat, role lists, next step and video mode.
 */
class GameActivity : BaseBindingActivity<GameViewModel, GameActivityBinding2>() {
    companion object {
        @JvmStatic
        fun getViewModel(activity: GameActivity): GameViewModel = activity.gameViewModel

        private val VIDEO_HIDDEN_VIEWS = intArrayOf(
            R.id.text_script_name, R.id.layout_title, R.id.recycler_view_chat, R.id.mask_view, R.id.layout_tab
        )
    }

    /** Sends this room's next step when its next step event comes, with the button showing the wait. */
    class NextStepListener(val activity: GameActivity) : Observer<RoomNextStepEvent> {
        override fun onChanged(t: RoomNextStepEvent) {
            if (t.roomId != activity.gameViewModel.getRoomId()) return
            activity.findViewCached<RelativeLayout>(R.id.layout_next_step).isEnabled = false
            activity.findViewCached<TextView>(R.id.text_next).visibility = View.INVISIBLE
            activity.findViewCached<ContentLoadingProgressBar>(R.id.progress_bar_next).show()
            activity.gameViewModel.nextStep(RoomNextStepCallback(this))
        }
    }

    lateinit var mChatLayoutManager: LinearLayoutManager
    var chatAdapter: RoomChatAdapter? = null
    private val viewCache = HashMap<Int, View?>()
    private val musicConnection = MusicServiceConnection(this)
    private var videoView: VideoView? = null
    var collectOverPending = false
    var gameFragment: GameBaseFragment? = null
    private var gameOverShown = false

    val gameViewModel: GameViewModel
        get() = viewModel

    override fun createViewModel(): GameViewModel = ViewUtils.obtainViewModel(this, GameViewModel::class.java)

    override fun createBinding(): GameActivityBinding2 = GameActivityBinding2.inflate(layoutInflater)

    override fun initData() {
        val data = savedState?.getString("data") ?: intent.getStringExtra("data")
        gameViewModel.roomLiveData.value = JSON.parseObject(data, NetworkResponse.RoomVO::class.java)
    }

    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mBinding.setViewModel(gameViewModel)
        val room = gameViewModel.roomLiveData.value!!
        findViewCached<TextView>(R.id.text_script_name).text = room.scriptTitle
        findViewCached<TextView>(R.id.text_room_no).text = "房号：" + room.roomCode
        mChatLayoutManager = LinearLayoutManager(this)
        val chatList = findViewCached<ClickRecyclerView>(R.id.recycler_view_chat)
        chatList.layoutManager = mChatLayoutManager
        chatAdapter = RoomChatAdapter(this, gameViewModel.messages)
        chatList.adapter = chatAdapter
        // the room's stored chat (its last 20 messages, read newest first), oldest first as the room page shows it
        MessageDao.DaoHolder.instance.loadMessagesAsync(room.roomId, 20).observeOn(AndroidSchedulers.mainThread()).subscribe(SafeSubscriber(ChatHistoryConsumer(this)))
        chatList.setClickListener(GameRecyclerHandler(this))
        ViewUtils.onClick(findViewCached<View>(R.id.layout_chat), GameViewHandler(this))
        refreshRoles()
        LiveEventBus.get(TimedMessage::class.java.name, Any::class.java).observe(this, ChatMessageObserver2<Any>(this))
        LiveEventBus.get(ChatTextClickEvent::class.java.name, Any::class.java).observe(this, ChatTextClickObserver2(this))
        LiveEventBus.get(RoomNextStepEvent::class.java).observe(this, NextStepListener(this))
        bindService(Intent(this, MusicService::class.java), musicConnection, Context.BIND_AUTO_CREATE)
        gameFragment = GameBaseFragment().also { fragmentHelper.showFragment(R.id.content, it) }
        LiveEventBus.get(RoomEvent::class.java).observe(this, Observer { onRoomEvent(it) })
        findViewCached<View>(R.id.layout_next_step).onClick {
            if (collectOverPending) {
                collectOverPending = false
                findViewCached<TextView>(R.id.text_next).text = "下一步"
            }
            LiveEventBus.get(RoomNextStepEvent::class.java).post(RoomNextStepEvent(gameViewModel.getRoomId(), 0))
        }
        findViewCached<View>(R.id.btn_flow).onClick {
            it.visibility = View.GONE
            gameViewModel.flowButtonShown = false
            gameViewModel.elementLive.value = gameViewModel.elementLive.value
        }
        findViewCached<View>(R.id.btn_pri_chat).onClick {
            GamePrivateChatDialog().show(supportFragmentManager, "GamePrivateChatDialog")
        }
        findViewCached<View>(R.id.btn_handup).onClick {
            RequestSender.sendRequest(NetworkRequest.PlayerRaiseHandReq().apply {
                roomId = gameViewModel.getRoomId(); raiseHandStatus = 1
            }, NetworkResponse.PlayerRaiseHandResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.PlayerRaiseHandResp> {
                ViewUtils.showToast(if (it.errorCode == 0) "已举手" else it.errorMessage)
            }))
        }
        findViewCached<View>(R.id.btn_game_over).onClick { openGameOver() }
        findViewCached<View>(R.id.layout_dm).onClick {
            GameRoleUserDialog().show(supportFragmentManager, "GameDMUserDialog")
        }
        findViewCached<View>(R.id.btn_chat_shrink).onClick {
            findViewCached<View>(R.id.btn_chat_expand).visibility = View.VISIBLE
            findViewCached<View>(R.id.layout_chat).visibility = View.GONE
        }
        findViewCached<View>(R.id.btn_chat_expand).onClick {
            it.visibility = View.GONE
            findViewCached<View>(R.id.layout_chat).visibility = View.VISIBLE
        }
        VoiceHelper.initializeEngine(room.roomType)
    }

    override fun onStart() {
        super.onStart()
        val room = gameViewModel.roomLiveData.value!!
        GameRoomHelper.loadScriptResource(room.scriptId, room.scriptDataType, room.roomId)
            .subscribe(SafeObserver(Consumer<NetworkResponse.DownloadScriptResp> {
                if (it.errorCode == 0) {
                    LiveEventBus.get(RoomEvent::class.java).post(RoomEvent(RoomEvent.TYPE.GameEnterInterface, room.roomId))
                } else {
                    ViewUtils.showToast(it.errorMessage)
                }
            }))
    }

    /** A room event closes the screen, follows a finished refresh, or refreshes the room (CheckMyRoomReq). */
    private fun onRoomEvent(event: RoomEvent) {
        if (event.roomId != gameViewModel.getRoomId()) return
        when (event.type) {
            RoomEvent.TYPE.RoomExit, RoomEvent.TYPE.RoomDismiss, RoomEvent.TYPE.RoomTickOut, RoomEvent.TYPE.GameOverOnline -> finish()
            RoomEvent.TYPE.RoomDataUpdateFinish -> onRoomRefreshed()
            else -> gameFragment?.takeIf { it.isAdded }?.let {
                gameViewModel.checkMyRoom().subscribe(SafeObserver(CheckMyRoomCallback<Any>(GameBaseFragment.OwnerRef(it), event)))
            }
        }
    }

    /** After a refresh: roles, the private chat button, the voice channel, and game over at status 3. */
    private fun onRoomRefreshed() {
        val room = gameViewModel.roomLiveData.value ?: return
        refreshRoles()
        gameViewModel.updateNextStepLayout(this, RoomEvent(RoomEvent.TYPE.RoomDataUpdateFinish, room.roomId))
        findViewCached<View>(R.id.btn_pri_chat).visibility = if (room.privateChatRoomFlag == 1) View.VISIBLE else View.GONE
        if (!VoiceHelper.isInChannel()) {
            val privateRoom = gameViewModel.findPrivateChatRoom()
            if (privateRoom != null) VoiceHelper.joinChannel(privateRoom.token, privateRoom.channelName)
            else VoiceHelper.joinChannel(room.agoraToken, room.agoraChannelName)
        }
        if (room.status == 3) {
            findViewCached<View>(R.id.layout_next_step).visibility = View.GONE
            findViewCached<View>(R.id.btn_game_over).visibility = View.VISIBLE
            if (!gameOverShown) openGameOver()
        }
    }

    /** The scores and ticket stub of the finished game (GameOverFragment), as GameBaseActivity.exitRoom opens them. */
    fun openGameOver() {
        gameOverShown = true
        val room = gameViewModel.roomLiveData.value!!
        CommonActivity.startFragment(this, GameOverFragment::class.java, Bundle().apply {
            putLong("roomId", room.roomId)
            putString("scriptTitle", room.scriptTitle)
            putInt("type", room.roomType)
            putString("scriptUrl", room.scripUrl)
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("data", JSON.toJSONString(gameViewModel.roomLiveData.value))
    }

    override fun onDestroy() {
        unbindService(musicConnection)
        videoView?.release()
        VoiceHelper.onStopBackgroundEffect()
        VoiceHelper.destroy()
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T = viewCache.getOrPut(id) { findViewById(id) } as T

    fun scrollChatTo(position: Int) {
        if (position < 0) return
        val itemView = mChatLayoutManager.findViewByPosition(position)
        if (itemView == null) {
            findViewCached<ClickRecyclerView>(R.id.recycler_view_chat).scrollToPosition(gameViewModel.messages.size - 1)
        } else {
            mChatLayoutManager.scrollToPositionWithOffset(position, -itemView.bottom)
        }
    }

    fun refreshRoles() {
        bindRoles(R.id.recycler_view_role1, gameViewModel.getEvenIndexRoles())
        bindRoles(R.id.recycler_view_role2, gameViewModel.getOddIndexRoles())
    }

    private fun bindRoles(listId: Int, roles: List<NetworkResponse.RoleVO>) {
        val list = findViewCached<MaxLimitRecyclerView>(listId)
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(this)
        val adapter = list.adapter as? app.room.ui.ItemListAdapter<NetworkResponse.RoleVO>
            ?: app.room.ui.ItemListAdapter<NetworkResponse.RoleVO>().also {
                it.layoutId = if (listId == R.id.recycler_view_role1) com.jubens.R.layout.layout_game_player_avatar_view_left
                else com.jubens.R.layout.layout_game_player_avatar_view_right
                it.itemBind = app.game.ui.RoleItemBinder(listId == R.id.recycler_view_role1, gameViewModel, list)
                list.adapter = it
            }
        adapter.setItems(roles)
        adapter.notifyDataSetChanged()
    }

    fun setRoleListVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        findViewCached<View>(R.id.recycler_view_role1).visibility = visibility
        findViewCached<View>(R.id.recycler_view_role2).visibility = visibility
    }

    fun isRoleListVisible(): Boolean = findViewCached<View>(R.id.recycler_view_role1).visibility == View.VISIBLE

    fun showCloudDialog() {
        CloudDialog().show(supportFragmentManager, "GameCloudDialog")
    }

    /** The shown track's name, or the music bar hidden when no track plays. */
    fun updateBgmPlayer(playing: Boolean) {
        val audioId = gameViewModel.getDmPlayer()?.offlinePlayerInfo?.playAudioId // the DM plays the room's BGM
        val audio = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(audioId.toString())?.audioElementAppVO
        findViewCached<TextView>(R.id.text_music_name).text = audio?.name
        findViewCached<View>(R.id.layout_play_music).visibility = if (playing && audio != null) View.VISIBLE else View.GONE
    }

    /** Plays an element's video full screen over the room; GameVideoController's back leaves it. */
    fun enterVideoMode(elementId: String, autoExec: Int, video: NetworkResponse.VideoElementDetail) {
        gameViewModel.recordingActive = true
        gameViewModel.currentTip = elementId
        setRoleListVisible(false)
        for (id in VIDEO_HIDDEN_VIEWS) findViewCached<View>(id).visibility = View.GONE
        val player = videoView ?: VideoView(this).also {
            findViewCached<FrameLayout>(R.id.content).addView(it)
            videoView = it
        }
        player.visibility = View.VISIBLE
        player.release()
        player.setVideoController(GameVideoController(this).apply {
            // an element that goes on by itself sends the next step once its video ends
            callback = { if (autoExec == 1) LiveEventBus.get(RoomNextStepEvent::class.java).post(RoomNextStepEvent(this@GameActivity.gameViewModel.getRoomId(), 1)) }
        })
        player.setUrl(VideoPreloader.getInstance(AppUtils.getAppContext()).getPlayUrl(video.videoUrl))
        if (gameViewModel.lastEventTime > 0) player.skipPositionWhenPlay(gameViewModel.lastEventTime.toInt())
        player.start()
    }

    /** The video left off shows again paused, so its play control goes on from where it stopped. */
    fun showVideoButton() {
        videoView?.let {
            it.visibility = View.VISIBLE
            it.pause()
        }
    }
}
