/*
 * Exposes the views of the activity_offline_game layout as final fields and carries an
 * OfflineGameViewModel that subclasses receive through setViewModel. The static inflate creates
 * the layout and its binding in one step with the default binding component, so callers get both
 * the view tree and typed access to its views.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.eco.ui.game.offline.OfflineGameViewModel;

public abstract class OfflineGameBinding extends ViewDataBinding {

  public final Button exitRoomButton;

  public final Button btnFlow;

  public final ImageButton backButton;

  public final TextView titleText;

  public final FrameLayout content;

  public final ImageView imageDm;

  public final RelativeLayout layoutNextStep;

  public final LinearLayout layoutTab;

  public final LinearLayout layoutTitle;

  public final LinearLayout layoutWaitOther;

  public final View maskView;

  /**
   * ContentLoadingProgressBar waits briefly before it shows and, once shown, stays up for a
   * minimum time, so a quick show and hide does not flash on screen.
   */
  public final ContentLoadingProgressBar progressBarNext;

  public final RecyclerView recyclerViewChat;

  public final RecyclerView recyclerViewRole1;

  public final RecyclerView recyclerViewRole2;

  public final TextView finishText;

  public final TextView textSceneName;

  public final TextView textScriptName;

  /**
   * Not assigned in this class; subclasses set it in setViewModel.
   */
  public OfflineGameViewModel viewModel;

  /**
   * Eighteen views arrive by position, including four TextViews, three LinearLayouts, three
   * RecyclerViews and two Buttons; swapping two of the same type still compiles but binds the
   * wrong view.
   */
  public OfflineGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exitRoomButton, Button btnFlow, ImageButton backButton, TextView titleText,
      FrameLayout content, ImageView imageDm, RelativeLayout layoutNextStep,
      LinearLayout layoutTab, LinearLayout layoutTitle, LinearLayout layoutWaitOther,
      View maskView, ContentLoadingProgressBar progressBarNext, RecyclerView recyclerViewChat,
      RecyclerView recyclerViewRole1, RecyclerView recyclerViewRole2, TextView finishText, TextView textSceneName,
      TextView textScriptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitRoomButton = exitRoomButton;
    this.btnFlow = btnFlow;
    this.backButton = backButton;
    this.titleText = titleText;
    this.content = content;
    this.imageDm = imageDm;
    this.layoutNextStep = layoutNextStep;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.layoutWaitOther = layoutWaitOther;
    this.maskView = maskView;
    this.progressBarNext = progressBarNext;
    this.recyclerViewChat = recyclerViewChat;
    this.recyclerViewRole1 = recyclerViewRole1;
    this.recyclerViewRole2 = recyclerViewRole2;
    this.finishText = finishText;
    this.textSceneName = textSceneName;
    this.textScriptName = textScriptName;
  }

  public abstract void setViewModel(OfflineGameViewModel viewModel);

  public static OfflineGameBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied until the caller
    // attaches the view, for example through setContentView.
    return (OfflineGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_game, null, false, DataBindingUtil.getDefaultComponent());
  }

}
