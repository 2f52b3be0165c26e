/*
 * Full-height, undimmed input dialog for typing a message: it opens the keyboard, binds a
 * MessageTextWatcher model to the layout and closes itself as soon as the keyboard is hidden. The
 * caller's callback is registered through setOnMessageSend and reaches the layout through the
 * model's onSend, while the model's text setter keeps the send button enabled only for non-empty
 * text.
 */
package app.room.dialog

import app.ui.binding.DialogSendMessageBinding
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import com.jubens.R
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import kotlinx.android.synthetic.main.dialog_send_message.*
import androidx.databinding.BaseObservable

class SendMessageDialog : BaseDialog2() {

    private var callback: ((text: String) -> Unit)? = null

    /**
     * Returns the dialog so registration can be chained onto construction.
     */
    fun setOnMessageSend(callback: (text: String) -> Unit): SendMessageDialog {
        this.callback = callback
        return this
    }

    override fun initView() {
        super.initView()
        AppUtils.showKeyboard(edit_msg)
        val binding = DialogSendMessageBinding.bind(mRootView)
        binding.setMessageModel(MessageTextWatcher().apply { text = "" })
    }

    override fun getContentHeight() = android.view.WindowManager.LayoutParams.MATCH_PARENT

    override fun initWindow() {
        super.initWindow()
        val params = mWindow.attributes
        // A dim amount of 0 leaves the screen behind the dialog fully visible.
        params.dimAmount = 0F
        mWindow.attributes = params
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.navigationBarColor(R.color.theme_background)
        // 21 = SOFT_INPUT_STATE_ALWAYS_VISIBLE | SOFT_INPUT_ADJUST_RESIZE
        bar.keyboardEnable(true, 21)
        val listener = object : OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                // close the dialog once the keyboard is hidden
                if (!isPopup) {
                    dismissAllowingStateLoss()
                }
            }
        }
        bar.setOnKeyboardListener(listener)
        // init applies the settings configured above, so it has to stay the last call.
        bar.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_send_message
    }

    inner class MessageTextWatcher : BaseObservable() {
        /**
         * dialog and onSend give the binding access to the enclosing dialog and the registered
         * callback, which stays null until setOnMessageSend is called.
         */
        val dialog get() = this@SendMessageDialog
        val onSend get() = callback

        /**
         * Every assignment, including the initial empty one as the dialog binds, re-evaluates whether
         * sending is allowed.
         */
        var text = ""
            set(value) {
                field = value
                val send = btn_send
                send.isEnabled = value.isNotEmpty()
            }
    }
}
