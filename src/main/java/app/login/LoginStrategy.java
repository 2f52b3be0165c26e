/*
 * Contract for a login mode: view setup, input validation and the login request.
 */
package app.login;

import io.reactivex.Observable;

public interface LoginStrategy {
    Observable<LoginResult> requestLogin(String no, String input);
    void bindView(LoginFragment loginFragment);
    boolean isInputValid();
}
