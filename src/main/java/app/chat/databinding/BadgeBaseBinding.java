/*
 * Data-binding base for a layout that holds an add-friend frame, a contacts button with its badge,
 * and a transfer frame. A subclass maps the real views into these final fields.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.BadgeTextView;

public abstract class BadgeBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout addFriend;

  @NonNull
  public final BadgeTextView contactsBadge;

  @NonNull
  public final FrameLayout contactsButton;

  @NonNull
  public final FrameLayout transfer;

  /**
   * The arguments come in contactsButton, contactsBadge order, which is not the field order, so
   * callers must follow this parameter list.
   */
  public BadgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addFriend, FrameLayout contactsButton, BadgeTextView contactsBadge,
      FrameLayout transfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.contactsBadge = contactsBadge;
    this.contactsButton = contactsButton;
    this.transfer = transfer;
  }
}
