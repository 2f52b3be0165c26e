/*
 * Abstract holder for one text view, stored as textName after the component, root and
 * observed-field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    public final TextView textName;

    public SingleTextBinding3(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textName = textView;
    }
}
