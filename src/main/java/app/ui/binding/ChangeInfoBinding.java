/*
 * Binds an UploadDraft to a dialog with two edit fields, a cover icon and an included header.
 * Edits go back to the draft through the two inverse listeners, which call setTitle and
 * setPublish, and a click on rightIcon reaches onCoverClick through onItemClick. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later uses those bits
 * to copy the draft's title and publish text into the fields and, on a full rebind, to attach the
 * watchers and the click listener. The header binding is invalidated, checked and executed
 * together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

import app.binding.common.HeaderViewBinding;
import app.ui.listener.ItemClickHandler;
import app.script.detail.UploadScriptFragment;
import app.push.net.ViewUtils;

public class ChangeInfoBinding extends DialogActionBinding implements ItemClickHandler.ItemClickListener {
    /**
     * Puts the header_view layout, included inside the view in slot 1, into slot 5 of the 8-slot
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without a binding tag are found by id: image_bg goes to slot 6 and btn_ok to slot 7.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Stores the first field's text as the draft's title. While no draft is set it does nothing,
     * so text typed before setViewModel is not kept.
     */
    public InverseBindingListener firstTextUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text1 =  TextViewBindingAdapter.getTextString(firstEdit);
            UploadScriptFragment.UploadDraft draft = viewModel;
            if (draft != null) {
                draft.setTitle(text1);
            }
        }
    };

    /**
     * Works like firstTextUpdater for the second field, storing its text through setPublish.
     */
    public InverseBindingListener secondTextUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text2 =  TextViewBindingAdapter.getTextString(secondEdit);
            UploadScriptFragment.UploadDraft draft = viewModel;
            if (draft != null) {
                draft.setPublish(text2);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 2, so the
     * first pass is a full rebind.
     */
    public long dirtyFlags = -1L;
    public final android.widget.RelativeLayout rootView;
    public final android.widget.LinearLayout view;
    public final HeaderViewBinding layoutHeader;
    public final android.widget.EditText firstEdit;
    public final android.widget.EditText secondEdit;
    public final View.OnClickListener onClickCallbackOne;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[] {"header_view"}
                , new int[] {5}
                , new int[] {R.layout.header_view});
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_bg, 6);
        viewIdMap.put(R.id.btn_ok, 7);
    }

    public ChangeInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills 8 slots: tagged views in slots 0 to 4, the include
        // in slot 5 and the id-mapped views in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap));
    }

    // The views are looked up once and then handed to the base binding
    private ChangeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.rightIcon.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.view = (android.widget.LinearLayout) bindings[1];
        this.view.setTag(null);
        this.layoutHeader = (HeaderViewBinding) bindings[5];
        // Registers the header as a child binding, so it is rebound under this binding.
        setContainedBinding(this.layoutHeader);
        this.firstEdit = (android.widget.EditText) bindings[3];
        this.firstEdit.setTag(null);
        this.secondEdit = (android.widget.EditText) bindings[4];
        this.secondEdit.setTag(null);
        // Stores this binding on the root view so it can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onClickCallbackOne = new ItemClickHandler(this, 1);
        // Sets only the full-rebind bit. Unless setViewModel runs before the pass, the first pass
        // attaches the listeners and sets both fields to null text.
        invalidateAll();
    }

    /**
     * Sends a cover click to the current draft and ignores viewId. With no draft set, the click is
     * dropped.
     */
    @Override
    public final void onItemClick(int viewId, View mView) {
        UploadScriptFragment.UploadDraft viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onCoverClick(mView);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by setViewModel during
        // this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPublish = null;
        java.lang.String viewModelTitle = null;
        java.lang.String publish1 = null;
        java.lang.String title1 = null;
        UploadScriptFragment.UploadDraft viewModel = this.viewModel;
        // bit 0: view model changed, bit 1: full rebind
        long modelDirtyFlags = dirtyFlags & 3;
        // Runs for either bit. With a null draft both strings stay null, so the fields are
        // cleared. Example: setViewModel on a fresh binding leaves 2|1 = 3, so this branch reads
        // getTitle and getPublish.
        if (modelDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelPublish = viewModel.getPublish();
                viewModelTitle = viewModel.getTitle();
            }
            publish1 = viewModelPublish;
            title1 = viewModelTitle;
        }
        // Listeners are attached only on a full rebind. The updaters read viewModel when they
        // fire, so a new draft needs no rewiring.
        if ((dirtyFlags & 2) != 0) {
            ViewUtils.onClick(this.rightIcon, this.onClickCallbackOne);
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, this.firstTextUpdater);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, this.secondTextUpdater);
        }
        // The title goes to the first field and publish to the second, matching the updaters that
        // write them back.
        if (modelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, title1);
            TextViewBindingAdapter.setText(this.secondEdit, publish1);
        }
        // Lets the header apply its own pending changes as part of this pass.
        executeBindingsOn(this.layoutHeader);
    }

    /**
     * Also returns true while the header has unapplied changes, so anyone waiting on this binding
     * also waits for the header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, which drops a pending bit 0. Nothing is lost, because
            // bit 1 also makes the next pass read the draft.
            this.dirtyFlags = 2;
        }
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(UploadScriptFragment.UploadDraft ViewModel) {
        // The field is assigned before bit 0 is set, so a pass that sees the bit reads this draft.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change is handled
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
