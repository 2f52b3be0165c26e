/*
 * Binds a wallet screen: a RelativeLayout root with a background image, header views (toolbar,
 * loading bar, title, right button), a tab layout with a ViewPager, and coin and diamond amounts,
 * each with an add image. All twelve views are handed to the parent binding. Nothing is bound to
 * data, so the dirty flag only tracks whether the scheduled rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class WalletBinding  extends ToolbarTabsBinding {

    private final RelativeLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_bg, 1);
        // header_view is found here by id as a plain LinearLayout, not as an included binding,
        // because sIncludes is null.
        sViewIds.put(R.id.header_view, 2);
        sViewIds.put(R.id.header_bar, 3);
        sViewIds.put(R.id.title_loading_bar, 4);
        sViewIds.put(R.id.tv_header_title, 5);
        sViewIds.put(R.id.tv_right_btn, 6);
        sViewIds.put(R.id.tab_layout, 7);
        sViewIds.put(R.id.view_pager, 8);
        sViewIds.put(R.id.text_coin, 9);
        sViewIds.put(R.id.image_add_gold, 10);
        sViewIds.put(R.id.text_diamond, 11);
        // Twelve ids fill slots 1 to 12; with the root at 0, that makes 13.
        sViewIds.put(R.id.image_add_diamond, 12);
    }

    private long mDirtyFlags = -1L;

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        // 13 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }

    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the map's; for example, the add-diamond image (slot 12)
        // comes before the add-gold image (slot 10).
        super(bindingComponent, root, 0,
                (Toolbar) bindings[3],
                (LinearLayout) bindings[2],
                (ImageView) bindings[12],
                (ImageView) bindings[10],
                (ImageView) bindings[1],
                (TabLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (ProgressBar) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ViewPager) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

}
