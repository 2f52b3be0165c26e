/*
 * Binds a question dialog: a RelativeLayout root with a question text, a RecyclerView, an OK
 * button, a title text and an image_hide ImageView. All of these go to the superclass. No data is
 * bound, so the dirty flag only marks whether a pass is pending between invalidateAll and
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class QuestionDialogBinding extends PanelListBinding {

    public final RelativeLayout mRootView;

    public long mDirtyFlags = -1;

    public QuestionDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five IDs in sViewsWithIds at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private QuestionDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order: button (3), image_hide (5),
        // recycler_view (2), text_question (1), then text_title (4).
        super(bindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[5], (RecyclerView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[4]);
        // Slot 0 holds the root RelativeLayout, which this class keeps itself instead of passing
        // it up.
        mRootView = (RelativeLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass pending before requestRebind schedules it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
      synchronized (this) {
        // Clearing the flag is the whole pass, since no expressions are bound.
        mDirtyFlags = 0;
      }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_question, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.image_hide, 5);
    }

}
