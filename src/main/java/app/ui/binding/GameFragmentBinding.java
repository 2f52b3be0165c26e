/*
 * Connects a game screen layout to a GameViewModel by wiring eighteen views to numbered click
 * handlers. The constructor maps the inflated layout into a 59-slot array, passes most slots to
 * the parent binding and keeps seven more views itself. It then creates one ItemClickHandler for
 * each id from 1 to 18 and schedules a first bind. executeBindings attaches each handler to its
 * view, and the id a handler carries selects the case in onItemClick, which calls the view model
 * or opens a dialog. The view model is read at click time, so setViewModel only has to store it,
 * and dirtyFlags tracks whether the click wiring still has to run.
 */
package app.ui.binding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.ClickRecyclerView;
import com.yy.comm.widget.MaxLimitRecyclerView;
import com.yy.eco.ui.game.GameStoryControlWebDialog;
import com.yy.eco.ui.game.GameViewModel;
import com.yy.eco.ui.widget.AvatarAnimView;

import app.choosestatus.FeedbackFragment;
import app.game.dialog.GameMaterialDialog;
import app.game.dialog.GameMemberTabDialog;
import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;

/**
 * buttonGift, textNickname, viewModel and the other views passed through super are inherited
 * rather than declared here.
 */
public class GameFragmentBinding extends GameActivityBinding2 implements ItemClickHandler.ItemClickListener {
    /**
     * Gives the layout ids that mapBindings places at fixed slots 19 to 58; slots 0 to 18 are
     * filled from the layout's own binding tags, and the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit value 2 marks the click wiring as stale and bit value 1 marks a new view model. The
     * field starts at -1, with every bit set, and the constructor narrows it to 2 through
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * These views are held here rather than in the parent, taken from slots 13 to 18 and slot 4,
     * and each is given a click handler in executeBindings.
     */
    public final TextView emptyText;
    public final TextView roleText;
    public final TextView sucaiText;
    public final LinearLayout tabLayout;
    public final TextView userText;
    public final TextView storyText;
    public final ImageButton expandButton;
    /**
     * There is one listener for each handler id from 1 to 18, created once in the constructor and
     * reused by every executeBindings pass.
     */
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener16;
    public final View.OnClickListener clickListener12;
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener17;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener13;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener9;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener18;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener14;
    public final View.OnClickListener clickListener10;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener15;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener11;

