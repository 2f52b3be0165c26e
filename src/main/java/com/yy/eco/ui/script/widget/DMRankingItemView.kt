/*
 * Renders one row of the ranking list from a DmScriptRankingPageVo carried by the Tangram cell.
 * When the cell is bound, postBindView pulls the entity out. It then fills the medal, avatar,
 * name, nationwide rank, score, open count and introduction, and sets a click that opens that
 * user's homepage dialog. If the cell holds no such entity, nothing on the row is changed.
 */
package com.yy.eco.ui.script.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import app.choosestatus.DmHomepageDialog
import app.push.net.hostActivity
import app.push.net.loadImage
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.item_dm_ranking.view.*

class DMRankingItemView : TBaseItemViewKt {
    constructor(context: Context) : super(context, R.layout.item_dm_ranking)

    companion object {
        const val TYPE = "DMRankingItemView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        TDataHelper.getData(data, NetworkResponse.DmScriptRankingPageVo::class.java)?.let({
                entity ->

            when(entity.ranking) {
                1 -> {
                    image_ranking.setImageResource(R.drawable.ic_ranking_1)
                    image_ranking.visibility = View.VISIBLE
                }
                2 -> {
                    image_ranking.setImageResource(R.drawable.ic_ranking_2)
                    image_ranking.visibility = View.VISIBLE
                }
                3 -> {
                    image_ranking.setImageResource(R.drawable.ic_ranking_3)
                    image_ranking.visibility = View.VISIBLE
                }
                else -> image_ranking.visibility = View.GONE
            }

            loadImage(entity.userAvatarUrl, image_avatar, R.drawable.ic_def_role_circle, true)
            text_name.text = entity.nickName

            // A nationwide rank of 0 or below hides the whole rank block instead of showing a
            // number.
            if(entity.nationwideRanking > 0) {
                layout_rank_num.visibility = View.VISIBLE
                text_rank_num.text = entity.nationwideRanking.toString()
            } else
                layout_rank_num.visibility = View.GONE

            // The score goes through toInt, so a fractional value such as 87.9 is shown as 87%.
            text_good.text = StringBuilder().append(entity.dmScore.toInt()).append('%').toString()
            text_open_times.text = entity.openScriptNum.toString()
            // A null or blank introduction falls back to a fixed placeholder sentence.
            text_desc.text = if(entity.introduction.isNullOrBlank()) "这个家伙有点懒什么都没有留下～" else entity.introduction

            // The click covers the whole row and opens the dialog for this entity's userId through
            // the host activity's fragment manager.
            this@DMRankingItemView.onClick {
                DmHomepageDialog(entity.userId).show(hostActivity.supportFragmentManager, "DMHomePageDialog")
            }
        })
    }
}
