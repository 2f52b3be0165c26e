package com.yy.comm.base.nav;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yy.comm.R;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 管理 Activity 里的 Fragment
 */

public class NavActController {

    public int containerId;

    public Fragment currentFragment;

    public AppCompatActivity activity;

    public LifecycleOwner lifecycleOwner;

    public FragmentManager fragmentManager;

    private FragmentManager.OnBackStackChangedListener backStackListener;

    public NavActController(AppCompatActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public NavActController(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Once a container and current fragment exist, the new fragment replaces the current one;
     * otherwise it is added with its simple class name as the tag.
     */
    public void showFragment(int containerId, Fragment fragment) {
        if (this.containerId != 0 && currentFragment != null) {
            replaceFragment(fragment);
        } else {
            addFragmentWithTag(containerId, fragment, fragment.getClass().getSimpleName());
        }
    }

    public void addFragment(int containerId, Fragment fragment) {
        addFragmentWithTag(containerId, fragment, fragment.getClass().getSimpleName());
    }

    public void addFragmentWithTag(int containerId, Fragment fragment, String tag) {

        // The container view is tagged with this controller so code holding only the view can find
        // it; a missing view is skipped quietly.
        View v = activity.findViewById(containerId);
        if (v != null)
            v.setTag(R.id.nav_act_controller_view_tag, this);

        this.containerId = containerId;
        Fragment previousFragment = currentFragment;
        currentFragment = fragment;

        // The fragment manager is taken from the activity lazily when the constructor was not
        // given one.
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }
        FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                List<Fragment> list = fragmentManager.getFragments();
                for (Fragment f : list) {
                    if (f != null && f.isVisible()) {
                        currentFragment = f;
                    }
                }
            }
        };
        // 监听返回栈变化，记录当前可见的 Fragment
        // A new listener is registered on every call, and the one from the previous call is
        // removed first.
        if (backStackListener != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = listener;
        fragmentManager.addOnBackStackChangedListener(listener);

        // If a fragment with this tag is already present, the new one replaces it instead of
        // adding a duplicate.
        Fragment targetFragment = fragmentManager.findFragmentByTag(tag);
        if (targetFragment != null) {
            replaceFragment(fragment);
        } else {
            try {
                FragmentTransaction bt = fragmentManager.beginTransaction();
                bt.add(containerId, fragment, tag);
                bt.commit();
                // The transaction is run at once, so the fragment is attached before this method
                // returns.
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
                currentFragment = previousFragment;
            }
        }
    }

    /**
     * Back on the first fragment in the manager's list goes to the activity.
     */
    public void handleBackPress(Fragment fragment) {
        if (fragmentManager.getFragments().indexOf(fragment) == 0) {
            activity.onBackPressed();
        } else {
            List<Fragment> fs = fragmentManager.getFragments();
            int currentIndex = fs.indexOf(fragment);
            boolean isLastFragment = true;
            // The bar's fragments (SupportRequestBarManagerFragment) and Glide's are ignored. If every
            // other fragment is this one, it counts as the last, and back goes to the activity
            // instead of popping.
            for (int i = 0; i < currentIndex; i++) {
                Fragment f = fs.get(i);
                if (f instanceof SupportRequestBarManagerFragment || f instanceof SupportRequestManagerFragment) {
                    // skip
                } else {
                    isLastFragment = false;
                    break;
                }
            }

            for (int i = currentIndex + 1; i < fs.size(); i++) {
                Fragment f = fs.get(i);
                if (f instanceof SupportRequestBarManagerFragment || f instanceof SupportRequestManagerFragment) {
                    // skip
                } else {
                    isLastFragment = false;
                    break;
                }
            }

            if (isLastFragment) {
                activity.onBackPressed();
            } else {
                popBackStack();
            }
        }
    }

    /** Pops every pushed fragment, back to the first one. */
    public void reset() {
        if (fragmentManager != null) fragmentManager.popBackStack(null, 1);
    }

    public void popBackStack() {
        // Pops only the top back stack entry.
        fragmentManager.popBackStack();
    }

    /**
     * push fragment to back stack
     *
     * @param fragment fragment
     */
    public void pushFragment(Fragment fragment) {
        // The tag is the simple class name, so two instances of one fragment class share a tag.
        String tag = fragment.getClass().getSimpleName();
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }
        try {
            FragmentTransaction bt = fragmentManager.beginTransaction();
            bt.setCustomAnimations(R.anim.open_enter, R.anim.open_exit, R.anim.close_enter, R.anim.close_exit);
            // The current fragment is hidden before the new fragment is added, and
            // addToBackStack(null) puts the transaction on the back stack so back can undo it. A null
            // currentFragment ends up in the catch block and the push is lost.
            bt.hide(currentFragment);
            bt.add(containerId, fragment, tag);
            bt.addToBackStack(null);
            bt.commit();
            currentFragment.setUserVisibleHint(false);
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the fragment in the container in place of whatever it holds.
     */
    public void replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        replaceFragment(fragment);
    }

    /**
     * Replaces the existing fragment with a new fragment with  tag.
     *
     * @param fragment fragment to show
     */
    public void replaceFragment(Fragment fragment) {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }
        try {
            FragmentTransaction bt = fragmentManager.beginTransaction();
            String tag = fragment.getClass().getSimpleName();
            // A zero containerId means no add has run yet; the exception is caught below, so the
            // replace just does not happen.
            if (containerId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            bt.replace(containerId, fragment, tag);
            bt.commit();
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            switch (event) {
                case ON_DESTROY:
                    // On destroy the observer removes itself and drops the activity, manager and
                    // fragment references. Any call after that fails on null fields.
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                    activity = null;
                    NavActController.this.fragmentManager = null;
                    currentFragment = null;
                    break;
            }
        }
    };
}
