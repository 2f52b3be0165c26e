// Stand-in for androidx.fragment:fragment BackStackRecord (short name a), the transaction a fragment manager begins.
package y.k.a;

import androidx.fragment.app.FragmentManager;

public class a extends y_2 {
    public a(FragmentManager manager) { super(manager); }
}
