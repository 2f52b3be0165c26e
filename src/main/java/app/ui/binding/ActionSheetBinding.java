/*
 * Holds the views of an action-sheet layout as public final references: a cancel and a confirm
 * button, a divider, an icon and three text views. A concrete subclass finds the views and passes
 * them to the constructor. The constructor first hands the binding component, root and observable
 * count to ViewDataBinding, then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * Each view argument goes into the field of the same name, so the calling subclass alone
     * decides which layout view becomes which field.
     */
    public ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button confirmButton, View divider, ImageView iconImage, TextView titleText
        , TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
