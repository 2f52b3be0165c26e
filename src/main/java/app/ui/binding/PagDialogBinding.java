/*
 * Binds a dialog layout with an animation view, images and two text views to an observed
 * PackGoodsState, showing its name and content. setItem registers the state as local field 0 and
 * sets bit 1, and a full invalidation sets bit 2. executeBindings checks both bits and rewrites
 * the two texts. Observer callbacks count only a change of the whole object, so per-field
 * notifications from the state do not refresh the texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mall.dialog.PackGoodsDetailDialog;

import com.jubens.R;

import org.libpag.PAGView;

public class PagDialogBinding extends PackGoodsDetailBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.image_es, 3);
        viewIds.put(R.id.pag_view, 4);
        viewIds.put(R.id.image_close, 5);
        viewIds.put(R.id.image_avatar, 6);
        viewIds.put(R.id.btn_ok, 7);
    }

    public PagDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the two text views at 1 and 2 from their binding tags, and
        // the rest from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private PagDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1
                , (Button) objects[7]
                , (ImageView) objects[6]
                , (ImageView) objects[3]
                , (ImageView) objects[5]
                , (PAGView) objects[4]
                , (TextView) objects[2]
                , (TextView) objects[1]
        );
        // Set here rather than in a field initializer; -1 marks everything dirty until
        // invalidateAll overwrites it with 2.
        this.dirtyFlags = -1L;
        rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textOne.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String title = null;
        String content = null;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }
        PackGoodsDetailDialog.PackGoodsState item = this.mItem;
        // A null item leaves title and content null, so both texts are cleared rather than left
        // stale.
        if ((dirty & 3L) != 0
                && item != null) {
            title = item.getName();
            content = item.getContent();
        }
        // Bit 1 (item set) or bit 2 (full invalidation) rewrites both texts. For example, setItem
        // gives dirty 1, 1 & 3 is nonzero, so the texts take the item's name and content.
        if ((dirty & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, title);
            TextViewBindingAdapter.setText(this.textOne, content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                PackGoodsDetailDialog.PackGoodsState state = (PackGoodsDetailDialog.PackGoodsState) object;
                // Only field id 0, the whole object, is handled; other ids return false and cause
                // no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    handled = true;
                }
            default:
                break;
        }
        return handled;
    }

    @Override
    public void setItem(PackGoodsDetailDialog.PackGoodsState item) {
        // Moves the observer from any previous item to this one, so this item's change
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

}
