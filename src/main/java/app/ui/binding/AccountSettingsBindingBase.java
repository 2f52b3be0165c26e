package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.comm.widget.TextItemView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class AccountSettingsBindingBase extends ViewDataBinding {
    public final ImageView imageBg;
    public final TextView textAuth_;
    public final TextView textAuth;
    public final TextView textChangePhone;
    public final TextView textGoAuth;
    public final TextItemView textLogoutAccount;
    public final TextView textPhone_;
    public final TextView textPhone;

    public AccountSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBg, TextView textAuth_, TextView textAuth, TextView textChangePhone, TextView textGoAuth, TextItemView textLogoutAccount, TextView textPhone_, TextView textPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBg = imageBg;
        this.textAuth_ = textAuth_;
        this.textAuth = textAuth;
        this.textChangePhone = textChangePhone;
        this.textGoAuth = textGoAuth;
        this.textLogoutAccount = textLogoutAccount;
        this.textPhone_ = textPhone_;
        this.textPhone = textPhone;
    }
}
