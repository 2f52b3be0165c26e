/*
 * Binds a note cell in a Tangram list: it shows the note text, sets a switch on when openStatus is
 * 1, and opens NoteDetailDialog on tap. Flipping the switch sends a ChangeNoteReq through
 * RequestSender with the note's id, its content, the new openStatus and the current room id. One
 * of two enum consumers handles the reply: it posts a NoteEvent on LiveEventBus on success or
 * toasts the error. The class is open so subclasses can reuse this binding and then adjust the
 * views.
 */
package com.yy.eco.ui.game.notes

import android.content.Context
import android.widget.CompoundButton
import com.common.ext.activityOf
import com.common.ext.setOnClick
import com.common.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import app.network.api.RequestSender
import app.game.ui.GameRoomHelper
import app.game.notes.NoteDetailDialog
import app.util.SafeObserver
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.event.NoteEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_note_view.view.*
import io.reactivex.functions.Consumer

open class NoteItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_note_view) {

    companion object {
        const val TYPE = "NoteItemView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val note = TDataHelper.getData(data, NetworkResponse.NoteVO::class.java)
        // When no NoteVO is obtained, nothing is rebound and no listeners are set.
        if (note != null) {
            text_content.text = note.content ?: ""

            // 开关
            switch_btn.isChecked = note.openStatus == 1

            val model = GameRoomHelper.getGameViewModel(context)

            // 监听开关的变化
            switch_btn.setOnCheckedChangeListener(NoteCheckedListener(note, model))

            // 点击查看笔记详情
            binding?.root?.setOnClick {
                NoteDetailDialog(note).show(activityOf(this).supportFragmentManager, "NoteDetailDialog")
            }
        }
    }

    private class NoteCheckedListener(private val note: NetworkResponse.NoteVO, private val model: GameViewModel?) :
        CompoundButton.OnCheckedChangeListener {

        /**
         * Both branches build the same request except for openStatus, which is 1 when switched on
         * and 0 when off. roomId is null if the model or its current room value is missing. The
         * note object itself is not updated here.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                val req = NetworkRequest.ChangeNoteReq()
                req.id = note.id
                req.content = note.content
                req.openStatus = 1
                req.roomId = model?.roomLiveData?.value?.roomId
                RequestSender.sendRequest(req, NetworkResponse.ChangeNoteResp::class.java)
                    // 进行订阅
                    .subscribe(SafeObserver(ChangeNoteResultConsumer.CHECKED))

            } else {
                val req = NetworkRequest.ChangeNoteReq()
                req.id = note.id
                req.content = note.content
                req.openStatus = 0
                req.roomId = model?.roomLiveData?.value?.roomId
                RequestSender.sendRequest(req, NetworkResponse.ChangeNoteResp::class.java)
                    // 进行订阅
                    .subscribe(SafeObserver(ChangeNoteResultConsumer.UNCHECKED))

            }
        }

        // 修改笔记结果
        private enum class ChangeNoteResultConsumer :
            Consumer<NetworkResponse.ChangeNoteResp?> {

            CHECKED,
            UNCHECKED;

            override fun accept(t: NetworkResponse.ChangeNoteResp?) {
                // CHECKED has ordinal 0 and UNCHECKED has ordinal 1. Both branches treat errorCode
                // 0 as success and post a NoteEvent; otherwise they show errorMessage.
                when (ordinal) {
                    0 -> {
                        if (t!!.errorCode == 0) {
                            LiveEventBus.get(NoteEvent::class.java).post(NoteEvent())
                        } else {
                            showToast(t.errorMessage)
                        }
                    }
                    1 -> {
                        if (t!!.errorCode == 0) {
                            LiveEventBus.get(NoteEvent::class.java).post(NoteEvent())
                        } else {
                            showToast(t.errorMessage)
                        }
                    }
                }
            }
        }
    }

}
