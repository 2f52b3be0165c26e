/*
 * Runs the offline game room screen. onCreate puts the room into the view model before
 * super.onCreate, and initView reads it back with !! assertions. initView splits players between
 * two avatar columns and registers a voice callback whose speaking-uid list both column adapters
 * read on every rebind. It also joins or reuses the voice channel and connects chat history, live
 * chat messages and gift events for this room. onResume and onStop resume or mute audio only while
 * GameRoomHelper.gameH5Launched is false, and onResume then clears that flag.
 */
package com.yy.eco.ui.game.offline

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.model.event.GiftEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.IVoice
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.model.utils.PAGModel
import com.yy.eco.ui.message.RoomChatAdapter

import com.kit.ext.getExtraString
import com.kit.ext.obtainViewModel
import com.kit.ext.onClick
import com.yy.comm.base.BaseBindingActivity
import app.util.AppUtils
import app.util.SafeSubscriber
import app.event2.TimedMessage
import app.db.write.MessageDao
import app.ui.binding.OfflineGameBinding as ActivityOfflineGameBinding
import app.ui.binding.LayoutGamePlayerAvatarViewBinding
import app.room.ui.ItemListAdapter
import app.game.ui.GameBaseFragment
import app.game.ui.GameRoomHelper
import app.game.offline.chat.ChatHistoryConsumer
import app.game.offline.chat.ChatMessageObserver
import app.game.offline.chat.ChatTextClickObserver
import app.game.offline.chat.NoOpViewClick
import app.game.dialog.GiftUseDialog

import org.libpag.PAGFile

class OfflineGameActivity : BaseBindingActivity<OfflineGameViewModel, ActivityOfflineGameBinding>() {

    /**
     * 创建ViewModel
     */
    override fun createViewModel(): OfflineGameViewModel {
        return obtainViewModel(this as Any, OfflineGameViewModel::class.java) as OfflineGameViewModel
    }

