/*
 * Shows one answer record as a near-full-screen dialog: the record's name becomes the title, and
 * its answersList fills a vertical list of question and answer rows. The window is left undimmed
 * and the system bars are tinted. initView then wires the close button and builds the list
 * adapter.
 */
package app.game.dialog

import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * @Description : DM回答内容
 */
class AnswersDialog(private val answer: NetworkResponse.AnswersDetailSimpleVo) : GameDialogBase() {

    /**
     * Height is 95% of the screen, truncated by toInt. For example, a 2000 px screen gives a 1900
     * px dialog.
     */
    override fun getContentHeight(): Int = (AppUtils.getScreenHeight(context) * 0.95).toInt()

    override fun initWindow() {
        super.initWindow()
        val attributes = mWindow.attributes
        // A dim amount of zero keeps whatever is behind the dialog at full brightness.
        attributes.dimAmount = 0f
        mWindow.attributes = attributes
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.color_EEE9DC)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
            init()
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.text_title).text = answer.name

        ViewUtils.onClick(findViewById<ImageButton>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = GenericListAdapter<NetworkResponse.QuestionAnswersSimpleVo>()
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        recyclerView.itemAnimator?.changeDuration = 0
        // Sets a vertical linear layout only when the layout file has not already supplied a
        // manager.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        adapter.apply {
            layoutResId = R.layout.item_answer_view
            items = answer.answersList
            bindItem = { view, item, position ->
                view.findViewById<TextView>(R.id.text_title).text = item.question
                view.findViewById<TextView>(R.id.text_desc).text = item.answers
            }
        }
        recyclerView.adapter = adapter
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun setLayoutId(): Int = R.layout.dialog_game_answer
}
