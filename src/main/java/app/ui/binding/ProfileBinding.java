/*
 * Holds the views of a profile layout: a plain View, three ImageViews, two layouts and seven
 * TextViews. It binds no model and declares no setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgDiv;

  @NonNull
  public final ImageView btnEditAdd;

  @NonNull
  public final ImageView imgCert;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout layoutPrefer;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textDmMoney;

  @NonNull
  public final TextView textFars;

  @NonNull
  public final TextView textMall;

  @NonNull
  public final TextView textNameUser;

  @NonNull
  public final TextView textRma;

  /**
   * Declared last but filled from the tenth constructor argument, which comes between textFars and
   * textMall.
   */
  @NonNull
  public final TextView textRoomCharge;

  /**
   * Thirteen views are passed. Each is stored under the field of the same name except the tenth,
   * textLocation, which becomes textRoomCharge.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDiv, ImageView btnEditAdd, ImageView imgCert, ImageView imgEdit,
      LinearLayout layoutPrefer, RelativeLayout layoutStart, TextView textBirthday,
      TextView textDmMoney, TextView textFars, TextView textLocation, TextView textMall,
      TextView textNameUser, TextView textRma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDiv = bgDiv;
    this.btnEditAdd = btnEditAdd;
    this.imgCert = imgCert;
    this.imgEdit = imgEdit;
    this.layoutPrefer = layoutPrefer;
    this.layoutStart = layoutStart;
    this.textBirthday = textBirthday;
    this.textDmMoney = textDmMoney;
    this.textFars = textFars;
    this.textRoomCharge = textLocation;
    this.textMall = textMall;
    this.textNameUser = textNameUser;
    this.textRma = textRma;
  }
}
