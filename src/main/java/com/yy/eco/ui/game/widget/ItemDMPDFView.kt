/*
 * Shows a local DM PDF file record by its name. A tap opens the file in GamePdfDialog and
 * dismisses the room model's createAction result. A long press asks for confirmation and then
 * posts the record on the "deleteDMFile" bus; this view deletes nothing itself. Both handlers are
 * set only when a room model is found for the context.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import app.game.dialog.PopupController
import app.game.ui.GameRoomHelper
import app.push.net.hostActivity
import app.room.dialog.MessageDialog
import app.util.FileRecord

class ItemDMPDFView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_dm_pdf_view) {

    companion object {
        const val TYPE = "ItemDMPDFView"
    }

    override fun postBindView(item: BaseCell<*>?) {
        val data: FileRecord? = TDataHelper.getData(item, FileRecord::class.java)
        data?.let { it ->
            findViewById<TextView>(R.id.text_name).text = data.name.toString()
            val roomModel = GameRoomHelper.getRoomModel(context)
            roomModel?.let {
                binding?.root?.onClick {
                    GamePdfDialog(data.name.toString(), data.fullPath).show(
                        hostActivity.supportFragmentManager,
                        PopupController::class.java.simpleName
                    )
                    roomModel.createAction()?.dismiss()
                }
                // Long press asks to delete the file
                binding?.root?.setOnLongClickListener {
                    val dialog = MessageDialog()
                    dialog.setTitle("确定要删除此文件？")
                    // Only the OK path posts the record; closing the dialog any other way leaves
                    // the file in place.
                    dialog.setOkCallback { messageDialog ->
                        LiveEventBus.get<Any>("deleteDMFile").post(data)
                        messageDialog.dismissAllowingStateLoss()
                    }
                    dialog.show(hostActivity.supportFragmentManager, "GamePopDialog")
                    // Returning true consumes the long press, so the tap handler does not also
                    // open the file.
                    true
                }
            }
        }
    }
}
