package app.ui.base;

import android.app.Application;
import android.content.Context;

public class RouterApplication extends Application {

    public static Context appContext;

    public static RouterApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }

    public static RouterApplication getApplication() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
