/*
 * Holds the views of a zoomable gallery screen: a toolbar with back, setting and share buttons, a
 * content frame, a bottom bar, a panel, a ZoomRecyclerView and three text views. No binding
 * variables are declared, so a subclass only finds the views and passes them to the constructor,
 * where each final field is set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.game.widget.ZoomRecyclerView;

public abstract class ZoomGalleryBinding extends ViewDataBinding {

  // views
  public final ImageButton backButton;
  public final ImageButton settingButton;
  public final ImageButton shareButton;
  public final RelativeLayout toolbar;
  public final FrameLayout contentFrame;
  public final LinearLayout bottomBar;
  public final RelativeLayout panel;
  /**
   * Typed as ZoomRecyclerView rather than RecyclerView, so the subclass has to pass a view of that
   * type.
   */
  public final ZoomRecyclerView zoomList;
  public final TextView nameText;
  public final TextView infoText;
  public final TextView emptyText;


  // constructor
  public ZoomGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageButton backButton, ImageButton settingButton, ImageButton shareButton
    , RelativeLayout toolbar, FrameLayout contentFrame, LinearLayout bottomBar
    , RelativeLayout panel, ZoomRecyclerView zoomList, TextView nameText, TextView infoText
    , TextView emptyText) {
    // The base constructor runs first, as Java requires; _localFieldCount tells it how many
    // observable variables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.settingButton = settingButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.panel = panel;
    this.zoomList = zoomList;
    this.nameText = nameText;
    this.infoText = infoText;
    // emptyText is held with the others so code can show or hide it next to zoomList.
    this.emptyText = emptyText;
  }
}
