/*
 * Base binding for a row layout of four text views inside a LinearLayout root. The constructor
 * only stores views that a subclass has already located. localFieldCount goes straight to
 * ViewDataBinding as the number of observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 四文本行布局基类绑定
 */
public abstract class FourTextBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public FourTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
                            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
