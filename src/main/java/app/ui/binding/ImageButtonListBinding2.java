/*
 * Keeps final references to a back button, a title, a recycler list and an empty-state text view,
 * all supplied by a subclass. The first three arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageButtonListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmpty;

  /**
   * textTitle and textEmpty are both TextViews, so the compiler cannot catch them passed in the
   * wrong order.
   */
  public ImageButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, TextView textTitle, RecyclerView recyclerView, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.textTitle = textTitle;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
  }
}
