/*
 * Binds the script summary header of the comment detail page from the
 * CommentListFragment.ViewModel carried by the cell: cover, title, score, recommender count and a
 * row of stars. It also wires two actions. One opens SendCommentFragment for the script, and the
 * other shows a ScoreDialog whose ScoreSentCallback gets this view and the view model. Status
 * fields on scriptDetailVO decide whether each entry is shown.
 */
package com.yy.eco.ui.comment.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ktx.view.loadImage
import com.ktx.view.setOnClick
import com.tmall.wireless.tangram.structure.BaseCell
import app.ui.base.BaseActivity
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.ui.comment.CommentListFragment
import app.comment.atusers.SendCommentFragment
import app.comment.dialog.ScoreDialog
import app.comment.dialog.ScoreSendContext
import app.comment.dialog.ScoreSentCallback

/**
 * 评论详情部分脚本剧情信息区域
 */
class CommentDetailHeader(context: Context) :
    TBaseItemViewKt(context, R.layout.item_comment_detail_header) {

    companion object {
        const val TYPE = "CommentDetailHeader"
    }

    override fun postBindView(data: BaseCell<*>?) {
        // The cast throws if the cell holds another view model type.
        val viewModel = TDataHelper.getViewModel(data) as CommentListFragment.ViewModel
        val cover = viewModel.scriptDetailVO.coverUrl
        loadImage(cover, findViewById<ImageView>(R.id.image_script), 0, 6)

        findViewById<TextView>(R.id.text_script_name).text = viewModel.scriptDetailVO.title
        var score =
            viewModel.scriptDetailVO.score
        // Scores above 10 are capped before both the text and the stars, so 10.4 shows as "10.0".
        // Values below zero are not clamped.
        if (score > 10) {
            score = 10F
        }
        findViewById<TextView>(R.id.text_score).text = String.format("%.1f", score)
        findViewById<TextView>(R.id.text_score_people).text =
            StringBuilder().append(
                viewModel.scriptDetailVO.scorersNum
            ).append("人推荐").toString()
        // Rounded to the nearest whole star: 3.5 lights 4 and 3.4 lights 3. Every child is set to
        // either lit or default, so a recycled header is fully reset.
        val starScore = Math.round(score)
        for (i in 0 until findViewById<LinearLayout>(R.id.layout_total_score_star).childCount) {
            if (i < starScore) {
                (findViewById<LinearLayout>(R.id.layout_total_score_star).getChildAt(i) as ImageView).setImageResource(
                    R.drawable.ic_star_light_big
                )
            } else {
                (findViewById<LinearLayout>(R.id.layout_total_score_star).getChildAt(i) as ImageView).setImageResource(
                    R.drawable.ic_star_def_big
                )
            }
        }
        // A status of 0 hides the send-comment entry. The click listener is still attached, and
        // any other status makes the view visible again for a recycled cell.
        if (viewModel.scriptDetailVO.postCommentStatus == 0) {
            findViewById<TextView>(R.id.text_send_comment).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.text_send_comment).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.text_send_comment).setOnClick {
            val bundle: Bundle = Bundle()
            // Only the script id is passed to the send-comment screen.
            bundle.putLong("scriptId", viewModel.scriptDetailVO.scriptId)
            CommonActivity.startFragment(context, SendCommentFragment::class.java, bundle)
        }

        // Never shown again here: ScoreSentCallback hides it after a score, and a rebind keeps that.
        if (viewModel.scriptDetailVO.scoreStatus == 0) {
            findViewById<TextView>(R.id.text_send_score).visibility = View.GONE
        }
        findViewById<TextView>(R.id.text_send_score).setOnClick {
            val scoreDialog = ScoreDialog(viewModel.scriptDetailVO.scriptId)
            scoreDialog.submitCallback = ScoreSentCallback(ScoreSendContext(this@CommentDetailHeader, viewModel))
            // Needs the view's context to be a BaseActivity for its fragment manager, or the cast
            // throws.
            scoreDialog.show((context as BaseActivity).supportFragmentManager, "ScriptScoreDialog")
        }


    }
}
