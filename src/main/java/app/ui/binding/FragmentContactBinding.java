package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the fragment_contact layout.
 */
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.yy.comm.widget.SearchBar searchBar;

  @NonNull
  public final android.view.ViewStub viewStub;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final LayoutContactStickyBinding stickyLayout;

  public FragmentContactBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.yy.comm.widget.SearchBar searchBar, @NonNull android.view.ViewStub viewStub, @NonNull android.widget.ProgressBar loading, @NonNull LayoutContactStickyBinding stickyLayout) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.viewStub = viewStub;
    this.loading = loading;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds each view by its id; a missing one throws a NullPointerException naming its id.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_bar;
      com.yy.comm.widget.SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      android.view.ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.loading;
      android.widget.ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      android.view.View stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      return new FragmentContactBinding((android.widget.LinearLayout) rootView, searchBar, viewStub, loading, LayoutContactStickyBinding.bind(stickyLayout));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
