/*
 * Binds a phone-verification screen: a text input item, a submit button and an included header,
 * all driven by a PhoneViewModel. Typed text flows from the input's inverse listener into the view
 * model, which recomputes whether the button is enabled and raises property 21. That change comes
 * back through onFieldChange as dirty bit 0x2, and executeBindings then refreshes only the button.
 * A click sends the entered code as a verification request. The view model must be set through
 * setItem so that its changes are observed; while none is set, typing and clicks are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextItemView;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import app.binding.common.HeaderViewBinding;
import app.choosestatus.VerifyCodeConsumer;
import app.choosestatus.VerificationPhoneFragment.PhoneViewModel;
import androidx.databinding.DataBindingComponent;
import lib.binding.InverseListener;
import app.network.api.RequestSender;
import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.SafeObserver;
import kotlin.text.StringsKt;

public class PhoneVerifyBinding  extends SettingItemBinding
        implements app.ui.listener.ItemClickHandler.ItemClickListener {

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final HeaderViewBinding mboundView4;

    private final android.view.View.OnClickListener mCallback1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;

    // 0x1: view model set or fully changed, 0x2: view model property 21 changed, 0x4: initial binding
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"header_view"},
                new int[]{4},
                new int[]{R.layout.header_view});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_bg, 5);
        sViewIds.put(R.id.text_phone_, 6);
        // The header include occupies slot 4 inside the LinearLayout at slot 1; these ids map to
        // slots 5 to 7.
        sViewIds.put(R.id.text_phone, 7);
    }

    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // 8 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the view model that setItem registers as field
        // 0.
        super(bindingComponent, root, 1,
                (Button) bindings[3],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextItemView) bindings[2]
        );
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (HeaderViewBinding) bindings[4];
        // Makes the header binding rebind as part of this one.
        setContainedBinding(this.mboundView4);
        this.infoItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 given here is the first argument that onItemClick later receives.
        mCallback1 = new app.ui.listener.ItemClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        PhoneViewModel viewModel = this.mItem;
        java.lang.String viewModelInputText = null;
        // Example: a typing change leaves only 0x2 set; 0x2 & 0x7 is non-zero, so enabled is
        // re-read, but 0x2 & 0x5 is zero, so the input text is not written back into the field the
        // user is editing.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelInputText = viewModel.getInputText();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setEnabled(viewModelEnabled);
        }
        // The click handler and text watcher are attached only on the initial-binding bit, because
        // neither changes afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.onClick(this.button, mCallback1);
            TextItemView.bindTextWatcher(this.infoItem, null, null, null, infoItemTextWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextItemView.setInputText(this.infoItem, viewModelInputText);
        }
        // Runs the header's pending bindings after this binding's own.
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-binding bit is needed: 4 passes both the 0x7 and the 0x5 masks in
            // executeBindings, so a full invalidation refreshes every view.
            mDirtyFlags = 4;
        }
        this.mboundView4.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(PhoneViewModel ViewModel) {
        // Moves the observer from any earlier view model to this one, so its notifications reach
        // onFieldChange under local id 0.
        updateRegistration(0, ViewModel);
        this.mItem = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    private boolean onChangeViewModel(PhoneViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change, and its bit also refreshes the input text.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhoneViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        PhoneViewModel viewModel = this.mItem;
        // A null view model makes the click do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // submit the entered verification code
            AppUtils.hideKeyboard(callbackArg_1);
            NetworkRequest.MyCheckVerificationCodeReq req = new NetworkRequest.MyCheckVerificationCodeReq();
            req.messageCode = viewModel.getInputText();
            // The response goes to a VerifyCodeConsumer built around the same view model.
            RequestSender.sendRequest(req, NetworkResponse.MyCheckVerificationCodeResp.class)
                    .subscribe(new SafeObserver(new VerifyCodeConsumer(viewModel)));
        }
    }
    private InverseListener infoItemTextWatcher = new InverseListener() {
        @Override
        public void onChange() {
            // copy the typed text back into the view model
            java.lang.String callbackArg_0 = TextItemView.getInputText(infoItem);
            PhoneViewModel viewModel = PhoneVerifyBinding.this.mItem;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setInputText(callbackArg_0);
                // isBlank treats empty or whitespace-only text as blank, so "  " disables the
                // button and "1234" enables it.
                viewModel.setEnabled(!StringsKt.isBlank(callbackArg_0));
                // Raising 21 is what triggers the button refresh through onChangeViewModel.
                viewModel.notifyPropertyChanged(21);
            }
        }
    };
}
