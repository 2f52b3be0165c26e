/*
 * Binds the comment screen, which has no layout variables. The public constructor maps the
 * inflated tree into 23 slots, and the private one passes 21 views to the superclass while keeping
 * the root layout and the included header binding. mDirtyFlags only records whether a rebind is
 * pending, since nothing here reads particular bits. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the header binding, so the included header is refreshed along
 * with this screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.common.HeaderViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.jubens.R;
import com.yy.eco.ui.comment.widget.MMediaView;

public class CommentBinding extends CommentBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @Nullable
    public final HeaderViewBinding headerView;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // The root, in slot 0, includes the header layout, whose binding takes slot 1. The 21
        // views with ids take slots 2 to 22, which is why the tree is mapped into 23 slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(0, new String[]{"header_view"}, new int[]{1}, new int[]{R.layout.header_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_bg, 2);
        VIEWS_WITH_IDS.put(R.id.layout_send_bar, 3);
        VIEWS_WITH_IDS.put(R.id.text_send_comment, 4);
        VIEWS_WITH_IDS.put(R.id.btn_send, 5);
        VIEWS_WITH_IDS.put(R.id.layout_content, 6);
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 7);
        VIEWS_WITH_IDS.put(R.id.image_avatar, 8);
        VIEWS_WITH_IDS.put(R.id.text_name, 9);
        VIEWS_WITH_IDS.put(R.id.text_flag_author, 10);
        VIEWS_WITH_IDS.put(R.id.image_flag_dm, 11);
        VIEWS_WITH_IDS.put(R.id.text_time, 12);
        VIEWS_WITH_IDS.put(R.id.image_more, 13);
        VIEWS_WITH_IDS.put(R.id.text_desc, 14);
        VIEWS_WITH_IDS.put(R.id.media_view, 15);
        VIEWS_WITH_IDS.put(R.id.layout_store_role, 16);
        VIEWS_WITH_IDS.put(R.id.text_store, 17);
        VIEWS_WITH_IDS.put(R.id.text_role, 18);
        VIEWS_WITH_IDS.put(R.id.text_like, 19);
        VIEWS_WITH_IDS.put(R.id.text_comment, 20);
        VIEWS_WITH_IDS.put(R.id.text_tab_comment_nums, 21);
        VIEWS_WITH_IDS.put(R.id.content, 22);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll resets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private CommentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each superclass view comes straight from its slot in the mapped array. The 0 means this
        // binding observes no fields, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0,
                (AppBarLayout) bindings[7],
                (Button) bindings[5],
                (FrameLayout) bindings[22],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[11],
                (ImageView) bindings[13],
                (CoordinatorLayout) bindings[6],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[16],
                (MMediaView) bindings[15],
                (TextView) bindings[20],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[19],
                (TextView) bindings[9],
                (TextView) bindings[18],
                (TextView) bindings[4],
                (TextView) bindings[17],
                (TextView) bindings[21],
                (TextView) bindings[12]);

        this.headerView = (HeaderViewBinding) bindings[1];
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag lets the binding be found again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding report pending work too, because
        // executeBindings drives the header.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because executeBindings clears the whole value and has no
            // per-field work.
            mDirtyFlags = 1;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
}
