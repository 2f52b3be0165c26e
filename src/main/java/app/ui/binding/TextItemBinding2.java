/*
 * Abstract binding that holds an icon, an arrow and a TextItemView, and declares an item variable
 * of type EditInfoViewModel. Setting the variable and evaluating any expressions are left to a
 * subclass through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;

import app.choosestatus.EditInfoFragment;

@SuppressWarnings("unused")
public abstract class TextItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextItemView textItem;
    /**
     * Nothing here assigns this field, so it stays null until subclass code sets it.
     */
    public EditInfoFragment.EditInfoViewModel item;

    public TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, ImageView arrow, TextItemView textItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.arrow = arrow;
        this.textItem = textItem;
    }

    public abstract void setItem(@Nullable EditInfoFragment.EditInfoViewModel item);

}
