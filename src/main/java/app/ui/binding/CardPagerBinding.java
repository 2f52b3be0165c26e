/*
 * Abstract data binding base for a layout with a card, a root layout, a frame container, a list, a
 * title text and a ViewPager2 page view. A subclass supplies each view through the constructor,
 * and the fields stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CardPagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pagerView;

  public CardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout rootLayout, FrameLayout frameContainer,
      RecyclerView listView, TextView titleText, ViewPager2 pagerView) {
    // Arguments are positional, so a subclass must pass the views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.listView = listView;
    this.titleText = titleText;
    this.pagerView = pagerView;
  }
}
