// Stand-in for Material Components' TabLayout (com.google.android.material): a scrolling row of tabs that follows a
// ViewPager (tabs from its page titles, a selected tab selects its page and back). The code also calls it under short
// names: Tab as g (field b the text, e the custom view, b(int) inflates one, d() refreshes, a() selects it), getTabAt as g(int), the
// listener as d or d_2 (a reselected, b selected, c unselected) and the listener list as I.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public final ArrayList<d_2> I = new ArrayList<>();
    final ArrayList<Tab> tabs = new ArrayList<>();
    final LinearLayout strip;
    Tab selected;
    ColorStateList textColors;
    ViewPager pager;
    PagerAdapter pagerAdapter;
    private final DataSetObserver pagerObserver = new DataSetObserver() {
        @Override public void onChanged() { fromPager(); }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override public void onPageSelected(int position) { if (position < tabs.size() && tabs.get(position) != selected) selectTab(tabs.get(position)); }
        @Override public void onPageScrollStateChanged(int state) {}
    };
    private final ViewPager.OnAdapterChangeListener adapterListener = (vp, oldAdapter, newAdapter) -> follow(newAdapter);

    public TabLayout(Context context) { this(context, null); }
    public TabLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        super.addView(strip, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() { return new Tab(this); }
    public void addTab(Tab tab) { addTab(tab, tabs.isEmpty()); }
    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        tab.d();
        if (setSelected) tab.select();
    }
    public void removeAllTabs() { tabs.clear(); strip.removeAllViews(); selected = null; }
    public int getTabCount() { return tabs.size(); }
    public Tab getTabAt(int index) { return index < 0 || index >= tabs.size() ? null : tabs.get(index); }
    public Tab g(int index) { return getTabAt(index); }
    public void addOnTabSelectedListener(d_2 listener) { if (!I.contains(listener)) I.add(listener); }
    public void setTabTextColors(ColorStateList colors) { textColors = colors; for (Tab t : tabs) t.d(); }

    public void selectTab(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            if (tab != null) for (d_2 l : new ArrayList<>(I)) l.a(tab);
            return;
        }
        selected = tab;
        for (Tab t : tabs) t.view.setSelected(t == tab);
        if (old != null) for (d_2 l : new ArrayList<>(I)) l.c(old);
        if (tab != null) {
            for (d_2 l : new ArrayList<>(I)) l.b(tab);
            if (pager != null && pager.getCurrentItem() != tab.position && tab.position < (pagerAdapter == null ? 0 : pagerAdapter.getCount())) pager.setCurrentItem(tab.position);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) { pager.removeOnPageChangeListener(pageListener); pager.removeOnAdapterChangeListener(adapterListener); }
        pager = viewPager;
        if (viewPager == null) { follow(null); return; }
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener(adapterListener);
        follow(viewPager.getAdapter());
    }

    void follow(PagerAdapter adapter) {
        if (pagerAdapter != null) pagerAdapter.unregisterDataSetObserver(pagerObserver);
        pagerAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(pagerObserver);
        fromPager();
    }

    void fromPager() {
        removeAllTabs();
        if (pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        if (pager != null && !tabs.isEmpty()) selectTab(tabs.get(Math.min(pager.getCurrentItem(), tabs.size() - 1)));
    }

    public interface d_2 {
        default void a(g tab) { onTabReselected(tab); }
        default void b(g tab) { onTabSelected(tab); }
        default void c(g tab) { onTabUnselected(tab); }
        default void onTabSelected(g tab) {}
        default void onTabUnselected(g tab) {}
        default void onTabReselected(g tab) {}
    }

    public interface d extends d_2 {}

    public interface OnTabSelectedListener extends d_2 {
        void onTabSelected(Tab tab);
        void onTabUnselected(Tab tab);
        void onTabReselected(Tab tab);
        @Override default void a(g tab) { onTabReselected((Tab) tab); }
        @Override default void b(g tab) { onTabSelected((Tab) tab); }
        @Override default void c(g tab) { onTabUnselected((Tab) tab); }
    }

    public static class g {
        public CharSequence b;
        public View e;
        final TabLayout parent;
        final LinearLayout view;
        final TextView label;
        int position = -1;

        g(TabLayout parent) {
            this.parent = parent;
            view = new LinearLayout(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> parent.selectTab((Tab) this));
            label = new TextView(parent.getContext());
            label.setGravity(Gravity.CENTER);
        }

        public void a() { parent.selectTab((Tab) this); }

        public void b(int layoutResId) { e = LayoutInflater.from(view.getContext()).inflate(layoutResId, view, false); d(); }

        // Shows the custom view if one is set, else the text.
        public void d() {
            View shown = e != null ? e : label;
            label.setText(b);
            if (parent.textColors != null) label.setTextColor(parent.textColors);
            if (view.getChildCount() == 1 && view.getChildAt(0) == shown) return;
            view.removeAllViews();
            if (shown.getParent() instanceof ViewGroup) ((ViewGroup) shown.getParent()).removeView(shown);
            view.addView(shown);
        }
    }

    public static class Tab extends g {
        Tab(TabLayout parent) { super(parent); }
        public CharSequence getText() { return b; }
        public Tab setText(CharSequence text) { b = text; d(); return this; }
        public View getCustomView() { return e; }
        public Tab setCustomView(View view) { e = view; d(); return this; }
        public void select() { parent.selectTab(this); }
    }
}
