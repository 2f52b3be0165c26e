/*
 * Binds a tab bar whose five clickable views call a game view model. The constructor maps nine
 * view slots, builds five click handlers with ids, and requests a full rebind. executeBindings
 * attaches the handlers only when the full-rebind bit is set, and onItemClick sends each id to one
 * view model call. The model is read when a click happens, so setting it only marks a bit and
 * never attaches the handlers again. mDirtyFlags is shared state, and every access locks on this.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class GameTabBinding extends GameIdeBaseBinding implements app.ui.listener.ItemClickHandler.ItemClickListener {
    /**
     * Only slots 6 to 8 are found by id. Slots 1 to 5 hold the clickable views, which mapBindings
     * finds by their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_story, 6);
        sViewsWithIds.put(R.id.tab_role, 7);
        sViewsWithIds.put(R.id.tab_note, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public GameTabBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, the five tagged views and the three tabs mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private GameTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.yy.comm.widget.BadgeView) bindings[5]
            , (com.yy.comm.widget.BadgeView) bindings[2]
            , (com.yy.comm.widget.BadgeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the tagged views once mapping has found them.
        this.textOne.setTag(null);
        this.badgeOne.setTag(null);
        this.badgeTwo.setTag(null);
        this.badgeThree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFour.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler is built with an id that matches one case of onItemClick: 4 goods, 5 notes,
        // 2 role info, 3 voice, 1 story.
        mCallback4 = new app.ui.listener.ItemClickHandler(this, 4);
        mCallback5 = new app.ui.listener.ItemClickHandler(this, 5);
        mCallback2 = new app.ui.listener.ItemClickHandler(this, 2);
        mCallback3 = new app.ui.listener.ItemClickHandler(this, 3);
        mCallback1 = new app.ui.listener.ItemClickHandler(this, 1);
        // Comes after the handlers exist, because the full rebind it requests is the step that
        // attaches them.
        invalidateAll();
    }

    // 0x1: view model changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and replaces any view model bit. That is enough,
            // because executeBindings tests only this bit. The field's starting -1 is overwritten
            // here in the constructor.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the view model reaches the views only through setViewModel.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(com.yy.eco.ui.game.GameBaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone does not attach handlers again in executeBindings; clicks still use
            // the new model because onItemClick reads the field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // Asks for a rebind after the flag is set under the lock.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag set during this pass is kept
        // for the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 2, and setViewModel makes them 3; 3 & 2 is not zero, so
        // handlers are attached. A later setViewModel alone leaves 1, and 1 & 2 is 0, so nothing
        // is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs each view with a handler: badgeOne with id 5, badgeThree with 1, badgeTwo with
            // 2, textFour with 4, and textOne with 3.
            app.push.net.ViewUtils.onClick(this.badgeOne, mCallback5);
            app.push.net.ViewUtils.onClick(this.badgeThree, mCallback1);
            app.push.net.ViewUtils.onClick(this.badgeTwo, mCallback2);
            app.push.net.ViewUtils.onClick(this.textFour, mCallback4);
            app.push.net.ViewUtils.onClick(this.textOne, mCallback3);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int position, android.view.View v) {
        switch(position) {
            case 4: {
                // The field is read once into a local, so the null check and the call use the same
                // model; a click before any model is set does nothing.
                com.yy.eco.ui.game.GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showGoodsDialog(v);
                }
                break;
            }
            case 5: {
                com.yy.eco.ui.game.GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showNotesDialog(v);
                }
                break;
            }
            case 2: {
                com.yy.eco.ui.game.GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRoleInfoDialog(v);
                }
                break;
            }
            case 3: {
                com.yy.eco.ui.game.GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVoiceClick(v);
                }
                break;
            }
            case 1: {
                com.yy.eco.ui.game.GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showStoryDialog(v);
                }
                break;
            }
        }
    }
}
