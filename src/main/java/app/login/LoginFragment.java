/*
 * Login screen. initData restores the phone number last saved under "login.no", wires up the
 * LoginViewModel, enables the login button from the three input fields and handles the login tap.
 * The view model's loginDelegate produces the login Observable. A zero result code saves the
 * number back, records the result in UserCenter, starts MainActivity and posts an UpdateLoginEvent
 * of true. Any other code shows the result message in textRegister. onDestroy removes the observer
 * that initData added.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jubens.R;
import com.yy.eco.MainActivity;
import com.yy.eco.model.event.UpdateLoginEvent;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginViewModel;

import app.push.net.ViewUtils;
import app.ui.base.BaseFragment;
import app.ui.base.RouterApplication;
import app.ui.binding.LoginFragmentBinding;
import app.util.AppUtils;
import app.util.PrefScope;
import app.util.SafeObserver;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 *    Desc   : 登录主页面
 */
public class LoginFragment extends BaseFragment {
    public LoginFragmentBinding binding;
    public LoginViewModel viewModel;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.textAgreement.setText(ViewUtils.highlightText(getString(R.string.user_exp),"《用户协议》|《隐私政策》",AppUtils.getColor2(R.color.color_4A7FEE),null));

        // The empty default leaves the phone field blank on first use.
        String phone_code = ViewUtils.getString(RouterApplication.appContext,"login.no","");
        binding.editCode.setText(phone_code);
        viewModel =  ViewModelProviders.of(this).get(LoginViewModel.class);
        // Assigned before bindSecondaryLogin, so that call already sees this fragment as its
        // listener.
        viewModel.listener = this;
        viewModel.bindSecondaryLogin();
        getLifecycle().addObserver(viewModel);
        binding.setLoginViewModel(viewModel);
        // 根据三个输入框的内容决定登录按钮是否可用
        Observable.combineLatest(RxTextView.textChanges(binding.editCode),
                RxTextView.textChanges(binding.editPassword),
                RxTextView.textChanges(binding.editAccount),
                (ft, st, tt) -> {
                    // RxTextView emits each field's current text on subscribe, so the button state
                    // is set at once. Each check reads the row's visibility at that moment, so the
                    // row hidden by the active strategy is skipped.
                    if ((binding.layoutAccount.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(tt)){
                        return false;
                    }
                    // With the code row visible, a three-character password yields false even when
                    // the other fields are filled.
                    if ((binding.layoutCode.getVisibility() == View.VISIBLE) && ((binding.editPassword.length()<4 || TextUtils.isEmpty(st)))){
                        return false;
                    }
                    // Whichever row is visible, the phone field must also be non-empty.
                    return !TextUtils.isEmpty(ft);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SafeObserver<>(aBoolean -> {
                    if (aBoolean){
                        binding.buttonLogin.setEnabled(true);
                    }else {
                        binding.buttonLogin.setEnabled(false);
                    }
                }));
        binding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any keyboard or request work.
                if (AppUtils.isFastClick()) {
                    return;
                }
                AppUtils.hideKeyboard(binding.buttonLogin);
                // Login stops here with the user_exp_tip toast until the agreement box is checked.
                if (!binding.checkAgree.isChecked()){
                    ViewUtils.showToast(R.string.user_exp_tip);
                    return;
                }
                // The textSwitch text goes in as no and the phone field as input. Results are
                // observed on the main thread because the handler updates views.
                viewModel.loginDelegate.requestLogin(binding.textSwitch.getText().toString(), binding.editCode.getText().toString()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SafeObserver<LoginResult>(resultUserCenterNetworkResponse -> {
                            if (resultUserCenterNetworkResponse.getCode() == 0){
                                // Only a successful login saves the number, which initData reads
                                // back on the next visit.
                                ViewUtils.putString(PrefScope.DEFAULT, RouterApplication.appContext,"login.no",binding.editCode.getText().toString());
                                UserCenter.getInstance().loginSuccess(resultUserCenterNetworkResponse);
                                MainActivity.startClearTop(getContext());
                                LiveEventBus.get(UpdateLoginEvent.class).post(UpdateLoginEvent.getInstance(true));
                            }else {
                                binding.textRegister.setText(resultUserCenterNetworkResponse.getMessage());
                                binding.textRegister.setVisibility(View.VISIBLE);
                            }
                        }));
            }
        });

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(fitsSystemWindows());
        immersionBar.navigationBarColor(R.color.theme_background);
        immersionBar.navigationBarDarkIcon(true, 0.2f);
        immersionBar.statusBarDarkFont(true,0.2f);
        immersionBar.init();
    }

    @Override
    public boolean showDefaultTitleBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }


}
