// Stand-in for androidx.fragment:fragment FragmentManager (short name p) with the short members the code calls.
package y.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class p extends FragmentManager {
    public interface f {
        void a();
    }

    // Pops back stack entries like popBackStack(name, id, flags).
    public class h implements OpGenerator {
        final String name;
        final int id, flags;

        public h(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }

        @Override public boolean generateOps(ArrayList<FragmentTransaction> records) { return popRecords(records, name, id, flags); }
    }

    public ArrayList<f> j;

    public p(d_2 host) { super(host, null); }

    public p(d_2 host, Fragment parent) { super(host, parent); }

    void dispatch(int state) { dispatchState(state); }

    @Override protected void reportBackStackChanged() {
        super.reportBackStackChanged();
        if (j != null) for (f l : new ArrayList<>(j)) l.a();
    }

    public List<Fragment> O() { return getFragments(); }

    public Fragment I(String tag) { return findFragmentByTag(tag); }

    public boolean C(boolean allowStateLoss) { return execPendingActions(); }

    public void K() { execPendingActions(); }

    public void A(OpGenerator op, boolean allowStateLoss) { enqueueAction(op, allowStateLoss); }

    public void a0(String name, int flags) { popBackStack(name, flags); }
}
