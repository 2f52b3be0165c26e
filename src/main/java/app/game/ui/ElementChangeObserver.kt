package app.game.ui

import app.push.net.onClick
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.game.dialog.AcquireDetailDialog
import app.game.dialog.AnswersDialog
import app.game.dialog.ChooseDialog
import app.game.dialog.DialogueDialog
import app.game.dialog.ImageDialog
import app.game.dialog.TextDialog
import app.game.dialog.TipDetailDialog
import app.game.dialog.VideoElementDialog
import app.game.dialog.VoteDialog
import app.game.dialog.VoteResultDialog
import app.push.net.loadImage
import app.util.EventDispatcher
import app.util.Logger
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import app.ui.binding.VideoPlayerBinding2
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.GameElementAppVO
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameActivity
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.ScalingRelativeLayout

/**
 * 监听room状态变化
 */
class ElementChangeObserver<T>(val fragment: GameBaseFragment) : Observer<Any?> {

    /**
     * Runs on every room element change. It first clears what the previous element left on screen,
     * then renders the new element by its numeric type. A null value only clears the screen and
     * shows nothing new. Types not listed in the when block are also ignored after the clearing.
     */
    override fun onChanged(dataElement: Any?) {
        //注意dataElement泛型
        val component = dataElement as NetworkResponse.AppElementVO?

        //discuss是常驻
        val layoutDiscuss = (fragment.getBinding() as VideoPlayerBinding2).playerHelper

        // The discuss layout is hidden on every change. Only type 22 makes it visible again, so a
        // discussion panel never survives into the next element.
        layoutDiscuss.root.visibility = View.GONE
        // The flow button is hidden before each element is shown. fragment.context must be a
        // FragmentActivity here, or this cast throws.
        fragment.gameViewModel.hideFlowButton(fragment.context as FragmentActivity)

        // Only one dialog slot exists on the fragment, so an old dialog still showing is dismissed
        // before it gets overwritten. dismissAllowingStateLoss avoids an exception if the change
        // arrives after the fragment's state has been saved.
        fragment.dialog?.let {
            if (it.isShowing) {
                it.dismissAllowingStateLoss()
            }
        }

        component?.let {
            Logger.info("---------------------------- 开始显示组件 type ${it.typeText}")

            when (it.type) {
                1 -> {
                    //场景设置
                    Logger.debug(
                        "RoomNextStepEvent",
                        "----- 自动 场景设置  post RoomNextStepEvent"
                    )
                    // Scene setup has nothing to display, so the next step is requested
                    // automatically after 2000 ms. roomLiveData must already hold a value, or the
                    // !! throws.
                    LiveEventBus.get(RoomNextStepEvent::class.java).postDelay(
                        RoomNextStepEvent(fragment.gameViewModel.roomLiveData.value!!.roomId, 1),
                        2000
                    )
                }
                2 -> {
                    //背景设置
                    val backgroundVO =
                        JSON.parseObject(it.obj, NetworkResponse.BackgroundElementVO::class.java)

                    // The cloud animation is started before the background is applied. Background
                    // setup then advances on its own after the same 2000 ms delay as type 1.
                    fragment.gameViewModel.playCloudAnimation(fragment.context as FragmentActivity)
                    fragment.playBackground(backgroundVO)

                    Logger.debug(
                        "RoomNextStepEvent",
                        "----- 自动 背景设置  post RoomNextStepEvent"
                    )
                    LiveEventBus.get(RoomNextStepEvent::class.java).postDelay(
                        RoomNextStepEvent(fragment.gameViewModel.roomLiveData.value!!.roomId, 1),
                        2000
                    )
                }
                3 -> {
                    //图文混排
                    val imageVO: NetworkResponse.PictureElementVO? =
                        JSON.parseObject(it.obj, NetworkResponse.PictureElementVO::class.java)

                    // In these detail-list branches, only the detail whose id equals the player's
                    // currentDetail is shown. If no detail matches, or the self player is missing,
                    // nothing is shown and nothing advances. If several details matched, each
                    // would replace fragment.dialog in turn, leaving only the last one held.
                    imageVO?.let { imageVO ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            imageVO.detailList.forEach { detail ->
                                if (detail.id == player.currentDetail) {
                                    // 普通弹窗
                                    val roomVO = fragment.gameViewModel.roomLiveData.value!!
                                    // setAutoExec gets the element's autoExec flag together with
                                    // the player's nextStepCounter, so the dialog can advance the
                                    // step on its own when autoExec is set.
                                    fragment.dialog = ImageDialog(roomVO.roomId, detail).setAutoExec(
                                        imageVO.autoExec,
                                        player.nextStepCounter
                                    )
                                    fragment.dialog?.show(
                                        fragment.childFragmentManager,
                                        "GameTextDialog"
                                    )
                                }
                            }
                        }
                    }

                }
                4 -> {
                    //文本框
                    val textVO: NetworkResponse.TextElementAppVO? =
                        JSON.parseObject(it.obj, NetworkResponse.TextElementAppVO::class.java)

                    textVO?.let { textVO ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            textVO.detailList.forEach { detail ->
                                if (detail.id == player.currentDetail) {
                                    // 普通弹窗
                                    fragment.dialog =
                                        TextDialog().apply { title = detail.name ?: ""; content = detail.content ?: "" }
                                            .setAutoExec(
                                                textVO.autoExec,
                                                player.nextStepCounter
                                            )
                                    fragment.dialog?.show(
                                        fragment.childFragmentManager,
                                        "GameTextDialog"
                                    )
                                }
                            }
                        }

                    }

                }
                5 -> {
                    //多人对话
                    val multiPeopleVO: NetworkResponse.DialogueElementAppVO? =
                        JSON.parseObject(it.obj, NetworkResponse.DialogueElementAppVO::class.java)

                    multiPeopleVO?.let { multiPeopleVO ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            multiPeopleVO.detailList.forEach { detail ->
                                if (detail.id == player.currentDetail) {
                                    val roomVO = fragment.gameViewModel.roomLiveData.value!!
                                    fragment.dialog =
                                        DialogueDialog(roomVO.roomId, detail)
                                            .setAutoExec(
                                                multiPeopleVO.autoExec,
                                                player.nextStepCounter
                                            )
                                    fragment.dialog?.show(
                                        fragment.childFragmentManager,
                                        "GameDialogueDialog"
                                    )
                                }
                            }
                        }
                    }
                }
                6 -> {
                    //视频播放
                    val videoVO: NetworkResponse.VideoElementAppVO? =
                        JSON.parseObject(it.obj, NetworkResponse.VideoElementAppVO::class.java)

                    videoVO?.let { videoVO ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            videoVO.detailList.forEach { detail ->
                                if (detail.id == player.currentDetail) {
                                    Logger.info("-----------------视频--------------------- currentElementId ${fragment.currentElementId} gameViewModel.videoElementId ${fragment.gameViewModel.currentTip}")

                                    when {
                                        // currentTip differing from currentElementId means this is
                                        // a video not yet handled. lastEventTime is reset to 0
                                        // before deciding how to present it.
                                        fragment.gameViewModel.currentTip != fragment.currentElementId -> {
                                            fragment.gameViewModel.lastEventTime = 0

                                            // 是否自动播放视屏
                                            if (detail.autoplayFlag) {
                                                Logger.info("-----------------视频--------------------- 新视频, 进入视频播放模式")
                                                (fragment.context as FragmentActivity).let { activity ->
                                                    (activity as GameActivity).enterVideoMode(
                                                        fragment.currentElementId,
                                                        videoVO.autoExec,
                                                        detail
                                                    )
                                                }
                                            } else {
                                                Logger.info("-----------------视频--------------------- 新视频, 不自动播放")

                                                fragment.dialog =
                                                    VideoElementDialog(
                                                        fragment.currentElementId,
                                                        detail
                                                    ).setAutoExec(
                                                        videoVO.autoExec,
                                                        player.nextStepCounter
                                                    )
                                                fragment.dialog?.show(
                                                    fragment.childFragmentManager,
                                                    "GameVideoDialog"
                                                )
                                            }
                                        }
                                        // The same video is being delivered again. If
                                        // recordingActive is set, video mode is re-entered;
                                        // otherwise only the video button is shown, so playback
                                        // resumes on demand instead of restarting.
                                        fragment.gameViewModel.recordingActive -> {
                                            Logger.info("-----------------视频--------------------- 进入视频播放模式")
                                            (fragment.context as FragmentActivity).let { activity ->
                                                (activity as GameActivity).enterVideoMode(
                                                    fragment.currentElementId,
                                                    videoVO.autoExec,
                                                    detail
                                                )
                                            }

                                        }
                                        else -> {
                                            Logger.info("-----------------视频--------------------- 视频组件暂停播放")
                                            (fragment.context as FragmentActivity).let { activity ->
                                                (activity as GameActivity).showVideoButton()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                7 -> {
                    //TIP说明
                    val tipVO: NetworkResponse.TipElementVO? =
                        JSON.parseObject(it.obj, NetworkResponse.TipElementVO::class.java)

                    tipVO?.let { tipVO ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            tipVO.detailList.forEach { detail ->
                                if (detail.id == player.currentDetail) {
                                    val roomVO = fragment.gameViewModel.roomLiveData.value!!
                                    fragment.dialog =
                                        TipDetailDialog(roomVO.roomId, detail)
                                            .setAutoExec(
                                                tipVO.autoExec,
                                                player.nextStepCounter
                                            )
                                    fragment.dialog?.show(
                                        fragment.childFragmentManager,
                                        "GameTipDialog"
                                    )

                                }
                            }
                        }
                    }
                }
                12 -> {
                    //选择（选择结算）
                    val chooseVO: NetworkResponse.ChooseAppVo? =
                        JSON.parseObject(it.obj, NetworkResponse.ChooseAppVo::class.java)

                    // 可能旧数据， 有可能没有选择组件
                    chooseVO?.let { it ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            it.detailList.forEach {
                                // The inner `it` here is the detail, which shadows both the
                                // element and chooseVO. chooseVO is referenced by name for
                                // autoExec for that reason.
                                if (it.id == player.currentDetail) {
                                    val roomVO = fragment.gameViewModel.roomLiveData.value!!
                                    fragment.dialog =
                                        ChooseDialog(roomVO.roomId, it)
                                            .setAutoExec(
                                                chooseVO.autoExec,
                                                player.nextStepCounter
                                            )
                                    fragment.dialog?.show(
                                        fragment.childFragmentManager,
                                        "GameChooseDialog"
                                    )
                                }
                            }
                        }
                    }
                }
                21 -> {
                    //拾取
                    val acquireElementVO: List<NetworkResponse.AcquireElementDetailVO>? =
                        JSON.parseArray(
                            it.obj,
                            NetworkResponse.AcquireElementDetailVO::class.java
                        )

                    // This branch requires the self player to exist; the !! throws if it does not.
                    val player = fragment.gameViewModel.findSelfPlayerOrNull()!!

                    // The items to show are the intersection of the player's acquireList and the
                    // element's item list. A pair counts only if both objectId and objectType are
                    // equal.
                    if (!player.acquireList.isNullOrEmpty()) {
                        val currentAcquireList = ArrayList<NetworkResponse.AcquireElementDetailVO>()
                        fragment.gameViewModel.findSelfPlayerOrNull()!!.acquireList.forEach { acquire ->
                            // 该拾取组件对应的物品
                            if (acquireElementVO != null) {
                                for (element in acquireElementVO) {
                                    if (acquire.objectId == element.objectId && acquire.objectType == element.objectType) {

                                        // The element entry is changed in place. Its shown count
                                        // becomes the count the player actually holds, replacing
                                        // the value parsed from obj.
                                        element.obj.num = acquire.num

                                        currentAcquireList.add(element)
                                        // Only the first element that matches each acquired item
                                        // is added.
                                        break
                                    }
                                }
                            }
                        }

                        // If nothing matched, there is nothing to show, so the next step is posted
                        // right away with no delay. The player-list-empty case below does the
                        // same.
                        if (currentAcquireList.isEmpty()) {
                            /**
                             * 没有获取到道具， 直接执行下一步
                             */
                            Logger.debug(
                                "RoomNextStepEvent",
                                "----- 没有获取到 自动下一步"
                            )
                            LiveEventBus.get(RoomNextStepEvent::class.java).post(
                                RoomNextStepEvent(
                                    fragment.gameViewModel.roomLiveData.value!!.roomId,
                                    1
                                )
                            )
                        } else {
                            // The autoExec flag is taken from the first matched item only. It is
                            // applied to the whole dialog.
                            val dialog = AcquireDetailDialog(currentAcquireList).let {
                                it.setAutoExec(
                                    currentAcquireList[0].autoExec, fragment.gameViewModel.findSelfPlayerOrNull()!!.nextStepCounter
                                )
                            }
                            fragment.dialog = dialog
                            fragment.dialog?.show(
                                fragment.childFragmentManager,
                                "GameAcquireDialog"
                            )
                        }
                    } else {
                        Logger.debug(
                            "RoomNextStepEvent",
                            "--- 没有获取到，player acquireList 为空, 自动下一步"
                        )
                        LiveEventBus.get(RoomNextStepEvent::class.java).post(
                            RoomNextStepEvent(
                                fragment.gameViewModel.roomLiveData.value!!.roomId,
                                1
                            )
                        )
                    }
                }
                22 -> {
                    //现场讨论
                    val discussElementVO: NetworkResponse.DiscussElementVO =
                        JSON.parseObject(it.obj, NetworkResponse.DiscussElementVO::class.java)

                    val player = fragment.gameViewModel.findSelfPlayerOrNull()!!

                    // Any timer left from an earlier discussion is cancelled before the timer
                    // fields are reset. Otherwise two runnables would tick at once.
                    EventDispatcher.getInstance().mainHandler.removeCallbacks(fragment.timerRunnable)
                    fragment.displayReady = false

                    // 已经过的讨论时间（秒）
                    fragment.remainingTime = (fragment.gameViewModel.roomLiveData.value!!.serverTime - player.elementTime) / 1000

                    val layoutDiscuss = (fragment.getBinding() as VideoPlayerBinding2).playerHelper
                    layoutDiscuss.root.visibility = View.VISIBLE
                    fragment.requireView().findViewById<Button>(R.id.btn_discuss_ok).let {
                        it.text = "结束讨论"
                    }

                    fragment.updateTimeText()
                    // displayReady was just set to false, so this check always passes here. The
                    // first tick is scheduled one second out.
                    if (!fragment.displayReady) {
                        EventDispatcher.getInstance()
                            .postOnMainThread(fragment.timerRunnable, 1000)

                    }

                    // The button is re-enabled each time, since an earlier discussion may have
                    // left it disabled.
                    fragment.requireView().findViewById<Button>(R.id.btn_discuss_ok).let {
                        it.isEnabled = true
                    }


                    // The click listener is rebound with this element's discussElementVO, the room
                    // id and the player, so a later stop refers to the current discussion.
                    fragment.requireView().findViewById<Button>(R.id.btn_discuss_ok).onClick(
                        StopDiscussClickListener(
                            fragment,
                            discussElementVO,
                            fragment.gameViewModel.roomLiveData.value!!.roomId,
                            player
                        )
                    )
                }
                24 -> {
                    //问答（问答）
                    val questionVO = JSON.parseObject(
                        it.obj,
                        NetworkResponse.QuestionsAnswersElementVO::class.java
                    )

                    // detail is null when the self player is missing or no detail matches. In that
                    // case showQuestions still gets called with a null detail. The !! on the next
                    // call throws if the player is missing.
                    questionVO?.let { questionVO ->
                        val player = fragment.gameViewModel.findSelfPlayerOrNull()
                        val detail = player?.let { playerOri ->
                            questionVO.detailList.find { detail -> detail.id == playerOri.currentDetail }
                        }
                        fragment.showQuestions(
                            questionVO.autoExec,
                            fragment.gameViewModel.findSelfPlayerOrNull()!!.nextStepCounter,
                            detail,
                            0
                        )
                    }
                }
                // Matching here is on detailId, not id as in the other types.
                25 -> {
                    //投票 (投票结算)

                    val vote: NetworkResponse.VoteElementAppVO? = JSON.parseObject(
                        it.obj,
                        NetworkResponse.VoteElementAppVO::class.java
                    )
                    //可能旧数据， 有可能没有组件
                    vote?.let { vote ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            vote.detailList.forEach { detail ->
                                if (detail.detailId == player.currentDetail) {
                                    // elementStatus 2 selects the result page. Any other status
                                    // shows the voting dialog, which gets no setAutoExec.
                                    if (player.elementStatus == 2) {
                                        Logger.info("---------------------------- 显示投票结果页")
                                        val roomVO = fragment.gameViewModel.roomLiveData.value!!
                                        fragment.dialog =
                                            VoteResultDialog(
                                                fragment.gameViewModel.findSelfPlayerOrNull()!!,
                                                roomVO.roomId,
                                                detail
                                            ).setAutoExec(
                                                vote.autoExec,
                                                fragment.gameViewModel.findSelfPlayerOrNull()!!.nextStepCounter
                                            )
                                        fragment.dialog?.show(
                                            fragment.childFragmentManager,
                                            "GameVoteResultDialog"
                                        )
                                    } else {
                                        val roomVO = fragment.gameViewModel.roomLiveData.value!!
                                        fragment.dialog = VoteDialog(
                                            fragment.gameViewModel.findSelfPlayerOrNull()!!,
                                            roomVO.roomId,
                                            detail
                                        )
                                        fragment.dialog?.show(
                                            fragment.childFragmentManager,
                                            "GameVoteDialog"
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
                27 -> {
                    //获取证据
                    val evidence: GameElementAppVO.CollectEvidenceElementAppVo? =
                        JSON.parseObject(
                            it.obj,
                            GameElementAppVO.CollectEvidenceElementAppVo::class.java
                        )

                    // currentElement is set even when parsing gives null, so a stale evidence
                    // element is cleared.
                    fragment.currentElement = evidence

                    evidence?.let { evidence ->

                        fragment.gameViewModel.playCloudAnimation(fragment.context as FragmentActivity)

                        (fragment.context as FragmentActivity).let { activity ->
                            (activity as GameActivity).let { gameActivity ->
                                gameActivity.gameViewModel.cloudShown = true

                                // The next-step text is changed, and collectOverPending is set,
                                // before the map image starts loading.
                                gameActivity.findViewCached<TextView>(R.id
                                    .text_next).text = "进入问答"

                                gameActivity.collectOverPending = true


                                // A null config skips loading the map. evidence, config and this
                                // observer are passed to the listener, so it can act once the
                                // image has loaded into the container.
                                fun initMapView(config: GameElementAppVO.CollectEvidenceConfAppVo?) {
                                    config?.let {
                                        loadImage(
                                            it.mapUrl,
                                            fragment.requireView().findViewById<ScalingRelativeLayout>(R.id.container),
                                            0,
                                            EvidenceMapListener(
                                                config,
                                                evidence,
                                                this@ElementChangeObserver
                                            )
                                        )
                                    }
                                }
                                // The map is set up from the collect-evidence config of the parsed
                                // evidence.
                                initMapView(evidence.collectEvidenceConf)
                            }
                        }
                    }
                }
                28 -> {
                    //其他互动
                    val answers: NetworkResponse.AnswersElementAppVo? =
                        JSON.parseObject(
                            it.obj,
                            NetworkResponse.AnswersElementAppVo::class.java
                        )

                    answers?.let { answers ->
                        fragment.gameViewModel.findSelfPlayerOrNull()?.let { player ->
                            answers.detailList.forEach { detail ->
                                if (detail.detailId == player.currentDetail) {
                                    // Other-interaction details also match on detailId against
                                    // currentDetail.
                                    fragment.dialog = AnswersDialog(detail).setAutoExec(
                                        answers.autoExec.toInt(),
                                        fragment.gameViewModel.findSelfPlayerOrNull()!!.nextStepCounter
                                    )
                                    fragment.dialog?.show(
                                        fragment.childFragmentManager,
                                        "GameAnswerDialog"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
