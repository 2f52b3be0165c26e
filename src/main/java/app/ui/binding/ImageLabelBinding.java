/*
 * Holds an icon ImageView and a label TextView from one layout. A subclass passes both views in,
 * and the constructor keeps them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView labelText;


    public ImageLabelBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
