// Stand-in for androidx.activity:activity ComponentActivity: an Activity with a Lifecycle, ViewModelStore and back dispatcher.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);

    public ComponentActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity a, Bundle b) { lifecycleEvent(Lifecycle.Event.ON_CREATE); }

            @Override public void onActivityPostStarted(Activity a) { lifecycleEvent(Lifecycle.Event.ON_START); }

            @Override public void onActivityPostResumed(Activity a) { lifecycleEvent(Lifecycle.Event.ON_RESUME); }

            @Override public void onActivityPrePaused(Activity a) { lifecycleEvent(Lifecycle.Event.ON_PAUSE); }

            @Override public void onActivityPreStopped(Activity a) { lifecycleEvent(Lifecycle.Event.ON_STOP); }

            @Override public void onActivityPreDestroyed(Activity a) { lifecycleEvent(Lifecycle.Event.ON_DESTROY); }

            @Override public void onActivityCreated(Activity a, Bundle b) {}

            @Override public void onActivityStarted(Activity a) {}

            @Override public void onActivityResumed(Activity a) {}

            @Override public void onActivityPaused(Activity a) {}

            @Override public void onActivityStopped(Activity a) {}

            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}

            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    private void lifecycleEvent(Lifecycle.Event event) {
        lifecycle.handleLifecycleEvent(event);
        if (event == Lifecycle.Event.ON_DESTROY && viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
    }

    @Override public Lifecycle getLifecycle() { return lifecycle; }

    @Override public ViewModelStore getViewModelStore() {
        if (getApplication() == null) throw new IllegalStateException("Your activity is not yet attached to the Application instance.");
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() { return backDispatcher; }

    @Override public void onBackPressed() { backDispatcher.onBackPressed(); }
}
