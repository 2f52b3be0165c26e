/*
 * Wires the four clickable views of a game tab screen to actions keyed on the current tab data.
 * Each click listener is a handler built with this binding and a number, and onItemClick
 * dispatches on that number. It either opens one of two dialog fragments or asks the view model
 * for a more or tip dialog. setTabData stores the data and requests a rebind, but executeBindings
 * attaches the listeners only on a full invalidation. Each click therefore reads tabData at the
 * moment it happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.eco.ui.game.GameViewModel;

import app.game.dialog.DismissRunnable;
import app.game.dialog.DmManualDialog;
import app.game.dialog.MaterialBgmDialog;
import app.game.dialog.OfflineActDialog;
import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;
import app.util.EventDispatcher;
import androidx.databinding.DataBindingComponent;

public class GameActivityBinding extends TabPagerBinding implements ItemClickHandler.ItemClickListener {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @Nullable
    public final View.OnClickListener mOnItemClick1;

    @Nullable
    public final View.OnClickListener mOnItemClick2;

    @Nullable
    public final View.OnClickListener mOnItemClick3;

    @Nullable
    public final View.OnClickListener mOnItemClick4;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_hj_num, 6);
        sViewsWithIds.put(R.id.image_close, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.image_last_act, 10);
        sViewsWithIds.put(R.id.text_cur_act, 11);
        sViewsWithIds.put(R.id.text_cur_act_num, 12);
        sViewsWithIds.put(R.id.image_next_act, 13);
    }

    public GameActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 1 to 4 come from binding tags on the three text views and the clickable
        // layout, 0 is the root handed to the parent, and 5 to 13 are the IDs mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private GameActivityBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ImageView) objects[7], (ImageView) objects[10], (ImageView) objects[13], (LinearLayout) objects[0], (TabLayout) objects[8], (TextView) objects[11], (TextView) objects[12], (TextView) objects[6], (TextView) objects[5], (NoScrollViewPager) objects[9]);
        this.mDirtyFlags = -1L;
        this.mboundView1 = (TextView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        // The clickable layout sits in slot 4, while slot 0 goes to the parent; this field's name
        // does not match its slot.
        this.mboundView0 = (LinearLayout) objects[4];
        this.mboundView0.setTag(null);
        this.layoutTabs.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each handler matches a case in onItemClick: 1 to 3 for the text
        // views and 4 for the layout. The order in which they are created does not matter.
        this.mOnItemClick3 = new ItemClickHandler(this, 3);
        this.mOnItemClick4 = new ItemClickHandler(this, 4);
        this.mOnItemClick1 = new ItemClickHandler(this, 1);
        this.mOnItemClick2 = new ItemClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation and is the only bit executeBindings acts on;
            // setTabData sets bit value 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Dispatches by position, and every branch does nothing when tabData is null. For example,
        // a tap on mboundView3 carries position 3 and asks the view model for the more dialog,
        // anchored to the tapped view.
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        return;
                    }
                    if (this.tabData != null) {
                        GameViewModel viewModel = this.tabData.getViewModel();
                        if (viewModel != null) {
                            viewModel.showTipDialog(view);
                        }
                        // Runs whenever tabData is set, even if it has no view model, and posts a
                        // DismissRunnable on the shared dispatcher's handler to run 500 ms later.
                        EventDispatcher.getInstance().handler.postDelayed(new DismissRunnable(this.tabData), 500);
                        return;
                    }
                    return;
                }
                if (this.tabData != null) {
                    GameViewModel viewModel = this.tabData.getViewModel();
                    if (viewModel != null) {
                        viewModel.showMoreDialog(view);
                    }
                    return;
                }
                return;
            }
            if (this.tabData != null) {
                // The fragment manager comes from the activity resolved from the tab data's owner,
                // and the string is the tag the dialog fragment is added under.
                new MaterialBgmDialog(null).show(ViewUtils.getActivity(this.tabData.getOwner()).getSupportFragmentManager(), "GameMaterialBGMDialog");
                return;
            }
            return;
        }
        if (this.tabData != null) {
            new DmManualDialog().show(ViewUtils.getActivity(this.tabData.getOwner()).getSupportFragmentManager(), "GameDMManualDialog");
        }
    }

    @Override
    public void setTabData(@Nullable OfflineActDialog.Placeholder tabData) {
        // Marks bit value 1, which executeBindings clears without binding anything, because the
        // listeners read tabData only when clicked.
        this.tabData = tabData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The constructor's invalidateAll sets this bit, so the listeners are attached on the
        // first pass and not again when only the tab data changes.
        if ((2 & dirtyFlags) != 0) {
            ViewUtils.onClick(this.mboundView1, this.mOnItemClick1);
            ViewUtils.onClick(this.mboundView2, this.mOnItemClick2);
            ViewUtils.onClick(this.mboundView3, this.mOnItemClick3);
            ViewUtils.onClick(this.mboundView0, this.mOnItemClick4);
        }
    }
}
