/*
 * Base binding for a layout with a single title text view; it keeps that view in titleView after
 * passing everything else on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;

    public AbstractTextBinding(Object bindingComponent, View root, int localFieldCount
                               , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
