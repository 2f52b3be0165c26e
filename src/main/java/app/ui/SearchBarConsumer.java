/*
 * Opens the soft keyboard on the search bar's edit field each time the stream emits; the Long
 * value itself is ignored.
 */
package app.ui;

import app.util.AppUtils;

import com.yy.comm.widget.SearchBar;

import io.reactivex.functions.Consumer;

public class SearchBarConsumer implements Consumer<Long> {
    public final SearchBar searchBar;

    public SearchBarConsumer(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        AppUtils.showKeyboard(searchBar.views.editSearch);
    }
}
