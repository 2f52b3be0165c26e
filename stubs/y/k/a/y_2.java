// Stand-in for androidx.fragment:fragment FragmentTransaction (short name) with the short members the code calls.
package y.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class y_2 extends FragmentTransaction {
    public int b, c, d_4, e;

    protected y_2(FragmentManager manager) { super(manager); }

    public y_2 h(int containerViewId, Fragment fragment, String tag, int cmd) {
        doAddOp(containerViewId, fragment, tag, cmd);
        return this;
    }

    public y_2 c(String name) {
        addToBackStack(name);
        return this;
    }

    public y_2 i(Fragment fragment) {
        hide(fragment);
        return this;
    }

    public int e() { return commit(); }

    @Override public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        b = enter;
        c = exit;
        d_4 = popEnter;
        e = popExit;
        return this;
    }
}
