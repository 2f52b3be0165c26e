/*
 * Binds a chat message row: a description text, plus an avatar and nickname for the other user and
 * a second pair for the current user. The public constructor maps five ids plus the root into a
 * six-slot array. The private constructor hands the typed views to the superclass. With no
 * variables, the binding methods only set and clear a pending flag under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ChatMessageBinding extends TwoImageBinding {
    /**
     * Slots 1 to 5 go to the ids below; slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.image_avatar_other, 2);
        sViewsWithIds.put(R.id.text_nickname_other, 3);
        sViewsWithIds.put(R.id.image_avatar_my, 4);
        sViewsWithIds.put(R.id.text_nickname_my, 5);
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in alphabetical order of their id names: image_avatar_my (slot 4),
        // image_avatar_other (2), text_desc (1), text_nickname_my (5), text_nickname_other (3).
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root once it has been mapped.
        this.mboundView0.setTag(null);

        // Lets the library look this binding up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through the library after the flag is set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

}
