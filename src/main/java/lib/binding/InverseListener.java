package lib.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Called when a two-way bound view changes, so the binding copies the view's value back into its
 * model.
 */
public interface InverseListener extends InverseBindingListener {

    default void onInverse() {
        onChange();
    }
}
