/*
 * Holds typed references to the views of one detail layout and the ProfileState it displays, on
 * top of the ViewDataBinding base. A concrete subclass finds each view, passes all of them into
 * the constructor and implements setModel to store the state and schedule a view refresh. Every
 * view field is final and set once in the constructor, so it can be read straight after
 * construction. The model field stays null until setModel stores a value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.choosestatus.DmHomepageDialog;

import com.yy.comm.widget.BorderImageView;

public abstract class DetailFragmentBinding extends ViewDataBinding {

  // variables
  public DmHomepageDialog.ProfileState model;

  // views
  public final BorderImageView coverImage;
  public final ImageView avatarImage;
  public final ImageView closeImage;
  public final FrameLayout container;
  public final CardView card;
  public final RelativeLayout headerLayout;
  public final FrameLayout footerLayout;
  public final RecyclerView listView;
  public final RecyclerView gridView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;
  public final TextView countText;
  public final TextView statusText;


  // constructor
  public DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , BorderImageView coverImage, ImageView avatarImage, ImageView closeImage
    , FrameLayout container, CardView card, RelativeLayout headerLayout
    , FrameLayout footerLayout, RecyclerView listView, RecyclerView gridView, TextView titleText
    , TextView subtitleText, TextView priceText, TextView countText, TextView statusText) {
    // Java requires the base constructor to run first; it takes the root view and uses
    // _localFieldCount as the number of observable variables this binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.container = container;
    this.card = card;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    // The list and grid are separate RecyclerView instances, so each can be given its own adapter
    // and layout manager.
    this.listView = listView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
  }

  /**
   * Abstract here, so how the state reaches the views and when they refresh is decided by the
   * concrete subclass.
   */
  public abstract void setModel(DmHomepageDialog.ProfileState model);
}
