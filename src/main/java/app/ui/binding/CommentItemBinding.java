/*
 * Binds a comment list item. The constructor resolves fourteen id-tagged child views plus the root
 * LinearLayout into one array and passes each slot to MediaCommentBinding in the order that
 * constructor expects. There are no data variables, so the dirty-flag methods only record whether
 * a bind is pending, and executeBindings just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.comment.widget.MMediaView;

public class CommentItemBinding extends MediaCommentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the highest slot, 14, makes the array size 15.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_avatar, 1);
        VIEW_IDS.put(R.id.text_name, 2);
        VIEW_IDS.put(R.id.text_flag_author, 3);
        VIEW_IDS.put(R.id.image_flag_dm, 4);
        VIEW_IDS.put(R.id.text_time, 5);
        VIEW_IDS.put(R.id.image_recommend, 6);
        VIEW_IDS.put(R.id.image_more, 7);
        VIEW_IDS.put(R.id.text_desc, 8);
        VIEW_IDS.put(R.id.media_view, 9);
        VIEW_IDS.put(R.id.layout_store_role, 10);
        VIEW_IDS.put(R.id.text_store, 11);
        VIEW_IDS.put(R.id.text_role, 12);
        VIEW_IDS.put(R.id.text_like, 13);
        VIEW_IDS.put(R.id.text_comment, 14);
    }

    // views
    public final LinearLayout rootLayout;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // All views are found in one pass before delegating, because the base constructor needs
        // them as arguments and Java allows no statements before this(...).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // maps the views found in the layout to the base binding's fields
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by its slot in VIEW_IDS, not by the order of the table:
        // R.id.text_time is slot 5, so bindings[5] becomes the last TextView argument.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[10]
                , (MMediaView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones initializer of dirtyFlags has already run by this point, so the 1 set here
        // is the value that remains after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
