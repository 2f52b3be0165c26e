/*
 * Abstract data-binding base that keeps an EditText and two TextViews handed in by a subclass
 * constructor. The constructor forwards the component, root and local field count to
 * ViewDataBinding before assigning them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;

    public SearchInputBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final EditText editText, final TextView titleView, final TextView descView) {
        // The superclass must be constructed first; the final view fields are then assigned once.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.titleView = titleView;
        this.descView = descView;
    }
}
