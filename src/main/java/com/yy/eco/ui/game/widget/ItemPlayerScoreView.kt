/*
 * Binds one row of the end-of-game player ranking from a GameFinishPlayerRankingVo: rank number,
 * nickname, rounded avatar and an optional score with its caption. Nothing is written when the
 * cell holds no such object.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils

class ItemPlayerScoreView(context: Context) :
        TBaseItemViewKt(context, com.jubens.R.layout.item_player_score) {
    override fun postBindView(data: BaseCell<*>?) {
        TDataHelper.getData(data, NetworkResponse.GameFinishPlayerRankingVo::class.java)?.also {
            findViewById<TextView>(R.id.text_num).also { textView ->
                textView.text = it.ranking.toString()
            }
            findViewById<TextView>(R.id.text_name).also { textView ->
                textView.text = it.nickName
            }

            // The avatar uses the default role drawable as placeholder, with a corner value of 10.
            findViewById<ImageView>(R.id.image_avatar).also { imageView ->
                ViewUtils.loadRoundImage(
                    it.avatarUrl,
                    imageView,
                    com.jubens.R.drawable.ic_def_role_circle,
                    10
                )
            }

            // Only a score of exactly zero hides the score and its caption; negatives still show,
            // e.g. -3 shows as "-3". Both branches set the visibility of both views, so a rebound
            // row never keeps the previous row's visibility.
            if (it.gameScore != 0) {
                findViewById<TextView>(R.id.text_score).also { textView ->
                    textView.text = it.gameScore.toString()
                }

                findViewById<TextView>(R.id.text_score_name).also { textView ->
                    textView.visibility = View.VISIBLE
                }

                findViewById<TextView>(R.id.text_score).also { textView ->
                    textView.visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.text_score_name).also { textView ->
                    textView.visibility = View.GONE
                }

                findViewById<TextView>(R.id.text_score).also { textView ->
                    textView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val TYPE = "ItemPlayerScoreView"
    }
}