    /**
     * 初始化ViewBinding
     */
    override fun createBinding(): ActivityOfflineGameBinding {
        return ActivityOfflineGameBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initView before the first scrollChatToPosition call; any earlier call would
     * throw because the property is lateinit.
     */
    lateinit var mChatLayoutManager: LinearLayoutManager
    var chatAdapter: RoomChatAdapter? = null
    /**
     * Registered with VoiceHelper in initView and removed in onDestroy, so onDestroy relies on
     * initView having run.
     */
    private lateinit var rtcCallback: IVoice.VoiceCallback

    override fun initView() {
        mBinding.setViewModel(viewModel)
        // Relies on onCreate having set roomLiveData; a null room throws here and at every later
        // !! on it.
        findViewById<TextView>(R.id.text_script_name).text = viewModel.roomLiveData.value!!.scriptTitle

        // true marks the left column, which picks the voice-bubble background and the margins in
        // setupPlayerList.
        leftPlayerAdapter = setupPlayerList(findViewById<RecyclerView>(R.id.recycler_view_role1), true)

        rightPlayerAdapter = setupPlayerList(findViewById<RecyclerView>(R.id.recycler_view_role2), false)

        rtcCallback = object : IVoice.VoiceCallback {
            override fun onJoinChannelSuccess(uid: Int) {
                viewModel.toggleVoiceMute(findViewById<ImageButton>(R.id.btn_playback))
                viewModel.toggleRecord(findViewById<TextView>(R.id.btn_record))
            }

            override fun onLeaveChannelSuccess() {
            }

            override fun onSpeakVoice(uid: ArrayList<Int>) {
                // Replaces the previous list. Both adapters then rebind every row so itemBind can
                // recheck each player against it.
                mSpeakingUids = uid
                leftPlayerAdapter?.notifyDataSetChanged()
                rightPlayerAdapter?.notifyDataSetChanged()
            }

            override fun onPlayBackgroundVoice(soundId: Int, loopCount: Int) {
                // Any background effect that starts while recording is active is paused at once.
                if (viewModel.recordingActive) {
                    VoiceHelper.onPauseBackgroundEffect()
                }
            }

            override fun onPlayBackgroundVoiceCompleted() {
            }

            override fun onPlayBackgroundVoiceError(audioUrl: String) {
            }

            override fun onUpdateBackgroundVoiceProgress(progress: Long, total: Long) {
            }

            override fun onPauseBackgroundVoice() {
            }

            override fun onStopBackgroundVoice() {
            }
        }

        VoiceHelper.initializeEngine(viewModel.roomLiveData.value!!.roomType)
        VoiceHelper.addVoiceCallback(rtcCallback)
        if (VoiceHelper.isInChannel().not()) {
            VoiceHelper.joinChannel(viewModel.roomLiveData.value!!.agoraToken, viewModel.roomLiveData.value!!.agoraChannelName)
        } else {
            viewModel.toggleVoiceMute(findViewById<ImageButton>(R.id.btn_playback))
            viewModel.toggleRecord(findViewById<TextView>(R.id.btn_record))
        }

        viewModel.findPlayerRole()
        // Players at even positions go to the left column, odd positions to the right one
        leftPlayerAdapter?.setItems(mutableListOf<NetworkResponse.PlayerInfo>().apply {
            viewModel.roomLiveData.value!!.players?.let { list ->
                for (i in list.indices step 2) {
                    add(list[i])
                }
            }
        })
        leftPlayerAdapter?.notifyDataSetChanged()

        rightPlayerAdapter?.setItems(mutableListOf<NetworkResponse.PlayerInfo>().apply {
            viewModel.roomLiveData.value!!.players?.let { list ->
                for (i in 1 until list.size step 2) {
                    add(list[i])
                }
            }
        })
        rightPlayerAdapter?.notifyDataSetChanged()

        viewModel.scriptSceneLive.observe(this) {
            it?.let {
                findViewById<TextView>(R.id.text_scene_name).text = it.sceneName
            }
        }

        viewModel.roomLiveData.observe(this) {
            // Each room update re-evaluates the next-step and wait-for-others views.
            updateWaitState()
            when (it.status) {
                6 -> {
                }
            }
        }

        val chatFragment = GameBaseFragment()
        fragmentHelper.showFragment(com.jubens.R.id.content, chatFragment)
        mChatLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view_chat).layoutManager = mChatLayoutManager
        chatAdapter = RoomChatAdapter(this, viewModel.messages)
        findViewById<RecyclerView>(R.id.recycler_view_chat).adapter = chatAdapter
        // With no messages the position is -1, and scrollChatToPosition returns without scrolling.
        scrollChatToPosition(viewModel.messages.size - 1)
        LiveEventBus.get(TimedMessage::class.java).observe(this, ChatMessageObserver(this))
        viewModel.roomLiveData.value!!.let {
            // Stored messages for this room are loaded asynchronously, with 20 passed along, and
            // handed to ChatHistoryConsumer through SafeSubscriber.
            MessageDao.DaoHolder.instance.loadMessagesAsync(it.roomId, 20).subscribe(SafeSubscriber(ChatHistoryConsumer(this)))
        }
        LiveEventBus.get(ChatTextClickEvent::class.java).observe(this, ChatTextClickObserver(this))
        updateWaitState()
        findViewById<Button>(R.id.btn_flow).onClick {
            findViewById<Button>(R.id.btn_flow).visibility = View.GONE
            // Re-posts the current value so elementLive observers run again with the same data.
            viewModel.elementLive.postValue(viewModel.elementLive.value)
        }

        LiveEventBus.get(GiftEvent::class.java).observe(this) {
            val roomId = it.roomId
            // Gift events for other rooms are ignored.
            if (roomId == viewModel.roomLiveData.value!!.roomId) {
                GiftUseDialog(it.gift)
                    .show(supportFragmentManager, "GameGiftUseDialog")
            }
        }
    }

    private var leftPlayerAdapter: ItemListAdapter<NetworkResponse.PlayerInfo>? = null
    private var rightPlayerAdapter: ItemListAdapter<NetworkResponse.PlayerInfo>? = null
    private var mSpeakingUids: ArrayList<Int>? = null

