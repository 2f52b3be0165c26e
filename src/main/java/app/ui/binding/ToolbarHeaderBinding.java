/*
 * Binds a header screen rooted in a RelativeLayout: a background image, a header container, a
 * toolbar with title, loading bar and right button, and two text views (text_dm, text_shop). There
 * are no variables, so the class hands those eight views to the superclass, keeps the root as
 * rootLayout and tracks a dirty flag set by invalidateAll() and cleared by executeBindings().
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
import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ToolbarHeaderBinding extends BaseToolbarBinding {


    /**
     * Each id's value is its slot in the bindings array, from 1 to 8, with 0 for the root.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_bg, 1);
        viewsWithIds.put(R.id.header_view, 2);
        viewsWithIds.put(R.id.header_bar, 3);
        viewsWithIds.put(R.id.title_loading_bar, 4);
        viewsWithIds.put(R.id.tv_header_title, 5);
        viewsWithIds.put(R.id.tv_right_btn, 6);
        viewsWithIds.put(R.id.text_dm, 7);
        viewsWithIds.put(R.id.text_shop, 8);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * All bits set at creation, so the binding reports pending work until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: the toolbar from slot 3 comes first,
        // then header 2 and background 1, then text_dm 7 and text_shop 8, before the loading bar
        // in slot 4.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, whether -1 or 1, means work is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }

}
