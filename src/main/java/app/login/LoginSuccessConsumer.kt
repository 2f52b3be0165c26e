/*
 * Handles a login result. On code 0 it saves the phone and country code, gives the result to
 * UserCenter, hides the keyboard, restarts MainActivity with clear-top and posts a logged-in
 * UpdateLoginEvent. On any other code it toasts the server message.
 */
package app.login

import android.view.View
import app.push.net.ViewUtils
import app.ui.base.RouterApplication
import app.util.AppUtils
import app.util.PrefScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.MainActivity
import com.yy.eco.model.event.UpdateLoginEvent
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

internal class LoginSuccessConsumer<T>(private val form: PhoneLoginFragment.PhoneLoginForm, private val view: View?) :
    Consumer<T> {
    override fun accept(loginResult: T) {
        // The type parameter is unchecked, so anything other than a LoginResult throws
        // ClassCastException here.
        val result = loginResult as LoginResult
        if (result.code == 0) {
            // PhoneLoginFragment and ForgetPasswordFragment read these saved keys back to fill in
            // the next login.
            ViewUtils.putString(
                PrefScope.DEFAULT,
                RouterApplication.appContext,
                "login.no",
                form.phone
            )
            ViewUtils.putString(
                PrefScope.DEFAULT,
                RouterApplication.appContext,
                "login.lang",
                form.countryCode
            )
            UserCenter.getInstance().loginSuccess(result)
            AppUtils.hideKeyboard(view)
            MainActivity.startClearTop(form.fragment.context)
            LiveEventBus.get(UpdateLoginEvent::class.java).post(UpdateLoginEvent.getInstance(true))
        } else {
            ViewUtils.showToast(result.message)
        }
    }
}
