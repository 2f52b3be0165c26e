/*
 * Binds a phone-and-code form to a CreatorApplyFragment.ApplyForm held in mInfo. executeBindings
 * pushes the form's phone, code and country code into the two inputs and titleView. It also
 * attaches one shared FormTextWatcher plus inverse listeners that copy typed text back into the
 * form, and sets a click listener on titleView. The watcher enables btn_ok only while both phone
 * and code are non-blank, and a click on titleView opens a CountrySelectFragment whose callback
 * receives the form. The included header_view is invalidated, checked and bound together with this
 * binding.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.choosestatus.CountryCodeUpdater;
import app.choosestatus.CreatorApplyFragment;
import app.login.CountrySelectFragment;
import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;

import app.binding.common.HeaderViewBinding;

import com.jubens.R;
import com.yy.comm.base.nav.NavActController;

import support.binding.BindingAdapters;

public class VerifyCodeBinding extends LoginFormBinding implements ItemClickHandler.ItemClickListener {
    public final RelativeLayout rootLayout;
    public final HeaderViewBinding headerBinding;
    public final TextView titleView;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 the root, 1 titleView, 2 and 3 the inputs, 4 the header include, and 5 to
        // 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the ApplyForm.
        super(bindingComponent, root, 1, (Button) bindings[8], (EditText) bindings[2], (EditText) bindings[3], (LinearLayout) bindings[5], (ProgressBar) bindings[7], (TextView) bindings[6]);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (HeaderViewBinding) bindings[4];
        if (this.headerBinding != null) {
            // Registers the header as a child binding that follows this binding's rebinds.
            setContainedBinding(this.headerBinding);
        }
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before invalidateAll, because the first executeBindings attaches it to
        // titleView under bit 4.
        this.mCallback1 = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all bit and is the only bit that installs the click
            // listener; masks 5 and 7 also contain it.
            this.dirtyFlags = 4;
        }
        // Cascades the invalidation to the header so it rebinds on the same pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after the own flags, so a dirty header alone still reports pending
        // work.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock lets changes that arrive during binding set bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreatorApplyFragment.ApplyForm info = this.mInfo;
        // Mask 7 is any of bits 1, 2 and 4; any one of them refreshes the country code text.
        long infoDirtyFlags = dirtyFlags & 7;
        String infoPhone;
        String infoCode;
        FormTextWatcher infoFormWatcher;
        String infoCountryCode;

        if (infoDirtyFlags != 0) {
            // Mask 5 is bits 1 and 4 only, so a country-code notification (bit 2) leaves both
            // inputs with their current text.
            if ((dirtyFlags & 5) != 0 && info != null) {
                infoPhone = info.getPhone();
                infoCode = info.getCode();
                infoFormWatcher = formWatcher;
                // The watcher is created once and reused; only its form reference is pointed at
                // the current info.
                if (infoFormWatcher == null) {
                    infoFormWatcher = new FormTextWatcher();
                    formWatcher = infoFormWatcher;
                }
                infoFormWatcher.form = info;
            } else {
                // Reached both when info is null and when only bit 2 is set; in the second case
                // these nulls are never used below.
                infoPhone = null;
                infoCode = null;
                infoFormWatcher = null;
            }
            // read info.getCountryCode()
            infoCountryCode = (info != null) ? info.getCountryCode() : null;
        } else {
            infoCountryCode = null;
            infoPhone = null;
            infoCode = null;
            infoFormWatcher = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // With info null the inputs get null text and the watcher argument is null.
            BindingAdapters.setText(this.phoneInput, infoPhone);
            // The watcher updates the OK button after each edit; titleListener copies the text
            // into info.getPhone().
            BindingAdapters.setTextWatcher(this.phoneInput, null, null, infoFormWatcher, titleListener);
            BindingAdapters.setText(this.codeInput, infoCode);
            BindingAdapters.setTextWatcher(this.codeInput, null, null, infoFormWatcher, codeListener);
        }
        if (infoDirtyFlags != 0) {
            // Example: a countryCode notification sets bit 2. Since 2 & 7 is non-zero, titleView
            // shows the new code, and since 2 & 5 is 0 the inputs are skipped.
            BindingAdapters.setText(this.titleView, infoCountryCode);
        }
        if ((dirtyFlags & 4) != 0) {
            // Done only on invalidate-all passes, because the listener object never changes.
            ViewUtils.onClick(this.titleView, this.mCallback1);
        }
        // Runs the header's pending bindings after this binding's own.
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Handles the click routed through mCallback1 for titleView. With a form bound, it pushes a
     * CountrySelectFragment onto the nav controller found from the form's fragment; with no form,
     * or no controller, nothing happens.
     */
    @Override
    public final void onItemClick(int position, View callbackArg0) {
        CreatorApplyFragment.ApplyForm info = this.mInfo;
        if (info != null) {
            if (info == null) {
                throw null;
            }
            // Kotlin null check; a null clicked view throws NullPointerException.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbackArg0, "v");
            // open the country/region picker and write the chosen code back into the form
            CountrySelectFragment countrySelectFragment = new CountrySelectFragment();
            // The callback is built around the current form, so it can write the chosen code into
            // that form.
            countrySelectFragment.addCallback(new CountryCodeUpdater(info));
            NavActController controller = ViewUtils.findNavController(info.getFragment());
            if (controller != null) {
                controller.pushFragment(countrySelectFragment);
            }
        }
    }

    /**
     * One after-text-changed handler shared by both inputs. form must be set before any edit
     * reaches it, or afterTextChanged throws NullPointerException.
     */
    public static class FormTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public CreatorApplyFragment.ApplyForm form;

        @Override
        public void afterTextChanged(Editable editable) {
            CreatorApplyFragment.ApplyForm form = this.form;
            if (form == null) {
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
            // The button is looked up through the fragment's view on every edit; requireView
            // throws IllegalStateException if the fragment has no view.
            Button button = (Button) form.getFragment().requireView().findViewById(com.yy.eco.R.id.btn_ok);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btn_ok");
            // Example: phone "123" with code "  " makes isBlank true for the code, so the button
            // stays disabled until a non-whitespace code is entered.
            button.setEnabled(!kotlin.text.StringsKt.isBlank(form.getPhone()) && !kotlin.text.StringsKt.isBlank(form.getCode()));
        }
    }

    /**
     * Copies the phone view's text into info.getPhone(); it does nothing while info is null.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.getPhone()
            String titlePhone = BindingAdapters.getTextString(phoneInput);
            // mInfo is read at change time, so edits go to whichever form is bound now.
            CreatorApplyFragment.ApplyForm info = VerifyCodeBinding.this.mInfo;
            if (info != null) {
                if (info == null) {
                    throw null;
                }
                // Throws NullPointerException if the text read from the input is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titlePhone, "<set-?>");
                info.setPhone(titlePhone);
            }
        }
    };
    /**
     * Copies the code view's text into info.getCode(); it does nothing while info is null.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.getCode()
            String codeCode = BindingAdapters.getTextString(codeInput);
            // Reads the current mInfo, so code edits reach the form that is bound at that moment.
            CreatorApplyFragment.ApplyForm info = VerifyCodeBinding.this.mInfo;
            if (info != null) {
                if (info == null) {
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeCode, "<set-?>");
                info.setCode(codeCode);
            }
        }
    };

    @Override
    public void setInfo(CreatorApplyFragment.ApplyForm info) {
        // Moves observation slot 0 to the new form, so notifications from the old one stop
        // arriving.
        updateRegistration(0, info);
        this.mInfo = info;
        synchronized(this) {
            // Bit 1 refreshes the inputs, the watcher's form and the title text on the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        // Schedules the bind instead of running it immediately.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; other slots return false.
                return onChangeInfo((CreatorApplyFragment.ApplyForm) object, fieldId);
        }
        return false;
    }

    // field id 0 marks the whole object, 36 countryCode
    private boolean onChangeInfo(CreatorApplyFragment.ApplyForm Info, int fieldId) {
        // Returning true for a recognised field id requests a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Created lazily by executeBindings and then kept and reused for every later bind.
     */
    public FormTextWatcher formWatcher;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includeLayouts = {"header_view"};
        int[] includeIndexes = {4};
        int[] includeLayoutIds = {R.layout.header_view};
        // Index 0 puts the include directly under the root, and includeIndexes places it in slot
        // 4.
        sIncludes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by view id; btn_ok at slot 8 is the Button the constructor passes
        // first.
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.text_get_code, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
    }
    /**
     * Assigned once in the constructor, from an ItemClickHandler built with this binding and the
     * id 1.
     */
    public final View.OnClickListener mCallback1;
}
