/*
 * Binds the game screen. The public constructor maps the tree into 33 slots, and the private one
 * passes most views, the included base-game binding from slot 4 and a proxy for the bottom-tab
 * stub to the superclass. Three click listeners route the close, help and back buttons through
 * onItemClick to the view model set by setViewModel. mDirtyFlags uses bit 1 for a change reported
 * by the included binding, bit 2 for a new view model and bit 4 for a full rebind; executeBindings
 * attaches listeners only on bit 4 but always runs the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;
import com.jubens.R;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.ClickRecyclerView;
import com.yy.comm.widget.LoadingButton;
import com.yy.comm.widget.MaxLimitRecyclerView;
import com.yy.eco.ui.game.GameBaseViewModel;
import com.yy.eco.ui.game.GameViewModel;
import com.yy.eco.ui.widget.AvatarAnimView;

public class GameBinding extends ActivityGameBaseBinding implements ItemClickHandler.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root, in slot 0, includes the base-game layout, whose binding takes slot 4. Slots 1
        // to 3 are the buttons, read without id-table entries, and the views with ids take slots 5
        // to 32.
        INCLUDES = new ViewDataBinding.IncludedLayouts(33);
        INCLUDES.setIncludes(0, new String[]{"fragment_game_base"}, new int[]{4}, new int[]{R.layout.fragment_game_base});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_title_mask, 5);
        VIEWS_WITH_IDS.put(R.id.layout_title, 6);
        VIEWS_WITH_IDS.put(R.id.layout_dm, 7);
        VIEWS_WITH_IDS.put(R.id.image_dm_avatar, 8);
        VIEWS_WITH_IDS.put(R.id.image_master, 9);
        VIEWS_WITH_IDS.put(R.id.text_dm_name, 10);
        VIEWS_WITH_IDS.put(R.id.text_script_name, 11);
        VIEWS_WITH_IDS.put(R.id.text_no, 12);
        VIEWS_WITH_IDS.put(R.id.image_flag_mnkb, 13);
        VIEWS_WITH_IDS.put(R.id.text_room_no, 14);
        VIEWS_WITH_IDS.put(R.id.layout_play_music, 15);
        VIEWS_WITH_IDS.put(R.id.image_music, 16);
        VIEWS_WITH_IDS.put(R.id.text_music_name, 17);
        VIEWS_WITH_IDS.put(R.id.layout_wait_other, 18);
        VIEWS_WITH_IDS.put(R.id.recycler_view_role1, 19);
        VIEWS_WITH_IDS.put(R.id.recycler_view_role2, 20);
        VIEWS_WITH_IDS.put(R.id.mask_view, 21);
        VIEWS_WITH_IDS.put(R.id.layout_tab, 22);
        VIEWS_WITH_IDS.put(R.id.view_stub_bottom_tab, 23);
        VIEWS_WITH_IDS.put(R.id.layout_chat, 24);
        VIEWS_WITH_IDS.put(R.id.recycler_view_chat, 25);
        VIEWS_WITH_IDS.put(R.id.btn_chat_shrink, 26);
        VIEWS_WITH_IDS.put(R.id.btn_chat_expand, 27);
        VIEWS_WITH_IDS.put(R.id.layout_op_btn, 28);
        VIEWS_WITH_IDS.put(R.id.btn_pri_chat, 29);
        VIEWS_WITH_IDS.put(R.id.btn_flow, 30);
        VIEWS_WITH_IDS.put(R.id.btn_next, 31);
        VIEWS_WITH_IDS.put(R.id.btn_game_over, 32);
    }

    @NonNull
    public final ImageButton backButton;

    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener viewClickListener;

    @Nullable
    public final View.OnClickListener chatClickListener;

    @Nullable
    public final View.OnClickListener gameClickListener;

    public GameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, INCLUDES, VIEWS_WITH_IDS));
    }

    private GameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives one observed field, which onFieldChange handles as local field 0. The stub
        // in slot 23 is wrapped in a ViewStubProxy so its layout can be inflated later and still
        // be bound.
        super(bindingComponent, view, 1,
                (ImageView) bindings[27],
                (ImageView) bindings[26],
                (ImageButton) bindings[1],
                (ButtonDrawable) bindings[30],
                (RelativeLayout) bindings[32],
                (LoadingButton) bindings[31],
                (ImageButton) bindings[2],
                (BadgeView) bindings[29],
                (AvatarAnimView) bindings[8],
                (ImageView) bindings[13],
                (ImageView) bindings[9],
                (ImageView) bindings[16],
                (LinearLayout) bindings[24],
                (VideoPlayerBinding2) bindings[4],
                (RelativeLayout) bindings[7],
                (LinearLayout) bindings[28],
                (RelativeLayout) bindings[15],
                (FrameLayout) bindings[22],
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[18],
                (View) bindings[21],
                (ClickRecyclerView) bindings[25],
                (MaxLimitRecyclerView) bindings[19],
                (MaxLimitRecyclerView) bindings[20],
                (RelativeLayout) bindings[0],
                (TextView) bindings[10],
                (TextView) bindings[17],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[11],
                new ViewStubProxy((ViewStub) bindings[23]),
                (View) bindings[5]);

        this.buttonClose.setTag(null);
        this.buttonHelp.setTag(null);
        this.backButton = (ImageButton) bindings[3];
        this.backButton.setTag(null);
        this.rootView.setTag(null);
        // Tells lifecycleOwner which binding contains it, so that a binding it holds later can be
        // reached from executeBindings through getBinding.
        this.lifecycleOwner.setContainingBinding(this);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids match the cases in onItemClick. As wired in executeBindings, 1 opens the quick
        // menu from the close button, 2 toggles playback from the help button and 3 opens the exit
        // menu from the back button.
        viewClickListener = new ItemClickHandler(this, 2);
        chatClickListener = new ItemClickHandler(this, 3);
        gameClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing while no view model is set. Cases 1 and 2 cast to GameViewModel, so they need
     * that subtype, while case 3 calls showExitMenu on the base type; an id outside 1 to 3 is
     * ignored.
     */
    @Override
    public final void onItemClick(int clickId, View view) {
        switch (clickId) {
            case 1:
                GameViewModel viewModel = (GameViewModel) this.viewModel;
                if (viewModel != null) {
                    viewModel.showDmQuickMenu(view);
                }
                break;
            case 2:
                GameViewModel viewModel2 = (GameViewModel) this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.togglePlayback(view);
                }
                break;
            case 3:
                GameBaseViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.showExitMenu(view);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // runs it.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bits 1 and 2, which executeBindings never reads on
            // their own.
            mDirtyFlags = 4;
        }
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBinding(fieldId, (VideoPlayerBinding2) object);
        }
        return false;
    }

    /**
     * Only field id 0 from the included binding marks this binding dirty, by setting bit 1.
     * executeBindings does not test bit 1, so that bit only keeps hasPendingBindings true until
     * the next execute.
     */
    private boolean onChangeIncludeBinding(int fieldId, VideoPlayerBinding2 videoPlayerBinding) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Because the listeners read viewModel only when clicked, a new model takes effect without
     * reattaching them; only bit 2 is set and a rebind scheduled.
     */
    @Override
    public void setViewModel(@Nullable GameBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, flags of 2 after setViewModel
        // skip this block but still run the included binding below.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.onClick(this.buttonClose, gameClickListener);
            ViewUtils.onClick(this.buttonHelp, viewClickListener);
            ViewUtils.onClick(this.backButton, chatClickListener);
        }
        executeBindingsOn(layoutContent);
        // A null result is skipped, so nothing runs here until lifecycleOwner holds a binding.
        ViewDataBinding statusBinding = lifecycleOwner.getBinding();
        if (statusBinding != null) {
            executeBindingsOn(statusBinding);
        }
    }
}
