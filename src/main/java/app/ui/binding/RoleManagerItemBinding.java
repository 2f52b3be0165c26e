/*
 * Base binding for a role manager item with an avatar, a bordered image and five labels that a
 * subclass passes in after looking them up. bind(view) obtains the binding for a view inflated
 * from item_role_manager through the default data binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.BorderImageView;

public abstract class RoleManagerItemBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView textJinmai;
    public final TextView textJinyan;
    public final BorderImageView borderImage;
    public final TextView textRemove;
    public final TextView textRoleName;
    public final TextView textUserName;

    /**
     * The parameter order differs from the field order: the bordered image comes second and the
     * five labels follow in the order shown.
     */
    public RoleManagerItemBinding(Object obj, View view, int i, ImageView imageView,
                                  BorderImageView borderImageView, TextView textJinmai, TextView textJinyan,
                                  TextView textRemove, TextView textRoleName, TextView textUserName
    ) {
        super(obj, view, i);
        this.avatarImage = imageView;
        this.borderImage = borderImageView;
        this.textJinmai = textJinmai;
        this.textJinyan = textJinyan;
        this.textRemove = textRemove;
        this.textRoleName = textRoleName;
        this.textUserName = textUserName;
    }

    public static RoleManagerItemBinding bind(View view) {
        // The cast assumes the view was inflated from item_role_manager.
        return (RoleManagerItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_role_manager);
    }
}
