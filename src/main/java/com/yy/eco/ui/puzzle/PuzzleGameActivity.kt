/*
 * Hosts a puzzle game room. onCreate parses a RoomVO from the "data" intent extra into the view
 * model's roomVOData, and the rest of the class reads that value with `!!`. initView fills the
 * avatar list, joins or reuses the voice channel, adds an ImmersionFragment and subscribes to
 * event-bus streams for next-step requests, room events, chat messages and chat text clicks. It
 * also opens GameOverFragment once the room status becomes 3. onStart loads the script resources
 * and announces GameEnterInterface for the room, and onDestroy unregisters the voice callback.
 */
package com.yy.eco.ui.puzzle

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.IVoice
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.message.RoomChatAdapter
import app.game.ui.CheckMyRoomCallback
import app.game.ui.GameBaseFragment
import app.game.ui.GameOverFragment
import app.game.ui.GameRoomHelper
import app.util.SafeObserver
import com.yy.eco.model.event.RoomEvent
import io.reactivex.functions.Consumer
import app.room.ui.ItemListAdapter
import app.puzzle.detail.ChatListConsumer
import app.puzzle.detail.ChatMessageObserver
import app.puzzle.detail.ChatTextClickObserver
import app.puzzle.detail.PlayerItemRenderer
import app.puzzle.detail.EmptyIntStringAction
import app.puzzle.detail.ImmersionFragment
import app.ui.binding.ActivityPuzzleGameBinding
import app.ui.base.BaseActivity
import app.util.Logger
import app.event2.TimedMessage
import app.db.write.MessageDao
import app.push.net.ViewUtils
import app.util.SafeSubscriber

class PuzzleGameActivity : BaseActivity() {

