/*
 * Abstract holder for two image views and five text views, each kept under two names: a numbered
 * one and one matching its layout id. Code using either name reaches the same view, and all fields
 * are final, so the two names of a pair never diverge.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiFieldBaseBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView textFive;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  // The same views under the names of their layout ids, in the order the subclass passes them:
  // btn_expand, text_title, text_desc, text_script_name, text_script_intro, text_invite_intro.
  public final ImageView btnExpand;

  public final TextView textTitle;

  public final TextView textDesc;

  public final TextView textScriptName;

  public final TextView textScriptIntro;

  public final TextView textInviteIntro;

  /**
   * The parameter order fixes which layout view each alias gets. For example, a view passed as
   * textTwo is also textTitle, and one passed as imageOne is also btnExpand.
   */
  public MultiFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView textFive, TextView textFour, TextView textOne,
      TextView textThree, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    // Aliases are assigned from the parameters rather than the fields above, so they hold the same
    // references.
    this.btnExpand = imageOne;
    this.textTitle = textTwo;
    this.textDesc = textFive;
    this.textScriptName = textThree;
    this.textScriptIntro = textOne;
    this.textInviteIntro = textFour;
  }
}
