/*
 * Holds references to every view of the dialog_room_setting layout: buttons, images, two text
 * inputs, layout groups and many text labels, plus a slot for the room settings model. bind wraps
 * a view already inflated from that layout. The model is set through an abstract setter that a
 * concrete subclass implements, and it is read back through getRoomSettingInfo. This class itself
 * only stores the references passed to its constructor.
 */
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

public abstract class RoomSettingBinding extends ViewDataBinding {
  /**
   * btnMoni and btnOk share the ButtonDrawable type, so only constructor order tells them apart.
   */
  @NonNull
  public final ButtonDrawable btnMoni;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ButtonDrawable btnOk;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Both text inputs are EditTexts, so a swapped constructor argument would silently exchange
   * them.
   */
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
  public final LinearLayout layoutPayMode;

  @NonNull
  public final LinearLayout layoutPayType;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * textAccessPri and textAccessPub are a pair of same-typed labels whose roles depend only on the
   * order the constructor receives them.
   */
  @NonNull
  public final TextView textAccessPri;

  @NonNull
  public final TextView textAccessPub;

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

  /**
   * The four textPay labels are adjacent TextView parameters, so their order in any call must
   * match this declaration order.
   */
  @NonNull
  public final TextView textPayAverage;

  @NonNull
  public final TextView textPayMyself;

  @NonNull
  public final TextView textPayOther;

  @NonNull
  public final TextView textPayScan;

  /**
   * textRoomTypeMoni and textRoomTypeNormal are likewise told apart only by argument order.
   */
  @NonNull
  public final TextView textRoomTypeMoni;

  @NonNull
  public final TextView textRoomTypeNormal;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView extraText;

  /**
   * Starts as null, and nothing in this class writes it.
   */
  public RoomSettings mRoomSettingInfo;

  /**
   * Takes 37 views. Twenty-two of them are consecutive TextViews, so a caller that shifts one
   * argument still compiles but attaches every later label to the wrong field. Each assignment
   * copies a reference and adds no check.
   */
  public RoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDrawable btnMoni, ImageView coverImage, ButtonDrawable btnOk,
      ImageView closeIcon, EditText nameInput, EditText descInput, ImageView iconImage,
      LinearLayout headerLayout, RelativeLayout containerLayout, LinearLayout footerLayout,
      RelativeLayout topBar, LinearLayout rankLayout, LinearLayout layoutPayMode,
      LinearLayout layoutPayType, LinearLayout priceLayout, LinearLayout levelLayout,
      LinearLayout tagLayout, TextView textAccessPri, TextView textAccessPub, TextView hintText,
      TextView valueText, TextView labelText, TextView limitText, TextView timeText,
      TextView countText, TextView statusText, TextView priceText, TextView textPayAverage,
      TextView textPayMyself, TextView textPayOther, TextView textPayScan, TextView textRoomTypeMoni,
      TextView textRoomTypeNormal, TextView startText, TextView endText, TextView noteText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoni = btnMoni;
    this.coverImage = coverImage;
    this.btnOk = btnOk;
    this.closeIcon = closeIcon;
    this.nameInput = nameInput;
    this.descInput = descInput;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.topBar = topBar;
    this.rankLayout = rankLayout;
    this.layoutPayMode = layoutPayMode;
    this.layoutPayType = layoutPayType;
    this.priceLayout = priceLayout;
    this.levelLayout = levelLayout;
    this.tagLayout = tagLayout;
    this.textAccessPri = textAccessPri;
    this.textAccessPub = textAccessPub;
    this.hintText = hintText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.limitText = limitText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.textPayAverage = textPayAverage;
    this.textPayMyself = textPayMyself;
    this.textPayOther = textPayOther;
    this.textPayScan = textPayScan;
    this.textRoomTypeMoni = textRoomTypeMoni;
    this.textRoomTypeNormal = textRoomTypeNormal;
    this.startText = startText;
    this.endText = endText;
    this.noteText = noteText;
    this.extraText = extraText;
  }

  public static RoomSettingBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // RoomSettingBinding.
    return (RoomSettingBinding) ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.dialog_room_setting);
  }

  /**
   * A concrete subclass implements this, and this class never calls it.
   */
  public abstract void setRoomSettingInfo(@Nullable RoomSettings roomSettingInfo);

  @Nullable
  public RoomSettings getRoomSettingInfo() {
    // Returns whatever mRoomSettingInfo currently holds, which is null until something assigns it.
    return mRoomSettingInfo;
  }
}
