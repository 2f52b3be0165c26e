/*
 * Holds an EditText, a ProgressBar and a hint TextView plus a nullable ChangePhoneModel that
 * subclasses set through setInputModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.choosestatus.ChangePhoneFragment;

public abstract class EditProgressBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textHint;

  /**
   * Starts null; nothing here assigns it, so readers must expect null.
   */
  @Nullable
  public ChangePhoneFragment.ChangePhoneModel inputModel;

  public EditProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, ProgressBar progressLoading, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.progressLoading = progressLoading;
    this.textHint = textHint;
  }

  /**
   * Each concrete subclass decides how the model is stored and which views it updates.
   */
  public abstract void setInputModel(@Nullable ChangePhoneFragment.ChangePhoneModel inputModel);
}
