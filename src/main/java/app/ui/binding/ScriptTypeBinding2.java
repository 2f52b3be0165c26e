/*
 * Binds a filter panel of 27 tappable text options grouped under four layouts, and turns each tap
 * into a selection call on the current ScriptTypeFilterPanel item. The constructor maps the views,
 * creates one ItemClickHandler per option, numbered 1 to 27, and calls invalidateAll. The first
 * executeBindings then attaches the handlers to the text views. A tap calls back onItemClick with
 * the handler's number, which reads mItem at that moment, so setItem changes which panel receives
 * clicks without reattaching anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;

import com.jubens.R;
import com.yy.eco.ui.script.widget.ScriptTypeItemView;

public class ScriptTypeBinding2 extends ScriptTypeBinding implements ItemClickHandler.ItemClickListener {

    /**
     * Only the four group layouts are found by id, in slots 28 to 31; mapBindings places the text
     * views in slots 1 to 27 from their binding tags, and the constructor then clears those tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layout_role_num, 28);
        VIEW_IDS.put(R.id.layout_time, 29);
        VIEW_IDS.put(R.id.layout_cost, 30);
        VIEW_IDS.put(R.id.layout_type, 31);
    }

    /**
     * Text view k is the option that listener k and case k of onItemClick stand for, so adding or
     * removing an option means changing a slot, a listener and a case together.
     */
    public final LinearLayout mRoot;
    public final TextView mBoundView1;
    public final TextView mBoundView10;
    public final TextView mBoundView11;
    public final TextView mBoundView12;
    public final TextView mBoundView13;
    public final TextView mBoundView14;
    public final TextView mBoundView15;
    public final TextView mBoundView16;
    public final TextView mBoundView17;
    public final TextView mBoundView18;
    public final TextView mBoundView19;
    public final TextView mBoundView2;
    public final TextView mBoundView20;
    public final TextView mBoundView21;
    public final TextView mBoundView22;
    public final TextView mBoundView23;
    public final TextView mBoundView24;
    public final TextView mBoundView25;
    public final TextView mBoundView26;
    public final TextView mBoundView27;
    public final TextView mBoundView3;
    public final TextView mBoundView4;
    public final TextView mBoundView5;
    public final TextView mBoundView6;
    public final TextView mBoundView7;
    public final TextView mBoundView8;
    public final TextView mBoundView9;
    // Bit 0: item changed, bit 1: click listeners still to be bound.
    public long mDirtyFlags = -1L;
    /**
     * Declaration order does not matter here; what matters is that each mClickListenerK is paired
     * with mBoundViewK in executeBindings and carries number K.
     */
    public final View.OnClickListener mClickListener5;
    public final View.OnClickListener mClickListener3;
    public final View.OnClickListener mClickListener25;
    public final View.OnClickListener mClickListener15;
    public final View.OnClickListener mClickListener1;
    public final View.OnClickListener mClickListener23;
    public final View.OnClickListener mClickListener13;
    public final View.OnClickListener mClickListener21;
    public final View.OnClickListener mClickListener11;
    public final View.OnClickListener mClickListener19;
    public final View.OnClickListener mClickListener9;
    public final View.OnClickListener mClickListener17;
    public final View.OnClickListener mClickListener7;
    public final View.OnClickListener mClickListener16;
    public final View.OnClickListener mClickListener6;
    public final View.OnClickListener mClickListener14;
    public final View.OnClickListener mClickListener4;
    public final View.OnClickListener mClickListener26;
    public final View.OnClickListener mClickListener12;
    public final View.OnClickListener mClickListener2;
    public final View.OnClickListener mClickListener24;
    public final View.OnClickListener mClickListener10;
    public final View.OnClickListener mClickListener22;
    public final View.OnClickListener mClickListener8;
    public final View.OnClickListener mClickListener20;
    public final View.OnClickListener mClickListener18;
    public final View.OnClickListener mClickListener27;

    public ScriptTypeBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 32 covers the root in slot 0, the text views in 1 to 27 and the layouts in 28 to
        // 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, VIEW_IDS));
    }

    private ScriptTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four layouts go to the superclass in slot order 30, 28, 29, 31, that is cost, role
        // count, time, type.
        super(bindingComponent, root, 0, (LinearLayout) bindings[30], (LinearLayout) bindings[28], (LinearLayout) bindings[29], (LinearLayout) bindings[31]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        mBoundView1 = (TextView) bindings[1];
        // Clearing the tag left by the binding lookup leaves the view's ordinary tag free for
        // other code.
        mBoundView1.setTag(null);
        mBoundView10 = (TextView) bindings[10];
        mBoundView10.setTag(null);
        mBoundView11 = (TextView) bindings[11];
        mBoundView11.setTag(null);
        mBoundView12 = (TextView) bindings[12];
        mBoundView12.setTag(null);
        mBoundView13 = (TextView) bindings[13];
        mBoundView13.setTag(null);
        mBoundView14 = (TextView) bindings[14];
        mBoundView14.setTag(null);
        mBoundView15 = (TextView) bindings[15];
        mBoundView15.setTag(null);
        mBoundView16 = (TextView) bindings[16];
        mBoundView16.setTag(null);
        mBoundView17 = (TextView) bindings[17];
        mBoundView17.setTag(null);
        mBoundView18 = (TextView) bindings[18];
        mBoundView18.setTag(null);
        mBoundView19 = (TextView) bindings[19];
        mBoundView19.setTag(null);
        mBoundView2 = (TextView) bindings[2];
        mBoundView2.setTag(null);
        mBoundView20 = (TextView) bindings[20];
        mBoundView20.setTag(null);
        mBoundView21 = (TextView) bindings[21];
        mBoundView21.setTag(null);
        mBoundView22 = (TextView) bindings[22];
        mBoundView22.setTag(null);
        mBoundView23 = (TextView) bindings[23];
        mBoundView23.setTag(null);
        mBoundView24 = (TextView) bindings[24];
        mBoundView24.setTag(null);
        mBoundView25 = (TextView) bindings[25];
        mBoundView25.setTag(null);
        mBoundView26 = (TextView) bindings[26];
        mBoundView26.setTag(null);
        mBoundView27 = (TextView) bindings[27];
        mBoundView27.setTag(null);
        mBoundView3 = (TextView) bindings[3];
        mBoundView3.setTag(null);
        mBoundView4 = (TextView) bindings[4];
        mBoundView4.setTag(null);
        mBoundView5 = (TextView) bindings[5];
        mBoundView5.setTag(null);
        mBoundView6 = (TextView) bindings[6];
        mBoundView6.setTag(null);
        mBoundView7 = (TextView) bindings[7];
        mBoundView7.setTag(null);
        mBoundView8 = (TextView) bindings[8];
        mBoundView8.setTag(null);
        mBoundView9 = (TextView) bindings[9];
        mBoundView9.setTag(null);
        // The root tag is set before the handlers exist, but invalidateAll comes only after every
        // handler is created, because executeBindings attaches them and needs all 27 non-null.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler is built with this binding as its listener and the number that onItemClick
        // switches on, so the number given here must match the option it is attached to.
        mClickListener5 = new ItemClickHandler(this, 5);
        mClickListener3 = new ItemClickHandler(this, 3);
        mClickListener25 = new ItemClickHandler(this, 25);
        mClickListener15 = new ItemClickHandler(this, 15);
        mClickListener1 = new ItemClickHandler(this, 1);
        mClickListener23 = new ItemClickHandler(this, 23);
        mClickListener13 = new ItemClickHandler(this, 13);
        mClickListener21 = new ItemClickHandler(this, 21);
        mClickListener11 = new ItemClickHandler(this, 11);
        mClickListener19 = new ItemClickHandler(this, 19);
        mClickListener9 = new ItemClickHandler(this, 9);
        mClickListener17 = new ItemClickHandler(this, 17);
        mClickListener7 = new ItemClickHandler(this, 7);
        mClickListener16 = new ItemClickHandler(this, 16);
        mClickListener6 = new ItemClickHandler(this, 6);
        mClickListener14 = new ItemClickHandler(this, 14);
        mClickListener4 = new ItemClickHandler(this, 4);
        mClickListener26 = new ItemClickHandler(this, 26);
        mClickListener12 = new ItemClickHandler(this, 12);
        mClickListener2 = new ItemClickHandler(this, 2);
        mClickListener24 = new ItemClickHandler(this, 24);
        mClickListener10 = new ItemClickHandler(this, 10);
        mClickListener22 = new ItemClickHandler(this, 22);
        mClickListener8 = new ItemClickHandler(this, 8);
        mClickListener20 = new ItemClickHandler(this, 20);
        mClickListener18 = new ItemClickHandler(this, 18);
        mClickListener27 = new ItemClickHandler(this, 27);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, so the next pass attaches the click handlers. It replaces any
            // pending item bit instead of adding to it, which has no effect because
            // executeBindings never tests bit 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change can arrive and this
        // always reports false.
        return false;
    }

    /**
     * Stores the panel that later taps act on; a null item is accepted and makes every tap do
     * nothing.
     */
    @Override
    public void setItem(ScriptTypeItemView.ScriptTypeFilterPanel item) {
        this.mItem = item;
        synchronized (this) {
            // ORing keeps a pending listener bit: flags of 2 before the call become 3, so the
            // handlers still get attached on the next pass.
            mDirtyFlags |= 1L;
        }
        // Tells property listeners on this binding that property 16 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setItem that runs during this pass
            // sets its bit in the fresh zero and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1 leads to view work. After setItem on an already bound instance the flags are
        // 1, and this pass just clears them, because the handlers read mItem when tapped.
        if ((dirtyFlags & 2L) != 0) {
            // Text view k gets listener k, for example mBoundView13 gets mClickListener13, whose
            // tap arrives here as case 13.
            ViewUtils.onClick(mBoundView1, mClickListener1);
            ViewUtils.onClick(mBoundView10, mClickListener10);
            ViewUtils.onClick(mBoundView11, mClickListener11);
            ViewUtils.onClick(mBoundView12, mClickListener12);
            ViewUtils.onClick(mBoundView13, mClickListener13);
            ViewUtils.onClick(mBoundView14, mClickListener14);
            ViewUtils.onClick(mBoundView15, mClickListener15);
            ViewUtils.onClick(mBoundView16, mClickListener16);
            ViewUtils.onClick(mBoundView17, mClickListener17);
            ViewUtils.onClick(mBoundView18, mClickListener18);
            ViewUtils.onClick(mBoundView19, mClickListener19);
            ViewUtils.onClick(mBoundView2, mClickListener2);
            ViewUtils.onClick(mBoundView20, mClickListener20);
            ViewUtils.onClick(mBoundView21, mClickListener21);
            ViewUtils.onClick(mBoundView22, mClickListener22);
            ViewUtils.onClick(mBoundView23, mClickListener23);
            ViewUtils.onClick(mBoundView24, mClickListener24);
            ViewUtils.onClick(mBoundView25, mClickListener25);
            ViewUtils.onClick(mBoundView26, mClickListener26);
            ViewUtils.onClick(mBoundView27, mClickListener27);
            ViewUtils.onClick(mBoundView3, mClickListener3);
            ViewUtils.onClick(mBoundView4, mClickListener4);
            ViewUtils.onClick(mBoundView5, mClickListener5);
            ViewUtils.onClick(mBoundView6, mClickListener6);
            ViewUtils.onClick(mBoundView7, mClickListener7);
            ViewUtils.onClick(mBoundView8, mClickListener8);
            ViewUtils.onClick(mBoundView9, mClickListener9);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ScriptTypeItemView.ScriptTypeFilterPanel currentItem;
        switch (position) {

            // Numbers 1 to 10 pick a role count index one below the number, for example 4 gives
            // selectRoleNum(3, true).
            case 1: {
                // Each case reads mItem again at tap time, so a setItem between taps sends later
                // taps to the new panel.
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(0, true);
                }
                break;
            }

            case 2: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(1, true);
                }
                break;
            }

            case 3: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(2, true);
                }
                break;
            }

            case 4: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(3, true);
                }
                break;
            }

            case 5: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(4, true);
                }
                break;
            }

            case 6: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(5, true);
                }
                break;
            }

            case 7: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(6, true);
                }
                break;
            }

            case 8: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(7, true);
                }
                break;
            }

            case 9: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(8, true);
                }
                break;
            }

            case 10: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectRoleNum(9, true);
                }
                break;
            }

            // Numbers 11 to 16 pick a duration index of the number minus 11, for example 13 gives
            // selectDuration(2, true).
            case 11: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectDuration(0, true);
                }
                break;
            }

            case 12: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectDuration(1, true);
                }
                break;
            }

            case 13: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectDuration(2, true);
                }
                break;
            }

            case 14: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectDuration(3, true);
                }
                break;
            }

            case 15: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectDuration(4, true);
                }
                break;
            }

            case 16: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectDuration(5, true);
                }
                break;
            }

            // Numbers 17 to 20 call selectUnlock with the number minus 16, so these indexes run
            // from 1 to 4 rather than from 0; 17 gives selectUnlock(1, true).
            case 17: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectUnlock(1, true);
                }
                break;
            }

            case 18: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectUnlock(2, true);
                }
                break;
            }

            case 19: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectUnlock(3, true);
                }
                break;
            }

            case 20: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectUnlock(4, true);
                }
                break;
            }

            // Numbers 21 to 27 pick a type index of the number minus 21, for example 27 gives
            // selectType(6, true).
            case 21: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectType(0, true);
                }
                break;
            }

            case 22: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectType(1, true);
                }
                break;
            }

            case 23: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectType(2, true);
                }
                break;
            }

            case 24: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectType(3, true);
                }
                break;
            }

            case 25: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectType(4, true);
                }
                break;
            }

            case 26: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectType(5, true);
                }
                break;
            }

            case 27: {
                currentItem = this.mItem;
                if (currentItem != null) {
                    currentItem.selectType(6, true);
                }
                break;
            }
        }
    }
}
