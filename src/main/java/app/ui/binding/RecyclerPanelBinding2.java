/*
 * Keeps final references to a panel's button, image, root RelativeLayout, recycler list, title and
 * message text, all supplied by a subclass. The first three arguments go to ViewDataBinding, which
 * owns the root view and the observed field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMessage;

  /**
   * layoutRoot is only the RelativeLayout argument passed here; nothing checks that it is the root
   * given to ViewDataBinding. textTitle and textMessage are told apart only by position.
   */
  public RecyclerPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, RelativeLayout layoutRoot, RecyclerView recyclerView,
      TextView textTitle, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
  }
}
