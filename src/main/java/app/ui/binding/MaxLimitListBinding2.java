/*
 * Abstract data-binding holder pairing a cancel Button with a MaxLimitRecyclerView. The
 * constructor sets up ViewDataBinding and stores both views as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class MaxLimitListBinding2 extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaxLimitRecyclerView listView;

  public MaxLimitListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, MaxLimitRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.listView = listView;
  }
}
