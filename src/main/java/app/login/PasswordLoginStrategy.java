/*
 * Login strategy for a phone number plus a password. bindView stores the fragment's binding, shows
 * the code row, hides the account row and swaps the two text colors used by the code strategy. It
 * also opens ForgetPasswordFragment when textPrivacy is tapped. It must run before requestLogin or
 * isInputValid. requestLogin sends a SHA-256 hash of the typed password, not the text itself, and
 * maps the response to a LoginResult on the io scheduler.
 */
package app.login;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.network.api.RequestSender;
import app.push.net.ViewUtils;
import app.ui.binding.LoginFragmentBinding;
import app.util.SafeObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PasswordLoginStrategy implements LoginStrategy {
    public LoginFragmentBinding binding;

    @Override
    public Observable<LoginResult> requestLogin(String no, String input) {
        String password = ViewUtils.hash(binding.editPassword.getText().toString(), "SHA-256");

        NetworkRequest.AuthSignInReq req = new NetworkRequest.AuthSignInReq();
        req.password = password;
        req.langCode = no;
        req.phoneNum = input;
        return RequestSender.sendRequest(req, NetworkResponse.PhoneNumAndCodeLoginResp.class)
                .subscribeOn(Schedulers.io())
                .map(PhoneCodeLoginMapper.INSTANCE);
    }

    @Override
    public void bindView(LoginFragment loginFragment) {
        binding = loginFragment.binding;
        binding.textForgot.setTextColor(loginFragment.getResources().getColor(R.color.color_888));
        binding.textCountdown.setTextColor(loginFragment.getResources().getColor(R.color.color_333));
        loginFragment.binding.layoutCode.setVisibility(View.VISIBLE);
        loginFragment.binding.layoutAccount.setVisibility(View.GONE);
        // debounce emits a click only after 300 ms with no further clicks, so a burst of taps
        // opens the page once, 300 ms after the last tap.
        RxView.clicks(binding.textPrivacy)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .subscribe(new SafeObserver<>(unit -> {
                    CommonActivity.startFragment(loginFragment.getContext(), ForgetPasswordFragment.class,null);
                }));
    }

    @Override
    public boolean isInputValid() {
        // The minimum of four characters matches the password length check in LoginFragment's
        // button logic.
        return binding.editPassword.getText().length()>=4;
    }
}
