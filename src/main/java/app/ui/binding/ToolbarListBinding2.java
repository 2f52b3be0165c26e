/*
 * Holds final references to the views of a toolbar-and-list screen: two drawable buttons, a
 * checkbox, a toolbar, top and bottom layouts, two images, a root RelativeLayout, a loading
 * recycler list, a progress bar and two text views. All are supplied by a subclass. The first
 * three constructor arguments go unchanged to ViewDataBinding, which keeps the root and the
 * observed field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.LoadingRecyclerView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
  @NonNull
  public final ButtonDrawable buttonLeft;

  @NonNull
  public final ButtonDrawable buttonRight;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Arguments are matched by position, and several pairs share a type: the two ButtonDrawables,
   * the two ImageViews, the two LinearLayouts and the two TextViews. A subclass passing any pair
   * swapped still compiles. Each field is final, so this is the only place it is set.
   */
  public ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDrawable buttonLeft, ButtonDrawable buttonRight, CheckBox checkBox, Toolbar toolbar,
      LinearLayout layoutTop, ImageView imageLeft, ImageView imageRight,
      LinearLayout layoutBottom, RelativeLayout layoutRoot, LoadingRecyclerView recyclerView,
      ProgressBar progressBar, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.checkBox = checkBox;
    this.toolbar = toolbar;
    this.layoutTop = layoutTop;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
