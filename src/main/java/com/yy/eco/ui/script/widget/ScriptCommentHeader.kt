/*
 * Header above a script's comments, filled from the ScriptDetailViewModel attached to the cell. On
 * bind it shows the score as a number and as a star row, the count of scorers, and a button that
 * opens the scoring dialog. It also wires a link that passes the script detail and the score list
 * as JSON to CommentListFragment. If the view model or its scriptDetail is missing, nothing is
 * bound.
 */
package com.yy.eco.ui.script.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.ui.comment.CommentListFragment
import app.comment.dialog.ScoreDialog
import app.ui.base.BaseActivity
import com.yy.eco.ui.script.ScriptDetailViewModel
import kotlinx.android.synthetic.main.item_script_comment_header.view.*

class ScriptCommentHeader : TBaseItemViewKt {
    companion object {
        const val TYPE = "ScriptCommentHeader"
    }

    constructor(context: Context) : super(context, R.layout.item_script_comment_header)

    override fun postBindView(data: BaseCell<*>?) {
        (TDataHelper.getViewModel(data) as ScriptDetailViewModel?)?.let {
            vm ->
            val detailVo = vm.scriptDetail ?: return

            // The "more" link leads to the script's whole comment list.
            text_more.visibility = View.VISIBLE
            val textSendScore = findViewById<TextView>(R.id.text_send_score)
            // A scoreStatus of 0 hides the scoring button; any other value leaves its visibility
            // as it already is.
            if (detailVo.scoreStatus == 0) {
                textSendScore.visibility = View.GONE
            }
            textSendScore.onClick {
                val scoreDialog = ScoreDialog(detailVo.scriptId)
                // After a successful submit, the button hides itself.
                scoreDialog.submitCallback = { textSendScore.visibility = View.GONE }
                // The view's context must be a BaseActivity, or this cast fails.
                scoreDialog.show((context as BaseActivity).supportFragmentManager, "ScriptScoreDialog")
            }

            var score = detailVo.score
            // Scores above 10 are clamped, so 12.3 is shown as 10.0.
            if (score > 10) {
                score = 10f
            }
            text_score.text = String.format("%.1f", score)
            text_score_people.text = StringBuilder().append(detailVo.scorersNum).append("人" +
                    "推荐").toString()
            // Math.round gives the number of lit stars: 7.6 rounds to 8, so children 0 to 7 get
            // the light image and the rest get the default one.
            val intScore = Math.round(score)
            for (i in 0 until layout_total_score_star.childCount) {
                if (i < intScore) {
                    (layout_total_score_star.getChildAt(i) as ImageView).setImageResource(R.drawable.ic_star_light_big)
                } else {
                    (layout_total_score_star.getChildAt(i) as ImageView).setImageResource(R.drawable.ic_star_def_big)
                }
            }


            text_more.onClick {
                val bundle = Bundle()
                // Both values are read at click time and must be non-null then. They travel in the
                // bundle as JSON text.
                bundle.putString("scriptDetailVO", JSON.toJSONString(vm.scriptDetail!!))
                bundle.putString("scoreDetailList", JSON.toJSONString(vm.scoreDetails!!))
                CommonActivity.startFragment(context, CommentListFragment::class.java, bundle)
            }
        }
    }
}
