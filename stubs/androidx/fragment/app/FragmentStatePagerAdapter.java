// Stand-in for androidx.fragment:fragment FragmentStatePagerAdapter: pages are removed, not kept, when they leave the pager.
package androidx.fragment.app;

public abstract class FragmentStatePagerAdapter extends y.k.a.w {
    public FragmentStatePagerAdapter(FragmentManager fm) { super(fm, true); }

    public FragmentStatePagerAdapter(FragmentManager fm, int behavior) { super(fm, true); }

    public abstract Fragment getItem(int position);

    @Override public abstract int getCount();

    @Override public final Fragment r(int position) { return getItem(position); }

    @Override public final int d() { return getCount(); }
}