    /**
     * Created in initView; the room-event observer checks isAdded before handing it to
     * CheckMyRoomCallback.
     */
    lateinit var gameFragment: ImmersionFragment

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        return ActivityPuzzleGameBinding.inflate(layoutInflater)
    }

    /* Avatar */
    var playerAdapter: ItemListAdapter<NetworkResponse.PlayerInfo>? = null

    /* Chat List */
    lateinit var mChatLayoutManager: LinearLayoutManager
    lateinit var chatAdapter: RoomChatAdapter

    override fun initView() {
        val viewModel = (viewModel as PuzzleGameViewModel)
        (binding as ActivityPuzzleGameBinding).setViewModel(viewModel)
        val txtTitle: TextView = findCachedView(R.id.text_script_name)
        txtTitle.text = viewModel.roomVOData.value!!.scriptTitle

        val roleListView: RecyclerView = findCachedView<RecyclerView>(R.id.recycler_view_role)
        val adapter = ItemListAdapter<NetworkResponse.PlayerInfo>(null)
        // A layout manager is created only if the layout did not already supply one.
        if (roleListView.layoutManager == null) {
            roleListView.layoutManager = LinearLayoutManager(roleListView.context)
        }
        adapter.layoutId = com.jubens.R.layout.layout_game_player_avatar_view
        adapter.itemBind = PlayerItemRenderer(this)
        adapter.setHasStableIds(true)
        roleListView.adapter = adapter
        playerAdapter = adapter
        playerAdapter?.setItems(viewModel.roomVOData.value!!.players)
        playerAdapter?.notifyDataSetChanged()

        // The callback ties voice events to the UI. A successful join applies the view model's
        // mute and record state to the two buttons, and each speaking report stores the uid list
        // and redraws every avatar. Background-voice events are ignored.
        rtcCallback = object : IVoice.VoiceCallback {
            override fun onJoinChannelSuccess(uid: Int) {
                with(viewModel) {
                    toggleVoiceMute(findCachedView<ImageButton>(R.id.btn_playback))
                    toggleRecord(findCachedView<ImageButton>(R.id.btn_record))
                }
            }

            override fun onLeaveChannelSuccess() {}

            override fun onSpeakVoice(uid: java.util.ArrayList<Int>) {
                this@PuzzleGameActivity.speakingUids = uid
                this@PuzzleGameActivity.playerAdapter?.notifyDataSetChanged()
            }

            override fun onPlayBackgroundVoice(time: Int, duration: Int) {

            }

            override fun onPlayBackgroundVoiceCompleted() {
            }

            override fun onPlayBackgroundVoiceError(audioUrl: String) {
            }

            override fun onStopBackgroundVoice() {
            }

            override fun onPauseBackgroundVoice() {
            }

            override fun onUpdateBackgroundVoiceProgress(time: Long, duration: Long) {
            }

        }

        // The engine is initialised with the room type before the callback is registered and any
        // join happens. If a channel is already active, no join is made here, so the button states
        // are applied directly instead of waiting for onJoinChannelSuccess.
        VoiceHelper.initializeEngine(viewModel.roomVOData.value!!.roomType)
        VoiceHelper.addVoiceCallback(rtcCallback)
        if (!VoiceHelper.isInChannel()) {
            VoiceHelper.joinChannel(
                viewModel.roomVOData.value!!.agoraToken,
                viewModel.roomVOData.value!!.agoraChannelName
            )
        } else {
            with(viewModel) {
                toggleVoiceMute(findCachedView<ImageButton>(R.id.btn_playback))
                toggleRecord(findCachedView<ImageButton>(R.id.btn_record))
            }
        }

        gameFragment = ImmersionFragment()
        // The immersion fragment goes into the content container; its isAdded flag gates the
        // room-event refresh below.
        navController.addFragment(com.jubens.R.id.content, gameFragment)

        // A manual next-step event makes the view model advance the game, passing
        // EmptyIntStringAction as the callback.
        LiveEventBus.get(RoomNextStepEvent::class.java).observe(this, Observer<RoomNextStepEvent> {
            Logger.d(
                "RoomNextStepEvent",
                "----- 手动调用 RoomNextStepEvent req onNextStep 下一步"
            )
            (viewModel as PuzzleGameViewModel).nextStep(EmptyIntStringAction)
        })

        // A room event refreshes the room (CheckMyRoomReq) so the story's element shows, as the game screen does.
        LiveEventBus.get(RoomEvent::class.java).observe(this, Observer<RoomEvent> {
            // Events for any other room id are ignored.
            if (it.roomId != viewModel.roomVOData.value!!.roomId) return@Observer
            when (it.type) {
                // Leaving, dismissal or being kicked from the room closes this activity.
                RoomEvent.TYPE.RoomExit, RoomEvent.TYPE.RoomDismiss, RoomEvent.TYPE.RoomTickOut -> finish()
                // After room data is updated, the avatar list is reloaded from the latest players
                // and redrawn in full.
                RoomEvent.TYPE.RoomDataUpdateFinish -> playerAdapter?.apply { setItems(viewModel.roomVOData.value!!.players); notifyDataSetChanged() }
                else -> if (gameFragment.isAdded) viewModel.checkMyRoom()
                    .subscribe(SafeObserver(CheckMyRoomCallback<Any>(GameBaseFragment.OwnerRef(gameFragment), it)))
            }
        })

        mChatLayoutManager = LinearLayoutManager(this)
        findCachedView<RecyclerView>(R.id.recycler_view_chat).layoutManager = mChatLayoutManager
        chatAdapter =
            RoomChatAdapter(this, viewModel.messages)
        findCachedView<RecyclerView>(R.id.recycler_view_chat).adapter = chatAdapter
        // Scrolls to the last known message; with no messages the index is -1, and scrollChatTo
        // returns without scrolling.
        scrollChatTo(viewModel.messages.size - 1)
        LiveEventBus.get(TimedMessage::class.java).observe(this, ChatMessageObserver(this))
        // Stored messages for this room load asynchronously, and ChatListConsumer receives the
        // result on this activity.
        MessageDao.DaoHolder.instance
            .loadMessagesAsync(viewModel.roomVOData.value!!.roomId, 20)
            .subscribe(
                SafeSubscriber(
                    ChatListConsumer<Any>(this)
                )
            )


        LiveEventBus.get(ChatTextClickEvent::class.java).observe(this, ChatTextClickObserver(this))

        viewModel.roomVOData.observe(this, Observer {
            // Status 3 ends the game: room and script fields are copied into a bundle for
            // GameOverFragment, with `scripUrl` stored under the key "scriptUrl".
            if (it.status == 3) {
                val bundle = Bundle()
                bundle.putLong("roomId", it.roomId)
                bundle.putInt("type", it.roomType)
                bundle.putLong("scriptId", it.scriptId)
                bundle.putInt("scriptDataType", it.scriptDataType)
                bundle.putString("scriptTitle", it.scriptTitle)
                bundle.putString("scriptUrl", it.scripUrl)

                CommonActivity.startFragment(this, GameOverFragment::class.java, bundle)
            }
        }
        )

        val buttonDrawable: ButtonDrawable = findCachedView(R.id.btn_flow)

        // Tapping the flow button hides it, records flowButtonShown = false and reposts the
        // current elementLive value so its observers run again with the same element.
        ViewUtils.onClick(buttonDrawable) {
            viewModel.flowButtonShown = false
            findCachedView<ButtonDrawable>(R.id.btn_flow).visibility = View.GONE
            viewModel.elementLive.postValue(viewModel.elementLive.value)
        }
    }

    private var viewCache: HashMap<Int, View>? = null
    /**
     * Creates the map on first use, then calls findViewById only the first time an id is requested
     * and serves later calls from the map. The result is cast to the caller's T unchecked, so
     * asking for the wrong view type fails at the call site.
     */
    fun <T : View> findCachedView(id: Int): T {
        return (viewCache ?: HashMap<Int, View>().also {
            viewCache = it
        }).run {
            this[id] ?: findViewById<T>(id).also {
                this[id] = it
            }
        } as T
    }

    fun setRoleVisible(visible: Boolean) {
        val view: ViewGroup = findCachedView(R.id.recycler_view_role)
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isRoleVisible(): Boolean {
        val view: ViewGroup = findCachedView(R.id.recycler_view_role)
        return view.visibility == View.VISIBLE
    }

    /**
     * Negative positions are ignored. If the item at `position` has no laid-out view, the list
     * jumps to the last message rather than to `position`. Otherwise the item's top is placed at
     * minus its own bottom; for example, a bottom of 300 px puts its top 300 px above the list's
     * start.
     */
    fun scrollChatTo(position: Int) {
        if (position < 0) {
            return
        }

        if (mChatLayoutManager.findViewByPosition(position) == null) {
            val recyclerView = findCachedView<RecyclerView>(R.id.recycler_view_chat)
            recyclerView.scrollToPosition((viewModel as PuzzleGameViewModel).messages.size - 1)
        } else {
            val itemView = mChatLayoutManager.findViewByPosition(position)
            mChatLayoutManager.scrollToPositionWithOffset(position, -itemView!!.bottom)
        }

        val count = (viewModel as PuzzleGameViewModel).messages.size
    }

    /**
     * Narrows the inherited view model to PuzzleGameViewModel so callers need no cast.
     */
    override val viewModel: PuzzleGameViewModel
        get() = super.viewModel as PuzzleGameViewModel

    override fun createViewModel(): BaseViewModelKt {
        return ViewUtils.obtainViewModel(this, PuzzleGameViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // roomVOData is filled before super.onCreate runs; if the extra does not parse to a
        // RoomVO, the later `!!` reads throw.
        val param = ViewUtils.getStringExtra(this@PuzzleGameActivity, "data", "")
        (viewModel as PuzzleGameViewModel).roomVOData.value = JSON.parseObject(param, NetworkResponse.RoomVO::class.java)
        super.onCreate(savedInstanceState)
        // Keeps the screen awake while the activity exists; onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        val room = viewModel.roomVOData.value!!
        // Runs on every start. Error code 0 posts GameEnterInterface for this room, which the
        // room-event observer in initView handles through its else branch with a checkMyRoom
        // refresh. Any other code shows the server's error message as a toast.
        GameRoomHelper.loadScriptResource(room.scriptId, room.scriptDataType, room.roomId)
            .subscribe(SafeObserver(Consumer<NetworkResponse.DownloadScriptResp> {
                if (it.errorCode == 0) LiveEventBus.get(RoomEvent::class.java).post(RoomEvent(RoomEvent.TYPE.GameEnterInterface, room.roomId))
                else ViewUtils.showToast(it.errorMessage)
            }))
    }

    fun onReset() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback that initView registered, so the voice helper stops calling into
        // this destroyed activity.
        VoiceHelper.removeVoiceCallback(rtcCallback)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The last uid list reported by onSpeakVoice; null until the first report.
     */
    var speakingUids: java.util.ArrayList<Int>? = null

    lateinit var rtcCallback: IVoice.VoiceCallback

}
