// ImmersionBar under a shortened package: the bar of an activity, dialog fragment or fragment, with the short
// members of d.i.a.i (handing on to the served com.gyf.immersionbar.ImmersionBar).
package d.i.a;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class ImmersionBar extends i {
    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        super(bar);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static ImmersionBar with(DialogFragment dialogFragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(dialogFragment));
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    public static ImmersionBar v(DialogFragment dialogFragment) {
        return with(dialogFragment);
    }

    public static ImmersionBar w(Fragment fragment) {
        return with(fragment);
    }
}
