// Stand-in for ImmersionBar under a shortened name: u, v and w make the bar of an activity, dialog fragment
// and fragment.
package d.i.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class i extends com.gyf.immersionbar.ImmersionBar {
    private i(Activity activity, androidx.fragment.app.DialogFragment dialogFragment) {
        super(activity, dialogFragment);
    }

    public static i u(Activity activity) {
        return new i(activity, null);
    }

    public static i v(androidx.fragment.app.DialogFragment dialogFragment) {
        return new i(dialogFragment.getActivity(), dialogFragment);
    }

    public static i w(Fragment fragment) {
        return new i(fragment.getActivity(), null);
    }
}
