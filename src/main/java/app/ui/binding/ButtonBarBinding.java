/*
 * Holds one Button for a data-binding layout; subclasses pass it in while ViewDataBinding is set
 * up with their observable field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button button;

    public ButtonBarBinding(Object parent, View view, int localFieldCount,
                            Button button) {
        super(parent, view, localFieldCount);
        this.button = button;
    }
}
