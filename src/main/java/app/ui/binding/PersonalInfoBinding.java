/*
 * Binds a profile editing screen to an EditInfoFragment.EditInfoViewModel held in item. setItem
 * registers the model as observed field 0, and each later property change arrives in
 * onFieldChange, which sets a dirty bit and lets the library schedule executeBindings. That pass
 * copies the model's values into four TextItemView rows. On full invalidation it also attaches
 * four ItemClickHandler listeners, whose clicks come back to onItemClick with an index from 1 to 4
 * that selects which editor opens. An included header binding is invalidated, checked and executed
 * along with this one.
 */
package app.ui.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.jubens.R;
import com.yy.comm.base.nav.NavActController;
import com.yy.comm.widget.TextItemView;

import java.util.ArrayList;

import app.ui.base.dialog.BottomItemDialog;
import app.binding.common.HeaderViewBinding;
import app.ui.listener.ItemClickHandler;
import app.choosestatus.ChangeTextFragment;
import app.choosestatus.EditInfoFragment;
import app.choosestatus.GenderChoiceListener;
import app.choosestatus.IntroductionSubmitter;
import app.choosestatus.NickNameUpdater;
import app.choosestatus.NicknameEditFragment;
import app.push.net.ViewUtils;

public class PersonalInfoBinding extends TextItemBinding2 implements ItemClickHandler.ItemClickListener {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static {
		// There are ten slots: the root in 0, headerLayout in 1 (which declares the header include
		// stored at 7), tagged views in 2 to 6, and the two id-mapped images in 8 and 9.
		INCLUDES = new ViewDataBinding.IncludedLayouts(10);
		INCLUDES.setIncludes(1, new String[] {"header_view"},
			new int[] {7}, new int[] {R.layout.header_view});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.image_avatar, 8);
		VIEW_IDS.put(R.id.image_per_bg, 9);
	}

    /**
     * Bit meanings used below: 0x1 means item was replaced or all its properties changed, 0x2
     * nickName, 0x4 userOpenId, 0x8 gender, 0x10 introduction, and 0x20 full invalidation; 0x3f is
     * every bit.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout headerLayout;
    public final HeaderViewBinding headerView;
    public final TextItemView nameItem;
    public final TextItemView genderItem;
    public final TextItemView signItem;
    public final LinearLayout bottomLayout;
    // listeners
    public final android.view.View.OnClickListener pendantClickListener;
    public final android.view.View.OnClickListener genderClickListener;
    public final android.view.View.OnClickListener signatureClickListener;
    public final android.view.View.OnClickListener avatarClickListener;

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is the slot setItem registers the model in
        // with id 0.
        super(bindingComponent, root, 1 
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextItemView) bindings[5]
            );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        
        this.headerView = (HeaderViewBinding) bindings[7];
        // The included binding can be null, so only set its parent link when present; the later
        // invalidateAll, hasPendingBindings and executeBindings calls check for null as well.
        if (this.headerView != null) {
            this.headerView.mContainingBinding = this;
        }
        
        this.nameItem = (TextItemView) bindings[2];
        this.nameItem.setTag(null);
        
        this.genderItem = (TextItemView) bindings[3];
        this.genderItem.setTag(null);
        
        this.signItem = (TextItemView) bindings[4];
        this.signItem.setTag(null);
        
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        
        this.textItem.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.pendantClickListener = new ItemClickHandler(this, 4);
        this.genderClickListener = new ItemClickHandler(this, 2);
        this.signatureClickListener = new ItemClickHandler(this, 3);
        this.avatarClickListener = new ItemClickHandler(this, 1);
        // Invoked after the listeners are created because the first pass attaches them.
        invalidateAll();
    }

    @Override public void setItem(EditInfoFragment.EditInfoViewModel variable) {
        // Registering before assigning moves observation from the old model to the new one, so
        // only the current item feeds onFieldChange.
        updateRegistration(0, variable);
        this.item = variable;
        synchronized(this) {
            // OR-ing keeps bits that are already pending. The 0x1 bit alone makes every text row
            // refresh, since each row's mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        if (headerView != null) {
            headerView.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView != null && headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeItem((EditInfoFragment.EditInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(EditInfoFragment.EditInfoViewModel ItemText, int fieldId) {
        // Field id 0 is the library's id for a change to all properties, and it is recorded the
        // same way as replacing the item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userOpenId
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // gender
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // introduction
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for other property ids tells the library that nothing here depends on
        // them, so no rebind is scheduled.
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) { 
        // index comes from the ItemClickHandler built in the constructor. Each case reads item
        // once and does nothing when no model is set.
        switch (index) {
        case 1: {
            EditInfoFragment.EditInfoViewModel itemViewModel = item;
            if (itemViewModel != null) {
                NicknameEditFragment nicknameEditFragment = new NicknameEditFragment();
                nicknameEditFragment.setOnConfirm(new NickNameUpdater(itemViewModel));
                // The editor is pushed only when a navigation controller is found for the owning
                // fragment; otherwise the click has no effect.
                NavActController controller = ViewUtils.findNavController(itemViewModel.getOwner());
                if (controller != null) {
                    controller.pushFragment(nicknameEditFragment);
                }
            }
            
            break;
        }
        case 2: {
            EditInfoFragment.EditInfoViewModel itemViewModel = item;
            if (itemViewModel != null) {
                // The dialog lists two fixed option labels, and the chosen one goes to
                // GenderChoiceListener, which holds the model.
                ArrayList<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                BottomItemDialog dialog = new BottomItemDialog();
                dialog.callback = new GenderChoiceListener(itemViewModel);
                FragmentManager childFragmentManager = itemViewModel.getOwner().getChildFragmentManager();
                dialog.items = list;
                dialog.show(childFragmentManager, "BottomItemDialog");
            }
            
            break;
        }
        case 3: {
            EditInfoFragment.EditInfoViewModel itemViewModel = item;
            if (itemViewModel != null) {
                String introduction = itemViewModel.getIntroduction();
                // A null introduction becomes an empty string, so the editor's default text
                // argument is never null.
                if (introduction == null) {
                    introduction = "";
                }
                Bundle bundle = new Bundle();
                // The editor reads its mode, title and starting text from these three argument
                // keys.
                bundle.putInt("type", 1);
                bundle.putString("title", "个性签名");
                bundle.putString("defTxt", introduction);
                ChangeTextFragment changeTextFragment = new ChangeTextFragment();
                changeTextFragment.setArguments(bundle);
                changeTextFragment.setOnConfirm(new IntroductionSubmitter(itemViewModel, changeTextFragment));
                NavActController controller = ViewUtils.findNavController(itemViewModel.getOwner());
                if (controller != null) {
                    controller.pushFragment(changeTextFragment);
                }
            }
            
            break;
        }
        case 4: {
            EditInfoFragment.EditInfoViewModel itemViewModel = item;
            if (itemViewModel != null) {
                EditInfoFragment fragment = itemViewModel.getOwner();
                // The flag is set before showAvatarPicker runs so the fragment already sees the picking
                // state during that call.
                fragment.setPersonalBackground(true);
                fragment.showAvatarPicker(view);
            }
            
            break;
        }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String gender = null;
        String nickName = null;
        String stringUserOpenId = null;
        long userOpenId = 0;
        EditInfoFragment.EditInfoViewModel item = this.item;
        String introduction = null;
        // Flags are copied and cleared under the lock, and then the model is read without it. A
        // change that arrives mid-pass sets fresh bits and schedules another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four values are read together whenever any bit is set. A null item leaves the
        // strings null and userOpenId at 0, so the id text becomes "0".
        if ((dirtyFlags & 0x3fL) != 0) {
            
                if (item != null) {
                    // read item.getGender()
                    gender = item.getGender();
                    // read item.getNickName()
                    nickName = item.getNickName();
                    // read item.getUserOpenId()
                    userOpenId = item.getUserOpenId();
                    // read item.getIntroduction()
                    introduction = item.getIntroduction();
                }
            if ((dirtyFlags & 0x25L) != 0) {
                    // read String.valueOf(item.getUserOpenId())
                    stringUserOpenId = String.valueOf(userOpenId);
            }
        }
        // Listeners are attached only on a full invalidation, since the listener fields are final
        // and never change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nameItem.setOnClickListener(this.avatarClickListener);
            this.signItem.setOnClickListener(this.genderClickListener);
            ViewUtils.onClick(bottomLayout, pendantClickListener);
            this.textItem.setOnClickListener(this.signatureClickListener);
        }
        // Worked case: a nickName change sets 0x2. 0x2 & 0x23 is nonzero, so nameItem updates,
        // while 0x2 & 0x25, 0x2 & 0x29 and 0x2 & 0x31 are all zero, so the other rows keep their
        // text.
        if ((dirtyFlags & 0x23L) != 0) {
            TextItemView.setRightText(this.nameItem, nickName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // genderItem shows the user open id as text, which is converted above only when this
            // row's mask applies.
            TextItemView.setRightText(this.genderItem, stringUserOpenId);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // signItem shows the gender value, and textItem below shows the introduction.
            TextItemView.setRightText(this.signItem, gender);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextItemView.setRightText(this.textItem, introduction);
        }
        // The header's own pass runs last, after this binding's rows are updated.
        if (headerView != null) {
            executeBindingsOn(headerView);
        }
    }
}
