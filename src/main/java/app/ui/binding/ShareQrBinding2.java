/*
 * Binds a QR share card: a LinearLayout root holding an avatar, a nickname, a QR image and their
 * container. The four views are collected by id and passed to the superclass, and the root is kept
 * here. The class has no data expressions. mDirtyFlags only records whether a rebind is pending,
 * and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ShareQrBinding2 extends AvatarItemBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids fill slots 1 to 4, and the root uses slot 0, giving the array size 5.
        sViewsWithIds.put(R.id.layout_qr, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.text_nickname, 3);
        sViewsWithIds.put(R.id.img_qr, 4);
    }
    // views
    public final LinearLayout rootLayout;

    public ShareQrBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShareQrBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is avatar, QR image, QR layout, then nickname, which differs from
        // slot order. The avatar slot must hold an AvatarView.
        super(bindingComponent, root, 0
        , (com.yy.eco.ui.widget.AvatarView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets later binding lookups on that view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this always returns false and never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
