/*
 * A full-height comment input dialog that opens the keyboard on the message field and closes
 * itself when the keyboard is hidden. A data-bound CommentTextModel holds the draft. Each text
 * change enables or disables the send button, and the send action passes the text to the onSend
 * callback before dismissing.
 */
package app.comment.dialog

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.BaseObservable
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.CommentDialogBinding
import app.util.AppUtils
import com.yy.eco.R
import com.gyf.immersionbar.OnKeyboardListener

class CommentInputDialog(val hintText: String = "") : BaseDialog2() {

    /**
     * Set by the caller before sending; when it is null, the send button only closes the dialog.
     */
    var onSend: ((String) -> Unit)? = null

    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.navigationBarColor(com.jubens.R.color.theme_background)
        immersionBar.keyboardEnable(true, 21)
        val keyboardListener = object : OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                // Hiding the keyboard, for example with back, closes the dialog as well, so the
                // input never stays on screen without a keyboard.
                if (!isPopup) {
                    dismissAllowingStateLoss()
                }
            }
        }
        // the keyboard listener is only set when none is set yet
        // An existing keyboard listener is kept rather than replaced.
        immersionBar.setOnKeyboardListener(keyboardListener)
        immersionBar.init()
    }

    override fun initView() {
        super.initView()
        AppUtils.showKeyboard(requireView().findViewById<EditText>(R.id.edit_msg))
        val binding = CommentDialogBinding.bind(mRootView)
        // The model reaches the view through requireView, so it is bound only after the view
        // exists.
        binding.setCommentDraft(CommentTextModel())
        // A blank hintText keeps the hint defined in the layout.
        if (hintText.isNotBlank()) {
            requireView().findViewById<EditText>(R.id.edit_msg).hint = hintText
        }
    }

    override fun getContentHeight() = android.view.WindowManager.LayoutParams.MATCH_PARENT

    override fun initWindow() {
        super.initWindow()
        val attr = mWindow.attributes
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        attr.dimAmount = 0f
        mWindow.attributes = attr
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_send_comment
    }

    /**
     * Inner so it can reach the dialog's view and its onSend property.
     */
    inner class CommentTextModel : BaseObservable() {
        private var text: String = ""

        fun setText(value: String) {
            this.text = value
            // Any non-empty text enables sending, including whitespace only; clearing the field
            // disables the button again.
            requireView().findViewById<Button>(R.id.btn_send).isEnabled = this.text.isNotEmpty()
        }

        fun getText(): String = text

        /** The send button: hands the text to onSend and closes the dialog. */
        fun onSend(view: View) {
            // The qualifier is needed because this method's own name, onSend, hides the dialog's
            // property.
            this@CommentInputDialog.onSend?.invoke(text)
            dismissAllowingStateLoss()
        }
    }
}
