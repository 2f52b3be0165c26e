/*
 * Holds a plain View and a TextView of a data-bound layout. The constructor's first View is the
 * root passed to super, and the second becomes the view field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {
    public final TextView text;
    public final View view;

    public ViewTextBinding(Object obj, View view2, int i, View view3, TextView textView) {
        super(obj, view2, i);
        this.view = view3;
        this.text = textView;
    }
}
