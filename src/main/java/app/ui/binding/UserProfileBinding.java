/*
 * Binds a user profile screen to a UserInfoState. Five state values (VIP level, gender,
 * introduction, nickname and open id) fill six text views, and thirteen more views from the
 * 18-slot array go to the superclass. Observed changes to the state set dirty bits in
 * onChangeState. executeBindings rereads and writes only the values whose masks those bits hit,
 * and the 0x40 bit from invalidateAll hits all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.comm.widget.TextViewDrawable;
import com.yy.eco.ui.widget.AvatarAnimView;

import app.choosestatus.UserHomepageFragment2.UserInfoState;
import app.text.StringHelper;
import androidx.databinding.DataBindingComponent;
import support.binding.BindingAdapters;

public class UserProfileBinding extends MainTabBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so the binding reads as pending; invalidateAll in the constructor
     * replaces this with the full-rebind bit 0x40.
     */
    public long mDirtyFlags = -1L;
    public final TextView fansCountView;
    public final TextView followCountView;
    public final CoordinatorLayout rootLayout;
    public final TextView signatureView;
    public final TextView nicknameView;

    static {
        // Ids for slots 7 to 17; slots 1 to 6 are read from the same array by the constructor
        // without a table entry.
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.image_bg, 8);
        sViewsWithIds.put(R.id.image_avatar, 9);
        sViewsWithIds.put(R.id.text_follow, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.image_back, 12);
        sViewsWithIds.put(R.id.layout_header_avatar, 13);
        sViewsWithIds.put(R.id.image_header_avatar, 14);
        sViewsWithIds.put(R.id.image_setting, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root in slot 0 plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // The layout's views are resolved once and then handed to the superclass.
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the state registered in slot 0 by setModel is observed.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[7],
                (AvatarAnimView) bindings[9],
                (ImageButton) bindings[12],
                (ImageView) bindings[8],
                (AvatarAnimView) bindings[14],
                (ImageButton) bindings[15],
                (LinearLayout) bindings[13],
                (TabLayout) bindings[16],
                (TextViewDrawable) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (Toolbar) bindings[11],
                (NoScrollViewPager) bindings[17]);
        this.fansCountView = (TextView) bindings[2];
        this.fansCountView.setTag(null);
        this.followCountView = (TextView) bindings[3];
        this.followCountView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signatureView = (TextView) bindings[5];
        this.signatureView.setTag(null);
        this.nicknameView = (TextView) bindings[6];
        this.nicknameView.setTag(null);
        this.textRid.setTag(null);
        this.textUidAg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40, which every mask in executeBindings includes, so the
            // next pass rewrites all six views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((UserInfoState) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole state changed and sets 0x1, part of every mask; 44 sets 0x2, 29
     * sets 0x4, 26 sets 0x8, 34 sets 0x10 and 35 sets 0x20. Any other id marks nothing and returns
     * false.
     */
    private boolean onChangeState(UserInfoState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String vipLevelText = null;
        String nickname = null;
        String genderText = null;
        String introduction = null;
        String openId = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so changes marked during the pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        UserInfoState state = mModel;
        // 0x7f covers every bit in use; the reads below run only when something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                // With no state the number falls back to 0, so the view shows "0" rather than
                // empty; the same holds for gender below.
                vipLevelText = String.valueOf(state != null ? state.getVipLevel() : 0);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                genderText = String.valueOf(state != null ? state.getGender() : 0);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (state != null) {
                    introduction = state.getIntroduction();
                }
            }
            // Mask 0x43 is hit by fieldId 44 (0x2), a new state (0x1) or a full rebind (0x40).
            if ((dirtyFlags & 0x43L) != 0) {
                if (state != null) {
                    nickname = state.getNickName();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (state != null) {
                    openId = state.getOpenId();
                }
                // Runs even with no state; String.valueOf on a null String gives "null", so the
                // prefix is followed by the word null.
                openId = StringHelper.concatStrings("乐ID：", String.valueOf(openId));
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setText(this.fansCountView, vipLevelText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setText(this.followCountView, genderText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setText(this.signatureView, introduction);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            BindingAdapters.setText(this.nicknameView, nickname);
            // The same nickname goes to both views on each pass.
            BindingAdapters.setText(this.textUidAg, nickname);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setText(this.textRid, openId);
        }
    }

    @Override
    public void setModel(UserInfoState model) {
        // Registering in slot 0 routes the state's change notifications to onChangeState.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new state rewrites all six views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
