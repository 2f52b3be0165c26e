package com.yy.comm.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment2;

/**
 * Hosts one fragment screen, named by class in the intent, with its arguments.
 */
public class CommonActivity extends BaseActivity {

    public static final String KEY_FRAGMENT = "fragment";
    public static final String KEY_ARGS = "args";

    /** A hosted fragment that styles the status and navigation bars of its host. */
    public interface StatusBarHandler {
        void setStatusAndNavBar(CommonActivity activity);
    }

    public Fragment fragment;

    public static Intent newIntent(Context context, Class<?> fragmentClass, Bundle args) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(KEY_FRAGMENT, fragmentClass.getName());
        if (args != null) {
            intent.putExtra(KEY_ARGS, args);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startFragment(Context context, Class<?> fragmentClass, Bundle args) {
        context.startActivity(newIntent(context, fragmentClass, args));
    }

    public static void startFragment(Context context, Class<?> fragmentClass) {
        startFragment(context, fragmentClass, null);
    }

    /** Starts the screen with a shared element transition from the given view. */
    public static void startFragment(Context context, Class<?> fragmentClass, Bundle args, View sharedView, String sharedName) {
        Intent intent = newIntent(context, fragmentClass, args);
        if (context instanceof Activity && sharedView != null) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, sharedView, sharedName).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {
        FrameLayout container = new FrameLayout(this);
        container.setId(com.jubens.R.id.container);
        setContentView(container);
        String name = getIntent().getStringExtra(KEY_FRAGMENT);
        if (name == null) {
            finish();
            return;
        }
        try {
            fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create fragment " + name, e);
        }
        fragment.setArguments(getIntent().getBundleExtra(KEY_ARGS));
        if (fragment instanceof StatusBarHandler) {
            ((StatusBarHandler) fragment).setStatusAndNavBar(this);
        }
        getNavController().addFragment(com.jubens.R.id.container, fragment);
    }

    @Override
    public void onBackPressed() {
        Fragment current = getNavController().currentFragment;
        if (current instanceof BaseFragment2 && ((BaseFragment2) current).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
