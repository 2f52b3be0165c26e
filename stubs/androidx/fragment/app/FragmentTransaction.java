// Stand-in for androidx.fragment:fragment FragmentTransaction: a list of fragment operations, run and popped by its manager.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3, OP_HIDE = 4, OP_SHOW = 5, OP_DETACH = 6, OP_ATTACH = 7;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment) { this.cmd = cmd; this.fragment = fragment; }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack, popping, committed;
    String name;
    int index = -1;

    protected FragmentTransaction(FragmentManager manager) { this.manager = manager; }

    public FragmentTransaction add(Fragment fragment, String tag) { return doAddOp(0, fragment, tag, OP_ADD); }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) { return doAddOp(containerViewId, fragment, tag, OP_ADD); }

    protected FragmentTransaction doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) throw new IllegalStateException("Can't change tag of fragment " + fragment);
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            fragment.mFragmentId = fragment.mContainerId = containerViewId;
        }
        if (fragment.mFragmentManager == null) fragment.mFragmentManager = manager;
        ops.add(new Op(cmd, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) { ops.add(new Op(OP_REMOVE, fragment)); return this; }

    public FragmentTransaction hide(Fragment fragment) { ops.add(new Op(OP_HIDE, fragment)); return this; }

    public FragmentTransaction show(Fragment fragment) { ops.add(new Op(OP_SHOW, fragment)); return this; }

    public FragmentTransaction detach(Fragment fragment) { ops.add(new Op(OP_DETACH, fragment)); return this; }

    public FragmentTransaction attach(Fragment fragment) { ops.add(new Op(OP_ATTACH, fragment)); return this; }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) { return this; }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        this.name = name;
        return this;
    }

    public int commit() { return commitInternal(false); }

    public int commitAllowingStateLoss() { return commitInternal(true); }

    private int commitInternal(boolean allowStateLoss) {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        return manager.commitRecord(this, allowStateLoss);
    }

    public void commitNowAllowingStateLoss() {
        if (addToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.commitNowRecord(this);
    }

    void execute() {
        for (Op op : ops) {
            Fragment f = op.fragment;
            if (addToBackStack) f.mBackStackNesting++;
            switch (op.cmd) {
                case OP_ADD:
                    manager.addFragment(f);
                    break;
                case OP_REPLACE:
                    op.replaced.clear();
                    for (Fragment old : new ArrayList<>(manager.added)) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            op.replaced.add(old);
                            if (addToBackStack) old.mBackStackNesting++;
                            manager.removeFragment(old);
                        }
                    }
                    manager.addFragment(f);
                    break;
                case OP_REMOVE:
                    manager.removeFragment(f);
                    break;
                case OP_HIDE:
                    manager.showHide(f, true);
                    break;
                case OP_SHOW:
                    manager.showHide(f, false);
                    break;
                case OP_DETACH:
                    f.mDetached = true;
                    manager.removeFragment(f);
                    break;
                default:
                    f.mDetached = false;
                    manager.addFragment(f);
                    break;
            }
        }
    }

    void executePop() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            Fragment f = op.fragment;
            f.mBackStackNesting--;
            switch (op.cmd) {
                case OP_ADD:
                    manager.removeFragment(f);
                    break;
                case OP_REPLACE:
                    manager.removeFragment(f);
                    for (Fragment old : op.replaced) {
                        old.mBackStackNesting--;
                        manager.addFragment(old);
                    }
                    break;
                case OP_REMOVE:
                    manager.addFragment(f);
                    break;
                case OP_HIDE:
                    manager.showHide(f, false);
                    break;
                case OP_SHOW:
                    manager.showHide(f, true);
                    break;
                case OP_DETACH:
                    f.mDetached = false;
                    manager.addFragment(f);
                    break;
                default:
                    f.mDetached = true;
                    manager.removeFragment(f);
                    break;
            }
        }
    }
}
