/*
 * Abstract data binding base for a searchable list layout made of a search bar, an empty-state
 * text, a side index bar, a sticky-header list and a count text, all supplied by a subclass
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.SearchBar;
import com.yy.comm.widget.SideBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ContactListBinding extends ViewDataBinding {
  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final StickyListHeadersListView stickyListView;

  @NonNull
  public final TextView countText;

  public ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBar searchBar, TextView emptyText, SideBar sideBar,
      StickyListHeadersListView stickyListView, TextView countText) {
    // Views are stored as given; the class does no lookups or null checks of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.emptyText = emptyText;
    this.sideBar = sideBar;
    this.stickyListView = stickyListView;
    this.countText = countText;
  }
}