    static {
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.layout_title, 20);
        sViewsWithIds.put(R.id.layout_dm, 21);
        sViewsWithIds.put(R.id.image_dm_avatar, 22);
        sViewsWithIds.put(R.id.image_master, 23);
        sViewsWithIds.put(R.id.text_dm_name, 24);
        sViewsWithIds.put(R.id.text_script_name, 25);
        sViewsWithIds.put(R.id.text_no, 26);
        sViewsWithIds.put(R.id.image_flag_mnkb, 27);
        sViewsWithIds.put(R.id.text_room_no, 28);
        sViewsWithIds.put(R.id.layout_play_music, 29);
        sViewsWithIds.put(R.id.image_music, 30);
        sViewsWithIds.put(R.id.text_music_name, 31);
        sViewsWithIds.put(R.id.layout_wait_other, 32);
        sViewsWithIds.put(R.id.recycler_view_role1, 33);
        sViewsWithIds.put(R.id.recycler_view_role2, 34);
        sViewsWithIds.put(R.id.mask_view, 35);
        sViewsWithIds.put(R.id.layout_tab, 36);
        sViewsWithIds.put(R.id.layout_tab_player, 37);
        sViewsWithIds.put(R.id.tab_sucai, 38);
        sViewsWithIds.put(R.id.tab_user, 39);
        sViewsWithIds.put(R.id.tab_story, 40);
        sViewsWithIds.put(R.id.tab_role, 41);
        sViewsWithIds.put(R.id.tab_note, 42);
        sViewsWithIds.put(R.id.layout_tab_dm, 43);
        sViewsWithIds.put(R.id.text_cur_act, 44);
        sViewsWithIds.put(R.id.text_cur_act_num, 45);
        sViewsWithIds.put(R.id.layout_tab_dm_new, 46);
        sViewsWithIds.put(R.id.layout_chat, 47);
        sViewsWithIds.put(R.id.recycler_view_chat, 48);
        sViewsWithIds.put(R.id.btn_chat_shrink, 49);
        sViewsWithIds.put(R.id.btn_chat_expand, 50);
        sViewsWithIds.put(R.id.layout_op_btn, 51);
        sViewsWithIds.put(R.id.btn_pri_chat, 52);
        sViewsWithIds.put(R.id.btn_flow, 53);
        sViewsWithIds.put(R.id.btn_handup, 54);
        sViewsWithIds.put(R.id.layout_next_step, 55);
        sViewsWithIds.put(R.id.text_next, 56);
        sViewsWithIds.put(R.id.progress_bar_next, 57);
        sViewsWithIds.put(R.id.btn_game_over, 58);
    }

    public GameFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Requests 59 slots because the count must exceed the highest index used, which is 58 for
        // btn_game_over.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 59, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private GameFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot order here must match the parent constructor's parameter order, and slots are
        // passed out of sequence. For example, slot 50 comes first, and slot 0, the root in data
        // binding's numbering, comes near the end as a RelativeLayout.
        super(bindingComponent, view, 0, (ImageView) objArr[50], (ImageView) objArr[49], (ButtonDrawable) objArr[5], (ImageButton) objArr[1], (ImageButton) objArr[2], (ButtonDrawable) objArr[53], (RelativeLayout) objArr[58], (ButtonDrawable) objArr[54], (ImageButton) objArr[3], (BadgeView) objArr[52], (TextView) objArr[10], (FrameLayout) objArr[19], (AvatarAnimView) objArr[22], (ImageView) objArr[27], (ImageView) objArr[23], (ImageView) objArr[30], (LinearLayout) objArr[47], (RelativeLayout) objArr[21], (RelativeLayout) objArr[55], (BadgeView) objArr[12], (LinearLayout) objArr[51], (RelativeLayout) objArr[29], (BadgeView) objArr[9], (BadgeView) objArr[8], (BadgeView) objArr[6], (FrameLayout) objArr[36], (LinearLayout) objArr[43], (LinearLayout) objArr[46], (LinearLayout) objArr[37], (RelativeLayout) objArr[20], (BadgeView) objArr[7], (LinearLayout) objArr[32], (View) objArr[35], (ContentLoadingProgressBar) objArr[57], (ClickRecyclerView) objArr[48], (MaxLimitRecyclerView) objArr[33], (MaxLimitRecyclerView) objArr[34], (RelativeLayout) objArr[0], (TextView) objArr[11], (TextView) objArr[42], (TextView) objArr[41], (TextView) objArr[40], (TextView) objArr[38], (TextView) objArr[39], (TextView) objArr[44], (TextView) objArr[45], (TextView) objArr[24], (TextView) objArr[31], (TextView) objArr[56], (TextView) objArr[26], (TextView) objArr[28], (TextView) objArr[25]);
        // Clears the binding tags on the parent's views that came from slots 0 to 18; views
        // located through the id map carry no such tag.
        this.buttonGift.setTag((Object) null);
        this.buttonChat.setTag((Object) null);
        this.buttonMic.setTag((Object) null);
        this.buttonSetting.setTag((Object) null);
        this.textTitle.setTag((Object) null);
        this.badgeLeft.setTag((Object) null);
        this.badgeGift.setTag((Object) null);
        this.badgeRank.setTag((Object) null);
        this.badgeCount.setTag((Object) null);
        this.badgeTip.setTag((Object) null);
        // Each local view is cast from its slot and has its tag cleared right away, before the
        // final field is used anywhere else.
        this.emptyText = (TextView) objArr[13];
        this.emptyText.setTag((Object) null);
        this.tabLayout = (LinearLayout) objArr[14];
        this.tabLayout.setTag((Object) null);
        this.roleText = (TextView) objArr[15];
        this.roleText.setTag((Object) null);
        this.sucaiText = (TextView) objArr[16];
        this.sucaiText.setTag((Object) null);
        this.userText = (TextView) objArr[17];
        this.userText.setTag((Object) null);
        this.storyText = (TextView) objArr[18];
        this.storyText.setTag((Object) null);
        this.expandButton = (ImageButton) objArr[4];
        this.expandButton.setTag((Object) null);
        this.layoutEmpty.setTag((Object) null);
        this.textNickname.setTag((Object) null);
        // Stores this binding on the root view under the data-binding tag, so the library can
        // return the same binding for that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Handler ids 1 to 18 match the cases of onItemClick; any other id would reach the default
        // branch and do nothing.
        this.clickListener4 = new ItemClickHandler(this, 4);
        this.clickListener16 = new ItemClickHandler(this, 16);
        this.clickListener12 = new ItemClickHandler(this, 12);
        this.clickListener8 = new ItemClickHandler(this, 8);
        this.clickListener17 = new ItemClickHandler(this, 17);
        this.clickListener5 = new ItemClickHandler(this, 5);
        this.clickListener13 = new ItemClickHandler(this, 13);
        this.clickListener1 = new ItemClickHandler(this, 1);
        this.clickListener9 = new ItemClickHandler(this, 9);
        this.clickListener6 = new ItemClickHandler(this, 6);
        this.clickListener18 = new ItemClickHandler(this, 18);
        this.clickListener2 = new ItemClickHandler(this, 2);
        this.clickListener14 = new ItemClickHandler(this, 14);
        this.clickListener10 = new ItemClickHandler(this, 10);
        this.clickListener7 = new ItemClickHandler(this, 7);
        this.clickListener15 = new ItemClickHandler(this, 15);
        this.clickListener3 = new ItemClickHandler(this, 3);
        this.clickListener11 = new ItemClickHandler(this, 11);
        // Sets dirtyFlags to 2 and requests a rebind, so the click wiring runs on the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Reads viewModel afresh on each click and does nothing while it is null, even for ids 5 to 7,
     * whose dialogs do not otherwise use it. Ids 2 and 10 both call onVoiceClick, and ids 13 and
     * 16 both call showDmManualDialog. For example, expandButton carries id 4 and calls
     * showExitMenu, while storyText carries id 18 and reaches the story control dialog below.
     */
    @Override
    public final void onItemClick(int i, View view) {
        // Starts true and is lowered by a case when viewModel is null; it never needs resetting
        // because every case returns.
        boolean hasViewModel = true;
        switch (i) {
            default:
                return;
            case 1:
                GameViewModel gameViewModel = this.viewModel;
                if (gameViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel.showDmQuickMenu(view);
                    return;
                }
                return;
            case 2:
                GameViewModel gameViewModel2 = this.viewModel;
                if (gameViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel2.onVoiceClick(view);
                    return;
                }
                return;
            case 3:
                GameViewModel gameViewModel3 = this.viewModel;
                if (gameViewModel3 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel3.togglePlayback(view);
                    return;
                }
                return;
            case 4:
                GameViewModel gameViewModel4 = this.viewModel;
                if (gameViewModel4 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel4.showExitMenu(view);
                    return;
                }
                return;
            case 5:
                GameViewModel gameViewModel5 = this.viewModel;
                if (gameViewModel5 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Ids 5, 6 and 7 each open a new fragment dialog on the hosting activity's
                    // support fragment manager with a fixed tag, so ViewUtils.getActivity has to
                    // yield an activity for the clicked view.
                    new FeedbackFragment().show(ViewUtils.getActivity(view).getSupportFragmentManager(), "FeedbackFragment");
                    return;
                }
                return;
            case 6:
                GameViewModel gameViewModel6 = this.viewModel;
                if (gameViewModel6 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    new GameMaterialDialog(false, 0).show(ViewUtils.getActivity(view).getSupportFragmentManager(), "GameMaterialDialog");
                    return;
                }
                return;
            case 7:
                GameViewModel gameViewModel7 = this.viewModel;
                if (gameViewModel7 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // The tag is GameUserControlDialog even though the fragment is a
                    // GameMemberTabDialog, so any lookup by tag must use this string.
                    new GameMemberTabDialog().show(ViewUtils.getActivity(view).getSupportFragmentManager(), "GameUserControlDialog");
                    return;
                }
                return;
            case 8:
                GameViewModel gameViewModel8 = this.viewModel;
                if (gameViewModel8 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel8.showStoryDialog(view);
                    return;
                }
                return;
            case 9:
                GameViewModel gameViewModel9 = this.viewModel;
                if (gameViewModel9 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel9.showRoleInfoDialog(view);
                    return;
                }
                return;
            case 10:
                GameViewModel gameViewModel10 = this.viewModel;
                if (gameViewModel10 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel10.onVoiceClick(view);
                    return;
                }
                return;
            case 11:
                GameViewModel gameViewModel11 = this.viewModel;
                if (gameViewModel11 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel11.showGoodsDialog(view);
                    return;
                }
                return;
            case 12:
                GameViewModel gameViewModel12 = this.viewModel;
                if (gameViewModel12 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel12.showNotesDialog(view);
                    return;
                }
                return;
            case 13:
                GameViewModel gameViewModel13 = this.viewModel;
                if (gameViewModel13 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel13.showDmManualDialog(view);
                    return;
                }
                return;
            case 14:
                GameViewModel gameViewModel14 = this.viewModel;
                if (gameViewModel14 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel14.showTipDialog(view);
                    return;
                }
                return;
            case 15:
                GameViewModel gameViewModel15 = this.viewModel;
                if (gameViewModel15 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel15.showMoreDialog(view);
                    return;
                }
                return;
            case 16:
                GameViewModel gameViewModel16 = this.viewModel;
                if (gameViewModel16 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel16.showDmManualDialog(view);
                    return;
                }
                return;
            case 17:
                GameViewModel gameViewModel17 = this.viewModel;
                if (gameViewModel17 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    gameViewModel17.showBgmDialog(view);
                    return;
                }
                return;
            case 18:
                GameViewModel gameViewModel18 = this.viewModel;
                if (gameViewModel18 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // A dialog is reused only when the view model holds one and its underlying
                    // Dialog still exists; in every other case a new one is created below.
                    GameStoryControlWebDialog current = gameViewModel18.getStoryWebDialog();
                    // Re-show the existing story control dialog instead of creating a new one
                    if (current != null && current.getDialog() != null) {
                        // Fetches the dialog from the view model again and checks each step for
                        // null, so nothing is shown if either lookup returns null.
                        GameStoryControlWebDialog dialog = gameViewModel18.getStoryWebDialog();
                        if (dialog != null) {
                            // Clears the dismissed mark before showing the existing Dialog again,
                            // without going through the fragment manager a second time.
                            dialog.setDismissed(false);
                            Dialog shownDialog = dialog.getDialog();
                            if (shownDialog != null) {
                                shownDialog.show();
                            }
                        }
                        return;
                    }
                    GameStoryControlWebDialog created = new GameStoryControlWebDialog();
                    // Stores the new dialog in the view model before showing it, so the next id 18
                    // click finds it and takes the re-show path.
                    gameViewModel18.setStoryWebDialog(created);
                    created.show(ViewUtils.getActivity(view).getSupportFragmentManager(), "GameStoryControlWebDialog");
                    return;
                }
                return;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Copies and clears dirtyFlags under the lock, so a setViewModel or invalidateAll arriving
        // during binding sets fresh bits that the next pass handles.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, rewires the listeners. Bit 1 from setViewModel alone
        // is cleared without rewiring, which is enough because the handlers read viewModel at
        // click time. For example, flags 3 gives 3 & 2 = 2 and the wiring runs, while flags 1
        // gives 0 and it is skipped.
        if ((j & 2) != 0) {
            // The pairing of each view with a handler id decides which onItemClick case a tap
            // reaches. For example, buttonChat with 1 calls showDmQuickMenu, and textNickname with
            // 11 calls showGoodsDialog.
            ViewUtils.onClick(this.buttonGift, this.clickListener5);
            ViewUtils.onClick(this.buttonChat, this.clickListener1);
            ViewUtils.onClick(this.buttonMic, this.clickListener2);
            ViewUtils.onClick(this.buttonSetting, this.clickListener3);
            ViewUtils.onClick(this.textTitle, this.clickListener10);
            ViewUtils.onClick(this.badgeLeft, this.clickListener12);
            ViewUtils.onClick(this.badgeGift, this.clickListener9);
            ViewUtils.onClick(this.badgeRank, this.clickListener8);
            ViewUtils.onClick(this.badgeCount, this.clickListener6);
            ViewUtils.onClick(this.badgeTip, this.clickListener7);
            ViewUtils.onClick(this.emptyText, this.clickListener13);
            ViewUtils.onClick(this.tabLayout, this.clickListener14);
            ViewUtils.onClick(this.roleText, this.clickListener15);
            ViewUtils.onClick(this.sucaiText, this.clickListener16);
            ViewUtils.onClick(this.userText, this.clickListener17);
            ViewUtils.onClick(this.storyText, this.clickListener18);
            ViewUtils.onClick(this.expandButton, this.clickListener4);
            ViewUtils.onClick(this.textNickname, this.clickListener11);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including bit 1 from setViewModel.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 2 rather than ORing them, so a pending bit 1 is dropped, which
        // executeBindings would not act on anyway.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(GameViewModel gameViewModel) {
        // Stores the model before raising bit 1, so a click right after this call already uses it.
        // The property change with id 40 is then reported to listeners, and the requested rebind
        // only clears the flags unless bit 2 is also set.
        this.viewModel = gameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
