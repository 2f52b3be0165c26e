// Stand-in for androidx.fragment:fragment FragmentManager under the name the code imports from y.k.a.
package y.k.a;

import androidx.fragment.app.Fragment;

public abstract class FragmentManager extends androidx.fragment.app.FragmentManager {
    protected FragmentManager(d_2 host, Fragment parent) { super(host, parent); }
}
