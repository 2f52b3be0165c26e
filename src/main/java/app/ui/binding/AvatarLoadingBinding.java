/*
 * Abstract base for a data binding whose layout holds an animated avatar, a loading container with
 * a progress bar, a content layout, a list and two texts. A concrete subclass finds these views
 * and passes them in, and this class only keeps them in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class AvatarLoadingBinding extends ViewDataBinding {
  @NonNull public final AvatarAnimView avatarView;

  @NonNull public final RelativeLayout loadingContainer;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView listView;

  @NonNull public final TextView nameText;

  @NonNull public final TextView countText;

  public AvatarLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarAnimView avatarView, RelativeLayout loadingContainer, LinearLayout contentLayout,
      ProgressBar progressBar, RecyclerView listView, TextView nameText, TextView countText) {
    // The superclass receives the root and the count of observed local fields before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.loadingContainer = loadingContainer;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.listView = listView;
    this.nameText = nameText;
    this.countText = countText;
  }
}
