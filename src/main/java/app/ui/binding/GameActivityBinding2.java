/*
 * Declares the typed view fields and the view-model slot for the activity_game layout, and leaves
 * expression binding to a subclass through the abstract setViewModel. The static inflate method
 * builds the whole view tree through the Data Binding library and returns the concrete binding
 * cast to this type. The constructor only stores each view it is given in a final field. Callers
 * reach views through these fields instead of looking them up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.ClickRecyclerView;
import com.yy.comm.widget.MaxLimitRecyclerView;
import com.yy.eco.ui.game.GameViewModel;
import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class GameActivityBinding2 extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it points at the same view for
   * the whole life of the binding.
   */
  public final ImageView imageBack;

  public final ImageView imageShare;

  public final ButtonDrawable buttonGift;

  public final ImageButton buttonChat;

  public final ImageButton buttonMic;

  public final ButtonDrawable buttonSend;

  public final RelativeLayout layoutBottom;

  public final ButtonDrawable buttonExit;

  public final ImageButton buttonSetting;

  public final BadgeView badgeMessage;

  public final TextView textTitle;

  public final FrameLayout frameMain;

  public final AvatarAnimView avatarAnim;

  public final ImageView imageRank;

  public final ImageView imageLevel;

  public final ImageView imageCrown;

  public final LinearLayout layoutTop;

  public final RelativeLayout layoutLeft;

  public final RelativeLayout layoutRight;

  public final BadgeView badgeLeft;

  public final LinearLayout layoutCenter;

  public final RelativeLayout layoutBottomLeft;

  public final BadgeView badgeGift;

  public final BadgeView badgeRank;

  public final BadgeView badgeCount;

  public final FrameLayout frameMessage;

  public final LinearLayout layoutTools;

  public final LinearLayout layoutChat;

  public final LinearLayout layoutPlayers;

  public final RelativeLayout layoutPanel;

  public final BadgeView badgeTip;

  public final LinearLayout layoutFooter;

  public final View viewDivider;

  /**
   * Typed as ContentLoadingProgressBar, whose show and hide calls apply a minimum delay and a
   * minimum display time instead of changing visibility at once.
   */
  public final ContentLoadingProgressBar progressLoading;

  public final ClickRecyclerView recyclerPlayers;

  public final MaxLimitRecyclerView recyclerChat;

  public final MaxLimitRecyclerView recyclerGifts;

  public final RelativeLayout layoutEmpty;

  public final TextView textNickname;

  public final TextView textCoins;

  public final TextView textRound;

  public final TextView textTimer;

  public final TextView textRank;

  public final TextView textWinner;

  public final TextView textLoser;

  public final TextView textCount;

  public final TextView textHint;

  public final TextView textTip;

  public final TextView textStatus;

  public final TextView textLevel;

  public final TextView textPoints;

  public final TextView textSubtitle;

  /**
   * Public and not final. It stays null until a value is stored, and the setViewModel
   * implementation decides what is done with it.
   */
  public GameViewModel viewModel;

  public GameActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageShare, ButtonDrawable buttonGift,
      ImageButton buttonChat, ImageButton buttonMic, ButtonDrawable buttonSend,
      RelativeLayout layoutBottom, ButtonDrawable buttonExit, ImageButton buttonSetting,
      BadgeView badgeMessage, TextView textTitle, FrameLayout frameMain,
      AvatarAnimView avatarAnim, ImageView imageRank, ImageView imageLevel,
      ImageView imageCrown, LinearLayout layoutTop, RelativeLayout layoutLeft,
      RelativeLayout layoutRight, BadgeView badgeLeft, LinearLayout layoutCenter,
      RelativeLayout layoutBottomLeft, BadgeView badgeGift, BadgeView badgeRank,
      BadgeView badgeCount, FrameLayout frameMessage, LinearLayout layoutTools,
      LinearLayout layoutChat, LinearLayout layoutPlayers, RelativeLayout layoutPanel,
      BadgeView badgeTip, LinearLayout layoutFooter, View viewDivider,
      ContentLoadingProgressBar progressLoading, ClickRecyclerView recyclerPlayers,
      MaxLimitRecyclerView recyclerChat, MaxLimitRecyclerView recyclerGifts,
      RelativeLayout layoutEmpty, TextView textNickname, TextView textCoins,
      TextView textRound, TextView textTimer, TextView textRank, TextView textWinner,
      TextView textLoser, TextView textCount, TextView textHint, TextView textTip,
      TextView textStatus, TextView textLevel, TextView textPoints,
      TextView textSubtitle) {
    // Each parameter is assigned to the field of the same name. There are 15 TextView and 6
    // BadgeView parameters, so swapping two arguments of the same type still compiles but wires
    // fields to the wrong views. Any caller must follow this parameter order exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.buttonGift = buttonGift;
    this.buttonChat = buttonChat;
    this.buttonMic = buttonMic;
    this.buttonSend = buttonSend;
    this.layoutBottom = layoutBottom;
    this.buttonExit = buttonExit;
    this.buttonSetting = buttonSetting;
    this.badgeMessage = badgeMessage;
    this.textTitle = textTitle;
    this.frameMain = frameMain;
    this.avatarAnim = avatarAnim;
    this.imageRank = imageRank;
    this.imageLevel = imageLevel;
    this.imageCrown = imageCrown;
    this.layoutTop = layoutTop;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.badgeLeft = badgeLeft;
    this.layoutCenter = layoutCenter;
    this.layoutBottomLeft = layoutBottomLeft;
    this.badgeGift = badgeGift;
    this.badgeRank = badgeRank;
    this.badgeCount = badgeCount;
    this.frameMessage = frameMessage;
    this.layoutTools = layoutTools;
    this.layoutChat = layoutChat;
    this.layoutPlayers = layoutPlayers;
    this.layoutPanel = layoutPanel;
    this.badgeTip = badgeTip;
    this.layoutFooter = layoutFooter;
    this.viewDivider = viewDivider;
    this.progressLoading = progressLoading;
    this.recyclerPlayers = recyclerPlayers;
    this.recyclerChat = recyclerChat;
    this.recyclerGifts = recyclerGifts;
    this.layoutEmpty = layoutEmpty;
    this.textNickname = textNickname;
    this.textCoins = textCoins;
    this.textRound = textRound;
    this.textTimer = textTimer;
    this.textRank = textRank;
    this.textWinner = textWinner;
    this.textLoser = textLoser;
    this.textCount = textCount;
    this.textHint = textHint;
    this.textTip = textTip;
    this.textStatus = textStatus;
    this.textLevel = textLevel;
    this.textPoints = textPoints;
    this.textSubtitle = textSubtitle;
  }

  /**
   * The concrete binding implements this and decides how the given GameViewModel is stored and
   * observed.
   */
  public abstract void setViewModel(GameViewModel viewModel);

  public static GameActivityBinding2 inflate(LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must attach it, for example with setContentView(binding.getRoot()). The cast throws
    // ClassCastException if the binding made for activity_game is not a subclass of this type.
    return (GameActivityBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game, null, false, DataBindingUtil.getDefaultComponent());
  }
}
