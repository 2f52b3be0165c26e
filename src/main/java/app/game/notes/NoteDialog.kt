/*
 * Shows a near-full-height dialog where the player writes a game note. Typed text flows through
 * the data-bound NoteDraft, which stores it and toggles the OK button. Pressing OK builds an
 * AddNoteReq from the room id, the player's own role, the draft text and the share switch, then
 * sends it. NoteSaveCallback receives the response and closes this dialog only when the save
 * succeeds. When the dialog starts, it asks for the keyboard on the edit field after a short
 * delay.
 */
package app.game.notes

import app.push.net.onClick
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.network.api.RequestSender
import app.push.net.obtainViewModel
import app.ui.binding.CreateNoteDialogBinding as DialogCreateNoteBinding
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.SafeObserver
import app.ui.base.dialog.BaseDialog2
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 做笔记
 */
class NoteDialog : BaseDialog2() {
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_create_note
    }

    /**
     * Height is 95% of the screen height, truncated to an Int; for example, a 2000 px screen gives
     * 1900.
     */
    override fun getContentHeight(): Int {
        val result = (AppUtils.getScreenHeight(context) * 0.95).toInt()
        return result
    }

    override fun initData() {
        // The view model is looked up through the hosting activity, so the context must be a
        // FragmentActivity or this cast throws.
        val viewModel: GameViewModel = this.obtainViewModel(context as FragmentActivity, com.yy.eco.ui.game.GameViewModel::class.java)

        val binding = DialogCreateNoteBinding.bind(mRootView)
        // The layout is bound to the draft, so typing updates draft.content through
        // NoteDraft.afterTextChanged.
        binding.setNote(draft)

        // The OK button starts out disabled; the bound draft enables it while the edit field holds text.
        requireView().findViewById<Button>(R.id.btn_ok).isEnabled = false

        // The back image closes the dialog without sending anything; dismissAllowingStateLoss does
        // not throw if the fragment state has already been saved.
        requireView().findViewById<ImageView>(R.id.image_back).onClick {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.btn_ok).onClick {

            val req = NetworkRequest.AddNoteReq()

            // Both this !! and the one on the self player throw if the room is not loaded or the
            // player cannot be found when OK is tapped.
            req.roomId = viewModel.roomLiveData.value!!.roomId

            val self = viewModel.findSelfPlayerOrNull()!!

            req.roleId = self.roleId

            req.content = draft.content

            // Every note created here is sent with noteType 1.
            req.noteType = 1

            val isOpen = requireView().findViewById<SwitchCompat>(R.id.switch_btn).isChecked
            // A checked switch sends openStatus 1 and an unchecked one sends 0.
            req.openStatus = if (isOpen) 1 else 0

            // The dialog stays open while the request is in flight; NoteSaveCallback dismisses it
            // only on a zero error code.
            RequestSender
                .sendRequest(req, NetworkResponse.AddNoteResp::class.java)
                .subscribe(SafeObserver(NoteSaveCallback(this@NoteDialog)))
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            navigationBarColor(com.jubens.R.color.color_EEE9DC)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    /**
     * The class is inner so that afterTextChanged can reach the dialog's view and toggle the OK
     * button.
     */
    inner class NoteDraft {
        var content: String = ""

        fun afterTextChanged(s: android.text.Editable?) {
            content = s.toString()
            // The view?. call does nothing once the view is gone; empty text disables OK, so
            // clearing the field greys the button out again.
            view?.findViewById<Button>(R.id.btn_ok)?.isEnabled = content.isNotEmpty()
        }
    }

    /**
     * The draft is created at construction, before initData binds it to the layout.
     */
    private val draft = NoteDraft()

    override fun onStart() {
        super.onStart()
        // The keyboard request is posted 50 ms later instead of running inside onStart; view?.
        // makes it a no-op if the view has gone by then.
        EventDispatcher.getInstance().handler.postDelayed({
            AppUtils.showKeyboard(view?.findViewById<EditText>(R.id.edit))
        },50)
    }
}
