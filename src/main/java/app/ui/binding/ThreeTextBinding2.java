/*
 * Holds three TextViews of a layout as final fields, first to third in the order the constructor
 * receives them. Since all three share a type, that order alone decides which view each field
 * gets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding2(Object bindingComponent, View root, int index,
                             TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, index);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
