/*
 * Holds the views of a room screen (images, buttons, two RecyclerViews, many texts and a
 * FrameLayout) plus a room UI state and a room view model; subclasses implement both setters.
 * Field names often differ from the constructor's parameter names, so the assignments below decide
 * which view is which.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.ui.room.RoomViewModel;

public abstract class RoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ImgVDga;

  @NonNull
  public final ImageView ImgVFav;

  @NonNull
  public final ImageView ImgVGift;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView aImageUser;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final RecyclerView onSList;

  @NonNull
  public final RelativeLayout relaySet;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShock;

  @NonNull
  public final TextView textVip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout vGroup;

  /**
   * The UI state is kept in a field named listener and is set through setListener.
   */
  @Bindable
  public RoomViewModel.RoomUiState listener;

  /**
   * Bindable view model, supplied through setViewModel.
   */
  @Bindable
  public RoomViewModel mViewModel;

  /**
   * Takes twenty-two views and stores them out of argument order: the first text becomes
   * titleText, the third subtitleText, and the FrameLayout vGroup.
   */
  public RoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aTextUser, ImageButton btnBack, TextView chatText, ImageView imgAvatar,
      ImageView imgLogo, FrameLayout layoutFragment, ImageButton imgButton, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      RelativeLayout relayLayout, RecyclerView listOne, RecyclerView listTwo, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = aTextUser;
    this.backButton = btnBack;
    this.subtitleText = chatText;
    this.avatarImage = imgAvatar;
    this.coverImage = imgLogo;
    this.vGroup = layoutFragment;
    this.btnClose = imgButton;
    // The five icons map to ImgVDga, ImgVFav, iconThree, ImgVGift and aImageUser, in that order.
    this.ImgVDga = iconOne;
    this.ImgVFav = iconTwo;
    // The this. prefix is needed here because the parameter shares the field's name.
    this.iconThree = iconThree;
    this.ImgVGift = iconFour;
    this.aImageUser = iconFive;
    this.relaySet = relayLayout;
    // listOne becomes onSList and listTwo becomes messagesList.
    this.onSList = listOne;
    this.messagesList = listTwo;
    // The seven texts go to text1, text2, textShare, textShock, text5, text6 and textVip.
    this.text1 = textOne;
    this.text2 = textTwo;
    this.textShare = textThree;
    this.textShock = textFour;
    this.text5 = textFive;
    this.text6 = textSix;
    this.textVip = textSeven;
  }

  public abstract void setListener(@Nullable RoomViewModel.RoomUiState usr);

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);
}
