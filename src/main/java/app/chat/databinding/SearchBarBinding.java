/*
 * View binding that only stores the search screen's root layout, the frame around the search bar
 * and the SearchBar itself. getRoot returns the stored root.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.yy.comm.widget.SearchBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
        @NonNull
        public final LinearLayout rootLayout;

        @NonNull
        public final FrameLayout searchContainer;

        @NonNull
        public final SearchBar searchBar;

        /**
         * The arguments are stored unchecked, so callers must supply non-null views to honour the
         * annotations.
         */
        public SearchBarBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout searchContainer, @NonNull SearchBar searchBar) {
          this.rootLayout = rootView;
          this.searchContainer = searchContainer;
          this.searchBar = searchBar;
        }

        @Override
        @NonNull
        public View getRoot() {
          return rootLayout;
        }
      }
