/*
 * Abstract data-binding holder for a search screen with a back icon, a SearchBar and a
 * RecyclerView. The constructor passes the setup to ViewDataBinding and stores the three views
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.SearchBar;

public abstract class SearchListBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SearchBar searchBar;

  public SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RecyclerView listView, SearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.listView = listView;
    this.searchBar = searchBar;
  }
}
