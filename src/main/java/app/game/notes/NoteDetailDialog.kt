/*
 * Shows one note in a dialog 95% of the screen tall, lets the note's owner edit its text and open
 * switch, and on leaving saves, deletes or just closes. initData copies the note into
 * contentHolder, hands that holder to the layout binding and looks up the game view model. The
 * back button then compares the held text and the switch against the original note: blank text
 * asks to delete, changed text or status asks to send a change request, and no change closes the
 * dialog. Each successful save or delete posts a NoteEvent on LiveEventBus so note lists can
 * reload.
 */
package app.game.notes

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import app.ui.binding.DialogNoteDetailBinding
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.dialog.MessageDialog
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.event.NoteEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import io.reactivex.functions.Consumer

class NoteDetailDialog(val note: NetworkResponse.NoteVO): BaseDialog2() {

    /**
     * Mutable text given to the layout binding as its viewModel; the back and confirm handlers
     * read the current text from here, not from the note.
     */
    class ContentHolder {
        var content = ""
    }


    private val contentHolder = ContentHolder()

    override fun getContentHeight(): Int {
        // A 2000 px screen gives 1900 px; toInt truncates any fraction.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_note_detail
    }

    private var viewModel: GameViewModel? = null



    /**
     * Sends a DelNoteReq for this note; the callback runs only when errorCode is 0, otherwise a
     * toast shows and nothing is dismissed. roomId is null if viewModel has not been resolved by
     * initData.
     */
    fun deleteNote(callback: (() -> Unit)?) {
        val req = NetworkRequest.DelNoteReq()
        req.id = note.id
        req.roomId = viewModel?.roomLiveData?.value?.roomId
        RequestSender.sendRequest(req, NetworkResponse.DelNoteResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.DelNoteResp> {
            if (it.errorCode == 0) {
                callback?.invoke()
            } else {
                ViewUtils.showToast(it.errorMessage)
            }
        }))

    }


    override fun initData() {

        contentHolder.content = note.content
        val switchBtn = requireView().findViewById<SwitchCompat>(R.id.switch_btn)
        // Only openStatus 1 turns the switch on; any other value leaves it off.
        switchBtn.isChecked = (note.openStatus == 1)
        DialogNoteDetailBinding.bind(mRootView).viewModel = contentHolder
        // Resolved after binding; stays null when the dialog has no context, and every request
        // then carries a null roomId.
        viewModel = context?.let { GameRoomHelper.getGameViewModel(it) }

        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_back)) {
            // Read at click time so the comparison uses the switch's current state, mapped back to
            // 1 or 0.
            val openStatus = if (requireView().findViewById<SwitchCompat>(R.id.switch_btn).isChecked) 1 else 0
            val content = contentHolder.content
            // Leaving with empty content offers to delete the note
            if (content.isNullOrBlank()) {
                val dialog = MessageDialog()
                dialog.desc = "是否真的删除笔记？"
                dialog.setOkCallback { dialog1 ->
                    deleteNote {
                        dialog1.dismissAllowingStateLoss()
                        LiveEventBus.get(NoteEvent::class.java).post(NoteEvent())
                        dismissAllowingStateLoss()
                    }
                }
                // Cancelling closes this dialog as well, which discards the blank text without
                // deleting.
                dialog.cancelCallback = { dismissAllowingStateLoss() }
                dialog.show((activity as BaseActivity).supportFragmentManager, "GamePopDialog")
            } else {
                // Unchanged text and switch close the dialog with no request.
                if (content == note.content && openStatus == note.openStatus) {
                    dismissAllowingStateLoss()
                } else {
                    val dialog = MessageDialog()
                    dialog.desc = "是否修改笔记？"
                    dialog.setOkCallback { dialog1 ->
                        val req = NetworkRequest.ChangeNoteReq()
                        req.id = note.id
                        // Read again inside the OK callback, so the text sent is whatever is held
                        // when the user confirms.
                        req.content = contentHolder.content
                        req.openStatus = openStatus
                        req.roomId = viewModel?.roomLiveData?.value?.roomId
                        RequestSender.sendRequest(req, NetworkResponse.ChangeNoteResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.ChangeNoteResp> {
                            if (it.errorCode == 0) {
                                // On a non-zero errorCode both dialogs stay open after the toast.
                                dialog1.dismissAllowingStateLoss()
                                LiveEventBus.get(NoteEvent::class.java).post(NoteEvent())
                                dismissAllowingStateLoss()
                            } else {
                                ViewUtils.showToast(it.errorMessage)
                            }
                        }))
                    }
                    // Cancelling closes without saving; the edits are lost.
                    dialog.cancelCallback = { dismissAllowingStateLoss() }
                    dialog.show((activity as BaseActivity).supportFragmentManager, "GamePopDialog")
                }
            }
        }

        val edit = requireView().findViewById<EditText>(R.id.edit)
        val btnDel = requireView().findViewById<Button>(R.id.btn_del)
        // Non-owners get a disabled editor with the switch and delete button gone, so their text
        // and switch match the note and back simply closes.
        if (note.isMyNote) {
            edit.isEnabled = true
            switchBtn.visibility = View.VISIBLE
            btnDel.visibility = View.VISIBLE
        } else {
            edit.isEnabled = false
            switchBtn.visibility = View.GONE
            btnDel.visibility = View.GONE
        }
        // Deletes at once with no confirmation, unlike the blank-text path on back.
        ViewUtils.onClick(btnDel) {
            deleteNote {
                LiveEventBus.get(NoteEvent::class.java).post(NoteEvent())
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.navigationBarColor(R.color.color_EEE9DC)
        immersionBar.navigationBarDarkIcon(false, 0.2f)
        immersionBar.statusBarDarkFont(false, 0.2f)
        immersionBar.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
