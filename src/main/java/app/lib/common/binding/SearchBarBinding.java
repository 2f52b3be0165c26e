package app.lib.common.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_search_bar layout: the search input with its clear icon, in a bar
 * beside a cancel text.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgSearchDel;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final TextView textCancel;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch, @NonNull ImageView imgSearchDel,
      @NonNull LinearLayout layoutBar, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgSearchDel = imgSearchDel;
    this.layoutBar = layoutBar;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
