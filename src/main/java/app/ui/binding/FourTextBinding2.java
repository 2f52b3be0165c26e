/*
 * Exposes four TextViews of a data-bound layout as final fields, and the constructor's four text
 * arguments land in text1 to text4 in the order they are passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding2 extends ViewDataBinding {
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    public FourTextBinding2(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
    }
}
