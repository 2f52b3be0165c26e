/*
 * Keeps back and close image buttons, a FrameLayout container, a RelativeLayout and a RecyclerView
 * for one screen. A concrete subclass passes all five in through the constructor, after the base
 * class is set up with the component, root and observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonsRecyclerBinding extends ViewDataBinding {
  public final ImageButton buttonBack;

  public final ImageButton buttonClose;

  public final FrameLayout frameContainer;

  /**
   * layoutRoot is just one of the passed views; getRoot returns whatever _root was handed to
   * ViewDataBinding, which need not be this view.
   */
  public final RelativeLayout layoutRoot;

  public final RecyclerView recyclerList;

  public ButtonsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, ImageButton buttonClose, FrameLayout frameContainer,
      RelativeLayout layoutRoot, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.frameContainer = frameContainer;
    this.layoutRoot = layoutRoot;
    this.recyclerList = recyclerList;
  }
}
