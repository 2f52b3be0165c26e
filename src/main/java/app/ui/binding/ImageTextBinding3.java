/*
 * Stores an icon ImageView and a label TextView of one layout in final fields. The constructor
 * forwards localFieldCount to ViewDataBinding and does nothing else.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView labelText;


    public ImageTextBinding3(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
