/*
 * Abstract binding that holds an animated avatar view and a name label; the constructor runs the
 * base setup, then keeps each view passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class AvatarAnimBinding extends ViewDataBinding {
    public final AvatarAnimView avatarAnim;

    public final TextView textName;

    public AvatarAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarAnimView avatarAnim, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarAnim = avatarAnim;
        this.textName = textName;
    }
}
