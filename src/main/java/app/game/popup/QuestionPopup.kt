/*
 * Presents a question set as a chain of GameQuestionDialog instances, one per question, and
 * submits every chosen answer in one request when the last one is answered. show starts at index
 * 0. Each dialog's dismiss listener opens the next index, and answeredQuestions caches answers by
 * position so a restarted chain resumes where it stopped. The submit result goes to
 * SubmitResponseConsumer, which clears the cache on success, or to SubmitErrorConsumer, which
 * re-enables confirm.
 */
package app.game.popup

import android.content.Context
import android.content.DialogInterface
import app.ui.base.BaseActivity
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.network.api.RequestSender
import com.yy.eco.ui.game.GameViewModel
import app.game.ui.RoomPopup
import app.game.dialog.GameQuestionDialog

class QuestionPopup(private val mContext: Context,
                    private val gameViewModel: GameViewModel,
                    private val popModuleId:String,
                    private val finalFlag:Int,
                    private val stepCounter:Int,
                    private val elementDetail:NetworkResponse.QuestionsAnswersElementDetailVO?):RoomPopup{

    /**
     * Answers indexed by question position. SubmitResponseConsumer clears this list after a
     * successful submit.
     */
    val answeredQuestions = ArrayList<NetworkResponse.QuestionsAnswersVO>()

    /**
     * Most recently created dialog, which setOnConfirm closes.
     */
    private var currentDialog:GameQuestionDialog? = null

    private fun showQuestion(flag:Int, stepCounter:Int, detail:NetworkResponse.QuestionsAnswersElementDetailVO?, index:Int){

        var currentIndex = index

        //已有答案时从已答数量继续，若已答完全部题目则移除最后一个答案
        if (answeredQuestions.isNotEmpty()){
            // Example with 5 questions: if 2 answers are cached, the passed index is ignored and
            // question index 2 is shown. If all 5 are cached, the last answer is dropped and index
            // 4 is asked again before resubmission.
            currentIndex = answeredQuestions.size
            detail?.questionsAnswersConfVO?.questionsAnswersVOList?.apply {
                if (currentIndex == this.size){
                    answeredQuestions.remove(answeredQuestions.last())
                    currentIndex = answeredQuestions.size
                }
            }
        }

        //答题内容清空
        if (currentIndex == 0){
            // Starting at index 0 discards any leftover answers.
            answeredQuestions.clear()
        }

        //有题目 且 当前要展示的题目在列表范围内
        if (detail != null && detail.questionsAnswersConfVO.questionsAnswersVOList.size > currentIndex){
            // Player info must be present here; a null value throws.
            val mPlayerInfo = gameViewModel.getPlayerInfo()!!
            //当前组件step是下一个组件的预期步骤才显示
            if (stepCounter == mPlayerInfo.nextStepCounter){
                val question = detail.questionsAnswersConfVO.questionsAnswersVOList[currentIndex]

                //只有当前展示的是最后一道题目时，才使用组件flag作为自动流程模式
                var autoStepMode = 0
                // Only the last question receives the flag. For example, with 3 questions, indices
                // 0 and 1 use 0 and index 2 uses flag.
                if (currentIndex == detail.questionsAnswersConfVO.questionsAnswersVOList.size - 1) {
                    autoStepMode = flag
                }

                // Falls back to the config name when the element name is null or blank.
                val title = if (detail.name.isNullOrBlank()) detail.questionsAnswersConfVO.name else detail.name

                // Confirm is disabled on each answer and is re-enabled only by the error paths, so
                // one answer sends at most one request.
                currentDialog = GameQuestionDialog(title,question).also {
                    it.onAnswer = { answersVO, dialog ->
                        //禁止再次提交按钮
                        dialog.setConfirmEnabled(false)
                        //选择的答案加入缓存
                        if (answeredQuestions.size > currentIndex) answeredQuestions[currentIndex] = answersVO else answeredQuestions.add(answersVO)
                        //如果当前题目是最后一题，上传答案

                        if (currentIndex == detail.questionsAnswersConfVO.questionsAnswersVOList.size - 1){
                            val req = NetworkRequest.PlayerSubmitQuestionsAnswersReq()
                            // roomLiveData must already hold a value, or this throws.
                            req.roomId = gameViewModel.roomLiveData.value!!.roomId
                            req.scriptDataType = gameViewModel.roomLiveData.value!!.scriptDataType
                            req.basicId = gameViewModel.getPlayerInfo()?.currentBasic
                            req.questionsAnswersConfId = detail.questionsAnswersConfId
                            req.questionsAnswersList = answeredQuestions
                            // cloudShown is sent as 1 or 0.
                            req.questionSourceType = if (gameViewModel.cloudShown) 1 else 0
                            RequestSender.sendRequest(req, NetworkResponse.PlayerSubmitQuestionsAnswersResp::class.java)
                                .subscribe(
                                    SafeObserver(
                                        SubmitResponseConsumer(this, dialog),
                                        SubmitErrorConsumer(dialog)
                                    )
                                )
                        }else{
                            // A non-final answer just closes the dialog, and the dismiss listener
                            // then opens the next question.
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                    it.autoStepMode = autoStepMode
                    //当前组件step
                    it.currentComponent = gameViewModel.getPlayerInfo()!!.nextStepCounter
                    //对话框关闭监听
                    it.setOnDismissListener(DialogInterface.OnDismissListener {
                        //未完成流程切换 -》 题目未展示完整 -》 打开下一道题目
                        if (gameViewModel.flowButtonShown.not() && currentIndex < detail.questionsAnswersConfVO.questionsAnswersVOList.size - 1){
                            showQuestion(flag, stepCounter, detail, currentIndex + 1)
                        }
                    })
                    // isShowing looks up this same tag.
                    it.show((mContext as BaseActivity).supportFragmentManager,QuestionPopup::class.java.simpleName)
                }
            }
        }
    }

    override fun isDismissible(): Boolean = TODO("Not yet implemented")

    override fun getTitle(): String {
        return popModuleId
    }

    override fun setOnConfirm(callback: () -> Unit) {
        // Closes the current question and runs the callback at once rather than storing it.
        currentDialog?.dismissAllowingStateLoss()
        callback.invoke()
    }

    override fun isShowing(): Boolean {
        // Reports true for any fragment registered under this tag in the activity's fragment
        // manager.
        return (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(QuestionPopup::class.java.simpleName) != null
    }

    override fun show() {
        showQuestion(finalFlag, stepCounter, elementDetail, 0)
    }
}
