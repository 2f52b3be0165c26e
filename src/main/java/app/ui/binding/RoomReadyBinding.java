/*
 * Holds the views of a room-ready dialog: an OK ButtonDrawable, an EditText, two ImageViews, an
 * address container and eight TextViews, plus a nullable ReadyInfoState. Subclasses supply
 * setRoomInfoModel, and bind attaches an existing dialog_room_ready_info view tree through the
 * data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;
import app.room.dialog2.RoomReadyInfoDialog;
import binding.support.BindingDefaults;

public abstract class RoomReadyBinding extends ViewDataBinding {
  @NonNull
  public final ButtonDrawable btnOk;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView btnPayTip;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textAccessPub;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textFull;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textCost;

  @NonNull
  public final TextView textAccessPri;

  /**
   * Starts null and is not assigned here; readers must check it.
   */
  @Nullable
  public RoomReadyInfoDialog.ReadyInfoState roomInfoModel;

  /**
   * Parameter order differs from field declaration order; the constructor assigns by name, so only
   * the call site must match the parameters.
   */
  public RoomReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDrawable btnOk, ImageView btnPayTip, EditText editInput, ImageView imageClose,
      LinearLayout layoutAddress, TextView textAccessPri, TextView textAccessPub, TextView textHint,
      TextView textCost, TextView textFull, TextView textNum, TextView textCenter,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnPayTip = btnPayTip;
    // editInput comes third in the parameter list, after btnPayTip. Swapping it with another
    // argument of a different type would not compile, but the seven TextViews can be swapped
    // silently.
    this.editInput = editInput;
    this.imageClose = imageClose;
    this.layoutAddress = layoutAddress;
    this.textAccessPri = textAccessPri;
    this.textAccessPub = textAccessPub;
    this.textHint = textHint;
    this.textCost = textCost;
    this.textFull = textFull;
    this.textNum = textNum;
    this.textCenter = textCenter;
    this.textTitle = textTitle;
  }

  /**
   * Abstract; each concrete binding decides which views the state updates.
   */
  public abstract void setRoomInfoModel(@Nullable RoomReadyInfoDialog.ReadyInfoState roomInfoModel);

  /**
   * Cast succeeds only if the binding registered for dialog_room_ready_info is this type;
   * otherwise ClassCastException is thrown.
   */
  @NonNull
  public static RoomReadyBinding bind(@NonNull View view) {
    return (RoomReadyBinding)ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.dialog_room_ready_info);
  }
}
