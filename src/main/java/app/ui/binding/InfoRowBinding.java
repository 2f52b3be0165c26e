/*
 * Abstract holder for two layouts and three texts of a row. The constructor hands the component,
 * root and observed-field count to ViewDataBinding and stores each view as given, so a null
 * argument leaves that field null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;

    public InfoRowBinding(Object obj, View view, int i, LinearLayout layoutFirst, TextView textFirst, LinearLayout layoutSecond, TextView textSecond, TextView textThird) {
        super(obj, view, i);
        this.layoutFirst = layoutFirst;
        this.textFirst = textFirst;
        this.layoutSecond = layoutSecond;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
