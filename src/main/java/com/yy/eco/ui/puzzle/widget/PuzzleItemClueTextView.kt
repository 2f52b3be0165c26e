/*
 * Renders one clue cell. Binding reads a ClueVO from the cell, shows its name and its content
 * prefixed by a highlighted media tag, and hides both read markers. A tap opens PuzzleClueDialog
 * with the clue copied into an AcquireElementDetailVO. The data field keeps the bound clue so the
 * click handler can read it later.
 */
package com.yy.eco.ui.puzzle.widget

import android.content.Context
import android.view.View
import com.common.ext.highlight
import com.common.ext.onClick
import app.ui.base.BaseActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.util.AppUtils
import app.ui.binding.FiveTextBinding2
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.PuzzleClueDialog
import com.tmall.wireless.tangram.structure.BaseCell

/**
 * 谜题线索
 */
class PuzzleItemClueTextView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_clue_text) {

    var data: NetworkResponse.ClueVO? = null

    override fun postBindView(itemData: BaseCell<*>?) {
        // When no ClueVO can be read, the method returns before assigning, so data keeps the
        // previously bound clue.
        data = TDataHelper.getData(itemData, NetworkResponse.ClueVO::class.java) ?: return
        (getBinding() as FiveTextBinding2).let {
            it.textTitle.text = data!!.name

            // Type 1 gets the image tag only when imgUrl is not blank. Types 2 and 3 always get
            // their tag, and every other type gets none.
            val typeStr = when (data!!.addType) {
                1 -> {
                    if (!data!!.imgUrl.isNullOrBlank()) {
                        "【图片】"
                    } else {
                        ""
                    }
                }
                2 -> "【视频】"
                3 -> "【音频】"
                else -> ""
            }

            // For example, addType 2 with content "x" shows 【视频】x, with the tag span colored.
            it.textDesc.text = "$typeStr${data!!.content}".highlight(
                typeStr, AppUtils.getColor2(com.jubens.R.color.theme_color_D1FB71), null
            )

            it.textRead.visibility = View.GONE

            it.textUnread.visibility = View.GONE
        }

        // The handler reads data when tapped, not at bind time. The context must be a
        // BaseActivity, or the cast throws.
        getBinding()?.root?.onClick {
            PuzzleClueDialog(convert(data!!)).show(
                (context as BaseActivity).supportFragmentManager, "PuzzleClueDetailDialog"
            )
        }
    }

    /**
     * Each run block returns this, so both objects are filled in place and the outer detail
     * object, holding the copied fields in obj, is returned.
     */
    fun convert(data: NetworkResponse.ClueVO): NetworkResponse.AcquireElementDetailVO {
        return NetworkResponse.AcquireElementDetailVO().run {
            obj = NetworkResponse.AcquireElementTypeVO().run {
                this.content = data.content
                this.imgUrl = data.imgUrl
                this.name = data.name
                this.videoCover = data.videoCover
                this.addType = data.addType
                this.id = data.id
                this.visibleType = data.visibleType
                this.author = data.author
                this.useEffectList = data.useEffectList
                this
            }
            this
        }
    }

    companion object {
        const val TYPE = "PuzzleItemClueTextView"
    }
}
