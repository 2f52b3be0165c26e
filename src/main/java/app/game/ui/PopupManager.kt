/*
 * Turns the script elements cached in GameRoomHelper.cachedScriptResp into scenes and pop-ups on
 * the room screen. setRoomId looks up a scene by id and, when its first basic element has type 1,
 * builds and shows a SceneBackgroundLoader, which getState then returns. setStatusText branches on
 * a basic element's type and parses its JSON obj with fastjson. It picks the detail entry that
 * matches the local player's currentDetail and shows the resulting RoomPopup, which getPopup and
 * isReady then report on. Some types instead post a RoomNextStepEvent on LiveEventBus, so the room
 * advances without anything being kept.
 */
package app.game.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.AcquireDetailDialog
import app.game.popup.BackgroundElementPop
import app.game.popup.ChooseQuestionDialog
import app.game.popup.DialogueDialog
import app.game.popup.GameVideoMode
import app.game.popup.ImagePopDialog
import app.game.popup.QuestionPopup
import app.game.popup.SceneBackgroundLoader
import app.game.popup.TextPopDialog
import app.game.popup.TipDialog
import app.ui.binding.ActivityGameBaseBinding
import app.util.Logger

/**
 * 弹窗管理类, 实现 RoomUiController 接口
 * 负责场景和弹窗模块的显示
 */
