/*
 * Binds a text input and a confirm button to a RoleVarInputState model in both directions. The
 * model is observed as local field 0, and its property changes set dirty bits that executeBindings
 * turns into the EditText's text. textWatcher copies typed text back into the model. A click on
 * the confirm button reaches onItemClick through the ItemClickHandler, which forwards the parsed
 * number to the dialog's confirm callback, clears the text and dismisses the dialog.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.game.dialog.ChangeRoleVarDialog.RoleVarInputState;
import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SendMessageBinding extends ChangeRoleDialogBinding implements ItemClickHandler.ItemClickListener {
  // bit 0: model, bit 1: model text, bit 2: initial binding
  public long dirtyFlags = -1;

  public final RelativeLayout layoutRoot;

  public final View.OnClickListener clickListener;
  /**
   * Carries changes from the view to the model. It fires when inputEdit is edited and copies its
   * text into the model; if no model is set, the edit is dropped.
   */
  public InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(inputEdit);
      RoleVarInputState model = SendMessageBinding.this.model;
      if (model != null) {
        model.setText(text);
      }
    }
  };

  public SendMessageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SendMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the model.
    super(bindingComponent, root, 1, (Button) bindings[2], (EditText) bindings[1]);
    this.confirmButton.setTag(null);
    this.inputEdit.setTag(null);
    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created after the superclass has set confirmButton and before invalidateAll, because
    // executeBindings attaches it to that button.
    this.clickListener = new ItemClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 2, so the next pass both reads the model text and installs the click
        // listener and the text watcher.
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((RoleVarInputState) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for any property, 78 for the model's text
  private boolean onChangeModel(RoleVarInputState model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int position, View view) {
    RoleVarInputState model = this.model;
    if (model != null) {
        Function1<String, Unit> onSelectListener = model.getDialog().getOnConfirm();
        if (onSelectListener != null) {
            // Text that is empty or not a whole number is not passed on; for example
            // "007" is passed on as "7".
            Integer value = null;
            try {
                // Overflow also counts as not a number: "2147483648" throws and is dropped, while
                // "-5" is passed on as "-5".
                value = Integer.parseInt(model.getText());
            } catch (NumberFormatException e) {
                value = null;
            }
            if (value != null) {
                onSelectListener.invoke(String.valueOf(value));
            }
        }
        // Clearing the text and then calling notifyChange reports property 0. That sets bit 0, so
        // the next pass writes an empty string into the EditText.
        model.setText("");
        AppUtils.hideKeyboard((EditText) model.getDialog().requireView().findViewById(com.yy.eco.R.id.edit_msg));
        model.notifyChange();
        model.getDialog().dismissAllowingStateLoss();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Flags are copied and cleared under the lock. Changes reported while this pass runs then
        // mark the binding dirty again instead of being lost.
        this.dirtyFlags = 0;
    }
        String modelText = null;
        RoleVarInputState model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.getText()
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.onClick(this.confirmButton, clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // equals modelText. Text the user typed, once copied to the model, therefore does not
            // reset the cursor.
            TextViewBindingAdapter.setText(this.inputEdit, modelText);
        }
  }

  @Override
  public void setModel(RoleVarInputState model) {
    // Moves the observer registration at local field 0 to the new model, so changes on the old
    // model no longer mark this binding dirty.
    updateRegistration(0, model);
    this.model = model;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
}
