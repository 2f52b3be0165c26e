// Stand-in for androidx.fragment:fragment FragmentPagerAdapter; the work is in its short name y.k.a.w.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter extends y.k.a.w {
    public FragmentPagerAdapter(FragmentManager fm) { super(fm, false); }

    public FragmentPagerAdapter(FragmentManager fm, int behavior) { super(fm, false); }

    public abstract Fragment getItem(int position);

    @Override public abstract int getCount();

    @Override public final Fragment r(int position) { return getItem(position); }

    @Override public final int d() { return getCount(); }
}
