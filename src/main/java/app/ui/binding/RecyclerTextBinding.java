/*
 * Holds an image view, a RecyclerView and a TextViewDrawable of one layout as final fields. The
 * constructor assigns each one once, in parameter order, so callers reach them without looking
 * them up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.TextViewDrawable;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final RecyclerView recyclerList;

  public final TextViewDrawable textAction;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, RecyclerView recyclerList, TextViewDrawable textAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.recyclerList = recyclerList;
    this.textAction = textAction;
  }
}
