// Stand-in for ImmersionBar (com.gyf.immersionbar): status and navigation bar colours, light icons and the
// soft keyboard of an activity, fragment or dialog fragment window. The shortened names (f, k, q, ...) are its
// methods as the shortened callers (d.i.a.i) name them.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final Activity activity;
    private final androidx.fragment.app.DialogFragment dialogFragment;
    /** Bar settings; M is the soft keyboard listener. */
    public d.i.a.c m = new d.i.a.c();
    private int statusColor = Integer.MIN_VALUE;
    private int navigationColor = Integer.MIN_VALUE;
    private boolean darkStatus;
    private boolean darkNavigation;
    private Boolean fits;
    private boolean keyboardEnable;
    private int softInputMode = -1;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher;

    protected ImmersionBar(Activity activity, androidx.fragment.app.DialogFragment dialogFragment) {
        this.activity = activity;
        this.dialogFragment = dialogFragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity(), null);
    }

    public static ImmersionBar with(androidx.fragment.app.DialogFragment dialogFragment) {
        return new ImmersionBar(dialogFragment.getActivity(), dialogFragment);
    }

    public static ImmersionBar w(Fragment fragment) {
        return with(fragment);
    }

    public static ImmersionBar v(androidx.fragment.app.DialogFragment dialogFragment) {
        return with(dialogFragment);
    }

    private Window window() {
        Dialog dialog = dialogFragment == null ? null : dialogFragment.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            return dialog.getWindow();
        }
        return activity == null ? null : activity.getWindow();
    }

    private int color(int res) {
        return activity.getResources().getColor(res, activity.getTheme());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusColor = color(colorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationColor = color(colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkStatus = dark;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        darkNavigation = dark;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark, float alpha) {
        return navigationBarDarkIcon(dark);
    }

    public ImmersionBar navigationBarDarkFont(boolean dark, float alpha) {
        return navigationBarDarkIcon(dark);
    }

    public ImmersionBar transparentStatusBar() {
        statusColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public ImmersionBar autoDarkModeEnable(boolean enable) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int softInputMode) {
        this.softInputMode = softInputMode;
        return keyboardEnable(enable);
    }

    public ImmersionBar reset() {
        statusColor = navigationColor = Integer.MIN_VALUE;
        darkStatus = darkNavigation = keyboardEnable = false;
        fits = null;
        softInputMode = -1;
        return this;
    }

    /** Applies the settings to the window. */
    public void init() {
        Window window = window();
        if (window == null) {
            return;
        }
        if (statusColor != Integer.MIN_VALUE) {
            window.setStatusBarColor(statusColor);
        }
        if (navigationColor != Integer.MIN_VALUE) {
            window.setNavigationBarColor(navigationColor);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (darkStatus) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (darkNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (fits != null) {
            View content = decor.findViewById(android.R.id.content);
            if (content != null) {
                content.setFitsSystemWindows(fits);
            }
        }
        if (softInputMode != -1) {
            window.setSoftInputMode(softInputMode);
        }
        if (keyboardEnable && keyboardWatcher == null) {
            watchKeyboard(decor);
        }
    }

    /** Tells m.M when the soft keyboard shows or hides (the visible frame shrinks by over a quarter). */
    private void watchKeyboard(View decor) {
        boolean[] shown = {false};
        keyboardWatcher = () -> {
            Rect frame = new Rect();
            decor.getWindowVisibleDisplayFrame(frame);
            int height = decor.getRootView().getHeight() - frame.bottom;
            boolean popup = height > decor.getRootView().getHeight() / 4;
            if (popup != shown[0]) {
                shown[0] = popup;
                if (m.M != null) {
                    m.M.a(popup, popup ? height : 0);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    public void f() {
        init();
    }

    public ImmersionBar k(boolean dark, float alpha) {
        return statusBarDarkFont(dark, alpha);
    }

    public ImmersionBar q(boolean dark, float alpha) {
        return navigationBarDarkIcon(dark, alpha);
    }

    public ImmersionBar j(int colorRes) {
        return navigationBarColor(colorRes);
    }

    public ImmersionBar p(int colorRes) {
        return statusBarColor(colorRes);
    }

    public ImmersionBar s() {
        return transparentStatusBar();
    }

    public ImmersionBar r() {
        return reset();
    }

    public ImmersionBar d(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public ImmersionBar h(boolean enable) {
        return keyboardEnable(enable);
    }

    public ImmersionBar i(boolean enable, int softInputMode) {
        return keyboardEnable(enable, softInputMode);
    }

    /** Shows the status and navigation bars again, then applies the settings. */
    public void q() {
        Window window = window();
        if (window != null) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
        }
        init();
    }
}
