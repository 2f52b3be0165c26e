/*
 * Binds a real-name verification form to a RealNameModel in both directions. The model's name and
 * id number are written into two EditTexts, and inverse listeners write edits back into the model.
 * A click on the verify button builds a MyIdentityVerifiedReq from the model and sends it.
 * mDirtyFlags uses two bits: 1 means the model or its fields changed, and 2 means a full
 * invalidate. Watchers and the click listener are attached only on a pass that carries bit 2, so
 * setModel alone refreshes the text but not the listeners. The included header_view binding is
 * driven along with it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.ui.listener.ItemClickHandler;
import support.binding.BindingAdapters;
import app.push.net.ViewUtils;
import app.network.api.RequestSender;
import app.util.SafeObserver;
import app.choosestatus.RealNameVerifiedConsumer;
import app.choosestatus.RealNameAuthFragment.RealNameModel;
import app.binding.common.HeaderViewBinding;

public class IdentityVerifyBinding extends ItemImageBinding implements ItemClickHandler.ItemClickListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited name back to the model
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            // Reads the field's current text through BindingAdapters.getTextString before looking
            // up the model.
            String text = BindingAdapters.getTextString(IdentityVerifyBinding.this.nameEdit);
            RealNameModel realNameModel = IdentityVerifyBinding.this.model;
            // With no model set, the edit is dropped and the text lives only in the view.
            if ((realNameModel != null ? 1 : 0) != 0) {
                realNameModel.setName(text);
            }
        }
    };
    // Writes the edited id number back to the model
    public InverseBindingListener numberWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = BindingAdapters.getTextString(IdentityVerifyBinding.this.numberEdit);
            RealNameModel realNameModel = IdentityVerifyBinding.this.model;
            if ((realNameModel != null ? 1 : 0) != 0) {
                realNameModel.setIdNumber(text);
            }
        }
    };
    /**
     * Starts with all bits set, but the invalidateAll in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final HeaderViewBinding headerBinding;
    public final EditText nameEdit;
    public final EditText numberEdit;
    public final Button verifyButton;
    public final View.OnClickListener verifyClickListener;

    public IdentityVerifyBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: root 0, content 1, name 2, id number 3, button 4, header binding 5,
        // background image 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private IdentityVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field slot, used by setModel through updateRegistration(0, ...).
        super(bindingComponent, view, 1, (ImageView) bindings[6]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) bindings[5];
        this.headerBinding = headerViewBinding;
        setContainedBinding(headerViewBinding);
        EditText editText = (EditText) bindings[2];
        this.nameEdit = editText;
        editText.setTag(null);
        EditText numberEditView = (EditText) bindings[3];
        this.numberEdit = numberEditView;
        numberEditView.setTag(null);
        Button button = (Button) bindings[4];
        this.verifyButton = button;
        button.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once, with this binding as its listener and callback id 1; executeBindings
        // attaches it to the verify button.
        this.verifyClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override // app.ui.listener.ItemClickHandler.ItemClickListener
    public final void onItemClick(int callbackId, View view) {
        // Does nothing while no model is set. Name and id number are read at click time, so they
        // carry the latest edits the watchers pushed into the model.
        RealNameModel realNameModel = this.model;
        if ((realNameModel != null ? 1 : 0) != 0 && realNameModel != null) {
            NetworkRequest.MyIdentityVerifiedReq myIdentityVerifiedReq = new NetworkRequest.MyIdentityVerifiedReq();
            myIdentityVerifiedReq.actualName = realNameModel.getName();
            myIdentityVerifiedReq.identityNumber = realNameModel.getIdNumber();
            // The response goes to a RealNameVerifiedConsumer for the same model, wrapped in a
            // SafeObserver.
            RequestSender.sendRequest(myIdentityVerifiedReq, NetworkResponse.MyIdentityVerifiedResp.class).subscribe(new SafeObserver(new RealNameVerifiedConsumer(realNameModel)));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name;
        String idNumber;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RealNameModel realNameModel = this.model;
        // Mask 3 covers both bits; a null model leaves both values null, which clears the fields.
        if ((dirtyFlags & 3) == 0 || realNameModel == null) {
            idNumber = null;
            name = null;
        } else {
            name = realNameModel.getName();
            idNumber = realNameModel.getIdNumber();
        }
        // Example: after setModel the flags are 1, so 1 & 3 rewrites the texts, while 1 & 2 is
        // zero and the watchers are not attached again.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.nameEdit, name);
            BindingAdapters.setText(this.numberEdit, idNumber);
        }
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            BindingAdapters.setTextWatcher(this.numberEdit, null, null, null, this.numberWatcher);
            ViewUtils.onClick(this.verifyButton, this.verifyClickListener);
        }
        // Runs the included header's bindings after this layout's own.
        executeBindingsOn(this.headerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending model bit is dropped; bit 2 still forces the
            // text refresh through mask 3.
            this.mDirtyFlags = 2;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the model, registered at local id 0, is observed.
        if (localFieldId != 0) {
            return false;
        }
        RealNameModel realNameModel = (RealNameModel) object;
        // Field id 0 stands for a change to the whole model; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setModel(RealNameModel realNameModel) {
        // Moves the change observer from the old model to the new one under local id 0, so
        // onFieldChange receives its notifications.
        updateRegistration(0, realNameModel);
        this.model = realNameModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // header_view goes inside the view in slot 1, and its binding goes into slot 5.
        includedLayouts.setIncludes(1, new String[]{"header_view"}, new int[]{5}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 6);
    }
}
