/*
 * Abstract holder whose only member is the ImageView a subclass passes to the constructor. It has
 * no variables or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public ImageOnlyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
