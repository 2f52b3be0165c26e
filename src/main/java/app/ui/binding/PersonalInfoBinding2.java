/*
 * Abstract binding for a personal info screen. It holds an AvatarView, a name text and four
 * TextItemView rows, plus a PersonalInfoFragViewModel set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;
import com.yy.eco.ui.mine.PersonalInfoFragViewModel;
import com.yy.eco.ui.widget.AvatarView;

public abstract class PersonalInfoBinding2 extends ViewDataBinding {

    public final AvatarView avatar;

    public final TextView nameText;

    public final TextItemView itemFirst;

    public final TextItemView itemSecond;

    public final TextItemView itemThird;

    public final TextItemView itemFourth;

    /**
     * Left null by the constructor until assigned.
     */
    public PersonalInfoFragViewModel viewModel;


    /**
     * The four TextItemView rows share a type, so the argument order alone fixes which row becomes
     * itemFirst through itemFourth.
     */
    public PersonalInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar, TextView nameText, TextItemView itemFirst, TextItemView itemSecond
        , TextItemView itemThird, TextItemView itemFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
    }

    public abstract void setViewModel(PersonalInfoFragViewModel viewModel);
}
