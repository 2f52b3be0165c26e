/*
 * Shows the screen for choosing a login method. The phone-login button opens PhoneLoginFragment
 * only while the agreement checkbox is ticked. Two text links open the agreement and privacy pages
 * in WebViewActivity, and the fragment also sets the status and navigation bar colors.
 */
package app.login

import android.view.View
import android.widget.CheckBox
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import com.jubens.R
import com.yy.comm.ui.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_login_type.*

class LoginTypeFragment : BaseFragment2(R.layout.fragment_login_type) {

    override fun initData() {

        ViewUtils.onClick(btn_login_phone) {
            val isIdCode = (checkbox as CheckBox).isChecked
            if (isIdCode) {
                val mNavController = ViewUtils.findNavController(this)
                // If no nav controller is found, the tap does nothing.
                if (mNavController != null) {
                    mNavController.pushFragment(PhoneLoginFragment())
                }
            } else {
                // With the checkbox unticked, the tap only shows this toast and the screen stays
                // as it is.
                ViewUtils.showToast("请先同意《用户协议》和《隐私政策》")
            }
        }

        ViewUtils.onClick(text_protocol) {
            WebViewActivity.startWithUrl(context, "https://www.stageapp.example/regProtocol.html")
        }

        ViewUtils.onClick(text_privacy) {
            WebViewActivity.startWithUrl(context, "https://www.stageapp.example/privacyAgreement.html")
        }

    }

    // Theme-colored status bar with dark icons and a white navigation bar with dark icons;
    // PhoneLoginFragment uses the same setup.
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.theme_color_D1FB71)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
