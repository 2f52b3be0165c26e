/*
 * Shows one question in a dialog that cannot be cancelled and collects the player's reply in a
 * separate QuestionsAnswersVO that carries the question's id. initData parses the question's JSON
 * text. Type 2 gets a free-text field with an optional hint, and any other type gets a list of
 * options. Typed text reaches the answer through the data-bound AnswerState, and option taps go to
 * ChooseOptionAction. Confirm hands the answer and the dialog to onAnswer; the hide icon asks the
 * game view model to show its answer button and then dismisses. Title and question are read back
 * from the saved bundle in onCreate, which runs before the view that initData needs exists.
 */
package app.game.dialog

import app.text.StringHelper
import app.push.net.onClick
import android.os.Bundle
import android.text.Editable
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.ui.binding.GameQuestionDialogBinding as DialogGameQuestionBinding
import app.ui.binding.ItemQuestionViewBinding
import com.alibaba.fastjson.JSON
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Both parameters have defaults, so the dialog can be recreated through a no-argument constructor.
 */
class GameQuestionDialog(private var title: String = "", private var question: NetworkResponse.QuestionsAnswersVO = NetworkResponse.QuestionsAnswersVO()):
    GameBaseDialog() {

    /**
     * Bound to the layout as its question variable; afterTextChanged is the hook that receives
     * edits from the text field.
     */
    inner class AnswerState : BaseObservable() {
        var answer = ""

        /**
         * Enables confirm only for non-blank text, so input such as "  " keeps it disabled; a null
         * Editable stores null in the answer.
         */
        fun afterTextChanged(s: Editable?) {
            // The qualifier is needed because AnswerState has its own answer property, which would
            // otherwise shadow the dialog's.
            this@GameQuestionDialog.answer.answer = s?.toString()
            requireView().findViewById<Button>(R.id.btn_ok).isEnabled = !s.isNullOrBlank()
        }
    }

    /**
     * Receives the dialog as well, so the caller decides whether to dismiss or re-enable confirm
     * through setConfirmEnabled.
     */
    var onAnswer: ((NetworkResponse.QuestionsAnswersVO, GameQuestionDialog) -> Unit)? =
        null
    lateinit var adapter: GenericListAdapter<NetworkResponse.Option>
    /**
     * One instance per dialog, changed in place; each confirm passes this same object.
     */
    val answer = NetworkResponse.QuestionsAnswersVO()
    /**
     * -1 means no option is highlighted; bindItem compares it with each row position.
     */
    var selectedIndex = -1

    /**
     * requireView throws when no view exists, so this works only while the dialog's view is alive.
     */
    fun setConfirmEnabled(enable: Boolean) {
        requireView().findViewById<Button>(R.id.btn_ok)!!.isEnabled = enable
    }

    override fun initData() {
        super.initData()

        val textTitile: TextView = requireView().findViewById(R.id.text_title)
        textTitile.text = title

        val binding = DialogGameQuestionBinding.bind(mRootView)
        val state = AnswerState()
        binding.setQuestion(state)

        // Copying the id ties the reply to this question.
        answer.id = question.id

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        adapter = GenericListAdapter<NetworkResponse.Option>(null).apply {
            // Turning change animations off makes a rebound row swap its background at once
            // instead of cross-fading.
            val itemAnimator = recyclerView.itemAnimator
            if (itemAnimator != null) {
                itemAnimator as SimpleItemAnimator
                itemAnimator.supportsChangeAnimations = false
                itemAnimator.changeDuration = 0
            }
            // Keeps any layout manager the layout already declares.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
            layoutResId = com.jubens.R.layout.item_question_view

            // Each row shows the option label and its content joined by a space. For example, "A"
            // and "Red" show as "A Red". The row at selectedIndex gets the stroked background and
            // the others the plain one.
            bindItem = { view, item, position ->
                val itemBinding = ItemQuestionViewBinding.bind(view)
                itemBinding.text.text = "${item.option} ${item.content}"
                if (selectedIndex == position) {
                    itemBinding.root.setBackgroundResource(com.jubens.R.drawable.bg_f6edde_color_round_12_stroke)
                } else {
                    itemBinding.root.setBackgroundResource(com.jubens.R.drawable.bg_33b18762_color_round_12)
                }
                itemBinding.root.onClick(ChooseOptionAction(this@GameQuestionDialog, item, position))
            }
        }
        recyclerView.adapter = adapter
        // The data loader is registered only when the adapter exposes one.
        adapter.dataLoader?.let { StringHelper.registerCallback(adapter, it) }

        // Clears the highlight each time the view is set up.
        selectedIndex = -1
        // question.question holds a Question as JSON text, and its name and option list feed the
        // views below.
        val questionObj = JSON.parseObject(question.question, NetworkResponse.Question::class.java)
        requireView().findViewById<TextView>(R.id.text_question)?.let {
            it.text = questionObj.name
        }
        // notifyDataSetChanged redraws every row with the new list.
        adapter.items = questionObj.option
        adapter.notifyDataSetChanged()

        // Disabled until an option is picked, an answer is typed or the caller enables it.
        requireView().findViewById<Button>(R.id.btn_ok).isEnabled = false

        // Only type 2 is treated as free text; every other value shows the option list.
        if (question.questionType == 2) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view)?.isVisible = false
            requireView().findViewById<EditText>(R.id.edit_answer)?.apply {
                isVisible = true
            }
            requireView().findViewById<TextView>(R.id.text_answer_tip)?.apply {
                isVisible = true
            }

            // The hint's final visibility depends only on whether tips has non-blank text.
            if (questionObj.tips.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.text_answer_tip)?.apply {
                    isVisible = false
                }
            } else {
                requireView().findViewById<TextView>(R.id.text_answer_tip)?.apply {
                    // The hint reads as a fixed prefix followed by the tips text.
                    text = "答案提示：${questionObj.tips}"
                }
                requireView().findViewById<TextView>(R.id.text_answer_tip)?.apply {
                    isVisible = true
                }
            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view)?.isVisible = true
            requireView().findViewById<EditText>(R.id.edit_answer)?.apply {
                isVisible = false
            }
            requireView().findViewById<TextView>(R.id.text_answer_tip)?.apply {
                isVisible = false
            }
        }


        // Confirm does not dismiss by itself; closing is left to onAnswer, and nothing happens
        // when no handler is set.
        requireView().findViewById<Button>(R.id.btn_ok).onClick {
            onAnswer?.invoke(answer, this)
        }

        // The answer button is shown only if a game view model is found, but the dialog is
        // dismissed either way, even after state has been saved.
        requireView().findViewById<ImageView>(R.id.image_hide).onClick {
            GameRoomHelper.getGameViewModel(context as FragmentActivity)
                ?.showAnswerButton(context as FragmentActivity)
            dismissAllowingStateLoss()
        }
    }

    /**
     * With these flags, back presses and outside taps do not close the dialog, leaving confirm and
     * the hide icon.
     */
    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Title and question come back from onSaveInstanceState, because the no-arg
            // constructor leaves them empty; onAnswer is not saved, so after a restore the
            // confirm button sends nothing and only the hide icon closes the dialog.
            title = it.getString("title", "")
            question = JSON.parseObject(it.getString("question"), NetworkResponse.QuestionsAnswersVO::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The question is stored as JSON text so onCreate can parse it back into the same type.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", title)
        outState.putString("question", JSON.toJSONString(question))
        super.onSaveInstanceState(outState)
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_question
    }
}
