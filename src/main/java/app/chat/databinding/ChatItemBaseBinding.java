/*
 * Abstract data-binding base for item rows, holding an avatar image, date and type labels and a
 * divider view. A concrete subclass maps its layout's views into these final fields.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.view.View divide;

  @NonNull
  public final android.widget.TextView typeText;

  /**
   * The parameter order is divide, avatarImage, dateText, typeText, and callers must match it.
   */
  public ChatItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divide, android.widget.ImageView avatarImage, android.widget.TextView dateText,
      android.widget.TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.divide = divide;
    this.typeText = typeText;
  }
}
