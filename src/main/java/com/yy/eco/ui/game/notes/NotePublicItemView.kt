/*
 * Binds a public note cell that shows its content and a read or unread marker. Read state is kept
 * through GameRoomHelper, keyed by the current room id and the note id. Tapping the cell opens
 * NoteDetailDialog, records the note as read and switches the markers at once.
 */
package com.yy.eco.ui.game.notes

import android.content.Context
import android.view.View
import com.common.ext.activityOf
import com.common.ext.setOnClick
import com.jubens.R
import app.game.ui.GameRoomHelper
import app.game.notes.NoteDetailDialog
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_public_note_view.view.*

/**
 * # 公共笔记
 */
class NotePublicItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_public_note_view) {

    companion object {
        const val TYPE = "NotePublicItemView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val note = TDataHelper.getData(data, NetworkResponse.NoteVO::class.java)
        if (note != null) {
            text_desc.text = note.content

            val model = GameRoomHelper.getGameViewModel(context)
            // Without a game view model, neither marker is updated and no click handler is set.
            if (model != null) {
                // Exactly one of text_read and text_unread is shown.
                if (GameRoomHelper.containsElementId(model.roomLiveData.value!!.roomId, note.id)) {
                    text_read.visibility = View.VISIBLE
                    text_unread.visibility = View.GONE
                } else {
                    text_read.visibility = View.GONE
                    text_unread.visibility = View.VISIBLE
                }

                // 点击查看笔记详情
                binding?.root?.setOnClick {
                    NoteDetailDialog(note).show(activityOf(this).supportFragmentManager, "NoteDetailDialog")
                    // 保存已读
                    GameRoomHelper.addElementId(model.roomLiveData.value!!.roomId, note.id)
                    text_read.visibility = View.VISIBLE
                    text_unread.visibility = View.GONE
                }
            }
        }
    }

}
