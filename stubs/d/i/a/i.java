// ImmersionBar under a shortened name, handing on to the served com.gyf.immersionbar.ImmersionBar (a final class, so
// this holds one): u, v and w make the bar of an activity, dialog fragment and fragment; each short member hands on
// to the served member named beside it.
package d.i.a;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

public class i {
    private final ImmersionBar bar;

    protected i(ImmersionBar bar) {
        this.bar = bar;
    }

    public static i u(Activity activity) {
        return new i(ImmersionBar.with(activity));
    }

    public static i v(DialogFragment dialogFragment) {
        return new i(ImmersionBar.with(dialogFragment));
    }

    public static i w(Fragment fragment) {
        return new i(ImmersionBar.with(fragment));
    }

    /** init */
    public void f() {
        bar.init();
    }

    /** hideBar(FLAG_SHOW_BAR), then init */
    public void q() {
        bar.hideBar(BarHide.FLAG_SHOW_BAR).init();
    }

    /** statusBarColor */
    public i p(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    /** navigationBarColor */
    public i j(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    /** statusBarDarkFont */
    public i k(boolean dark, float alpha) {
        bar.statusBarDarkFont(dark, alpha);
        return this;
    }

    /** navigationBarDarkIcon */
    public i q(boolean dark, float alpha) {
        bar.navigationBarDarkIcon(dark, alpha);
        return this;
    }

    /** transparentStatusBar */
    public i s() {
        bar.transparentStatusBar();
        return this;
    }

    /** reset */
    public i r() {
        bar.reset();
        return this;
    }

    /** fitsSystemWindows */
    public i d(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    /** keyboardEnable */
    public i h(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    /** keyboardEnable */
    public i i(boolean enable, int keyboardMode) {
        bar.keyboardEnable(enable, keyboardMode);
        return this;
    }

    public i transparentNavigationBar() {
        bar.transparentNavigationBar();
        return this;
    }

    public i setOnKeyboardListener(OnKeyboardListener listener) {
        bar.setOnKeyboardListener(listener);
        return this;
    }
}
