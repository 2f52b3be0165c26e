/*
 * Binds a tab layout whose root is a RelativeLayout holding a badge view and a text view, without
 * data binding variables. inflate builds the layout detached from any parent and passes it to
 * bind, which finds both child views by id and fails with an exception if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;

public final class TabBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final BadgeView badgeView;

  public final TextView textTab;

  public TabBinding(RelativeLayout rootView, BadgeView badgeView, TextView textTab) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.textTab = textTab;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TabBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root itself, which bind then
    // treats as the RelativeLayout root.
    return bind(inflater.inflate(R.layout.layout_game_comm_tab, null, false));
  }

  public static TabBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it pointing at the first
    // view that was not found.
    missingId: {
      id = R.id.badge_view;
      BadgeView badgeView = (BadgeView) rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.text_tab;
      TextView textTab = (TextView) rootView.findViewById(id);
      if (textTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new TabBinding((RelativeLayout) rootView, badgeView, textTab);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
