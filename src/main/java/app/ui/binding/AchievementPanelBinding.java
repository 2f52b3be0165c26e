/*
 * Pushes five values from a ProfileState into text views of a card layout, refreshing only the
 * views whose values changed. mapBindings fills a 17-slot view array, which the constructor splits
 * between the DetailFragmentBinding superclass and its own three text fields. setModel and
 * onFieldChange record what changed as bits in dirtyFlags. executeBindings, which runs after
 * requestRebind, reads and clears those bits under the object lock, then sets each text whose mask
 * matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.choosestatus.DmHomepageDialog.ProfileState;
import com.jubens.R;
import com.yy.comm.widget.BorderImageView;

public class AchievementPanelBinding extends DetailFragmentBinding {
    /**
     * Maps layout ids to slots 6 to 16 of the array that mapBindings returns; slots 0 to 5 are not
     * listed here, and the constructor reads them as the root card and the five text views this
     * class sets.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set so that anything reading the flags before invalidateAll() runs sees the
     * binding as dirty.
     */
    public long dirtyFlags = -1;
    public final TextView countText2;
    public final TextView rankText;
    public final TextView levelText;

    static {
        viewIndexMap.put(R.id.image_close, 6);
        viewIndexMap.put(R.id.layout_head_info, 7);
        viewIndexMap.put(R.id.image_bg, 8);
        viewIndexMap.put(R.id.image_avatar, 9);
        viewIndexMap.put(R.id.layout_medal, 10);
        viewIndexMap.put(R.id.recycler_view_medal, 11);
        viewIndexMap.put(R.id.text_more_medal, 12);
        viewIndexMap.put(R.id.layout_achievement, 13);
        viewIndexMap.put(R.id.recycler_view_achievement, 14);
        viewIndexMap.put(R.id.text_more_achievement, 15);
        viewIndexMap.put(R.id.text_check_detail, 16);
    }

    public AchievementPanelBinding(DataBindingComponent c, View vi) {
        // 17 is the size of the view array, one more than the highest slot, 16.
        this(c, vi, ViewDataBinding.mapBindings(c, vi, 17, null, viewIndexMap));
    }

    // Receives the views mapped from the layout, indexed as in viewIndexMap
    private AchievementPanelBinding(DataBindingComponent c, View vi, Object[] objs) {
        // The 1 reserves one observed-field slot, which setModel fills through
        // updateRegistration(0, model).
        super(c, vi, 1, (BorderImageView) objs[9], (ImageView) objs[8],
                (ImageView) objs[6], (FrameLayout) objs[13], (CardView) objs[0],
                (RelativeLayout) objs[7], (FrameLayout) objs[10], (RecyclerView) objs[14],
                (RecyclerView) objs[11], (TextView) objs[16], (TextView) objs[2],
                (TextView) objs[15], (TextView) objs[12], (TextView) objs[1]);
        // Each view's tag is cleared once the view is held in a field: the card and the five bound
        // text views.
        this.card.setTag(null);
        this.countText2 = (TextView) objs[3];
        this.countText2.setTag(null);
        this.rankText = (TextView) objs[4];
        this.rankText.setTag(null);
        this.levelText = (TextView) objs[5];
        this.levelText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // Tags the root view with this binding so that the binding can be found again from the
        // view.
        vi.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Replaces the starting -1 with bit 64 and schedules the first pass, which sets all five
        // texts because every mask includes 64.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String levelStr = null;
        Integer levelC = null;
        String subtitleStr = null;
        ProfileState model = this.model;
        String remarkStr = null;
        Integer flagC = null;
        String nameStr = null;
        String introStr = null;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps any bit set during this pass
            // for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 127 covers all seven bits: 1 for a new or wholly changed model, 2 to 32 for one property
        // each from onFieldChange, and 64 from invalidateAll. Each mask is 64 plus 1 plus one
        // property bit, so 81 (64+16+1) is the level, 67 (64+2+1) the nickname, 73 (64+8+1) the
        // flag, 97 (64+32+1) the remark and 69 (64+4+1) the introduction.
        if ((127 & dirty) != 0) {
            if ((dirty & 81) != 0) {
                // With no model, the level and the flag both become 0, so their views get the
                // string "0", while the nickname, remark and introduction stay null.
                levelC = Integer.valueOf(model != null ? model.getLevel() : 0);
                levelStr = String.valueOf(levelC);
            }
            if ((dirty & 67) != 0) {
                if (model != null) {
                    nameStr = model.getNickName();
                }
            }
            if ((dirty & 73) != 0) {
                flagC = Integer.valueOf(model != null ? model.getFlag() : 0);
                subtitleStr = String.valueOf(flagC);
            }
            if ((dirty & 97) != 0) {
                if (model != null) {
                    remarkStr = model.getRemark();
                }
            }
            if ((dirty & 69) != 0) {
                if (model != null) {
                    introStr = model.getIntroduction();
                }
            }
        }

        // Each view pairs with one mask: countText2 gets the flag, rankText the level, levelText
        // the remark, subtitleText the introduction and statusText the nickname.
        if ((dirty & 73) != 0) {
            TextViewBindingAdapter.setText(this.countText2, subtitleStr);
        }
        if ((dirty & 81) != 0) {
            TextViewBindingAdapter.setText(this.rankText, levelStr);
        }
        if ((dirty & 97) != 0) {
            TextViewBindingAdapter.setText(this.levelText, remarkStr);
        }
        if ((dirty & 69) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, introStr);
        }
        if ((dirty & 67) != 0) {
            TextViewBindingAdapter.setText(this.statusText, nameStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped; nothing is lost, because
            // bit 64 alone matches every mask.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void setModel(ProfileState model) {
        // Registers the model as observed field 0, so its property changes reach onFieldChange().
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 1 is in every mask, so a new model refreshes all five texts. For example,
            // setModel(m) leaves dirtyFlags at 1, and 1 & 81, 1 & 67, 1 & 73, 1 & 97 and 1 & 69
            // are all nonzero.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Marks the dirty bit that belongs to the changed property id of the model
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ProfileState model;
        switch (localFieldId) {
            case 0:
                model = (ProfileState) object;
                // Property id 0 sets bit 1, which refreshes everything, and each other listed id
                // sets one bit. For example, id 47 sets 16, which only masks 81 and 127 test, so
                // only rankText is rewritten. Returning true asks for a rebind; an unlisted id
                // returns false and changes no flag.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 44) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 35) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 3) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId == 47) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                } else if (fieldId != 20) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
            default:
                return false;
        }
    }
}
