/*
 * Base binding for a layout of three text rows. The constructor stores the three TextViews that a
 * subclass passes in and forwards localFieldCount to ViewDataBinding for its observed-field
 * tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 三文本行布局基类绑定
 */
public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
