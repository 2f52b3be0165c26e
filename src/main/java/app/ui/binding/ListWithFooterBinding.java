/*
 * Abstract data-binding holder for a list screen with a footer. The constructor sets up
 * ViewDataBinding, then keeps the root LinearLayout, the RecyclerView, the footer layout and its
 * text as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView footerText;

  public ListWithFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView listView, LinearLayout footer, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.footer = footer;
    this.footerText = footerText;
  }
}
