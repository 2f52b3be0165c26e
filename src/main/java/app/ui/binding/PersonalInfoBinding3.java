/*
 * Binds a personal info screen and routes clicks on its avatar image and four text items to
 * actions. The constructor creates one ItemClickHandler per clickable view, each with a fixed id
 * from 1 to 5, and each handler calls back into onItemClick. executeBindings attaches those
 * listeners only when the full-refresh bit 2 is dirty. setViewModel stores the
 * PersonalInfoFragViewModel, and onItemClick does nothing until that model is set. The avatar
 * opens a bottom dialog with two photo choices, id 2 opens the nickname editor, id 5 opens
 * settings, and ids 3 and 4 do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.widget.TextItemView;
import com.yy.eco.ui.mine.PersonalInfoFragViewModel;
import com.yy.eco.ui.widget.AvatarView;

import java.util.ArrayList;

import app.choosestatus.AvatarSourceChooser;
import app.choosestatus.NicknameEditFragment;
import app.choosestatus.SettingFragment;
import app.ui.base.dialog.BottomItemDialog;
import app.ui.listener.ItemClickHandler;
import app.util.AppUtils;
public class PersonalInfoBinding3 extends PersonalInfoBinding2 implements ItemClickHandler.ItemClickListener {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. Only bit 2 leads to work in
     * executeBindings.
     */
    public long dirtyFlags;
    public final LinearLayout root;
    public final ImageView avatarImage;
    /**
     * Each listener field is named after its click id, not its view: listener4 goes on the first
     * item and listener5 on the fourth.
     */
    public final View.OnClickListener listener4;
    public final View.OnClickListener listener5;
    public final View.OnClickListener listener2;
    public final View.OnClickListener listener3;
    public final View.OnClickListener avatarClickListener;

    public PersonalInfoBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PersonalInfoBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AvatarView) bindings[6], (TextView) bindings[7], (TextItemView) bindings[4], (TextItemView) bindings[2], (TextItemView) bindings[3], (TextItemView) bindings[5]);
        // Every bit starts set, and invalidateAll at the end of the constructor narrows the flags
        // to 2.
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        // The four item fields are inherited from the parent; their tags are cleared here after
        // mapping.
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.itemFourth.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler reports its id to onItemClick, so the number given here decides which
        // action a click runs.
        this.listener4 = new ItemClickHandler(this, 4);
        this.listener5 = new ItemClickHandler(this, 5);
        this.listener2 = new ItemClickHandler(this, 2);
        this.listener3 = new ItemClickHandler(this, 3);
        this.avatarClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(PersonalInfoFragViewModel personalInfoFragViewModel) {
        this.viewModel = personalInfoFragViewModel;
        synchronized (this) {
            // Sets bit 1. executeBindings never tests this bit, so its only effect is to keep
            // hasPendingBindings true until the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners never change after construction, so they are attached only on a full refresh;
        // flags of 1 alone attach nothing.
        if ((j & 2) != 0) {
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            // The first item gets id 4, which onItemClick ignores, and the fourth item gets id 5,
            // which opens settings.
            this.itemFirst.setOnClickListener(this.listener4);
            this.itemSecond.setOnClickListener(this.listener2);
            this.itemThird.setOnClickListener(this.listener3);
            this.itemFourth.setOnClickListener(this.listener5);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar_view, 6);
        sViewsWithIds.put(R.id.text_name, 7);
    }

    @Override
    public final void onItemClick(int i, View view) {
        PersonalInfoFragViewModel viewModel;
        if (i != 1) {
            if (i != 2) {
                // items 3 and 4 trigger no action
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            viewModel = this.viewModel;
                            if (viewModel != null) {
                                // The model is only checked, not passed on: the settings fragment
                                // starts with null arguments from the clicked view's context.
                                CommonActivity.startFragment(view.getContext(), SettingFragment.class, null);
                            }
                        }
                    }
                }
            } else {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Opens the nickname editor from the clicked view's context, with no
                    // arguments.
                    CommonActivity.startFragment(view.getContext(), NicknameEditFragment.class, null);
                }
            }
        } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
                // The dialog lists "take photo" first and "choose from photos" second.
                // AvatarSourceChooser receives the model and the clicked view so it can act on the
                // pick.
                ArrayList<String> choices = new ArrayList<>();
                String string = AppUtils.getString2(R.string.take_photo);
                choices.add(string);
                string = AppUtils.getString2(R.string.choose_from_photos);
                choices.add(string);
                BottomItemDialog dialog = new BottomItemDialog();
                dialog.callback = new AvatarSourceChooser(viewModel, view);
                Fragment fragment = viewModel.getPersonalInfo();
                // The dialog is shown through the child fragment manager of the fragment returned
                // by the view model, which ties it to that fragment.
                androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.items = choices;
                dialog.show(childFragmentManager, "BottomItemDialog");
            }
        }
    }
}
