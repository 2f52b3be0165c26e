/*
 * Runs the phone-number login screen. It fills a data-bound form with the last saved phone and
 * country code, checks the typed number and requests an SMS code. SendCodeResultPredicate either
 * drops an error response or disables the button. CountdownMapper then turns the response into a
 * countdown that CountdownConsumer shows until CountdownCompleteAction or CountdownErrorConsumer
 * restores the button. Those helpers reach the views through the fragment passed to them.
 */
package app.login

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BaseObservable
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.ui.base.RouterApplication
import app.util.SafeObserver
import com.jubens.R
import app.ui.binding.PhoneLoginBinding
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_login_kt.*

/** 输入手机号页面
 */
class PhoneLoginFragment : BaseFragment2(R.layout.fragment_login_kt) {
    val form = PhoneLoginForm(this)

    override fun initData() {
        val binding = getBinding() as PhoneLoginBinding
        binding.setFormState(form)

        initTitle("手机号登录", true)

        val lastPhone = ViewUtils.getString(RouterApplication.appContext, "login.no", "") ?: ""
        form.phone = lastPhone
        form.notifyPropertyChanged(52)

        // Falls back to "+86" when nothing was saved, which matches the form's default.
        val lastPhoneLangCode = ViewUtils.getString(RouterApplication.appContext, "login.lang", "+86") ?: "+86"
        form.countryCode = lastPhoneLangCode
        form.notifyPropertyChanged(36)

        //获取验证码按钮
        ViewUtils.onClick(text_get_code) {
            // Empty input is rejected, and so is input under 5 characters after trimming, so "
            // 1234 " fails.
            if ((edit_phone as EditText).text.length == 0) {
                ViewUtils.showToast(R.string.enterPhone)
            } else if ((edit_phone as EditText).text.trim().length < 5){
                ViewUtils.showToast("请输入正确手机号")
            } else {
                (progress_bar as ProgressBar).visibility = View.VISIBLE
                (text_get_code as TextView).visibility = View.GONE

                val phone = form.phone
                // Drops the leading plus, so "+86" gives "86"; countryCode must be non-empty or
                // substring throws.
                val countryCode = form.countryCode.substring(1)
                val req = NetworkRequest.SendMsgReq().apply {
                    this.mobile = phone
                    this.langCode = countryCode
                }

                // bindUntilEvent disposes the chain on DESTROY. Results move to the main thread
                // before the filter because the predicate touches views. They move there again
                // after concatMap because intervalRange ticks on the computation scheduler by
                // default.
                RequestSender.sendRequest<NetworkResponse.SendMsgResp>(req, NetworkResponse.SendMsgResp::class.java)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(SendCodeResultPredicate(this@PhoneLoginFragment))
                    .concatMap(CountdownMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SafeObserver(
                            CountdownConsumer(this@PhoneLoginFragment),
                            CountdownErrorConsumer(this@PhoneLoginFragment),
                            CountdownCompleteAction(this@PhoneLoginFragment)
                        )
                    )
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.theme_color_D1FB71)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    // Keeps a reference to its fragment so LoginSuccessConsumer can get a context from the form.
    class PhoneLoginForm internal constructor(internal val fragment: PhoneLoginFragment) : BaseObservable() {
        var countryCode = "+86"

        var phone = ""      //手机号
            set(value) { field = value; notifyChange() }
        var code = ""                 //验证码
            set(value) { field = value; notifyChange() }

        fun isFormValid(): Boolean {
            // Phone needs at least 5 characters and code at least 4, so "12345" with "1234"
            // passes.
            return phone.isNotBlank() && phone.length >= 5 && code.isNotBlank() && code.length >= 4
        }
    }

}
