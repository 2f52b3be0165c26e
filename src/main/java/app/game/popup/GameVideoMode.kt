/*
 * A room popup that turns the game screen into a video player and back. show hides the base UI,
 * marks the view model as recording and checks that the screen orientation matches the video. If
 * it already matches, the video plays at once; otherwise show only requests a rotation, sets
 * switchingOrientation and does not call playVideo. setOnConfirm does the reverse: it saves the
 * playback position, pauses, restores the base UI, asks for portrait and then runs the callback.
 * The view model carries the shared state across rotations: recordingActive, lastEventTime,
 * switchingOrientation, currentTip and lastPlayedAct.
 */
package app.game.popup

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.base.BaseActivity
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.game.GameVideoController
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.video.VideoController
import app.game.ui.GameRoomHelper
import app.game.ui.RoomPopup
import app.ui.binding.ActivityGameBaseBinding
import app.util.AppUtils
import app.util.Logger
import video.cache.VideoPreloader

/**
 * 游戏视频播放模式弹窗
 */
class GameVideoMode(
    private val binding: ActivityGameBaseBinding,
    private val popModuleId: String,
    private val video: NetworkResponse.VideoElementDetail
) : RoomPopup {

    /**
     * The value is resolved lazily from the binding's context and may be null; most uses are
     * null-safe, but the !! calls in playVideo are not.
     */
    private val viewModel : GameViewModel? by lazy { GameRoomHelper.getGameViewModel(binding.rootView.context) }
    private val resources: Resources by lazy { binding.rootView.context.resources }

    /**
     * When this is 1, the controller callback posts a RoomNextStepEvent; any other value posts
     * nothing.
     */
    var pendingStep = 0
    private var showing = false
    override fun isShowing(): Boolean {
        return showing
    }

    override fun getTitle(): String {
        return popModuleId
    }

    /**
     * The popup can be dismissed only while it is showing.
     */
    override fun isDismissible(): Boolean {
        return showing
    }

    /**
     * Despite its name, this performs the exit immediately and calls the callback only at the end.
     */
    override fun setOnConfirm(callback: () -> Unit) {
        showing = false
        Logger.d("--------------------------exitVideoMode ")

        viewModel?.recordingActive = false

        // 隐藏视频=================
        binding.layoutContent.videoView.run {
            // 记录退出时进度
            if (currentPosition > 0) viewModel?.lastEventTime = currentPosition
            // The position is saved before pausing; a position of 0 keeps the previous
            // lastEventTime, so a later playVideo resumes from there.
            pause()
            stopFullScreen()
            visibility = View.GONE
            // This restarts playback voice, matching the background effect that playVideo pauses.
            VoiceHelper.onRestartPlaybackVoice()
        }

        // 显示基础内容========
        binding.recyclerViewRole1.visibility = View.VISIBLE
        binding.recyclerViewRole2.visibility = View.VISIBLE
        binding.viewTitleMask.visibility = View.VISIBLE
        binding.layoutTitle.visibility = View.VISIBLE
        binding.recyclerViewChat.visibility = View.VISIBLE
        binding.maskView.visibility = View.VISIBLE
        binding.layoutTab.visibility = View.VISIBLE
        binding.layoutOpBtn.visibility = View.VISIBLE

        // 切换回竖屏
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The flag is set only when a rotation will actually happen; if the screen is already
            // portrait, the request below changes nothing.
            viewModel?.switchingOrientation = true
        }
        (binding.rootView.context as BaseActivity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The callback runs after the UI is restored and portrait is requested.
        callback()
    }

    override fun show() {
        showing = true
        Logger.d("--------------------------enterVideoMode ")

        viewModel?.recordingActive = true
        viewModel?.currentTip = popModuleId
        viewModel?.lastPlayedAct = video.playingModeType
        // 隐藏基础内容===============
        binding.recyclerViewRole1.visibility = View.GONE
        binding.recyclerViewRole2.visibility = View.GONE
        binding.viewTitleMask.visibility = View.GONE
        binding.layoutTitle.visibility = View.GONE
        binding.recyclerViewChat.visibility = View.GONE
        binding.maskView.visibility = View.GONE
        binding.layoutTab.visibility = View.GONE
        binding.layoutOpBtn.visibility = View.GONE

        // playingModeType 1 means landscape and any other value means portrait; for example, type
        // 1 while in portrait takes the else branch below.
        val isNeedLandscape = video.playingModeType == 1

        if ((isNeedLandscape && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            || (!isNeedLandscape && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        ) {
            Logger.d("-----------------视频--------------------- 已经是合适的 ${if (isNeedLandscape) "横屏" else "竖屏"} 播放模式UI了")
            playVideo()
        } else {
            Logger.d("-----------------视频--------------------- 需要切换横竖屏")
            // This branch does not call playVideo, so playback waits for whatever runs after the
            // rotation.
            viewModel?.switchingOrientation = true
            // 按视频要求切换横竖屏
            if (isNeedLandscape) {
                (binding.rootView.context as BaseActivity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                (binding.rootView.context as BaseActivity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    fun playVideo() {
        val videoView = binding.layoutContent.videoView
        videoView.visibility = View.VISIBLE
        val activity = binding.rootView.context as FragmentActivity
        val controller: VideoController = GameVideoController(activity)
        // The post uses roomLiveData!!.value!!, which throws if there is no room when the callback
        // fires.
        controller.callback = {
            if (pendingStep == 1) {
                Logger.d("---------------- 视频播放完手动调下一步")
                LiveEventBus.get(RoomNextStepEvent::class.java)
                    .post(
                        RoomNextStepEvent(
                            viewModel?.roomLiveData!!.value!!.roomId,
                            1
                        )
                    )
            }
        }
        // Any previous player is released before the new controller and URL are set, so replaying
        // starts fresh.
        videoView.release()
        videoView.setVideoController(controller)
        videoView.startFullScreen()
        // The remote video URL is passed through VideoPreloader to get the URL actually played.
        videoView.setUrl(
            VideoPreloader.getInstance(AppUtils.getAppContext())
                .getPlayUrl(video.videoUrl)
        )

        // The saved exit position is applied before start; for example, a lastEventTime of 42000
        // calls skipPositionWhenPlay(42000). The viewModel!! here throws if there is no view
        // model.
        if (viewModel!!.lastEventTime > 0) {
            Logger.d("---------------- 视频seekTo ${viewModel!!.lastEventTime}")
            binding.layoutContent.videoView.skipPositionWhenPlay(viewModel!!.lastEventTime.toInt())
        }
        videoView.start()

        // The background effect is paused while the video plays; setOnConfirm restarts playback
        // voice on exit.
        VoiceHelper.onPauseBackgroundEffect()
    }
}
