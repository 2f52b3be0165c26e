/*
 * A full-height, undimmed dialog for editing a role variable's text. initView opens the keyboard
 * on edit_msg and binds a RoleVarInputState seeded with the given text. That state's setter
 * enables btn_send only while the text is non-empty. The ImmersionBar keyboard listener moves the
 * cursor to the end when the keyboard opens and dismisses the dialog when it closes, so hiding the
 * keyboard ends the edit.
 */
package app.game.dialog

import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.databinding.BaseObservable
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.ChangeRoleDialogBinding
import app.util.AppUtils
import com.yy.eco.R

class ChangeRoleVarDialog(private val text: String) : BaseDialog2(){

    var onConfirm: ((String)->Unit)? = null

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_change_role_var
    }

    override fun initView() {
        super.initView()
        AppUtils.showKeyboard(requireView().findViewById<EditText>(R.id.edit_msg))
        ChangeRoleDialogBinding.bind(mRootView).apply {
            val inputState = RoleVarInputState().apply {
                // Assigning through the setter runs the send-button check, so a non-empty starting
                // text begins with the button enabled and an empty one with it disabled.
                text = this@ChangeRoleVarDialog.text
            }
            model = inputState
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            navigationBarColor(com.jubens.R.color.theme_background)
            keyboardEnable(true,21)
            // isPopup false means the keyboard went away, and that dismisses the whole dialog.
            val keyboardListener = com.gyf.immersionbar.OnKeyboardListener { isPopup, keyboardHeight ->
                if(isPopup){
                    val edittext= requireView().findViewById<EditText>(R.id.edit_msg)
                    // Puts the cursor after the existing text so typing appends to it.
                    edittext.setSelection(edittext.text.length)
                }else
                    dismissAllowingStateLoss()
            }
            setOnKeyboardListener(keyboardListener)
        }.init()
    }

    override fun getContentHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun initWindow() {
        super.initWindow()
        val lp: WindowManager.LayoutParams = mWindow.attributes
        // A dimAmount of 0 leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0f
        mWindow.attributes = lp
    }

    /**
     * The setter looks up btn_send through requireView, so text may only be assigned once the
     * dialog's view exists.
     */
    inner class RoleVarInputState : BaseObservable() {
        val dialog get() = this@ChangeRoleVarDialog
        var text = ""
            set(value) {
                field = value
                requireView().findViewById<Button>(R.id.btn_send).isEnabled = value.isNotEmpty()
            }
    }
}
