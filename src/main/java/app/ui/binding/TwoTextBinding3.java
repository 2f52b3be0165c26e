/*
 * Abstract holder for a primary and a secondary text view. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding and stores both texts without checking them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
    public final TextView textPrimary;
    public final TextView textSecondary;

    public TwoTextBinding3(Object obj, View view, int i, TextView textPrimary, TextView textSecondary) {
        super(obj, view, i);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
