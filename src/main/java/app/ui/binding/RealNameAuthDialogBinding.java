/*
 * Exposes the submit button and icon of the dialog_real_name_auth layout, together with the
 * IdentityForm model it displays. setModel is left to a subclass, and the model field stays null
 * until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import ui.dialog.auth.RealNameAuthDialog.IdentityForm;
/**
 * 实名认证对话框数据绑定类
 */
public abstract class RealNameAuthDialogBinding extends ViewDataBinding {

    public final Button submitButton;

    public final ImageView iconImage;

    public IdentityForm model;

    public RealNameAuthDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button submitButton, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.iconImage = iconImage;
    }

    public abstract void setModel(IdentityForm model);

    /**
     * Returns the binding for a view inflated from dialog_real_name_auth, found through the
     * default binding component and cast to this type.
     */
    public static RealNameAuthDialogBinding bind(View view) {
        return (RealNameAuthDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_real_name_auth);
    }
}
