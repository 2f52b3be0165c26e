/*
 * Holds the views of the login screen: three EditTexts, account and code containers, the agree
 * CheckBox, a progress bar and several text links, plus a nullable LoginViewModel. Subclasses
 * implement setLoginViewModel, and the static inflate builds the layout through the data binding
 * library using BindingDefaults.defaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.login.LoginViewModel;
import binding.support.BindingDefaults;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final TextView textForgot;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textSwitch;

  /**
   * Null until a value is assigned; code that reads it must handle null.
   */
  @Nullable
  public LoginViewModel loginViewModel;

  /**
   * Parameters list editPassword before editCode, and the TextViews in another order than the
   * fields; seven TextViews and three EditTexts share types, so a misordered call still compiles.
   */
  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, AppCompatCheckBox checkAgree, EditText editAccount, EditText editPassword,
      EditText editCode, LinearLayout layoutAccount, LinearLayout layoutCode,
      ProgressBar progressLogin, TextView textForgot, TextView textRegister, TextView textAgreement,
      TextView textPrivacy, TextView textHelp, TextView textSwitch, TextView textCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.checkAgree = checkAgree;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.editCode = editCode;
    this.layoutAccount = layoutAccount;
    this.layoutCode = layoutCode;
    this.progressLogin = progressLogin;
    this.textForgot = textForgot;
    this.textRegister = textRegister;
    this.textAgreement = textAgreement;
    this.textPrivacy = textPrivacy;
    this.textHelp = textHelp;
    this.textSwitch = textSwitch;
    this.textCountdown = textCountdown;
  }

  /**
   * Abstract so each concrete binding decides how the model reaches the views.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the new view to root; with a
   * null root, layout params from the parent are not applied.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Casts the result of inflateInternal(...) for fragment_login. A different binding type for that layout
    // would throw ClassCastException.
    return (LoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, BindingDefaults.defaultComponent);
  }
}
