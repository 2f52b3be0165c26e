// Stand-in for androidx.fragment:fragment FragmentPagerAdapter (short name w): each page is a fragment added to the pager.
package y.k.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class w extends PagerAdapter {
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager manager;
    private final boolean stateful;
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private FragmentTransaction transaction;
    private Fragment primary;

    public w(FragmentManager fm) { this(fm, false); }

    protected w(FragmentManager fm, boolean stateful) {
        manager = fm;
        this.stateful = stateful;
    }

    public abstract Fragment r(int position);

    public abstract int d();

    public CharSequence f(int position) { return null; }

    public int e(Object object) { return POSITION_UNCHANGED; }

    public void k() { notifyDataSetChanged(); }

    @Override public int getCount() { return d(); }

    @Override public CharSequence getPageTitle(int position) { return f(position); }

    @Override public int getItemPosition(Object object) { return e(object); }

    @Override public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) transaction = manager.beginTransaction();
        Fragment fragment;
        if (stateful) {
            if (pages.size() > position && pages.get(position) != null) return pages.get(position);
            fragment = r(position);
            while (pages.size() <= position) pages.add(null);
            pages.set(position, fragment);
            transaction.add(container.getId(), fragment, null);
        } else {
            String name = "android:switcher:" + container.getId() + ":" + position;
            fragment = manager.findFragmentByTag(name);
            if (fragment != null) {
                transaction.attach(fragment);
            } else {
                fragment = r(position);
                transaction.add(container.getId(), fragment, name);
            }
        }
        if (fragment != primary) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    public void b(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) transaction = manager.beginTransaction();
        if (stateful) {
            int i = pages.indexOf(fragment);
            if (i >= 0) pages.set(i, null);
            transaction.remove(fragment);
        } else {
            transaction.detach(fragment);
        }
        if (fragment == primary) primary = null;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) { b(container, position, object); }

    public void o(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == primary) return;
        if (primary != null) {
            primary.setUserVisibleHint(false);
        }
        fragment.setUserVisibleHint(true);
        primary = fragment;
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) { o(container, position, object); }

    @Override public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            FragmentTransaction t = transaction;
            transaction = null;
            t.commitNowAllowingStateLoss();
        }
    }

    @Override public boolean isViewFromObject(View view, Object object) { return ((Fragment) object).getView() == view; }
}
