package com.yy.eco.ui.game.notes

import android.content.Context
import android.view.View
import d.t.b.a.m.a
import kotlinx.android.synthetic.main.item_note_view.view.*

/**
 * # 个人公共笔记
 */
class PublicNoteItemView(context: Context) : NoteItemView(context) {

    companion object {
        const val TYPE = "PublicNoteItemView"
    }

    override fun postBindView(data: a<*>?) {
        super.postBindView(data)
        // 个人公共笔记不可修改
        switch_btn.visibility = View.GONE
    }

}
