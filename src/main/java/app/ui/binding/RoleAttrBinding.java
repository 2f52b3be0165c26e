/*
 * Abstract base for the item_role_attr layout, which holds an image with name and value texts,
 * plus a static bind that attaches a binding to an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import binding.support.BindingDefaults;

public abstract class RoleAttrBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView textName;
    public final TextView textValue;

    public RoleAttrBinding(Object obj, View view, int i, ImageView image, TextView textName, TextView textValue) {
        super(obj, view, i);
        this.image = image;
        this.textName = textName;
        this.textValue = textValue;
    }

    public static RoleAttrBinding bind(View view) {
        // Looks up the binding for item_role_attr through the library with the default component
        // and casts it, so the view must be inflated from that layout.
        return (RoleAttrBinding) ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.item_role_attr);
    }

}
