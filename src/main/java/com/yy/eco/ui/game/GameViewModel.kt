/*
 * Acts as the room's game-screen controller on top of RoomModel, turning button taps into dialogs,
 * voice toggles and network requests, and keeping a few LiveData holders and flags for the screen
 * to read. Most methods read the shared roomVOData and the self or DM player from it, and use
 * non-null assertions, so they expect a room to be loaded before any button is used. Requests go
 * through RequestSender and are observed with SafeObserver; on success the consumers either update
 * roomVOData, post to LiveData or call back to the menu item that started them. Background music
 * is tracked through BgmPreloader.lastSceneId, which playBackgroundBgm sets and stopBackgroundBgm
 * resets, so playOfflineBgm can skip a scene that is already playing. Several view helpers cast
 * the given Context to GameActivity and reach its views through findViewCached.
 */
package com.yy.eco.ui.game

import android.content.Context
import android.graphics.Matrix
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse.ActOfflineAppVo
import com.yy.eco.model.http.bean.NetworkResponse.ActRoleVo
import com.yy.eco.model.http.bean.NetworkResponse.AppElementVO
import com.yy.eco.model.http.bean.NetworkResponse.AppOfflineElementVO
import com.yy.eco.model.http.bean.NetworkResponse.CheckMyRoomResp
import com.yy.eco.model.http.bean.NetworkResponse.ClueInfo
import com.yy.eco.model.http.bean.NetworkResponse.DmRaiseHandSwitchResp
import com.yy.eco.model.http.bean.NetworkResponse.FinishPrivateChatResp
import com.yy.eco.model.http.bean.NetworkResponse.GetAllPlayerClueAndBasicElementResp
import com.yy.eco.model.http.bean.NetworkResponse.OfflineAudioElementAppVO
import com.yy.eco.model.http.bean.NetworkResponse.PlayerNextStepResp
import com.yy.eco.model.http.bean.NetworkResponse.PlayerTask
import com.yy.eco.model.http.bean.NetworkResponse.PrivateChatRoomInfo
import com.yy.eco.model.http.bean.NetworkResponse.RoleVO
import com.yy.eco.model.http.bean.NetworkResponse.ScriptResourceSceneVo
import com.yy.eco.model.http.bean.NetworkResponse.StartPrivateChatResp
import com.yy.eco.model.http.bean.NetworkResponse.VideoElementDetail
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.comment.PostMediaObject
import com.yy.eco.ui.music.MusicService
import com.yy.eco.ui.puzzle.PuzzleGameActivity
import app.game.dialog.GameGiftDialog
import app.game.dialog.GameMaterialDialog
import app.game.dialog.GameMoreDialog
import app.game.dialog.GameMoreDialog2
import app.game.dialog.DmManualDialog
import app.game.dialog.ChatDialog
import app.game.dialog.GameMemberRoleDialog
import app.game.dialog.RoleInfoDialog
import app.game.dialog.GameFloatingWindow
import app.game.dialog.MaterialBgmDialog
import app.game.dialog.FloatingManualWindow
import app.game.dialog.StoryLineDialog
import app.game.dialog.TabDialog
import app.game.notes.NoteTabsDialog
import app.game.ui.GameRoomHelper
import app.game.ui.BgmPreloader
import app.puzzle.detail.CloudAnimationListener
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.util.SafeObserver
import app.util.FileRecord
import app.util.Logger
import app.room.dialog.MessageDialog
import app.network.api.RequestSender
import app.push.net.ViewUtils
import video.cache.VideoPreloader
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView
import io.reactivex.functions.Consumer
import io.reactivex.Observable

open class GameViewModel : RoomModel() {

    /**
     * Holds a tip's id with its text content; the tipInfo field keeps one instance or null.
     */
    class TipInfo {
        var id: Long = 0
        var content: String = ""
    }

    /**
     * Video playback state published through stateLive; onFinish is an optional callback held
     * alongside the count, index and current video.
     */
    class VideoPlayState {
        var count = 0;
        var index = 0
        var video: VideoElementDetail? = null
        var onFinish: (() -> Unit)? = null
    }

    /**
     * Optional: playOfflineBgm skips its playAudio and stopForegroundNotification calls when this
     * is null.
     */
    var musicService: MusicService? = null
    /**
     * Returned by createAction for every scene id, so it stays null there until assigned.
     */
    var flowFragment: GameFloatingWindow? = null
    var scriptSceneLive = MutableLiveData<ScriptResourceSceneVo>()
    var actIndex = 0
    var selectedIndexes: ArrayList<Int>? = null
    val stateLive = MutableLiveData<VideoPlayState>()
    var currentStep: Int = 0
    val playerTasksLive = MutableLiveData<List<PlayerTask>>()
    var offlineElements: ArrayList<AppOfflineElementVO>? = null

