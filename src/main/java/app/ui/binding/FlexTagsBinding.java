/*
 * Exposes nineteen views of one layout as public final fields, among them a toolbar, a
 * FlexboxLayout, a RecyclerView and a ProgressBar. The constructor hands the component, root and
 * local field count to ViewDataBinding first and then stores each view, so every field is fixed
 * once the binding exists. The class holds no model and leaves the binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding extends ViewDataBinding {

  public final Button primaryButton;

  public final Button secondaryButton;

  /**
   * FlexboxLayout arranges its children by flexbox rules and moves them onto new rows only when
   * its flexWrap setting allows it.
   */
  public final FlexboxLayout tagLayout;

  /**
   * An androidx Toolbar, which is the type AppCompatActivity.setSupportActionBar accepts.
   */
  public final Toolbar toolbar;

  public final LinearLayout contentLayout;

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final FrameLayout frameContainer;

  public final LinearLayout footerLayout;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView tipText;

  public final TextView statusText;

  public final TextView actionText;

  public final ProgressBar loadingBar;

  public final TextView noteText;

  public final TextView extraText;

  /**
   * Eight of the nineteen arguments are TextViews, so swapping two of them still compiles but puts
   * text in the wrong view; keep the declared order.
   */
  public FlexTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, FlexboxLayout tagLayout, Toolbar toolbar,
      LinearLayout contentLayout, ImageView coverImage, ImageView iconImage,
      FrameLayout frameContainer, LinearLayout footerLayout, RecyclerView itemList,
      TextView titleText, TextView subtitleText, TextView priceText, TextView tipText,
      TextView statusText, TextView actionText, ProgressBar loadingBar, TextView noteText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tagLayout = tagLayout;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.frameContainer = frameContainer;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tipText = tipText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.loadingBar = loadingBar;
    this.noteText = noteText;
    this.extraText = extraText;
  }
}
