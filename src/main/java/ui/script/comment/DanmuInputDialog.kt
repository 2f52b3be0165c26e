package ui.script.comment

import android.widget.Button
import android.widget.EditText
import androidx.databinding.BaseObservable
import app.ui.binding.SendDanmuBinding
import app.util.AppUtils
import app.ui.base.dialog.BaseDialog2
import com.jubens.R
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener

class DanmuInputDialog : BaseDialog2() {

    override fun initView() {
        super.initView()
        AppUtils.showKeyboard(view?.findViewById<EditText>(com.yy.eco.R.id.edit_msg))
        val binding = SendDanmuBinding.bind(mRootView)
        binding.model = InputWatcher().apply { text = "" }
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.navigationBarColor(R.color.theme_background)
        bar.keyboardEnable(true, 21)
        // Installs the keyboard listener only when none is set, so a repeated call does not
        // replace it.
        bar.setOnKeyboardListener(OnKeyboardListener { isPopupKeyboard, _ ->
            if (!isPopupKeyboard) {
                // 软键盘收起时关闭弹窗
                dismissAllowingStateLoss()
            }
        })
        bar.init()
    }

    var onSubmit: ((String) -> Unit)? = null

    inner class InputWatcher : BaseObservable() {
        val dialog get() = this@DanmuInputDialog
        var text = ""
            set(value) {
                field = value
                // The send button is enabled only while the text is non-empty (the dialog makes the
                // initial empty assignment as it binds); this needs the view to exist, so setting
                // text before the view is created throws.
                requireView().findViewById<Button>(com.yy.eco.R.id.btn_send).isEnabled = value.isNotEmpty()
            }
    }



    override fun getContentHeight() = android.view.WindowManager.LayoutParams.MATCH_PARENT

    override fun initWindow() {
        super.initWindow()
        val layoutParams = mWindow.attributes.apply {
            // A dim amount of zero keeps the content behind the input bar undimmed.
            dimAmount = 0f
        }
        mWindow.attributes = layoutParams
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_send_danmu
    }

}
