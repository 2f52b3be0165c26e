/*
 * Gives the session layer the current user's id and login state, reading both from the UserCenter
 * singleton on every call.
 */
package app.db.dao;

import com.yy.eco.model.user.UserCenter;

import app.chat.store.SessionCallback;

public class CurrentUserAdapter implements SessionCallback {
    public long getUserId2() {
        return UserCenter.getInstance().getUserId();
    }

    @Override
    public long getUserId() {
        return getUserId2();
    }

    public boolean isLoggedIn() {
        return UserCenter.getInstance().isLogin();
    }
}
