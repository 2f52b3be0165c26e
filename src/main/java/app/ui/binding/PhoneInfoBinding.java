/*
 * Binds a phone info screen that embeds an included header layout with its own binding. The
 * constructor maps the views, links the header binding as a contained binding and invalidates both
 * bindings. executeBindings() clears this binding's flags and then runs the header's pending
 * bindings. hasPendingBindings() reports work if either this binding or the header has any.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextViewDrawable;

import app.binding.common.HeaderViewBinding;

public class PhoneInfoBinding extends TextDrawableBinding {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public final HeaderViewBinding headerBinding;
    public long mDirtyFlags = -1;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;

    public PhoneInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots are requested. sIncludes places the header_view include at slot 2, so that
        // slot holds the header's binding object rather than a view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PhoneInfoBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Base class arguments, in order: the background image (slot 3), the change-phone text
        // (slot 7), the phone number (slot 4), and two drawable texts (slots 6 and 5).
        super(bindingComponent, view, 0, (ImageView) mapBindings[3], (TextViewDrawable) mapBindings[7], (TextView) mapBindings[4], (TextViewDrawable) mapBindings[6], (TextViewDrawable) mapBindings[5]);

        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);

        LinearLayout linearLayout = (LinearLayout) mapBindings[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);

        HeaderViewBinding headerViewBinding = (HeaderViewBinding) mapBindings[2];
        this.headerBinding = headerViewBinding;
        // link the included header binding back to this one
        if (headerViewBinding != null) {
            setContainedBinding(headerViewBinding);
        }

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        IncludedLayouts eVar = new IncludedLayouts(8);
        sIncludes = eVar;
        // Declares that the view in slot 1 (contentLayout) contains one include of header_view,
        // whose binding lands in slot 2.
        eVar.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 3);
        sparseIntArray.put(R.id.text_phone, 4);
        sparseIntArray.put(R.id.text_youqi, 5);
        sparseIntArray.put(R.id.text_pingxingshu, 6);
        sparseIntArray.put(R.id.text_change_phone, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so every pass of this binding also
        // refreshes the header.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding itself is clean, so the result also covers work
        // still queued in the header.
        if(headerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the header here means a full refresh of this screen also rebinds the
        // included header.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
