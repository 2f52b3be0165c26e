/*
 * Holds a RecyclerView and a SearchBar of a search list, with no bound model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.SearchBar;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listUser;

  @NonNull
  public final SearchBar searchBar;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listTwo, SearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first argument, listTwo, is stored as listUser.
    this.listUser = listTwo;
    this.searchBar = searchBar;
  }
}
