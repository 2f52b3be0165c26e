package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;

import app.room.dialog2.RoomSettingDialog.RoomSettings;
import binding.support.BindingDefaults;

/**
 * Exposes every view of the room settings dialog plus the bound settings model.
 */
public abstract class RoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ButtonDrawable confirmButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ButtonDrawable cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView extraText;

  /**
   * The last value passed to setRoomSettingInfo; may be null because the setter accepts null.
   */
  public RoomSettings mRoomSettingInfo;

  /**
   * Parameter order must match the generated subclass's call; swapping two views of the same type
   * would compile but bind the wrong widgets.
   */
  public RoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDrawable confirmButton, ImageView coverImage, ButtonDrawable cancelButton,
      ImageView closeIcon, EditText nameInput, EditText descInput, ImageView iconImage,
      LinearLayout headerLayout, RelativeLayout containerLayout, LinearLayout footerLayout,
      RelativeLayout topBar, LinearLayout rankLayout, LinearLayout rewardLayout,
      LinearLayout timeLayout, LinearLayout priceLayout, LinearLayout levelLayout,
      LinearLayout tagLayout, TextView titleText, TextView descText, TextView hintText,
      TextView valueText, TextView labelText, TextView limitText, TextView timeText,
      TextView countText, TextView statusText, TextView priceText, TextView nameText,
      TextView levelText, TextView rankText, TextView scoreText, TextView tipText,
      TextView resultText, TextView startText, TextView endText, TextView noteText,
      TextView extraText) {
    // The superclass must be built before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.coverImage = coverImage;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.nameInput = nameInput;
    this.descInput = descInput;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.topBar = topBar;
    this.rankLayout = rankLayout;
    this.rewardLayout = rewardLayout;
    this.timeLayout = timeLayout;
    this.priceLayout = priceLayout;
    this.levelLayout = levelLayout;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.limitText = limitText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.levelText = levelText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.tipText = tipText;
    this.resultText = resultText;
    this.startText = startText;
    this.endText = endText;
    this.noteText = noteText;
    this.extraText = extraText;
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from the room setting layout.
   */
  public static RoomSettingBinding bind(@NonNull View view) {
    return (RoomSettingBinding) ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.dialog_room_setting);
  }

  /**
   * Implementations store the settings and schedule a rebind; null clears the bound data.
   */
  public abstract void setRoomSettingInfo(@Nullable RoomSettings roomSettingInfo);
}
