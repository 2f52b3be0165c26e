/*
 * Holds the views of a check row (a checkbox, three text views and a divider view) and exposes
 * four of them a second time under other field names, so each of those views is reachable through
 * two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckRowBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final LinearLayout layoutRow;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final View dividerView;

  // The same views under the names of their layout ids (checkbox, text_title, text_status,
  // view_unread), in the order the subclass passes them.
  public final CheckBox checkbox;

  /**
   * textTitle is the third text view and textStatus is the second, so writing to textTitle changes
   * the same view as textThird.
   */
  public final TextView textTitle;

  public final TextView textStatus;

  public final View viewUnread;

  public CheckRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout layoutRow, TextView textFirst, TextView textSecond,
      TextView textThird, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layoutRow = layoutRow;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.dividerView = dividerView;
    // The aliases copy the arguments just passed, so both fields of each pair point at one object
    // and a listener set through either reaches the same view.
    this.checkbox = checkBox;
    this.textTitle = textThird;
    this.textStatus = textSecond;
    this.viewUnread = dividerView;
  }
}
