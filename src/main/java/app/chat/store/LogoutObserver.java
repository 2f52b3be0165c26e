/*
 * Logs the user out when an observed message arrives, but only while a session callback is set in
 * the shared config. It clears the user store, posts a logged-out login event and starts the login
 * screen.
 */
package app.chat.store;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.eco.model.event.UpdateLoginEvent;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;

import app.event2.CodedMessage;
import app.ui.base.RouterApplication;

public class LogoutObserver
    implements Observer {
    
    public final ChatConfig manager;
    
    public LogoutObserver(ChatConfig manager) {
        this.manager = manager;
    }
    
    @Override
    public void onChanged( Object data) {
        CodedMessage message = (CodedMessage) data;
        SessionCallback callback = manager.callback;
        if(callback != null) {
            int code = message.what;
            UserCenter.getInstance().clear();
            LiveEventBus.get(UpdateLoginEvent.class).post(UpdateLoginEvent.getInstance(false));
            Intent intent = new Intent(RouterApplication.appContext, LoginActivity.class);
            // NEW_TASK is required when starting from the application context; CLEAR_TASK removes
            // the existing activities so back cannot return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            RouterApplication.appContext.startActivity(intent);
        }
    }
    
    
}