    /**
     * b true lays out a left-column row: right-hand bubble background and a 40dp voice margin.
     * false gives the left-hand background, no voice margin and a 40dp avatar margin. Rows are
     * recycled, so colours, border and voice visibility are reset before the self and speaking
     * highlights are applied.
     */
    fun setupPlayerList(r: RecyclerView, b: Boolean): ItemListAdapter<NetworkResponse.PlayerInfo> {
        val adapter = ItemListAdapter<NetworkResponse.PlayerInfo>(null)
        if (r.layoutManager == null) {
            r.layoutManager = LinearLayoutManager(r.context)
        }
        adapter.layoutId = com.jubens.R.layout.layout_game_player_avatar_view
        adapter.itemBind = { v, d, _ ->
            val binding = LayoutGamePlayerAvatarViewBinding.bind(v)
            if (b) {
                binding.layoutVoice.setBackgroundResource(com.jubens.R.drawable.bg_black_33_color_right)
                (binding.layoutVoice.layoutParams as RelativeLayout.LayoutParams).leftMargin = AppUtils.dpToPxStatic(40f)
            } else {
                binding.layoutVoice.setBackgroundResource(com.jubens.R.drawable.bg_black_33_color_left)
                (binding.layoutVoice.layoutParams as RelativeLayout.LayoutParams).leftMargin = 0
                (binding.layoutAvatar.layoutParams as RelativeLayout.LayoutParams).leftMargin = AppUtils.dpToPxStatic(40f)
            }
            binding.avatarView.loadAvatar(d.avatarUrl, com.jubens.R.drawable.ic_def_avatar)
            binding.textName.text = d.nickname
            binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.white))
            binding.avatarView.setBorderColor(AppUtils.getColor2(com.jubens.R.color.transparent))
            binding.layoutVoice.visibility = View.GONE
            if (d.userId == UserCenter.getInstance().userId) {
                // The current user's row gets an orange border and name.
                binding.avatarView.setBorderColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
                binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
            }
            // The first ornament of goodsType 4 with a non-blank URL becomes the avatar
            // decoration; without one the decoration is cleared.
            binding.avatarView.setDecorateImage(d.ornamentList?.firstOrNull {
                it.goodsType == 4 && !it.ornamentUrl.isNullOrBlank()
            }?.ornamentUrl)
            if (mSpeakingUids?.contains(d.userId.toInt()) == true) {
                binding.avatarView.setBorderColor(AppUtils.getColor2(com.jubens.R.color.theme_color_D1FB71))
                binding.layoutVoice.visibility = View.VISIBLE
                val or = d.ornamentList?.filter {
                    it.goodsType == 5 && !it.ornamentUrl.isNullOrBlank()
                }
                // Without a goodsType 5 ornament the bundled wave animation plays, looping without
                // end because repeatCount is 0. Otherwise the first such ornament URL is shown
                // through PAGModel.
                if (or.isNullOrEmpty()) {
                    val pagFile = PAGFile.Load(assets, "ic_voice_wave.pag")
                    binding.pagView.composition = pagFile
                    binding.pagView.repeatCount = 0
                    binding.pagView.play()
                } else {
                    PAGModel.show(binding.pagView, or.first().ornamentUrl)
                }
            }
            binding.root.onClick(NoOpViewClick)
        }
        adapter.setHasStableIds(true)
        r.adapter = adapter
        return adapter
    }

    fun updateWaitState() {
        viewModel.findSelfPlayerOrNull()?.let {
            // Next step is enabled only when greyFlag is 0. If the current user is not among the
            // players, both views keep their state.
            findViewById<RelativeLayout>(R.id.layout_next_step).isEnabled = it.greyFlag == 0
            // The wait-for-others layout shows only when waitFlag is set and the room type is 0.
            if (it.waitFlag && viewModel.getRoomType() == 0) {
                findViewById<LinearLayout>(R.id.layout_wait_other).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.layout_wait_other).visibility = View.GONE
            }
        }
    }

    fun scrollChatToPosition(position: Int) {
        if (position < 0) return
        mChatLayoutManager.apply {
            // If the target row is laid out, it is scrolled by minus its bottom. Otherwise the
            // list jumps to the last message, whatever position was given.
            if (findViewByPosition(position) != null) {
                val v = findViewByPosition(position)
                scrollToPositionWithOffset(position, -v!!.bottom)
            } else {
                findViewById<RecyclerView>(R.id.recycler_view_chat).scrollToPosition(viewModel.messages.size - 1)
            }
            viewModel.messages.size
        }
    }

    fun onDataReset() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launch extra "data" is parsed first, and a saved "roomData" replaces it. Both happen
        // before super.onCreate, so the room is in place before the base class runs.
        viewModel.roomLiveData.value = JSON.parseObject(getExtraString(this, "data", ""), NetworkResponse.RoomVO::class.java)
        savedInstanceState?.let {
            if (it.containsKey("roomData")) {
                val it2 = it.getString("roomData")
                viewModel.roomLiveData.value = JSON.parseObject(it2, NetworkResponse.RoomVO::class.java)
            }
        }
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        VoiceHelper.destroy()
        VoiceHelper.removeVoiceCallback(rtcCallback)
        // Clears the keep-screen-on flag added in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // When the flag is set, onStop skipped muting, so nothing is resumed here. The flag then
        // resets, so it covers only one return.
        if (GameRoomHelper.gameH5Launched.not()) {
            VoiceHelper.onResumeRecord()
            VoiceHelper.onRestartPlaybackVoice()
        }
        GameRoomHelper.gameH5Launched = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as JSON under "roomData", which onCreate reads back in place of the launch extra.
        outState.putString("roomData", JSON.toJSONString(viewModel.roomLiveData.value))
    }

    override fun onStop() {
        super.onStop()
        if (GameRoomHelper.gameH5Launched.not()) {
            VoiceHelper.onMuteRecord()
            VoiceHelper.onPauseBackgroundEffect()
        }
    }
}
