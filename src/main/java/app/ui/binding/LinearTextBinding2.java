/*
 * Base for bindings of a layout with a LinearLayout container and a title label. A subclass passes
 * both views, already looked up, into the constructor, and they stay fixed afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextView titleText;

    public LinearTextBinding2(Object obj, View view, int i, LinearLayout linearLayout,
                              TextView textView) {
        super(obj, view, i);
        this.containerLayout = linearLayout;
        this.titleText = textView;
    }
}
