/*
 * Binds a form with two edit fields, a submit button and an included header layout to an observed
 * ApplyDataBean. onFieldChange turns bean notifications into dirty bits, and executeBindings
 * consumes those bits to reset the fields. A full invalidation also wires up the click listener
 * and both text watchers. Text typed into the fields flows back through the watchers into the
 * bean's title and content. The header binding is invalidated, executed and checked for pending
 * work along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

import app.binding.common.HeaderViewBinding;
import app.choosestatus.ApplyDataBean;
import app.ui.listener.ItemClickHandler;

public class LoginBinding extends EditFormBinding2 implements ItemClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public final RelativeLayout rootLayout;
    public final HeaderViewBinding headerBinding;
    public final LinearLayout bodyLayout;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    static {
        // Fifteen slots in all. The header_view layout included inside the view at slot 1 has its
        // binding stored at slot 5.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1,
                new String[]{"header_view"},
                new int[]{5},
                new int[]{R.layout.header_view});
        // Slots 2 to 4 are not listed here; mapBindings fills them from the views' binding tags,
        // as it fills slot 0 with the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_bg, 6);
        viewIds.put(R.id.image_logo, 7);
        viewIds.put(R.id.text_name, 8);
        viewIds.put(R.id.layout_account, 9);
        viewIds.put(R.id.text_lang, 10);
        viewIds.put(R.id.layout_password, 11);
        viewIds.put(R.id.text_get_code, 12);
        viewIds.put(R.id.progress_bar, 13);
        viewIds.put(R.id.text_desc, 14);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which onFieldChange treats as the ApplyDataBean.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (ProgressBar) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        this.btnSubmit.setTag(null);
        this.editName.setTag(null);
        this.editRegion.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.headerBinding = (HeaderViewBinding) bindings[5];
        setContainedBinding(this.headerBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A single handler wrapping this binding with id 1. It is attached to btnSubmit only when
        // executeBindings sees bit 8.
        this.clickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int position, View view) {
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed. Field id 0 marks the whole bean changed (bit 1), ids 52
        // and 70 set bits 2 and 4, and any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        ApplyDataBean applyData = (ApplyDataBean) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (i2 == 52) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (i2 != 70) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 15) != 0) {
            if ((j & 9) != 0) {
                j |= 16;
            }
        }
        // Bit 1 (whole bean changed) or bit 8 (full invalidation) disables the submit button.
        if ((j & 9) != 0) {
            this.btnSubmit.setEnabled(false);
        }
        // Listeners are attached only on a full invalidation, so field changes never attach them
        // again.
        if ((8 & j) != 0) {
            this.btnSubmit.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.editName, null, null, null, this.accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editRegion, null, null, null, this.passwordWatcher);
        }
        // Bits 1, 2 or 8 reset editName to null. For example, a change with field id 52 leaves
        // only bit 2 set, so only this field is touched and the button stays as it is.
        if ((j & 11) != 0) {
            TextViewBindingAdapter.setText(this.editName, null);
        }
        // Bits 1, 4 or 8 reset editRegion, so a change with field id 70 clears only the second
        // field.
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.editRegion, null);
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops any earlier bits, but bit 8 alone already passes
            // every check in executeBindings.
            this.dirtyFlags = 8;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (!this.headerBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    /**
     * Copies editName's text into the bean's title on each edit; when no bean is bound, the text
     * is dropped.
     */
    public InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editName);
            ApplyDataBean applyDataBean = mApplyData;
            if (applyDataBean != null) {
                applyDataBean.setTitle(text);
            }
        }
    };

    /**
     * Same for editRegion, writing into the bean's content.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editRegion);
            ApplyDataBean applyDataBean = mApplyData;
            if (applyDataBean != null) {
                applyDataBean.setContent(text);
            }
        }
    };

}
