/*
 * Concrete data binding for a script comment header: an image, a score-star layout and five texts
 * under a LinearLayout root. mapBindings fills eight slots from the ID table. The constructor
 * passes seven views to the superclass and keeps the root. invalidateAll then schedules a pass
 * that only resets the dirty flag.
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

public class ScriptCommentBindingImpl extends ScriptCommentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_script, 1);
        sViewsWithIds.put(R.id.text_script_name, 2);
        sViewsWithIds.put(R.id.text_send_comment, 3);
        sViewsWithIds.put(R.id.text_send_score, 4);
        sViewsWithIds.put(R.id.layout_total_score_star, 5);
        sViewsWithIds.put(R.id.text_score, 6);
        sViewsWithIds.put(R.id.text_score_people, 7);
    }

    public ScriptCommentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight is one root slot plus the seven views with IDs, so the count covers the highest
        // index in the table, 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ScriptCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Arguments run in alphabetical order of ID names rather than slot order. text_score (slot
        // 6) and text_score_people (slot 7) come before text_script_name (slot 2), so reordering
        // either list assigns views to the wrong parameters.
        super(bindingComponent, view, 0, (ImageView) boundViews[1], (LinearLayout) boundViews[5], (TextView) boundViews[6], (TextView) boundViews[7], (TextView) boundViews[2], (TextView) boundViews[3], (TextView) boundViews[4]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll; the read is locked like the writes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
