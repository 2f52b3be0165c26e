/*
 * Holds the views of a check item row (a checkbox, an icon and three text items) plus the setup
 * state they show. Subclasses supply setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dm.booking.DmSetupFragment;

import com.yy.comm.widget.TextItemView;

public abstract class CheckItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextItemView textOne;
    @NonNull
    public final TextItemView textTwo;
    @NonNull
    public final TextItemView textThree;
    /**
     * May be null; setModel is the declared way to supply it.
     */
    @Nullable
    public DmSetupFragment.DmSetupState mModel;

    /**
     * Arguments are stored in order as checkBox, imageIcon, textOne, textTwo and textThree.
     */
    public CheckItemBinding(Object component, @NonNull View root, int index, CheckBox key, ImageView imageValue, TextItemView text, TextItemView textView, TextItemView textBoxed) {
        super(component, root, index);
        this.checkBox = key;
        this.imageIcon = imageValue;
        this.textOne = text;
        this.textTwo = textView;
        this.textThree = textBoxed;
    }

    public abstract void setModel(@Nullable DmSetupFragment.DmSetupState model);
}
