/*
 * Binds a layout whose root is itself a TextView. SingleTextBinding2 receives that view, and this
 * class only tracks a dirty flag because no expressions are bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding3 extends SingleTextBinding2  {

    public long dirtyFlags = -1L;


    // the layout has only its root view, which is the text view itself
    public TextItemBinding3(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no id map, mapBindings returns a one-element array holding just
        // the root. The cast requires that root to be a TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );

        // mTextView is the inherited field filled by the super call, so clearing its tag has to
        // come after that call.
        this.mTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
        dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
