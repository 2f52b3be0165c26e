/*
 * Holds the views of a game board screen: a close button, layout containers, a zoomable board list
 * and three text labels. A concrete subclass supplies the binding logic, and this class only keeps
 * the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.game.widget.ZoomRecyclerView;

public abstract class GameBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ZoomRecyclerView gameBoard;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  /**
   * Stores the views in parameter order. Three of them are TextViews, so swapping leftText,
   * centerText or rightText in a call would still compile but attach the wrong label.
   */
  public GameBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, RelativeLayout container, FrameLayout frame,
      ZoomRecyclerView gameBoard, TextView leftText, TextView centerText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.frame = frame;
    this.gameBoard = gameBoard;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
  }
}
