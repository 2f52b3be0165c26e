// Stand-in for ImmersionBar under a shortened package (com.gyf.immersionbar.ImmersionBar).
package d.i.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ImmersionBar extends com.gyf.immersionbar.ImmersionBar {
    private ImmersionBar(Activity activity, androidx.fragment.app.DialogFragment dialogFragment) {
        super(activity, dialogFragment);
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
}
