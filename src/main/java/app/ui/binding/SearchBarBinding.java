/*
 * Abstract binding for a layout with a title label, a recycler view and a search bar widget. The
 * constructor runs the base setup and then stores the three views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.SearchBar;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final SearchBar searchBar;

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RecyclerView recyclerView, SearchBar searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }
}
