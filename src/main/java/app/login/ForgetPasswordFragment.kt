package app.login

import android.view.View
import androidx.databinding.BaseObservable
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.ui.base.RouterApplication
import app.util.AppUtils
import com.jubens.R
import com.yy.comm.widget.TextItemView
import app.ui.binding.OptionSheetBinding
import kotlinx.android.synthetic.main.fragment_forget_password.*

class ForgetPasswordFragment : BaseFragment2(R.layout.fragment_forget_password) {

    // There is one form per fragment instance, so its values live only as long as this screen.
    private val form = ForgetPasswordForm()

    open inner class ForgetPasswordForm : BaseObservable() {

        // Starts with the last phone number saved under "login.no" by LoginSuccessConsumer.
        var phone: String = ViewUtils.getString(RouterApplication.appContext, "login.no", "")

        var newPassword = ""
        var code = ""                //验证码
        var confirmPassword = ""

        open fun refreshSubmitButton() {
            // Submit requires a non-blank phone and new password, and a code and confirmation of
            // at least four characters.
            btn_ok.isEnabled = !phone.isNullOrBlank() && AppUtils.isLengthAtLeast(code, 4) && AppUtils.isLengthAtLeast(confirmPassword, 4) && !newPassword.isNullOrBlank()
        }
    }

    override fun initData() {

        initTitle("设置密码", true)

        (getBinding() as OptionSheetBinding).optionItem = form

        val tiv = (tiv_code as TextItemView).viewBinding
        ViewUtils.onClick(tiv.layoutRight) {

        }

    }

}
