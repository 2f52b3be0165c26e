package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.eco.ui.game.offline.OfflineGameViewModel;

/**
 * Base for the offline game screen: start and stop buttons, back button, three lists, loading bar
 * and status texts, with a bound view model.
 */
public abstract class OfflineGameBinding extends ViewDataBinding {

  public final Button startButton;

  public final Button stopButton;

  public final ImageButton backButton;

  public final TextView titleText;

  public final FrameLayout frameContainer;

  public final ImageView coverImage;

  public final RelativeLayout rootLayout;

  public final LinearLayout toolbarLayout;

  public final LinearLayout infoLayout;

  public final LinearLayout controlLayout;

  public final View dividerView;

  public final ContentLoadingProgressBar loadingBar;

  public final RecyclerView playerList;

  public final RecyclerView roomList;

  public final RecyclerView chatList;

  public final TextView scoreText;

  public final TextView timerText;

  public final TextView statusText;

  /**
   * Bound variable for layout expressions; null until setViewModel is called.
   */
  public OfflineGameViewModel mViewModel;

  /**
   * Eighteen views go in by position, several with the same type, so the order must match the
   * generated subclass.
   */
  public OfflineGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, Button stopButton, ImageButton backButton, TextView titleText,
      FrameLayout frameContainer, ImageView coverImage, RelativeLayout rootLayout,
      LinearLayout toolbarLayout, LinearLayout infoLayout, LinearLayout controlLayout,
      View dividerView, ContentLoadingProgressBar loadingBar, RecyclerView playerList,
      RecyclerView roomList, RecyclerView chatList, TextView scoreText, TextView timerText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.frameContainer = frameContainer;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.infoLayout = infoLayout;
    this.controlLayout = controlLayout;
    this.dividerView = dividerView;
    this.loadingBar = loadingBar;
    this.playerList = playerList;
    this.roomList = roomList;
    this.chatList = chatList;
    this.scoreText = scoreText;
    this.timerText = timerText;
    this.statusText = statusText;
  }

  /**
   * Storing a new view model lets the generated subclass schedule a rebind of dependent views.
   */
  public abstract void setViewModel(OfflineGameViewModel viewModel);

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params; suits setting
   * it as an activity content view.
   */
  public static OfflineGameBinding inflate(LayoutInflater inflater) {
    return (OfflineGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_game, null, false, y.j.f.b);
  }

}