    /**
     * Filled only by loadAllPlayerClues, with the full clue list of all players from a successful
     * response.
     */
    var clueLive = MutableLiveData<List<ClueInfo>>()

    var loadingLive = MutableLiveData<Boolean>()


    var recordingActive: Boolean = false
    // Set by the video mode once it has requested a rotation of the screen.
    var switchingOrientation = false

    var tipInfo: TipInfo? = null
    var currentTip = ""
    var lastEventTime = 0L
    var retryCount = 0

    /**
     * Set to true by showFlowButton and showAnswerButton; hideFlowButton does not reset it.
     */
    var flowButtonShown = false
    /**
     * Pending red-dot events; updateRedDotEvents removes an event from here once it has been seen.
     */
    var redDotEvents = ArrayList<GameRedDotEvent>()
    var cloudShown: Boolean = false

    var flowButtonText: String = ""
    val pendingTasks = ArrayList<FileRecord>()
    var offlineBgmPlaying = false

    var lastRefreshTime = 0L

    var lastPlayedAct = 0

    var elementLive = MutableLiveData<AppElementVO>()

    var storyWebDialog: GameStoryControlWebDialog? = null

    /**
     * When false, playOfflineBgm returns at once and neither starts nor stops any music.
     */
    var bgmEnabled = true

    var sceneIndex = 0

