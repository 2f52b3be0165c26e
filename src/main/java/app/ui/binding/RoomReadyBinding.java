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

/**
 * Holds the views of the room-ready dialog plus an optional state model. The constructor order
 * differs from the field order, so callers must follow the parameter list.
 */
public abstract class RoomReadyBinding extends ViewDataBinding {
  @NonNull
  public final ButtonDrawable buttonReady;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  /**
   * Nullable: null until set, and the setter accepts null.
   */
  @Nullable
  public RoomReadyInfoDialog.ReadyInfoState roomInfoModel;

  public RoomReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDrawable buttonReady, ImageView imageClose, EditText editInput, ImageView imageIcon,
      LinearLayout layoutRoot, TextView textTitle, TextView textContent, TextView textHint,
      TextView textStatus, TextView textLabel, TextView textLeft, TextView textCenter,
      TextView textRight) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReady = buttonReady;
    this.imageClose = imageClose;
    // editInput comes third in the parameter list, after imageClose. Swapping it with another
    // argument of a different type would not compile, but the seven TextViews can be swapped
    // silently.
    this.editInput = editInput;
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textContent = textContent;
    this.textHint = textHint;
    this.textStatus = textStatus;
    this.textLabel = textLabel;
    this.textLeft = textLeft;
    this.textCenter = textCenter;
    this.textRight = textRight;
  }

  /**
   * Subclasses implement this to store the state model.
   */
  public abstract void setRoomInfoModel(@Nullable RoomReadyInfoDialog.ReadyInfoState roomInfoModel);

  @NonNull
  public static RoomReadyBinding bind(@NonNull View view) {
    return (RoomReadyBinding)ViewDataBinding.c(BindingDefaults.defaultComponent, view, R.layout.dialog_room_ready_info);
  }
}
