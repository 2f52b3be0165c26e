/*
 * Binds the account settings screen, which has no layout variables. The public constructor maps
 * the inflated tree into 11 slots. The private one hands the image and text views to the
 * superclass, keeps the root, the content layout and the included header binding, then calls
 * invalidateAll. Each pending-check, invalidate and execute call is also passed to the header
 * binding, so a rebind of this screen always reaches the header too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.common.HeaderViewBinding;
import com.jubens.R;
import com.yy.comm.widget.TextItemView;

public class AccountSettingsBinding extends AccountSettingsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout layoutContent;

    @Nullable
    public final HeaderViewBinding headerView;

    static {
        // Slot 1, the content layout, holds an include of the header layout, whose binding goes to
        // slot 2. Views with ids fill slots 3 to 10, so the highest slot is 10 and the array needs
        // 11 entries.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_bg, 3);
        VIEWS_WITH_IDS.put(R.id.text_phone_, 4);
        VIEWS_WITH_IDS.put(R.id.text_phone, 5);
        VIEWS_WITH_IDS.put(R.id.text_change_phone, 6);
        VIEWS_WITH_IDS.put(R.id.text_auth_, 7);
        VIEWS_WITH_IDS.put(R.id.text_auth, 8);
        VIEWS_WITH_IDS.put(R.id.text_go_auth, 9);
        VIEWS_WITH_IDS.put(R.id.text_logout_account, 10);
    }

    public long mDirtyFlags = -1L;

    public AccountSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The slot numbers in these casts must match the static tables; a mismatch yields the wrong
     * view or a ClassCastException.
     */
    private AccountSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextItemView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[5]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.headerView = (HeaderViewBinding) bindings[2];
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        // Storing this binding as a tag on the root view lets the binding be found again from that
        // view.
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
        // Work pending only in the header still counts here, because executeBindings runs the
        // header's bindings.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // One bit is enough, because executeBindings clears the whole value and has no per-field
        // work.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
