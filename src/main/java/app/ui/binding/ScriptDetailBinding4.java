/*
 * Shows a script's author text and title in a 35-slot detail layout, driven by a
 * PuzzleDetailFragment.ScriptInfo. setViewModel() registers the object as observed field 0, stores
 * it, marks it dirty and schedules a rebind; onFieldChange() does the same marking when the object
 * sends a whole-object notification. executeBindings() snapshots and clears the flags, reads both
 * strings from the current viewModel when bit 1 or bit 2 is set, and writes them to textRoomNum
 * and actionText. The remaining views are only handed to the superclass for code to use directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.jubens.R;

import app.puzzle.detail.PuzzleDetailFragment;

/**
 * Binds a PuzzleDetailFragment.ScriptInfo. Bit 1 marks the info as changed (set by setViewModel or
 * a whole-object notification), and bit 2 is the full rebind from invalidateAll(). Mask 3 covers both.
 */
public class ScriptDetailBinding4 extends RoomDetailBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 2 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView textRoomNum;

    public ScriptDetailBinding4(DataBindingComponent bindingComponent, View view) {
        // Thirty-five slots: the root at 0, the two bound text views at 1 and 2, and 3 to 34 from
        // SPARSE_VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, (ViewDataBinding.IncludedLayouts) null,
                SPARSE_VIEW_IDS));
    }

    private ScriptDetailBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 1, (ImageButton) bindings[5], (ImageView) bindings[12], (FlexboxLayout) bindings[10], (RelativeLayout) bindings[3], (ImageView) bindings[16], (ImageView) bindings[23], (ImageView) bindings[29], (ImageView) bindings[34], (ImageButton) bindings[4], (ImageView) bindings[18], (ImageView) bindings[25], (ImageView) bindings[31], (RelativeLayout) bindings[15], (RelativeLayout) bindings[22], (RelativeLayout) bindings[7], (LinearLayout) bindings[13], (RelativeLayout) bindings[6], (RelativeLayout) bindings[28], (RelativeLayout) bindings[33], (ImageView) bindings[8], (View) bindings[14], (View) bindings[20], (View) bindings[21], (View) bindings[27], (TextView) bindings[17], (TextView) bindings[24], (TextView) bindings[30], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[26], (TextView) bindings[32], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textRoomNum = (TextView) bindings[2];
        this.textRoomNum.setTag(null);
        // actionText is written by executeBindings(), so its layout tag is cleared along with
        // textRoomNum's.
        this.actionText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reading the field once gives both strings the same object.
        PuzzleDetailFragment.ScriptInfo scriptInfo = this.viewModel;
        String authorText = null;
        // A dirty pass with a null view model still blanks both views. For example,
        // setViewModel(null) sets bit 1, this branch leaves both strings null, and the guarded
        // block below writes null to each view.
        if ((dirtyFlags & 3) == 0 || scriptInfo == null) {
            titleText = null;
        } else {
            String scriptTitle = scriptInfo.getTitle();
            authorText = scriptInfo.getAuthorText();
            titleText = scriptTitle;
        }
        // Views are written only when bit 1 or bit 2 is set; a pass with zero flags changes
        // nothing.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textRoomNum, authorText);
            TextViewBindingAdapter.setText(this.actionText, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bit 1, but mask 3 includes bit 2, so the next pass
            // still rereads the view model.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        PuzzleDetailFragment.ScriptInfo scriptInfo = (PuzzleDetailFragment.ScriptInfo) object;
        // Only the whole-object id 0 dirties the binding; property-level ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(PuzzleDetailFragment.ScriptInfo scriptInfo) {
        // Registration comes first so later notifications from the new object reach
        // onFieldChange(); updateRegistration also replaces whatever slot 0 observed before.
        updateRegistration(0, scriptInfo);
        this.viewModel = scriptInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Reports property 16 to observers of this binding, then schedules executeBindings() to
        // write the new strings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    static {
        SPARSE_VIEW_IDS.put(R.id.header_view, 3);
        SPARSE_VIEW_IDS.put(R.id.image_back, 4);
        SPARSE_VIEW_IDS.put(R.id.btn_collect, 5);
        SPARSE_VIEW_IDS.put(R.id.layout_script_header, 6);
        SPARSE_VIEW_IDS.put(R.id.layout_nearby, 7);
        SPARSE_VIEW_IDS.put(R.id.room_avatar, 8);
        SPARSE_VIEW_IDS.put(R.id.text_room_num, 9);
        SPARSE_VIEW_IDS.put(R.id.flex_box, 10);
        SPARSE_VIEW_IDS.put(R.id.text_desc, 11);
        SPARSE_VIEW_IDS.put(R.id.btn_expand, 12);
        SPARSE_VIEW_IDS.put(R.id.layout_puzzle, 13);
        SPARSE_VIEW_IDS.put(R.id.step1_link, 14);
        SPARSE_VIEW_IDS.put(R.id.layout_case, 15);
        SPARSE_VIEW_IDS.put(R.id.image_1, 16);
        SPARSE_VIEW_IDS.put(R.id.text_1, 17);
        SPARSE_VIEW_IDS.put(R.id.image_case_state, 18);
        SPARSE_VIEW_IDS.put(R.id.text_num_1, 19);
        SPARSE_VIEW_IDS.put(R.id.step1_link_2, 20);
        SPARSE_VIEW_IDS.put(R.id.step2_link, 21);
        SPARSE_VIEW_IDS.put(R.id.layout_clue, 22);
        SPARSE_VIEW_IDS.put(R.id.image_2, 23);
        SPARSE_VIEW_IDS.put(R.id.text_2, 24);
        SPARSE_VIEW_IDS.put(R.id.image_clue_state, 25);
        SPARSE_VIEW_IDS.put(R.id.text_step_2, 26);
        SPARSE_VIEW_IDS.put(R.id.step2_link_2, 27);
        SPARSE_VIEW_IDS.put(R.id.layout_start, 28);
        SPARSE_VIEW_IDS.put(R.id.image_3, 29);
        SPARSE_VIEW_IDS.put(R.id.text_3, 30);
        SPARSE_VIEW_IDS.put(R.id.image_start_state, 31);
        SPARSE_VIEW_IDS.put(R.id.text_step_3, 32);
        SPARSE_VIEW_IDS.put(R.id.layout_truly, 33);
        SPARSE_VIEW_IDS.put(R.id.image_4, 34);
    }
}