class PopupManager(
    context: Context,
    private val binding: ActivityGameBaseBinding
) : RoomUiController {

    /**
     * Stays unchanged when a later scene id is unknown or does not resolve to a type-1 element.
     */
    private var currentPopup: RoomItem? = null
    private var currentDialog: RoomPopup? = null

    /**
     * Returns silently if no script is cached, the scene id is unknown, or its firstBasicId has no
     * basic element; only type 1 produces a view.
     */
    override fun setRoomId(currentSceneId: Long) {
        Logger.log("---------------showScene----------------currentSceneId: $currentSceneId")
        val room = GameRoomHelper.cachedScriptResp
        val currentScene = room?.sceneElementMap?.get(currentSceneId) ?: return
        val scene = room.basicElementMap[currentScene.firstBasicId] ?: return
        if (scene.type == 1) {
            // The local shadows the field; it is stored first and then shown.
            val currentPopup = SceneBackgroundLoader(binding, currentSceneId, currentScene)
            this.currentPopup = currentPopup
            currentPopup.show()
        }
    }

    override fun getPopup(): RoomPopup? {
        return currentDialog
    }

    /**
     * Returns early, leaving currentDialog as it was, if no script is cached or popModuleId is not
     * a key of basicElementMap; every other path overwrites currentDialog.
     */
    override fun setStatusText(popModuleId: String) {
        Logger.log("---------------showPopModule----------------popModuleId: $popModuleId")
        val currentRoom = GameRoomHelper.cachedScriptResp ?: return
        val basicElement = currentRoom.basicElementMap?.get(popModuleId) ?: return
        val context = binding.root.context
        val gameViewModel = GameRoomHelper.getGameViewModel(context)
        // Each branch yields the RoomPopup to keep, or null when nothing is shown or the element
        // is handled elsewhere. The result is stored and shown after the when.
        val currentDialog: RoomPopup? = when (basicElement.type) {
            // 场景设置
            1 -> {
                // 自动执行场景设置
                run {
                    // Type 1 shows nothing here. It posts a RoomNextStepEvent with value 1 for the
                    // current room after 2000 ms, so the room steps forward on its own.
                    Logger.d("RoomNextStepEvent", "----- 自动 场景设置  post RoomNextStepEvent")

                    // The roomId is read from the room value, which has to be a non-null RoomVO at
                    // this point.
                    val roomId =
                        (gameViewModel?.roomLiveData?.value!! as NetworkResponse.RoomVO).roomId
                    LiveEventBus
                        .get(RoomNextStepEvent::class.java)
                        .postDelay(RoomNextStepEvent(roomId, 1), 2000)
                }
                null
            }
            // 背景
            2 -> {
                // Background elements are wrapped straight from the parsed obj, with no lookup of
                // a per-player detail.
                val detail =
                    JSON.parseObject(basicElement.obj, NetworkResponse.BackgroundElementVO::class.java)
                BackgroundElementPop(binding, detail)
            }
            // 图片
            3 -> {
                val detail =
                    JSON.parseObject(basicElement.obj, NetworkResponse.PictureElementVO::class.java)
                // The picture, text, dialogue, video, tip and choose branches each select the
                // first detailList entry whose id equals the local player's currentDetail. A
                // missing self player or a missing matching entry yields null through return@let,
                // so no pop-up is kept.
                if (detail != null && gameViewModel != null) {
                    gameViewModel.findSelfPlayerOrNull()?.let { player ->
                        val currentDetail =
                            detail.detailList.firstOrNull { it.id == player.currentDetail }
                                ?: return@let null
                        val imagePopDialog = ImagePopDialog(context, popModuleId, currentDetail)
                        val nextStepCounter = player.nextStepCounter
                        imagePopDialog.also {
                            // The element's autoExec goes into autoStepMode, and the player's
                            // nextStepCounter goes into currentComponent.
                            it.autoStepMode = detail.autoExec
                            it.currentComponent = nextStepCounter
                        }
                    }
                } else null
            }
            // 文本
            4 -> {
                val detail =
                    JSON.parseObject(basicElement.obj, NetworkResponse.TextElementAppVO::class.java)
                if (gameViewModel != null && detail != null) {
                    gameViewModel.findSelfPlayerOrNull()?.let { player ->
                        val currentDetail =
                            detail.detailList.firstOrNull { it.id == player.currentDetail!! }
                                ?: return@let null
                        val textPopDialog = TextPopDialog(context, popModuleId)
                        // Title and body come from the chosen detail's name and content. Auto
                        // execution and the step counter are passed together through setAutoExec.
                        textPopDialog.titleText = currentDetail.name
                        textPopDialog.desc = currentDetail.content
                        textPopDialog.setAutoExec(detail.autoExec, player.nextStepCounter)
                        textPopDialog
                    }
                } else null
            }
            // 对话
            5 -> {
                val detail = JSON.parseObject(
                    basicElement.obj,
                    NetworkResponse.DialogueElementAppVO::class.java
                )
                if (gameViewModel != null && detail != null) {
                    gameViewModel.findSelfPlayerOrNull()?.let { player ->
                        val currentDetail =
                            detail.detailList.firstOrNull { it.id == player.currentDetail }
                                ?: return@let null
                        val dialogueDialog = DialogueDialog(context, popModuleId, currentDetail)
                        dialogueDialog.setAutoExec(detail.autoExec, player.nextStepCounter)
                        dialogueDialog
                    }
                } else null
            }
            // 视频
            6 -> {
                val detail = JSON.parseObject(
                    basicElement.obj,
                    NetworkResponse.VideoElementAppVO::class.java
                )
                if (detail != null && gameViewModel != null) {
                    gameViewModel.findSelfPlayerOrNull()?.let { player ->
                        val currentDetail =
                            detail.detailList.firstOrNull { it.id == player.currentDetail!! }
                                ?: return@let null
                        // Video is the only one of these types that receives autoExec alone, as
                        // pendingStep, without the player's step counter.
                        GameVideoMode(binding, popModuleId, currentDetail).apply {
                            pendingStep = detail.autoExec
                        }
                    }
                } else null
            }
            // 贴士 Tip
            7 -> {
                val detail = JSON.parseObject(
                    basicElement.obj, NetworkResponse.TipElementVO::class.java
                )
                if (detail != null && gameViewModel != null) {
                    gameViewModel.findSelfPlayerOrNull()?.let { player ->
                        val currentDetail =
                            detail.detailList.firstOrNull { it.id == player.currentDetail!! }
                                ?: return@let null
                        val tipDialog = TipDialog(context, popModuleId, currentDetail)
                        val nextStepCounter = player.nextStepCounter
                        tipDialog.also {
                            it.autoStepMode = detail.autoExec
                            it.currentComponent = nextStepCounter
                        }
                    }
                } else null
            }
            // 选择弹窗
            12 -> {
                val detail = JSON.parseObject(
                    basicElement.obj,
                    NetworkResponse.ChooseAppVo::class.java,
                )
                if (detail != null && gameViewModel != null) {
                    gameViewModel.findSelfPlayerOrNull()?.let { player ->
                        val chooseQuestionDialog = detail.detailList.find {
                            it.id == player.currentDetail!!
                        }?.let {
                            // The roomId is read only after a matching detail exists, because
                            // ChooseQuestionDialog needs it.
                            val roomId =
                                (gameViewModel.roomLiveData.value!! as NetworkResponse.RoomVO).roomId
                            ChooseQuestionDialog(context, roomId, popModuleId, it).apply {
                                autoStepMode = detail.autoExec
                                currentComponent = player.nextStepCounter
                            }
                        }
                        chooseQuestionDialog
                    }
                } else null
            }
            // 获取
            21 -> {
                // Type 21 parses obj as a JSON array of acquire entries rather than as a single
                // object, and a parse failure leaves the list null.
                val list :MutableList<NetworkResponse.AcquireElementDetailVO>? =  JSON.parseArray(
                    basicElement.obj,
                    NetworkResponse.AcquireElementDetailVO::class.java,
                )
                // When the self player is missing or its acquireList is empty, nothing is shown
                // and a RoomNextStepEvent is posted at once, unlike the 2000 ms delay used for
                // type 1.
                if (gameViewModel?.findSelfPlayerOrNull()?.acquireList.isNullOrEmpty()) {
                    Logger.d("RoomNextStepEvent", "--- 没有获取到，player acquireList 为空, 自动下一步")
                    val roomId =
                        (gameViewModel?.roomLiveData?.value!! as NetworkResponse.RoomVO).roomId
                    LiveEventBus
                        .get(RoomNextStepEvent::class.java)
                        .post(RoomNextStepEvent(roomId, 1))
                } else {
                    val availableList = arrayListOf<NetworkResponse.AcquireElementDetailVO>()
                    // For each acquired item, the first list entry with the same objectId and
                    // objectType gets its obj.num overwritten with the acquired num and is added;
                    // break stops at that first match. For example, acquireList [(id 7, type 2,
                    // num 3)] against entries [(7,2),(7,2)] gives one available entry with num 3.
                    gameViewModel!!.findSelfPlayerOrNull()!!.acquireList!!.forEach {  acquire ->
                        list?.let { lst ->
                            for (detail in lst) {
                                if (acquire.objectId == detail.objectId
                                    && acquire.objectType == detail.objectType
                                ) {
                                    detail.obj.num = acquire.num
                                    availableList.add(detail)
                                    break
                                }
                            }
                        }
                    }
                    // If none of the player's acquired items overlaps this element's entries, the
                    // room also advances immediately.
                    if (availableList.isEmpty()) {
                        Logger.d("RoomNextStepEvent", "----- 没有获取到 自动下一步")
                        val roomId =
                            (gameViewModel.roomLiveData.value!! as NetworkResponse.RoomVO).roomId
                        LiveEventBus.get(RoomNextStepEvent::class.java).post(
                            RoomNextStepEvent(roomId, 1)
                        )
                    } else {
                        // The autoExec flag of the first matched entry drives the whole dialog.
                        AcquireDetailDialog(availableList).setAutoExec(
                            availableList[0].autoExec, gameViewModel.findSelfPlayerOrNull()!!.nextStepCounter
                        ).show((context as FragmentActivity).supportFragmentManager, "GameAcquireDialog")
                    }
                }
                // The matched entries show in a dialog fragment, not a RoomPopup, so none is kept.
                null
            }
            // 问答
            24 -> {
                val detail = JSON.parseObject(
                    basicElement.obj, NetworkResponse.QuestionsAnswersElementVO::class.java
                )
                // Unlike the other branches, a missing matching detail does not prevent the
                // pop-up; answersDetailVO is then passed as null. The view model and the self
                // player must still be present.
                if (detail != null) {
                    val answersDetailVO = gameViewModel?.findSelfPlayerOrNull()?.let { player ->
                        detail.detailList.firstOrNull { it.id == player.currentDetail!! }
                    }
                    QuestionPopup(
                        context, gameViewModel!!, popModuleId, detail.autoExec,
                        gameViewModel.findSelfPlayerOrNull()!!.nextStepCounter, answersDetailVO
                    )
                } else null
            }
            // 讨论
            22 -> {
                val detail = JSON.parseObject(
                    basicElement.obj,
                    NetworkResponse.DiscussElementVO::class.java,
                )
                null
            }
            else -> {
                null
            }
        }
        // Stored before show so that getPopup and isReady refer to it; a null result simply clears
        // the reference.
        this.currentDialog = currentDialog
        currentDialog?.show()
    }

    /**
     * True only while a pop-up is kept and reports that it is showing; false when none is kept.
     */
    override fun isReady(): Boolean {
        return currentDialog?.isShowing() == true
    }

    /**
     * Returns the last scene item built by setRoomId, or null before any type-1 scene has been
     * shown.
     */
    override fun getState(): RoomItem? {
        return currentPopup
    }
}
