/*
 * Shows a dialog that lists the offline background music elements, with a small player for the
 * track that is playing. initData copies the preloaded elements into playlist and works out
 * currentIndex from the game view model. It then wires the list, the seek bar and the transport
 * buttons, and listens for the "PlayBGMChanged" event to refresh. Play, pause and track changes go
 * through GameRoomHelper with an action object that receives the dialog, while updatePlayerUi
 * redraws the controls from currentIndex, the play mode and the playing flag. Progress arrives
 * through a voice callback that is registered in initData and removed in onDestroyView.
 */
package app.game.dialog

import app.text.StringHelper
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.BgmPreloader
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.IconTwoTextBinding
import app.util.AppUtils
import app.util.Logger
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.IVoice
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.game.GameViewModel
import kotlinx.android.synthetic.main.dialog_material_bgm.*

// 离线背景音播放列表对话框
class MaterialBgmDialog constructor(val onIndexChanged: ((Int) -> Unit)? = null) : BaseDialog2() {

    // Looked up from the context in initData; most player state read here, such as the play
    // position and status, comes from its offline player info.
    var viewModel: GameViewModel? = null

    // Assigned near the end of initData, before the event observer that calls notifyDataSetChanged
    // on it is registered.
    lateinit var adapter: GenericListAdapter<NetworkResponse.AppOfflineElementVO>

    // Length of the current track, taken from the cached totalTime or from progress callbacks; the
    // seek bar maps its 0 to 100 progress onto it.
    private var totalDuration = 0L

    // Position in playlist of the playing track; -1 means none was found, and then the player
    // panel is not filled.
    var currentIndex = -1

