/*
 * Holds five TextViews of one layout (a title, a description, a bottom description, and read and
 * unread texts) as final fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding2 extends ViewDataBinding {
  public final TextView textBottomDesc;

  public final TextView textDesc;

  public final TextView textRead;

  public final TextView textTitle;

  public final TextView textUnread;

  /**
   * All five parameters share one type, so their order is checked only by position, and a subclass
   * that shifts them still compiles.
   */
  public FiveTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBottomDesc, TextView textDesc, TextView textRead, TextView textTitle,
      TextView textUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBottomDesc = textBottomDesc;
    this.textDesc = textDesc;
    this.textRead = textRead;
    this.textTitle = textTitle;
    this.textUnread = textUnread;
  }
}
