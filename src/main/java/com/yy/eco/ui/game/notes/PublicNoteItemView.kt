/*
 * Reuses NoteItemView's binding for a player's public note but hides the switch, so its open
 * status cannot be changed here; tapping still opens the detail dialog.
 */
package com.yy.eco.ui.game.notes

import android.content.Context
import android.view.View
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_note_view.view.*

/**
 * # 个人公共笔记
 */
class PublicNoteItemView(context: Context) : NoteItemView(context) {

    companion object {
        const val TYPE = "PublicNoteItemView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        super.postBindView(data)
        // 个人公共笔记不可修改
        switch_btn.visibility = View.GONE
    }

}