    override fun initData() {
        super.initData()
        viewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        ViewUtils.onClick(image_close) {
            dismissAllowingStateLoss()
        }

        // Copied in initData, so list positions, currentIndex and the prev/next bounds all refer
        // to this snapshot.
        playlist.addAll(BgmPreloader.offlineElements)
        if (playlist.isEmpty())  layout_empty.visibility = View.VISIBLE
        currentIndex = BgmPreloader.findPlayingIndex(viewModel)


        // Only a valid index may reach updatePlayerUi, because it reads playlist[currentIndex].
        if (currentIndex >= 0) updatePlayerUi(BgmPreloader.getPlayConfigAt(BgmPreloader.findPlayingIndex(viewModel), viewModel), isMusicPlaying())

        VoiceHelper.addVoiceCallback(voiceCallback)

        seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress is a percentage, and multiplying before dividing keeps precision in
                // Long: progress 40 on a totalDuration of 180000 gives 72000.
                val value = seekBar.progress * totalDuration / 100
                // The stored position is updated as well as the player, so later reads, such as
                // the position sent when play is pressed, use the new point.
                viewModel!!.getPlayerInfo()?.offlinePlayerInfo?.musicPlayerTime = value
                VoiceHelper.seekToBackgroundEffect(value.toInt())
            }

        })

        val recyclerView = recycler_view
        val listAdapter = GenericListAdapter<NetworkResponse.AppOfflineElementVO>()
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        listAdapter.items = playlist
        listAdapter.layoutResId = R.layout.item_material_bgm
        listAdapter.bindItem = { itemView, itemData, position ->
            val binding = DataBindingUtil.bind<IconTwoTextBinding>(itemView)

            // 首次绑定时解析并缓存音频信息
            val content = if (itemData.audioElementAppVO == null) {
                JSON.parseObject(itemData.obj, NetworkResponse.OfflineAudioElementAppVO::class.java)
                    .also { itemData.audioElementAppVO = it }
            } else {
                itemData.audioElementAppVO
            }
            binding?.apply {
                textName.text = content.name
                textAuth.text = content.author

                // The animated icon marks only the row at currentIndex, and only while music
                // plays; other rows get a transparent image so a recycled view drops a stale icon.
                if (currentIndex == position && isMusicPlaying()) {
                    ViewUtils.loadImage("file:///android_asset/ic_game_bgm.gif", iconImage, 0)
                } else {
                    iconImage.setImageResource(R.drawable.transparent)
                }

                // The click action gets the dialog, the row position and the element, so it can
                // act on this dialog's state.
                ViewUtils.onClick(root, OfflineMusicClickAction(this@MaterialBgmDialog, position, itemData))
            }
        }
        recyclerView.adapter = listAdapter
        listAdapter.dataLoader?.let { StringHelper.registerCallback(listAdapter, it) }
        adapter = listAdapter
        ViewUtils.loadImage(viewModel?.roomLiveData?.value?.scripUrl, image)
        // The branch taken depends on isMusicPlaying. Both paths return without sending anything
        // if the room id or script data type is missing, and both read playlist[currentIndex], so
        // a valid index is assumed.
        ViewUtils.onClick(btn_play) {
            //点击暂停，播放
            if (isMusicPlaying()) {
                //播放中，点击暂停
                GameRoomHelper.playAudio(
                    viewModel?.roomLiveData?.value?.roomId ?: return@onClick,
                    viewModel?.roomLiveData?.value?.scriptDataType ?: return@onClick,
                    playlist[currentIndex].basicId, VoiceHelper.getCurrentPosition(),
                    ResetPlayAction(this@MaterialBgmDialog)
                )

            } else {
                //暂停状态，点击播放
                val pos = viewModel?.getPlayerInfo()?.offlinePlayerInfo?.musicPlayerTime ?: 0L
                GameRoomHelper.pauseAudio(
                    viewModel?.roomLiveData?.value?.roomId ?: return@onClick,
                    viewModel?.roomLiveData?.value?.scriptDataType ?: return@onClick,
                    playlist[currentIndex].basicId,
                    pos,
                    PlayAudioAction(pos, this@MaterialBgmDialog)
                )
            }
        }

        ViewUtils.onClick(btn_last) {
            // At index 0 the target -1 is out of range, so nothing is sent; otherwise the request
            // names the previous element with start position 0.
            if (currentIndex - 1 !in playlist.indices) return@onClick

            //上一首
            GameRoomHelper.pauseAudio(
                viewModel!!.roomLiveData.value!!.roomId,
                viewModel!!.roomLiveData.value!!.scriptDataType,
                playlist[currentIndex - 1].basicId,
                0L,
                SelectNextAudioAction(this@MaterialBgmDialog)
            )
        }

        ViewUtils.onClick(btn_next) {
            // Same guard at the top end: with five tracks and currentIndex 4, index 5 is outside
            // playlist.indices.
            if (currentIndex + 1 !in playlist.indices) return@onClick
            //下一首

            GameRoomHelper.pauseAudio(
                viewModel!!.roomLiveData.value!!.roomId,
                viewModel!!.roomLiveData.value!!.scriptDataType,
                playlist[currentIndex + 1].basicId,
                0L, NextRoundAction(this@MaterialBgmDialog)
            )
        }

        // Cycles the mode 1 to 2 to 3 and back to 1, updating the icon, showing a toast and saving
        // the new mode for the playing element; any other value changes nothing.
        ViewUtils.onClick(btn_music_mode) {

            //播放类型， 1单曲循环，2自动停止，3自动下一首
            val playType = BgmPreloader.getPlayConfigAt(BgmPreloader.findPlayingIndex(viewModel), viewModel)
            // The index is looked up again here and used without a range check, so a track must be
            // playing for this button to work.
            val index = BgmPreloader.findPlayingIndex(viewModel)
            val item = playlist[index]
            when (playType) {
                1 -> {
                    btn_music_mode.setImageResource(R.drawable.ic_music_auto_stop)
                    ViewUtils.showToast("播完停止")
                    BgmPreloader.setPlayState(viewModel!!.getRoomId(), item.basicId, 2)
                }

                2 -> {
                    btn_music_mode.setImageResource(R.drawable.ic_music_auto_next)
                    ViewUtils.showToast("自动播放下一首")
                    BgmPreloader.setPlayState(viewModel!!.getRoomId(), item.basicId, 3)
                }

                3 -> {
                    ViewUtils.showToast("单曲循环")
                    btn_music_mode.setImageResource(R.drawable.ic_music_circulate)
                    BgmPreloader.setPlayState(viewModel!!.getRoomId(), item.basicId, 1)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Each event
        // recomputes currentIndex, redraws or hides the player, and rebinds every row to move the
        // playing icon.
        LiveEventBus.get<Any>("PlayBGMChanged").observe(viewLifecycleOwner, Observer<Any> {
            currentIndex = BgmPreloader.findPlayingIndex(viewModel)
            if (currentIndex >= 0) {
                updatePlayerUi(BgmPreloader.getPlayConfigAt(BgmPreloader.findPlayingIndex(viewModel), viewModel), isMusicPlaying())
            } else {
                layout_player.visibility = View.GONE
            }

            adapter.notifyDataSetChanged()

        })


    }


    // Colors the navigation bar and sets icon and text contrast for both system bars while this
    // dialog shows.
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.color_FCF0D0)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun setLayoutId(): Int = R.layout.dialog_material_bgm

    // Redraws the mode icon, play button, time labels, track name and prev/next state; callers
    // must make sure currentIndex is a valid playlist index.
    fun updatePlayerUi(playType: Int, isPlaying: Boolean) {
        //播放类型， 1单曲循环，2自动停止，3自动下一首

        // 按照当前播放类型，修改对应icon
        when (playType) {
            1 -> {
                btn_music_mode.setImageResource(R.drawable.ic_music_circulate)
            }

            2 -> {
                btn_music_mode.setImageResource(R.drawable.ic_music_auto_stop)
            }

            3 -> {
                btn_music_mode.setImageResource(R.drawable.ic_music_auto_next)
            }
        }
        layout_player.visibility = View.VISIBLE

        //播放
        if (isPlaying) {
            btn_play.setImageResource(R.drawable.ic_bgm_pause_4)
        } else {
            btn_play.setImageResource(R.drawable.ic_bgm_play_4)
        }


        // The time labels are filled only while the total still shows the "00:00" placeholder. A
        // cached totalTime of 0 hides the seek bar until progress callbacks show it again.
        // Example: 30000 played of 120000 gives progress 25.
        if (text_total_time.text == "00:00") {
            val durationTime = playlist[currentIndex].audioElementAppVO.totalTime
            if (durationTime != 0L) {
                totalDuration = durationTime
                val curTime = viewModel!!.getPlayerInfo()?.offlinePlayerInfo?.musicPlayerTime ?: 0L
                text_cur_time?.text = AppUtils.formatMinuteSecond(curTime)
                text_total_time.text = AppUtils.formatMinuteSecond(durationTime)
                seek_bar.progress = (curTime.toFloat() / durationTime.toFloat() * 100).toInt()
            } else {
                layout_seek_bar.visibility = View.GONE
            }
        }


        text_music_name.text = playlist[currentIndex].audioElementAppVO.name
        //上一首

        if (currentIndex <= 0) {

            btn_last.setImageResource(R.drawable.ic_music_last_2_disable)
            btn_last.isClickable = false

        } else {
            btn_last.setImageResource(R.drawable.ic_music_last_2)
            btn_last.isClickable = true
        }

        //下一首
        if (currentIndex >= playlist.size - 1) {
            btn_next.setImageResource(R.drawable.ic_music_next_2_disable)
            btn_next.isClickable = false

        } else {
            btn_next.setImageResource(R.drawable.ic_music_next_2)
            btn_next.isClickable = true
        }


    }

    // Playing means a positive playAudioId together with musicPlayerStatus 1; with no view model
    // or player info the result is false.
    fun isMusicPlaying(): Boolean {
        return (viewModel?.getPlayerInfo()?.offlinePlayerInfo?.playAudioId ?: 0L) > 0 &&
                viewModel?.getPlayerInfo()?.offlinePlayerInfo?.musicPlayerStatus == 1
    }


    // Unlike the other paths, this reads the mode at the stored currentIndex and takes the playing
    // flag from the caller.
    fun refreshPlayer(isPlaying: Boolean) {
        updatePlayerUi(BgmPreloader.getPlayConfigAt(currentIndex, viewModel), isPlaying)
    }


    val playlist = ArrayList<NetworkResponse.AppOfflineElementVO>()

    // Only progress updates change the UI; the other events are logged or ignored.
    private val voiceCallback = object : IVoice.VoiceCallback {

        override fun onSpeakVoice(uidList: ArrayList<Int>) {
        }

        override fun onJoinChannelSuccess(channel: Int) {

        }

        override fun onLeaveChannelSuccess() {
        }

        override fun onPlayBackgroundVoice(position: Int, duration: Int) {
            Logger.logc("---------- onPlayBackgroundVoice ")
        }

        override fun onPauseBackgroundVoice() {
            Logger.logc("---------- onPauseBackgroundVoice ")
        }

        override fun onStopBackgroundVoice() {
            Logger.logc("---------- onStopBackgroundVoice ")
        }

        override fun onPlayBackgroundVoiceCompleted() {
            Logger.logc("---------- onPlayBackgroundVoiceCompleted ")
        }

        override fun onPlayBackgroundVoiceError(audioUrl: String) {
            Logger.logc("---------- onPlayBackgroundVoiceError ")
        }

        override fun onUpdateBackgroundVoiceProgress(position: Long, duration: Long) {
            text_cur_time?.text = AppUtils.formatMinuteSecond(position)
            // A new duration from the player replaces totalDuration, the label and the current
            // element's cached totalTime, so a later updatePlayerUi uses it.
            if (totalDuration != duration) {
                text_total_time.text = AppUtils.formatMinuteSecond(duration)
                totalDuration = duration
                playlist[currentIndex].audioElementAppVO.totalTime = duration
            }

            seek_bar.progress = (position.toFloat() / duration.toFloat() * 100).toInt()
            // Shows the seek bar again if updatePlayerUi hid it because no duration was known.
            if (layout_seek_bar.visibility != View.VISIBLE) {
                layout_seek_bar.visibility = View.VISIBLE
            }
        }

    }


    // Uses 95% of the screen height; a 2000 px screen gives 1900.
    override fun getContentHeight(): Int = (AppUtils.getScreenHeight(context) * 0.95).toInt()

    // Removed before the view is destroyed so the callback stops touching this dialog's views.
    override fun onDestroyView() {
        VoiceHelper.removeVoiceCallback(voiceCallback)
        super.onDestroyView()
    }

}
