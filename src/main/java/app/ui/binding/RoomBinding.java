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
  public final ImageView ImgVData;

  @NonNull
  public final ImageView ImgVDga;

  @NonNull
  public final ImageView ImgVFav;

  @NonNull
  public final ImageView ImgVGift;

  @NonNull
  public final ImageView ImgVSpace;

  @NonNull
  public final ImageView aImageUser;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imgPlace;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final RecyclerView onSList;

  @NonNull
  public final RelativeLayout relaySet;

  @NonNull
  public final TextView textBuy;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textFar;

  @NonNull
  public final TextView textQq;

  @NonNull
  public final TextView textRma;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShock;

  @NonNull
  public final TextView textVip;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout vGroup;

  @Bindable
  public RoomViewModel.RoomUiState mUsr;

  @Bindable
  public RoomViewModel mViewModel;

  public RoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aTextUser, ImageButton btnBack, TextView chatText, ImageView imgAvatar,
      ImageView imgLogo, FrameLayout layoutFragment, ImageButton imgButton, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      RelativeLayout relayLayout, RecyclerView listOne, RecyclerView listTwo, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = aTextUser;
    this.btnBack = btnBack;
    this.textChat = chatText;
    this.ImgVData = imgAvatar;
    this.imgPlace = imgLogo;
    this.vGroup = layoutFragment;
    this.btnClose = imgButton;
    this.ImgVDga = iconOne;
    this.ImgVFav = iconTwo;
    this.ImgVSpace = iconThree;
    this.ImgVGift = iconFour;
    this.aImageUser = iconFive;
    this.relaySet = relayLayout;
    this.onSList = listOne;
    this.messagesList = listTwo;
    this.textRma = textOne;
    this.textQq = textTwo;
    this.textShare = textThree;
    this.textShock = textFour;
    this.textFar = textFive;
    this.textBuy = textSix;
    this.textVip = textSeven;
  }

  public abstract void setListener(@Nullable RoomViewModel.RoomUiState usr);

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);
}
