/*
 * Routes login requests and input checks to whichever strategy is current, password-based or
 * code-based, and binds each new strategy to the fragment stored by bindView. bindView picks the
 * code strategy, so it is the default, and bindPrimaryLogin or bindSecondaryLogin swap strategies
 * later. requestLogin and isInputValid need bindView called first, because loginDelegate starts
 * out null.
 */
package com.yy.eco.ui.login;

import com.yy.comm.base.BaseViewModel;

import app.login.CodeLoginStrategy;
import app.login.LoginFragment;
import app.login.LoginResult;
import app.login.LoginStrategy;
import app.login.PasswordLoginStrategy;

import io.reactivex.Observable;

public class LoginViewModel extends BaseViewModel implements LoginStrategy{
    public LoginFragment listener;
    public LoginStrategy loginDelegate;

    @Override
    public Observable<LoginResult> requestLogin(String username, String password) {
        return loginDelegate.requestLogin(username, password);
    }

    @Override
    public void bindView(LoginFragment loginFragment) {
        this.listener = loginFragment;
        bindSecondaryLogin();
    }

    @Override
    public boolean isInputValid() {
        return loginDelegate.isInputValid();
    }

    public void bindPrimaryLogin() {
        loginDelegate = new PasswordLoginStrategy();
        loginDelegate.bindView(listener);
    }

    public void bindSecondaryLogin() {
        loginDelegate = new CodeLoginStrategy();
        loginDelegate.bindView(listener);
    }
}
