// Stand-in for androidx.lifecycle:lifecycle-extensions ViewModelProviders (it needs the real fragment library): hands on to the served ViewModelProvider.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) { return new ViewModelProvider(fragment); }

    public static ViewModelProvider of(FragmentActivity activity) { return new ViewModelProvider(activity); }
}
