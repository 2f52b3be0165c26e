// Stand-in for androidx.lifecycle:lifecycle-extensions ViewModelProviders.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) { return new ViewModelProvider(fragment); }

    public static ViewModelProvider of(FragmentActivity activity) { return new ViewModelProvider(activity); }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(fragment, factory == null ? ViewModelProvider.defaultFactory(fragment) : factory);
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(activity, factory == null ? ViewModelProvider.defaultFactory(activity) : factory);
    }
}
