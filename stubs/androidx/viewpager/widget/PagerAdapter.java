// Stand-in for AndroidX ViewPager's PagerAdapter (androidx.viewpager): supplies a ViewPager's pages and tells it of
// changes. The code also calls getCount as d().
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1, POSITION_NONE = -2;
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();
    public int d() { return getCount(); }
    public abstract boolean isViewFromObject(View view, Object object);
    public void startUpdate(ViewGroup container) { startUpdate((View) container); }
    public Object instantiateItem(ViewGroup container, int position) { return instantiateItem((View) container, position); }
    public void destroyItem(ViewGroup container, int position, Object object) { destroyItem((View) container, position, object); }
    public void setPrimaryItem(ViewGroup container, int position, Object object) { setPrimaryItem((View) container, position, object); }
    public void finishUpdate(ViewGroup container) { finishUpdate((View) container); }
    @Deprecated public void startUpdate(View container) {}
    @Deprecated public Object instantiateItem(View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }
    @Deprecated public void destroyItem(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }
    @Deprecated public void setPrimaryItem(View container, int position, Object object) {}
    @Deprecated public void finishUpdate(View container) {}
    public int getItemPosition(Object object) { return POSITION_UNCHANGED; }
    public CharSequence getPageTitle(int position) { return null; }
    public void notifyDataSetChanged() { observable.notifyChanged(); }
    public void registerDataSetObserver(DataSetObserver observer) { observable.registerObserver(observer); }
    public void unregisterDataSetObserver(DataSetObserver observer) { observable.unregisterObserver(observer); }
}
