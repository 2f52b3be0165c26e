/*
 * Holds final references to the animated avatar and five text views of an avatar info layout, all
 * handed in by a subclass constructor. The first three constructor arguments go unchanged to
 * ViewDataBinding, which keeps the root view and the number of observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class AvatarInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarAnimView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView signText;

  public AvatarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarAnimView avatar, TextView nameText, TextView ageText, TextView genderText,
      TextView cityText, TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.cityText = cityText;
    this.signText = signText;
  }
}
