/*
 * Abstract holder for two text views; the constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores both texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {
    public final TextView textPrimary;
    public final TextView textSecondary;

    public PairTextBinding(Object obj, View view, int i, TextView textPrimary, TextView textSecondary) {
        super(obj, view, i);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
