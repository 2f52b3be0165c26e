/*
 * Binds a login layout and routes clicks on two text views to a LoginViewModel. The constructor
 * maps 16 view slots and hands them to the superclass. It then creates two ItemClickHandler
 * listeners with ids 1 and 2 and calls invalidateAll(), which sets dirty bit 0x2 and requests a
 * rebind. executeBindings() attaches the listeners only when bit 0x2 is set. onItemClick()
 * dispatches by id to the model and does nothing while no model is set. setLoginViewModel() sets
 * bit 0x1, which executeBindings() does not act on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.login.LoginViewModel;

import app.ui.listener.ItemClickHandler;

public class LoginBinding2 extends LoginFragmentBinding implements
    ItemClickHandler.ItemClickListener {
  /**
   * Lists slots 3 to 15 by view id; slots 0 to 2 have no entry here.
   */
  public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
  public final LinearLayout rootLayout;
  public final android.view.View.OnClickListener loginClickListener;
  public final android.view.View.OnClickListener forgetClickListener;
  /**
   * All bits set until invalidateAll() narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    ID_INDEX_MAP.put(R.id.text_lang, 3);
    ID_INDEX_MAP.put(R.id.edit_phone, 4);
    ID_INDEX_MAP.put(R.id.layout_auth_code, 5);
    ID_INDEX_MAP.put(R.id.edit_auth_code, 6);
    ID_INDEX_MAP.put(R.id.text_get_code, 7);
    ID_INDEX_MAP.put(R.id.progress_bar, 8);
    ID_INDEX_MAP.put(R.id.layout_password, 9);
    ID_INDEX_MAP.put(R.id.edit_password, 10);
    ID_INDEX_MAP.put(R.id.text_forget_psw, 11);
    ID_INDEX_MAP.put(R.id.checkbox, 12);
    ID_INDEX_MAP.put(R.id.text_exp, 13);
    ID_INDEX_MAP.put(R.id.text_error, 14);
    ID_INDEX_MAP.put(R.id.btn_login, 15);
  }

  public LoginBinding2(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 16, null, ID_INDEX_MAP));
  }

  private LoginBinding2(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Casts follow the superclass's parameter order, not slot order; for example, the Button in
    // slot 15 is the first view argument.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[15],
        (androidx.appcompat.widget.AppCompatCheckBox) bindings[12],
        (android.widget.EditText) bindings[6],
        (android.widget.EditText) bindings[10],
        (android.widget.EditText) bindings[4],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.ProgressBar) bindings[8],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // textForgot and textCountdown are the bound views, at slots 1 and 2, and get click listeners
    // in executeBindings().
    super.textForgot.setTag(null);
    super.textCountdown.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The integer is the id that onItemClick() later receives as position: 1 for
    // loginClickListener, 2 for forgetClickListener.
    this.loginClickListener = new ItemClickHandler(this, 1);
    this.forgetClickListener = new ItemClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    final LoginViewModel loginViewModel;
    // Id 1, set on textForgot, calls bindSecondaryLogin(); id 2, set on textCountdown, calls
    // bindPrimaryLogin(). Each case copies the model into a local so the null check and the call
    // use one reference, and any other id is ignored.
    switch (position) {
      case 1:
        loginViewModel = this.loginViewModel;
        if ( ( loginViewModel != null ) ) {
          loginViewModel.bindSecondaryLogin();
        }
        break;
      case 2:
        loginViewModel = this.loginViewModel;
        if ( ( loginViewModel != null ) ) {
          loginViewModel.bindPrimaryLogin();
        }
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during the pass sets fresh
    // bits for the next pass.
    synchronized ( this ) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Only bit 0x2, set by invalidateAll(), attaches listeners; a pass caused only by
    // setLoginViewModel() (bit 0x1) leaves them untouched.
    if ( ( ( dirtyFlags & 0x2L ) ) != 0 ) {
      super.textForgot.setOnClickListener(this.loginClickListener);
      super.textCountdown.setOnClickListener(this.forgetClickListener);
    }
  }

  @Override
  public void setLoginViewModel(LoginViewModel loginViewModel) {
    this.loginViewModel = loginViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 40, then schedules a rebind.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized ( this ) {
      // Overwrites instead of ORing, which drops a pending 0x1; executeBindings() ignores 0x1, so
      // nothing it acts on is lost.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized ( this ) {
      if ( this.mDirtyFlags != 0 ) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }
}
