package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding one button for subclasses; no binding logic of its own.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    public ButtonBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button) {
        // The field count is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
