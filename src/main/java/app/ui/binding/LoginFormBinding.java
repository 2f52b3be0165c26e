/*
 * Abstract data-binding holder for a form with phone and code inputs, a confirm button, a progress
 * bar and a hint text, bound to an ApplyForm. A subclass implements setInfo, and getInfo reads
 * back the public mInfo field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.choosestatus.CreatorApplyFragment.ApplyForm;
public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView hintText;

  public ApplyForm mInfo;

  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText phoneInput, EditText codeInput, LinearLayout container,
      ProgressBar progress, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.container = container;
    this.progress = progress;
    this.hintText = hintText;
  }

  /**
   * Declared here for a subclass to implement; the caller may pass null.
   */
  public abstract void setInfo(@Nullable ApplyForm info);

  /**
   * Returns mInfo as it stands, which is null until something assigns the field.
   */
  public ApplyForm getInfo() {
    return mInfo;
  }
}
