/*
 * Holds the views of a form (two buttons, four checkboxes, two text inputs, an avatar image, a
 * form container, a MaxLimitRecyclerView and four plain texts) plus a CouponForm field. The
 * constructor only stores view references; attaching a CouponForm is left to the abstract
 * setViewModel in a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.coupon.CreateCouponFragment.CouponForm;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class ListFormBinding extends ViewDataBinding {
  public final Button buttonSave;

  public final Button buttonCancel;

  /**
   * The checkboxes, inputs and texts each share a type within their group, so a subclass that
   * mixes up their argument order still compiles but binds the wrong views.
   */
  public final CheckBox checkOne;

  public final CheckBox checkTwo;

  public final CheckBox checkThree;

  public final CheckBox checkFour;

  public final EditText inputName;

  public final EditText inputValue;

  public final ImageView imageAvatar;

  public final LinearLayout layoutForm;

  public final MaxLimitRecyclerView listMembers;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  /**
   * Nothing in this class assigns mViewModel, so it stays null unless a subclass or caller sets
   * it.
   */
  public CouponForm mViewModel;

  public ListFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, Button buttonCancel, CheckBox checkOne, CheckBox checkTwo,
      CheckBox checkThree, CheckBox checkFour, EditText inputName, EditText inputValue,
      ImageView imageAvatar, LinearLayout layoutForm, MaxLimitRecyclerView listMembers,
      TextView textA, TextView textB, TextView textC, TextView textD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.buttonCancel = buttonCancel;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.checkFour = checkFour;
    this.inputName = inputName;
    this.inputValue = inputValue;
    this.imageAvatar = imageAvatar;
    this.layoutForm = layoutForm;
    this.listMembers = listMembers;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }

  /**
   * Implemented by the concrete subclass, which decides how the form values reach the views.
   */
  public abstract void setViewModel(CouponForm viewModel);
}
