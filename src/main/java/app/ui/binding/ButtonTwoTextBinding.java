/*
 * Keeps final references to one Button and two TextViews of a data-bound layout, each assigned
 * once by the constructor from its arguments in the order they are passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTwoTextBinding extends ViewDataBinding {
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;

    public ButtonTwoTextBinding(Object obj, View view, int i, Button button2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.button = button2;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
