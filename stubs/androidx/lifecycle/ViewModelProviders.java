// Stand-in for androidx.lifecycle:lifecycle-extensions ViewModelProviders.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) { return new ViewModelProvider(fragment); }

    public static ViewModelProvider of(FragmentActivity activity) { return new ViewModelProvider(activity); }
}
