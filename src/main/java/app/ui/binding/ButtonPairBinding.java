/*
 * Holds direct references to two buttons and three text views for a layout, so concrete bindings
 * only need to find the views and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView hintText;

    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             @NonNull Button leftButton, @NonNull Button rightButton
            , @NonNull TextView titleText, @NonNull TextView subText, @NonNull TextView hintText) {
        // The local field count goes straight to ViewDataBinding; dirty tracking is left to
        // subclasses.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.subText = subText;
        this.hintText = hintText;
    }

}
