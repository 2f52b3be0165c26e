/*
 * Binds a profile screen to an observable DmHomepageFragment.ProfileState. setProfile registers
 * the object and marks it dirty, and onFieldChange turns each reported property id into one bit of
 * mDirtyFlags. executeBindings reads only the properties whose bits are set and writes them into
 * six text views. Most views are just looked up and passed to the superclass. Bit 0x40 means a
 * full refresh and is part of every write mask, so invalidateAll rewrites every text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

import app.choosestatus.DmHomepageFragment;

public class ProfileActivityBinding extends MainAppBarBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids start at 7 because slots 0 to 6 hold the root and six TextViews with binding
        // expressions, which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.layout_head_info, 8);
        sViewsWithIds.put(R.id.image_bg, 9);
        sViewsWithIds.put(R.id.image_avatar, 10);
        sViewsWithIds.put(R.id.layout_medal, 11);
        sViewsWithIds.put(R.id.recycler_view_medal, 12);
        sViewsWithIds.put(R.id.text_more_medal, 13);
        sViewsWithIds.put(R.id.layout_achievement, 14);
        sViewsWithIds.put(R.id.recycler_view_achievement, 15);
        sViewsWithIds.put(R.id.text_more_achievement, 16);
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.image_back, 18);
        sViewsWithIds.put(R.id.layout_header_avatar, 19);
        sViewsWithIds.put(R.id.image_header_avatar, 20);
        sViewsWithIds.put(R.id.image_setting, 21);
        sViewsWithIds.put(R.id.image_share, 22);
        sViewsWithIds.put(R.id.text_records_header, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }
    // views
    public final CoordinatorLayout coordinatorRoot;
    public final TextView countText;
    public final TextView levelText2;
    public final TextView nameText2;
    public final TextView titleText;

    public ProfileActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 25 covers slots 0 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ProfileActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves registration slot 0, which setProfile fills with the
        // profile object.
        super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.yy.comm.widget.BorderImageView) bindings[10]
        , (android.widget.ImageButton) bindings[18]
        , (ImageView) bindings[9]
        , (com.yy.eco.ui.widget.AvatarAnimView) bindings[20]
        , (android.widget.ImageButton) bindings[21]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[16]
        , (TextView) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[23]
        , (androidx.appcompat.widget.Toolbar) bindings[17]
        );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found, including the inherited
        // nameText and coinText.
        this.coordinatorRoot.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.levelText2 = (TextView) bindings[4];
        this.levelText2.setTag(null);
        this.nameText2 = (TextView) bindings[5];
        this.nameText2.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.coinText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer set all 64 bits first, so the flags end as just 0x40, and the
        // first pass refreshes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        return false;
    }

    @Override
    public void setProfile(DmHomepageFragment.ProfileState Profile) {
        // Registering the object in slot 0 makes its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Profile);
        this.profileInfo = Profile;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so a new profile refreshes all six texts even
            // with the other bits clear.
            mDirtyFlags |= 0x1L;
        }
        // This reports property id 16 to callbacks registered on this binding. The rebind itself
        // is queued by the next line.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileInfo((DmHomepageFragment.ProfileState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileInfo(DmHomepageFragment.ProfileState ProfileInfo, int fieldId) {
        // fieldId 0 is the whole-object change and sets the same bit as setProfile. Each later
        // branch sets one bit that selects a single read. For example, 44 sets 0x2, which only the
        // 0x43 nickname mask tests. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids not listed here set no bit and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileInfoIntroduction = null;
        java.lang.String profileInfoAchievementCount = null;
        java.lang.String profileInfoMedalCount = null;
        int profileInfoMedalCount1 = 0;
        java.lang.String profileInfoNickName = null;
        java.lang.String profileInfoSlogan = null;
        int profileInfoAchievementCount1 = 0;
        DmHomepageFragment.ProfileState profileInfo = this.profileInfo;

        // 0x7f covers bits 0 to 6, and every later mask fits inside it. When it matches nothing,
        // nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is 0x41 plus one property bit. 0x61 adds 0x20 for the slogan, 0x45 adds
            // 0x4 for the introduction, 0x51 adds 0x10, 0x43 adds 0x2 and 0x49 adds 0x8.
            if ((dirtyFlags & 0x61L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.slogan
                    profileInfoSlogan = profileInfo.slogan;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.introduction
                    profileInfoIntroduction = profileInfo.introduction;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.achievementCount
                    profileInfoAchievementCount1 = profileInfo.achievementCount;
                }
                // read String.valueOf(profileInfo.achievementCount)
                profileInfoAchievementCount = String.valueOf(profileInfoAchievementCount1);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.nickName
                    profileInfoNickName = profileInfo.nickName;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.medalCount
                    profileInfoMedalCount1 = profileInfo.medalCount;
                }
                // read String.valueOf(profileInfo.medalCount)
                profileInfoMedalCount = String.valueOf(profileInfoMedalCount1);
            }
        }
        // Worked case: a change with fieldId 3 leaves dirtyFlags at 0x8. Only the 0x7f and 0x49
        // tests pass, so only countText is rewritten, with the medal count.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.countText, profileInfoMedalCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.levelText2, profileInfoAchievementCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameText2, profileInfoSlogan);
        }
        // One nickname read feeds two views, titleText and coinText.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, profileInfoNickName);
            TextViewBindingAdapter.setText(this.coinText, profileInfoNickName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // nameText shows the introduction string, not the nickname.
            TextViewBindingAdapter.setText(this.nameText, profileInfoIntroduction);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileInfo
        flag 1 (0x2L): profileInfo.getNickName()
        flag 2 (0x4L): profileInfo.getIntroduction()
        flag 3 (0x8L): profileInfo.medalCount
        flag 4 (0x10L): profileInfo.achievementCount
        flag 5 (0x20L): profileInfo.slogan
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
