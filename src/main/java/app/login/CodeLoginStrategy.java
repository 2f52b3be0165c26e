/*
 * Login strategy for a phone number plus a message code. bindView must run before requestLogin or
 * isInputValid, because both read the binding it copies from the fragment. It shows the account
 * row, hides the code row, sets two text colors and adds a click handler to the help text.
 * requestLogin builds the request on the io scheduler and maps the response to a LoginResult.
 */
package app.login;

import android.view.View;

import com.jubens.R;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.network.api.RequestSender;
import app.push.net.ViewUtils;
import app.ui.binding.LoginFragmentBinding;
import app.util.AppUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class CodeLoginStrategy implements LoginStrategy {
    public LoginFragmentBinding binding;

    @Override
    public Observable<LoginResult> requestLogin(String no, String input) {
        // The message code is read from the account field, while input becomes mobile and no
        // becomes langCode.
        String code = binding.editAccount.getText().toString();

        NetworkRequest.PhoneNumAndCodeLoginReq req = new NetworkRequest.PhoneNumAndCodeLoginReq();
        req.messageCode = code;
        req.mobile = input;
        req.langCode = no;
        return RequestSender.sendRequest(req, NetworkResponse.PhoneNumAndCodeLoginResp.class)
                .subscribeOn(Schedulers.io())
                .map(PhoneCodeLoginResultMapper.INSTANCE);
    }

    @Override
    public void bindView(LoginFragment loginFragment) {
        binding = loginFragment.binding;
        binding.textCountdown.setTextColor(loginFragment.getResources().getColor(R.color.color_888));
        binding.textForgot.setTextColor(loginFragment.getResources().getColor(R.color.color_333));
        binding.layoutAccount.setVisibility(View.VISIBLE);
        binding.layoutCode.setVisibility(View.GONE);
        binding.textHelp.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) {
                return;
            }
            // An empty phone field shows the enterPhone toast and leaves the progress bar hidden.
            if(binding.editCode.getText().length() == 0){
                ViewUtils.showToast(R.string.enterPhone);
                return;
            }
            binding.progressLogin.setVisibility(View.VISIBLE);
            binding.textHelp.setVisibility(View.GONE);
            binding.textSwitch.getText().toString();
            binding.editCode.getText().toString();
        });
    }

    @Override
    public boolean isInputValid() {
        // A three-character code is rejected and "1234" passes.
        return binding.editAccount.getText().length()>=4;
    }
}
