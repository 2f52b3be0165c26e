/*
 * Abstract binding that holds three text labels given by a subclass and stores them after the base
 * setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
    public final TextView textPrimary;

    public final TextView textSecondary;

    public final TextView textTertiary;

    public ThreeTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textPrimary, TextView textSecondary, TextView textTertiary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }
}
