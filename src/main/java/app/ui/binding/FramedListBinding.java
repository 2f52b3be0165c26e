/*
 * Exposes a FrameLayout, a LinearLayout, a TextView and a RecyclerView of one layout as public
 * final fields, each stored once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FramedListBinding extends ViewDataBinding {

  public final FrameLayout frameContainer;

  public final LinearLayout rootLayout;

  public final TextView emptyText;

  public final RecyclerView itemList;

  /**
   * The four arguments have types that cannot be assigned to one another, so the compiler rejects
   * a misplaced view here.
   */
  public FramedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayout rootLayout, TextView emptyText,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.itemList = itemList;
  }
}
