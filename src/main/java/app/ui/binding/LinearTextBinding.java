/*
 * Holds a LinearLayout root and one label TextView for a linear text layout. The constructor
 * forwards localFieldCount to ViewDataBinding and stores both views once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 线性布局文本的绑定类
 */
public abstract class LinearTextBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView labelText;

    public LinearTextBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout rootLayout, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
