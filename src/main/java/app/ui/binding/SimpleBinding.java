/*
 * Minimal ViewDataBinding base that adds no views and only forwards the observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object bindingComponent, View root, int bindings) {
        super(bindingComponent, root, bindings);
    }
}
