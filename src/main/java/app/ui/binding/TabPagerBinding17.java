/*
 * Abstract base for a tabbed pager layout. It holds a divider view, back button, title text,
 * header layout, RecyclerView list, page text and NoScrollViewPager as final fields, with no
 * binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding17 extends ViewDataBinding {
    public final View divider;
    public final ImageButton backButton;
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final RecyclerView listView;
    public final TextView pageText;
    public final NoScrollViewPager viewPager;

    /**
     * titleText and pageText share the TextView type, so only argument order keeps them apart;
     * divider is typed as a plain View.
     */
    public TabPagerBinding17(Object bindingComponent, View root, int index,
                             View divider, ImageButton backButton, TextView titleText, RelativeLayout headerLayout,
                             RecyclerView listView, TextView pageText, NoScrollViewPager viewPager) {
        super(bindingComponent, root, index);
        this.divider = divider;
        this.backButton = backButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.pageText = pageText;
        this.viewPager = viewPager;
    }
}
