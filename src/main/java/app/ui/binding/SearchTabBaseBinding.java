/*
 * Abstract data-binding base that holds an ImageView, a SearchBar, a TabLayout, a TextView and a
 * ViewPager passed in by a subclass constructor. The binding component, root and local field count
 * go to ViewDataBinding before the fields are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.SearchBar;

public abstract class SearchTabBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SearchBar searchBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive already located in root; this constructor only stores them, so their order must
     * match the parameter list.
     */
    public SearchTabBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final SearchBar searchBar, final TabLayout tabLayout, final TextView titleView, final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