    /**
     * An arrow value of -1 replaces the button's top drawable with the select icon; any other
     * value keeps whatever drawable the button already had and only changes its text.
     */
    open fun showFlowButton(context: Context, desc: String, arrow: Int) {
        val activity = context as GameActivity
        if (arrow == -1) {
            activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_game_select),
                    null,
                    null
                )
        }
        activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow).setText(desc)
        activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow).setVisibility(View.VISIBLE)
        // The flag is written through the activity's view model, not through this instance
        // directly.
        activity.viewModel.flowButtonShown = true
    }

    open fun hideFlowButton(context: Context) {
        val activity = context as GameActivity
        // Only hides the view; flowButtonShown stays as it was.
        activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow).visibility = View.GONE
    }

    fun showBgmDialog(view: View) {
        MaterialBgmDialog().show(
            ViewUtils.getActivity(view).supportFragmentManager,
            "GameMaterialBGMDialog"
        )
    }

    fun showTipDialog(view: View) {
        StoryLineDialog().apply {
            // The story-line dialog reports a chosen segment through GameSegmentSelectListener,
            // which gets the same view to work from.
            onSelect = GameSegmentSelectListener(view)
        }.show(ViewUtils.getActivity(view).supportFragmentManager, "GameTipTextDialog")
    }

    /**
     * Flips the manual playback mute: if playback is muted it shows the voice icon and resumes,
     * otherwise it shows the mute icon and mutes.
     */
    fun togglePlayback(view: View) {
        val imageView = view as ImageButton
        if (VoiceHelper.isManualMutePlayback()) {
            imageView.setImageResource(R.drawable.ic_voice)
            VoiceHelper.manualResumePlayback()
        } else {
            imageView.setImageResource(R.drawable.ic_voice_mute)
            VoiceHelper.manualMutePlayback()
        }
    }

    /**
     * 按当前的手动静音状态重新设置播放图标与播放状态
     */
    fun toggleVoiceMute(view: View) {
        // Unlike togglePlayback, this keeps the current mute state and only re-applies it to the
        // icon and to VoiceHelper.
        val imageView = view as ImageButton
        if (VoiceHelper.isManualMutePlayback()) {
            imageView.setImageResource(R.drawable.ic_voice_mute)
            VoiceHelper.manualMutePlayback()
        } else {
            imageView.setImageResource(R.drawable.ic_voice)
            VoiceHelper.manualResumePlayback()
        }
    }

    /**
     * Builds the next-step request from the room's current element, element status, sync status
     * and script data type plus the player's own nextStepCounter; the same callback is handed to
     * both the success and the error consumer, so it runs whatever the outcome.
     */
    fun nextStep(callback: (Int, String?) -> Unit) {
        val reqNext = NetworkRequest.NextStepReq()
        reqNext.roomId = roomVOData.value!!.roomId
        // Throws if the current user is not a player in the room.
        val player = findSelfPlayerOrNull()!!
        reqNext.nextStepCounter = player.nextStepCounter
        reqNext.currentBasicElementId = roomVOData.value!!.currentBasicElementId
        reqNext.currentElementStatus = roomVOData.value!!.currentElementStatus
        reqNext.currentSyncStatus = roomVOData.value!!.currentSyncStatus
        reqNext.scriptDataType = roomVOData.value!!.scriptDataType
        RequestSender.sendRequest(reqNext, PlayerNextStepResp::class.java)
            .subscribe(
                SafeObserver(
                    PlayerNextStepConsumer(callback),
                    ErrorMessageConsumer(callback)
                )
            )
    }

    /**
     * Click handler that asks for the next step and ignores the result.
     */
    fun onNextStepClick(view: View) = nextStep { _, _ -> }

    fun showMoreDialog(view: View) {
        GameMoreDialog2().run {
            addItem("DM手册", R.drawable.ic_game_dm_manual_2, { dialog, binding ->
                showDmManualDialog(view)
                dialog.dismissAllowingStateLoss()
            })
            addItem("BGM", R.drawable.ic_game_more_bgm, { dialog, binding ->
                showBgmDialog(view)
                dialog.dismissAllowingStateLoss()
            })
            addItem("用户角色", R.drawable.ic_game_dm_user2, { dialog, binding ->
                showRoleControlDialog(view)
                dialog.dismissAllowingStateLoss()
            })

            // Story-running room types get neither the private-chat item nor the
            // background-material item.
            val storyRun = GameRoomHelper.isStoryRunningType(roomVOData.value!!.roomType)

            if (!storyRun) {
                // The private-chat toggle is offered only while the room status is not 3.
                if (roomVOData.value!!.status != 3) {
                    addItem(
                        "",
                        0,
                        { dialog, binding ->
                            if (roomVOData.value?.privateChatRoomFlag == 1) {
                                togglePrivateChat(
                                    false,
                                    PrivateChatToggleResultHandler(0, binding)
                                )
                            } else {
                                togglePrivateChat(
                                    true,
                                    PrivateChatToggleResultHandler(1, binding)
                                )
                            }
                        },
                        GameMenuItemBinder(0,this@GameViewModel)
                    )
                }
            }


            if (!GameRoomHelper.isStoryRunningType(roomVOData.value!!.roomType)) {
                addItem(
                    "",
                    0,
                    { dialog, binding ->
                        showMaterialDialog(view, 3)
                        dialog.dismissAllowingStateLoss()
                    },
                    BackgroundMenuBinder
                )
            }



            // 添加举手开关项
            if (roomVOData.value!!.roomType == 2) {
                addItem(
                    "",
                    0,
                    { dialog, binding ->
                        toggleRaiseHand {
                            // toggleRaiseHand has already flipped raiseHandSwitch locally, so a
                            // value of 1 here means hands are now enabled and the label offers to
                            // close them.
                            if (roomVOData.value!!.raiseHandSwitch == 1) {
                                binding.label.text = "关闭举手"
                                binding.icon.setImageResource(R.drawable.ic_game_more_handup_off)
                            } else {
                                binding.label.text = "开启举手"
                                binding.icon.setImageResource(R.drawable.ic_game_more_handup_start)
                            }
                        }
                    },
                    GameMenuItemBinder(1,this@GameViewModel)
                )
            }



            // The mechanism-control item appears only when the cached script carries a non-empty
            // scoringControlList.
            if (!GameRoomHelper.cachedScriptResp?.scoringControlList.isNullOrEmpty()) {
                addItem("机制控制", R.drawable.ic_game_more_mech, MechControlItemClickListener(view))
            }

            // Notes are offered for every room type except 0.
            if (roomVOData.value!!.roomType != 0) {
                addItem(
                    "笔记",
                    R.drawable.ic_game_more_note,
                    { dialog, binding ->
                        showNotesDialog(binding.root)
                        dialog.dismissAllowingStateLoss()
                    }
                )
            }
            // Unlike the other menus, this resolves the fragment manager through
            // AppUtils.asAppActivity.
            show(AppUtils.asAppActivity(view.context).supportFragmentManager, "GameMoreDialog2")
        }
    }

    fun showChatDialog(context: Context) {
        ChatDialog(roomVOData.value!!.roomId).show(
            (context as BaseActivity).supportFragmentManager,
            "GameChatDialog"
        )
    }

    fun showDmManualDialog(view: View) {
        DmManualDialog().show(
            ViewUtils.getActivity(view).supportFragmentManager,
            "GameDMManualDialog"
        )
    }


    /**
     * Builds the DM shortcut sheet; room types 0 and 1 get only the role, manual, clue-material,
     * private-chat and background items, and every other type also gets story control, BGM,
     * raise-hand and mechanism control.
     */
    open fun showDmQuickMenu(view: View) {
        GameMoreDialog("DM快捷操作").run {
            // Items in this menu do not dismiss the sheet themselves.
            addItem("用户角色", R.drawable.ic_more_dm_user, { dialog, binding ->
                showRoleControlDialog(view)
            })
            addItem("DM手册", R.drawable.ic_more_dm_manual, { dialog, binding ->
                showDmManualDialog(view)
            })
            addItem("线索素材", R.drawable.ic_more_dm_material, { dialog, binding ->
                showMaterialDialog(view, 0)
            })
            addItem(
                "",
                0,
                { dialog, binding ->
                    if (roomVOData.value?.privateChatRoomFlag == 1) {
                        // Same direction rule as in showMoreDialog, but the result goes to
                        // DmChatToggleResultHandler with 0 for ending and 1 for starting.
                        togglePrivateChat(
                            false,
                            DmChatToggleResultHandler(0, binding)
                        )
                    } else {
                        togglePrivateChat(
                            true,
                            DmChatToggleResultHandler(1, binding)
                        )
                    }
                },
                GameMenuBinder(0, this@GameViewModel)
            )

            val type = roomVOData.value!!.roomType
            if (type != 0 && type != 1) {
                addItem("剧情控制", R.drawable.ic_more_dm_next, TipTextDialogLauncher(view))
            }
            if (type != 0 && type != 1) {
                addItem("", 0, BgmDialogListener(view), GameMenuBinder(1, this@GameViewModel))
            }
            addItem(
                "",
                0,
                { dialog, binding ->
                    showMaterialDialog(view, 3)
                }, GameMenuBinder(2, this@GameViewModel)
            )


            if (type != 0 && type != 1) {
                addItem(
                    "",
                    0,
                    { dialog, binding ->
                        toggleRaiseHand {
                            // As in showMoreDialog, the switch has already been flipped, so 1
                            // means raising hands is now on.
                            if (roomVOData.value!!.raiseHandSwitch == 1) {
                                binding.labelText.text = "关闭举手"
                            } else {
                                binding.labelText.text = "开启举手"
                            }
                        }
                    }, GameMenuBinder(3, this@GameViewModel)
                )
            }
            if (type != 0 && type != 1) {
                addItem("", 0, MechControlDialogLauncher(view), MechMenuItemBinder)
            }
            show((view.context as BaseActivity).supportFragmentManager, "GameMoreDialog")
        }

    }

    fun showGoodsDialog(view: View) {
        GameGiftDialog(null)
            .show(ViewUtils.getActivity(view).supportFragmentManager, "GameGoodsDialog")
    }

    fun showMaterialDialog(view: View, type: Int) {
        GameMaterialDialog(true, type).show(
            (view.context as BaseActivity).supportFragmentManager,
            "GameMaterialDialog"
        )
    }

    open fun showExitMenu(view: View) {
        // The room's DM sees a dissolve label and everyone else a leave label; the same check is
        // passed on to showExitOrDissolveDialog.
        val text = if (getDmPlayer()?.userId == UserCenter.getInstance().getUserId()) "解散房间" else "退出房间"
        GameMoreDialog("基本操作").run {
            // First item is a role toggle whose look comes from RoleMenuItemBinder.
            addItem("", 0, RoleToggleClickListener(view), RoleMenuItemBinder(view))
            addItem(text, R.drawable.ic_more_exit, { dialog, binding ->
                GameRoomHelper.showExitOrDissolveDialog(
                    view,
                    roomVOData.value!!,
                    getDmPlayer()?.userId == UserCenter.getInstance().getUserId()
                ) {
                    (view.context as BaseActivity).finish()
                    LiveEventBus.get(RoomEvent::class.java).post(
                        RoomEvent(
                            RoomEvent.TYPE.RoomExit,
                            roomVOData.value!!.roomId
                        )
                    )

                    if (roomVOData.value!!.onlineFlag) {
                        LiveEventBus.get(RoomEvent::class.java)
                            .post(
                                RoomEvent(
                                    RoomEvent.TYPE.GameOverOnline,
                                    roomVOData.value!!.roomId
                                )
                            )
                    }
                }
            })
            addItem("暂离房间", R.drawable.ic_exit_room, { dialog, binding ->
                MessageDialog().apply {
                    setTitle("暂离房间")
                    setDesc("你可以在 首页-我的房间 找到已加入的房间")
                    withOkText(AppUtils.getString2(R.string.ok))
                    setOkCallback {
                        (view.context as GameActivity).finish()
                        it.dismissAllowingStateLoss()
                        LiveEventBus.get(RoomEvent::class.java).post(
                            RoomEvent(
                                RoomEvent.TYPE.GameLeaveTemp,
                                roomVOData.value!!.roomId
                            )
                        )
                    }
                }.show((view.context as GameActivity).supportFragmentManager, "GamePopDialog")
            })
            // Story-running rooms show the box office tip in the dialog.
            if (GameRoomHelper.isStoryRunningType(roomVOData.value!!.roomType) ) {
                showPiaofangTip = true
            }
            show((view.context as BaseActivity).supportFragmentManager, "GameMoreDialog")
        }

    }

    fun showNotesDialog(view: View) {
        val dialog = NoteTabsDialog()
        dialog.show(ViewUtils.getActivity(view).supportFragmentManager, "GameNotesDialog")
    }

    /**
     * 显示角色信息弹窗
     */
    fun showRoleInfoDialog(view: View) {
        val dialog = RoleInfoDialog()
        dialog.show(ViewUtils.getActivity(view).supportFragmentManager, "GameRoleInfoDialog")
    }

    open fun showStoryDialog(view: View) {
        TabDialog().show(
            (view.context as BaseActivity).supportFragmentManager,
            "GameStoryDialog"
        )
    }

    fun showRoleControlDialog(view: View) {
        GameMemberRoleDialog()
            .show(ViewUtils.getActivity(view).supportFragmentManager, "GameRoleControlDialog")
    }

    /**
     * Players with prohibitVoice set to 1 only get a toast; otherwise the microphone mute is
     * flipped, and the icon changes only when VoiceHelper returns 0 for the mute or resume call.
     */
    open fun onVoiceClick(view: View) {
        val voiceBinding = findSelfPlayerOrNull()
        if (voiceBinding != null && voiceBinding.prohibitVoice == 1) {
            ViewUtils.showToast("您已被禁麦")
        } else {
            if (VoiceHelper.isManualMuteRecord()) {
                if (VoiceHelper.manualResumeRecord() == 0) {
                    // The view may be an ImageButton or a TextView with a top drawable; each
                    // branch uses the same icon choice for its own type.
                    if (view is ImageButton) {
                        view.setImageResource(R.drawable.ic_game_record)
                    } else {
                        (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            AppUtils.getDrawable2(R.drawable.ic_game_voice),
                            null,
                            null
                        )
                    }
                }
            } else if (VoiceHelper.manualMuteRecord() == 0) {
                if (view is ImageButton) {
                    view.setImageResource(R.drawable.ic_game_record_mute)
                } else {
                    (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        AppUtils.getDrawable2(R.drawable.ic_voice_mute_2),
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * Forces the muted microphone icon and then tells VoiceHelper through onMuteRecord.
     */
    fun muteRecord(view: View) {
        if (view is ImageButton) {
            view.setImageResource(R.drawable.ic_game_record_mute)
        } else {
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppUtils.getDrawable2(R.drawable.ic_voice_mute_2),
                null,
                null
            )
        }
        VoiceHelper.onMuteRecord()
    }

    /**
     * Reads visibility straight from the view, so it can differ from flowButtonShown after
     * hideFlowButton.
     */
    open fun isFlowButtonVisible(context: Context): Boolean {
        val activity = context as GameActivity
        return activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow)
            .visibility == View.VISIBLE
    }

    open fun showAnswerButton(context: Context) {
        val activity = context as GameActivity
        activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow)
            .setText("问答")
        activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow).setCompoundDrawablesWithIntrinsicBounds(
            null,
            AppUtils.getDrawable2(R.drawable.ic_game_answer),
            null,
            null
        )
        activity.findViewCached<ButtonDrawable>(com.yy.eco.R.id.btn_flow).setVisibility(View.VISIBLE)
        activity.viewModel.flowButtonShown = true
    }

    /**
     * Sends the inverse of the current raiseHandSwitch: 1 goes out as 0, and 0 or anything else
     * goes out as 1.
     */
    fun toggleRaiseHand(callback: () -> Unit) {
        NetworkRequest.DmRaiseHandSwitchReq().let {
            it.roomId = roomVOData.value!!.roomId
            if (roomVOData.value!!.raiseHandSwitch == 1) {
                it.raiseHandSwitch = 0
            } else {
                it.raiseHandSwitch = 1
            }
            RequestSender.sendRequest(it, DmRaiseHandSwitchResp::class.java)
        }.subscribe(SafeObserver(
            Consumer<DmRaiseHandSwitchResp> {
                // Only on errorCode 0 is the local switch flipped and the callback run; on failure
                // the server message is shown and the local value is left unchanged.
                if (it.errorCode == 0) {
                    if (roomVOData.value!!.raiseHandSwitch == 1) {
                        roomVOData.value!!.raiseHandSwitch = 0
                    } else {
                        roomVOData.value!!.raiseHandSwitch = 1
                    }
                    callback()
                } else {
                    ViewUtils.showToast(it.errorMessage)
                }
            }
        ))
    }

    /**
     * Records the scene as the one playing, resolves the audio address and plays it as the
     * background effect starting at startAt.
     */
    fun playBackgroundBgm(sceneId: Long, bgAudioUrl: String, startAt: Int) {
        BgmPreloader.lastSceneId = sceneId;
        // A value that isn't a network URL is treated as a JSON media object, and its url field is
        // used.
        val storyUrl = if (GameRoomHelper.isNotNetworkUrl(bgAudioUrl)) {
            JSON.parseObject(
                bgAudioUrl,
                PostMediaObject.Image::class.java
            ).url
        } else {
            bgAudioUrl
        }
        // Playback goes through the preloader's play URL so the track can come from its cache.
        val proxyUrl = VideoPreloader.getInstance(AppUtils.getAppContext()).getPlayUrl(storyUrl)
        Logger.log("playBackgroundBGM: $proxyUrl")
        VoiceHelper.playBackgroundEffect(proxyUrl, startAt)
    }

    fun stopBackgroundBgm() {
        // Resetting to 0 lets the next playOfflineBgm start the scene again instead of treating it
        // as already playing.
        BgmPreloader.lastSceneId = 0;
        VoiceHelper.onStopBackgroundEffect()
    }

    /**
     * Sends a start or finish request for the room's private chat; the consumers get the callback,
     * and no error consumer is passed to SafeObserver.
     */
    fun togglePrivateChat(start: Boolean, callback: (Int, String?) -> Unit) {
        if (start) {
            val req = NetworkRequest.StartPrivateChatReq()
            req.roomId = roomVOData.value!!.roomId
            RequestSender.sendRequest(req, StartPrivateChatResp::class.java)
                .subscribe(SafeObserver(StartPrivateChatConsumer(callback)))
        } else {
            val req = NetworkRequest.FinishPrivateChatReq()
            req.roomId = roomVOData.value!!.roomId
            RequestSender.sendRequest(req, FinishPrivateChatResp::class.java)
                .subscribe(SafeObserver(FinishPrivateChatConsumer(callback)))
        }
    }

    /**
     * Story-running rooms ignore this button.
     */
    open fun toggleRecord(view: View) {
        if (GameRoomHelper.isStoryRunningType(roomVOData.value!!.roomType)) {
            return
        }
        // Re-applies the present record mute state to both the icon and VoiceHelper instead of
        // flipping it.
        if (VoiceHelper.isManualMuteRecord()) {
            if (view is ImageButton) {
                view.setImageResource(R.drawable.ic_game_record_mute)
            } else {
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_voice_mute_2),
                    null,
                    null
                )
            }
            VoiceHelper.manualMuteRecord()
        } else {
            if (view is ImageButton) {
                view.setImageResource(R.drawable.ic_game_record)
            } else {
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_game_voice),
                    null,
                    null
                )
            }
            VoiceHelper.manualResumeRecord()
        }
    }

    /**
     * Follows the DM player's offline music state: nothing happens unless playAudioId is above 0,
     * status 1 plays and any other status stops.
     */
    fun playOfflineBgm(context: Context) {
        if (!bgmEnabled) {
            return
        }
        val playerInfo = getDmPlayer()
        val offlinePlayerInfo = playerInfo?.offlinePlayerInfo ?: return
        Logger.log("playOfflineBGM playAudioId ${offlinePlayerInfo.playAudioId} musicPlayerStatus ${offlinePlayerInfo.musicPlayerStatus} musicPlayerTime ${offlinePlayerInfo.musicPlayerTime}")
        // The audio element is looked up by the id's string form in the cached script's
        // offlineBasicElementMap.
        if (offlinePlayerInfo.playAudioId > 0) {
            if (offlinePlayerInfo.musicPlayerStatus == 1) {
                val vo = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap
                    ?.get(offlinePlayerInfo.playAudioId.toString())

                if (vo != null) {
                    val bgm = JSON.parseObject(
                        vo.obj,
                        OfflineAudioElementAppVO::class.java
                    )
                    // If lastSceneId already equals this element's basicId the track is not
                    // restarted; for example, a second sync with the same basicId only logs.
                    if (BgmPreloader.lastSceneId == vo.basicId) {
                        Logger.log("playOfflineBGM playAudioId  ${offlinePlayerInfo.playAudioId} 本地已经在播放了")
                    } else {
                        playBackgroundBgm(
                            vo.basicId,
                            bgm.audioUrl,
                            offlinePlayerInfo.musicPlayerTime.toInt()
                        )
                    }

                }

                // The music service and the BGM player UI are updated even when the element was
                // not found or was already playing.
                musicService?.playAudio(offlinePlayerInfo.playAudioId)
                (context as GameActivity).updateBgmPlayer(true)
            } else {
                stopBackgroundBgm()
                (context as GameActivity).updateBgmPlayer(false)
                musicService?.stopForegroundNotification()
            }
        }
    }

    /**
     * Puzzle screens play a full-screen cloud PAG animation; any other context is taken to be a
     * GameActivity and shows its cloud dialog.
     */
    fun playCloudAnimation(context: Context) {
        if (context is PuzzleGameActivity) {
            val activity = context as PuzzleGameActivity
            activity.findCachedView<FrameLayout>(com.yy.eco.R.id.layout_cloud).visibility = View.VISIBLE
            val file = PAGFile.Load(activity.assets, "ic_cloud.pag")
            val matrix = Matrix()
            // Scales the animation to fill the screen on each axis separately: a 1080-pixel-wide
            // screen with a 540-pixel-wide file gives scaleX 2.0, so the aspect ratio can change.
            val scaleX =
                AppUtils.getScreenWidth(activity) * 1.0f / file.width()
            val scaleY =
                AppUtils.getScreenHeight(activity) * 1.0f / file.height()
            matrix.preScale(scaleX, scaleY)
            file.setMatrix(matrix)
            val pagComposition = PAGComposition.Make(
                AppUtils.getScreenWidth(activity),
                AppUtils.getScreenHeight(activity)
            )
            pagComposition.addLayer(file)
            activity.findCachedView<PAGView>(com.yy.eco.R.id.pag_view_cloud).composition = pagComposition
            // Plays once; CloudAnimationListener receives the animation's events.
            activity.findCachedView<PAGView>(com.yy.eco.R.id.pag_view_cloud)
                .setRepeatCount(1)
            activity.findCachedView<PAGView>(com.yy.eco.R.id.pag_view_cloud).play()
            activity.findCachedView<PAGView>(com.yy.eco.R.id.pag_view_cloud)
                .addListener(CloudAnimationListener(activity))
        } else {
            (context as GameActivity).showCloudDialog()
        }
    }

    /**
     * Every scene resolves to the floating window, which is null until flowFragment is set.
     */
    override fun createAction(sceneId: Int): FloatingManualWindow? {
        return flowFragment
    }


    /**
     * Returns the request without subscribing, so the caller must subscribe for it to be sent.
     */
    open fun checkMyRoom(): Observable<CheckMyRoomResp> {
        return NetworkRequest.CheckMyRoomReq().let {
            it.roomId = roomVOData.value!!.roomId
            RequestSender.sendRequest(it, CheckMyRoomResp::class.java)
        }
    }

    open fun refreshGameUi(context: Context) {
        val activity = context as GameActivity
        activity.showCloudDialog()
        activity.refreshRoles()
    }

    /** The next step button and wait bar as the refreshed room gives them to this player. */
    open fun updateNextStepLayout(context: Context, roomEvent: RoomEvent) {
        val activity = context as? GameActivity ?: return
        val self = findSelfPlayerOrNull() ?: return
        // The next-step area is enabled only when greyFlag is 0.
        activity.findViewCached<RelativeLayout>(com.yy.eco.R.id.layout_next_step).isEnabled = self.greyFlag == 0
        // The wait-for-others bar shows only in room type 0 while this player's waitFlag is set.
        activity.findViewCached<View>(com.yy.eco.R.id.layout_wait_other).visibility =
            if (self.waitFlag && getRoomType() == 0) View.VISIBLE else View.GONE
    }

    /** Starts or ends the room's private chat phase. */
    fun updatePrivateChat(start: Boolean, callback: ((Int, String?) -> Unit)?) =
        togglePrivateChat(start, callback ?: { _, _ -> })

    /**
     * Re-enables both the next-step container and its label text.
     */
    open fun enableNextStep(context: Context) {
        val activity = context as GameActivity
        activity.findViewCached<RelativeLayout>(com.yy.eco.R.id.layout_next_step).isEnabled = true
        activity.findViewCached<TextView>(com.yy.eco.R.id.text_next).isEnabled = true
    }


    /**
     * Clears a red dot once it has been seen: the event is hidden, dropped from redDotEvents and
     * posted again so the badges showing it refresh.
     */
    fun updateRedDotEvents(event: GameRedDotEvent) {
        event.isShow = false
        redDotEvents.remove(event)
        LiveEventBus.get(GameRedDotEvent::class.java).post(event)
    }

    /**
     * Unlike most requests here, the room id is read null-safely; the result is posted, so the
     * LiveData can be set from a background thread, and a non-zero errorCode leaves clueLive
     * unchanged.
     */
    fun loadAllPlayerClues() {
        NetworkRequest.GetAllPlayerClueAndBasicElementReq().let {
            it.roomId = roomVOData.value?.roomId
            RequestSender.sendRequest(it, GetAllPlayerClueAndBasicElementResp::class.java)
        }.subscribe(
            SafeObserver(Consumer<GetAllPlayerClueAndBasicElementResp> {
                if (it.errorCode == 0) {
                    clueLive.postValue(it.allPlayerClueList)
                }
            })
        )
    }

    /**
     * Returns the position of the act whose id matches currentAct; when currentAct is -1 the first
     * act gives 0. With act ids 10, 20 and 30, currentAct 20 gives 1 and currentAct 99 gives 3,
     * the list size.
     */
    fun findCurrentActIndex(): Int {
        // Without a cached act list the index is 0.
        val actList = GameRoomHelper.cachedScriptResp?.offlineActList ?: return 0
        actList.forEachIndexed { index, vo ->
            if (vo.id == roomVOData.value!!.currentAct) {
                return index
            } else if (roomVOData.value?.currentAct == -1L) {
                return index
            }
        }
        return actList.size
    }

    /**
     * Returns the first offline act whose id equals currentAct, or null when there is no script,
     * no act list or no match.
     */
    fun findCurrentAct(): ActOfflineAppVo? {
        return GameRoomHelper.cachedScriptResp?.offlineActList?.filter {
            it.id == roomVOData.value!!.currentAct
        }?.firstOrNull {
            true
        } ?: return null
    }

    /**
     * Roles at positions 1, 3, 5 and so on: for roles A, B, C, D this gives B and D; an absent
     * role list gives an empty list.
     */
    open fun getOddIndexRoles(): List<RoleVO> {
        return roomVOData.value!!.roles?.filterIndexed { index, roleVO ->
            index % 2 == 1
        } ?: ArrayList()
    }

    /**
     * The current act's role icon wins when it is not blank; otherwise the room role's avatar is
     * used, and an empty string when neither exists.
     */
    fun getRoleIcon(id: Long): String {
        val actRole = findActRole(id)
        actRole?.let {
            if (!it.roleIcon.isNullOrBlank()) {
                return actRole.roleIcon
            }
        }
        val role = findRoleById(id)
        return role?.avatarUrl ?: ""
    }
    /**
     * Looks only in the current act, skipping entries with a null roleId, and returns the first
     * match or null.
     */
    fun findActRole(roleId: Long): ActRoleVo? {
        return findCurrentAct()?.let {
            act ->
            act.actRoleList
                    ?.filter { it.roleId != null }
                    ?.filter { it.roleId == roleId }
                    ?.firstOrNull()
        } ?: return null
    }
    /**
     * Same order as getRoleIcon: the act role's name if not blank, then the room role's title,
     * then an empty string.
     */
    fun getRoleName(id: Long): String {
        val actRole = findActRole(id)
        actRole?.let {
            if (!it.roleName.isNullOrBlank()) {
                return actRole.roleName
            }
        }
        val role = findRoleById(id)
        return role?.title ?: ""
    }

    /**
     * Matches the player's roleId against the room roles; null if the player, room or role list is
     * missing or nothing matches.
     */
    fun findPlayerRole(): RoleVO? {
        val self = findSelfPlayerOrNull()
        if (self != null && roomVOData.value != null && roomVOData.value!!.roles != null) {
            for (role in roomVOData.value!!.roles!!) {
                if (role.id == self.roleId) {
                    return role
                }
            }
        }
        return null
    }

    /**
     * Roles at positions 0, 2, 4 and so on: for roles A, B, C, D this gives A and C.
     */
    open fun getEvenIndexRoles(): List<RoleVO> {
        val result = ArrayList<RoleVO>()
        val roles = roomVOData.value!!.roles
        roles?.forEachIndexed { index, roleVO ->
            if (index % 2 == 0) {
                result.add(roleVO)
            }
        }
        return result
    }

    /**
     * Finds the private chat room whose privateRoomId equals the player's own; null when there is
     * no player, no list or no match.
     */
    fun findPrivateChatRoom(): PrivateChatRoomInfo? {
        val selfPlayer = findSelfPlayerOrNull()
        selfPlayer?.let { selfPlayer ->
            roomVOData.value?.privateChatRoomList?.let { chatRoomList ->
                chatRoomList.forEach {
                    if (it.privateRoomId == selfPlayer.privateRoomId) {
                        return it
                    }
                }
            }
        }
        return null
    }

}
