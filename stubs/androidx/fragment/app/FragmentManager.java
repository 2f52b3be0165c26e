// Stand-in for androidx.fragment:fragment FragmentManager: holds the added fragments, runs transactions, the back stack.
package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    public interface OpGenerator {
        boolean generateOps(ArrayList<FragmentTransaction> records);
    }

    final y.k.a.d_2 host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<Fragment> active = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<OpGenerator> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean executing, scheduled, destroyed;
    private int nextIndex;
    int state = Fragment.INITIALIZING;

    protected FragmentManager(y.k.a.d_2 host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    Context getHostContext() {
        if (host != null) return host;
        return parent.mFragmentManager == null ? null : parent.mFragmentManager.getHostContext();
    }

    public FragmentTransaction beginTransaction() { return new y.k.a.a(this); }

    public List<Fragment> getFragments() { return new ArrayList<>(added); }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = added.size() - 1; i >= 0; i--) if (tag.equals(added.get(i).mTag)) return added.get(i);
        for (Fragment f : active) if (tag.equals(f.mTag)) return f;
        return null;
    }

    public boolean isDestroyed() { return destroyed; }

    public void popBackStack(String name, int flags) { enqueueAction(records -> popRecords(records, name, -1, flags), false); }

    public boolean popBackStackImmediate() { return popImmediate(null, -1, 0); }

    private boolean popImmediate(String name, int id, int flags) {
        execPendingActions();
        ArrayList<FragmentTransaction> records = new ArrayList<>();
        boolean popped = popRecords(records, name, id, flags);
        if (popped) runRecords(records);
        return popped;
    }

    protected boolean popRecords(ArrayList<FragmentTransaction> records, String name, int id, int flags) {
        if (backStack.isEmpty()) return false;
        int index;
        if (name == null && id < 0) {
            index = (flags & POP_BACK_STACK_INCLUSIVE) != 0 ? 0 : backStack.size() - 1;
        } else {
            index = backStack.size() - 1;
            while (index >= 0 && !matches(backStack.get(index), name, id)) index--;
            if (index < 0) return false;
            if ((flags & POP_BACK_STACK_INCLUSIVE) != 0) {
                while (index > 0 && matches(backStack.get(index - 1), name, id)) index--;
            } else {
                index++;
            }
        }
        if (index >= backStack.size()) return false;
        for (int i = backStack.size() - 1; i >= index; i--) {
            FragmentTransaction t = backStack.remove(i);
            t.popping = true;
            records.add(t);
        }
        return true;
    }

    private static boolean matches(FragmentTransaction t, String name, int id) {
        return (name != null && name.equals(t.name)) || (id >= 0 && id == t.index);
    }

    public void enqueueAction(OpGenerator op, boolean allowStateLoss) {
        if (destroyed) {
            if (allowStateLoss) return;
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        synchronized (pending) { pending.add(op); }
        if (!scheduled) {
            scheduled = true;
            handler.post(this::execPendingActions);
        }
    }

    int commitRecord(FragmentTransaction t, boolean allowStateLoss) {
        if (t.addToBackStack) t.index = nextIndex++;
        enqueueAction(records -> { records.add(t); return true; }, allowStateLoss);
        return t.addToBackStack ? t.index : -1;
    }

    void commitNowRecord(FragmentTransaction t) {
        ArrayList<FragmentTransaction> records = new ArrayList<>();
        records.add(t);
        runRecords(records);
    }

    public boolean execPendingActions() {
        if (executing) return false;
        scheduled = false;
        boolean did = false;
        while (true) {
            ArrayList<OpGenerator> ops;
            synchronized (pending) {
                if (pending.isEmpty()) break;
                ops = new ArrayList<>(pending);
                pending.clear();
            }
            ArrayList<FragmentTransaction> records = new ArrayList<>();
            for (OpGenerator op : ops) op.generateOps(records);
            did |= !records.isEmpty();
            runRecords(records);
        }
        return did;
    }

    private void runRecords(ArrayList<FragmentTransaction> records) {
        if (records.isEmpty()) return;
        executing = true;
        boolean changed = false;
        try {
            for (FragmentTransaction t : records) {
                if (t.popping) {
                    t.popping = false;
                    t.executePop();
                    changed = true;
                } else {
                    t.execute();
                    if (t.addToBackStack) {
                        backStack.add(t);
                        changed = true;
                    }
                }
            }
        } finally {
            executing = false;
        }
        for (Fragment f : new ArrayList<>(active)) moveToExpectedState(f);
        if (changed) reportBackStackChanged();
    }

    protected void reportBackStackChanged() {}

    void addFragment(Fragment f) {
        if (!active.contains(f)) active.add(f);
        if (!added.contains(f)) added.add(f);
        f.mAdded = true;
        f.mFragmentManager = this;
        f.mParentFragment = parent;
    }

    void removeFragment(Fragment f) {
        added.remove(f);
        f.mAdded = false;
    }

    void showHide(Fragment f, boolean hide) {
        if (f.mHidden == hide) return;
        f.mHidden = hide;
        if (f.mView != null) f.mView.setVisibility(hide ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hide);
    }

    protected void dispatchState(int newState) {
        state = newState;
        if (newState == Fragment.INITIALIZING) destroyed = true;
        execPendingActions();
        for (Fragment f : new ArrayList<>(active)) moveToExpectedState(f);
    }

    private int expectedState(Fragment f) {
        int max = state;
        if (f.mDetached) max = Math.min(max, Fragment.CREATED);
        if (!f.mAdded) max = Math.min(max, f.mBackStackNesting > 0 ? Fragment.CREATED : Fragment.INITIALIZING);
        return max;
    }

    void moveToExpectedState(Fragment f) {
        int target = expectedState(f);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(this);
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    f.performDestroy();
                    break;
            }
        }
        if (target == Fragment.INITIALIZING && f.mAttached) f.performDetach();
        if (target == Fragment.INITIALIZING && !f.mAdded && f.mBackStackNesting == 0) active.remove(f);
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) return null;
        View v = parent != null ? (parent.getView() == null ? null : parent.getView().findViewById(f.mContainerId))
                : host.findViewById(f.mContainerId);
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        }
        return (ViewGroup) v;
    }
}
