/*
 * Abstract data-binding holder for a LinearLayout container with a LoadingRecyclerView. Its
 * constructor passes the setup to ViewDataBinding and stores the two views as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.LoadingRecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingRecyclerView listView;

  public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LoadingRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listView = listView;
  }
}
