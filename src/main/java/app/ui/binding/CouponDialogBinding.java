/*
 * Binds a CouponForm object to a layout of text fields, option rows and pickers, in both
 * directions. The constructor pulls 32 view slots out of the layout, sets up five inverse
 * listeners and seven click handlers, then marks everything dirty. When the form reports a
 * property change, onChangeRootViewModel sets a bit in mDirtyFlags. executeBindings then reads and
 * clears those bits and pushes only the affected values into views. Edits flow back through the
 * inverse listeners into form setters. Clicks go through ItemClickHandler to onItemClick, which
 * opens choosers or date pickers in the form owner's child fragment manager, or toggles checkboxes
 * it finds in the owner's view. The included header binding is invalidated and executed alongside
 * this one.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;

import app.binding.common.HeaderViewBinding;
import app.coupon.DateTimeChangeCallback;
import app.coupon.DateTimePickAction;
import app.coupon.PickerSelectionListener;
import app.coupon.PickerValueAction;
import app.coupon.ScriptSelectListener;
import app.coupon.dialog.DatePickerDialog;
import app.coupon.dialog.WheelPickerDialog;
import app.coupon.dialog.YmdPickerDialog;
import app.coupon.CreateCouponFragment.CouponForm;
import app.push.net.ViewUtils;
import app.ui.base.dialog.BottomItemDialog;
import app.ui.listener.ItemClickHandler;
import app.util.AppUtils;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CouponDialogBinding extends ListFormBinding implements ItemClickHandler.ItemClickListener {
    /**
     * Tells mapBindings that the view in slot 1 (layoutTop) holds an included header_view layout,
     * whose binding is stored in slot 19. The size 32 matches the slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, keyed by id to their slots 20 to 31. The
     * private constructor hands these to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final EditText descriptionEdit;
    public final HeaderViewBinding headerBinding;
    /**
     * One EndDayWatcher is kept across rebinds. executeBindings re-points its viewModel at
     * whatever form is currently bound instead of building a new watcher, so inputName keeps the
     * same after-change callback object.
     */
    public EndDayWatcher mOldRootViewModelAddValidTimeBackAndroidxDatabindingInverseadapterText;
    /**
     * Each of these seven handlers carries the case number that onItemClick switches on, so go by
     * that number rather than the field name. 1 opens the ScriptSelectListener list, 2 the
     * PickerSelectionListener list, 3 the wheel picker, 4 the YmdPickerDialog, 5 sets immediate
     * effect, 6 opens the DatePickerDialog, and 7 selects the valid-days option.
     */
    public final View.OnClickListener mboundView9Callback5;
    public final View.OnClickListener ruleClickListener;
    public final View.OnClickListener typeClickListener;
    public final View.OnClickListener timeClickListener;
    public final View.OnClickListener discountClickListener;
    public final View.OnClickListener startClickListener;
    public final View.OnClickListener endTimeClickListener;
    public final EditText editInvalidDay;
    public final EditText editMaxValue;
    public final LinearLayout layoutCouponType;
    public final LinearLayout layoutDaysGroup;
    public final LinearLayout layoutDiscount;
    public final LinearLayout layoutEndGroup;
    public final LinearLayout layoutRule;
    public final LinearLayout layoutStartDate;
    public final LinearLayout layoutStartGroup;
    public final LinearLayout layoutTimeRange;
    public final LinearLayout layoutTop;
    public final RelativeLayout rootLayout;
    public final TextView textAllowance;
    public final TextView textCouponType;
    public final TextView textTimeStart;
    public InverseBindingListener titleWatcher;
    public InverseBindingListener minValueWatcher;
    public InverseBindingListener descriptionWatcher;
    public InverseBindingListener maxValueWatcher;
    public InverseBindingListener valueWatcher;
    /**
     * Bit 1 means the whole form changed. Bits 2 to 512 each stand for one form property id,
     * mapped in onChangeRootViewModel. 1024 means rebind everything, including attaching
     * listeners. Every mask tested in executeBindings contains both 1 and 1024.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"header_view"}, new int[]{19}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 20);
        sparseIntArray.put(R.id.text_select_script, 21);
        sparseIntArray.put(R.id.text_select_script_2, 22);
        sparseIntArray.put(R.id.layout_select_scripts, 23);
        sparseIntArray.put(R.id.text_script_num, 24);
        sparseIntArray.put(R.id.recycler_view_scripts, 25);
        sparseIntArray.put(R.id.checkbox_start_1, 26);
        sparseIntArray.put(R.id.checkbox_start_2, 27);
        sparseIntArray.put(R.id.checkbox_end_1, 28);
        sparseIntArray.put(R.id.checkbox_end_2, 29);
        sparseIntArray.put(R.id.btn_cancel, 30);
        sparseIntArray.put(R.id.btn_ok, 31);
    }

    public CouponDialogBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills 32 slots: tagged bound views at 0 to
        // 18, the header binding at 19, and the id-only views from sViewsWithIds at 20 to 31.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private CouponDialogBinding(DataBindingComponent dataBindingComponent2, View view, Object[] objArr) {
        // The 1 passed here is the number of observed local fields; setViewModel fills that single
        // field, index 0, with the form.
        super(dataBindingComponent2, view, 1, (Button) objArr[30], (Button) objArr[31], (CheckBox) objArr[28], (CheckBox) objArr[29], (CheckBox) objArr[26], (CheckBox) objArr[27], (EditText) objArr[17], (EditText) objArr[6], (ImageView) objArr[20], (LinearLayout) objArr[23], (MaxLimitRecyclerView) objArr[25], (TextView) objArr[4], (TextView) objArr[24], (TextView) objArr[21], (TextView) objArr[22]);
        // Despite its name, this listener copies inputName's text into validDaysText.
        titleWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(inputName);
                CouponForm viewModel = CouponDialogBinding.this.mViewModel;
                // When no form is bound, the typed text is simply dropped; none of these listeners
                // creates a form.
                if (viewModel != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textString, "<set-?>");
                    viewModel.setValidDaysText(textString);
                }
            }
        };
        // Copies inputValue into discountAmountText, then lets the form react to the new value.
        minValueWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(inputValue);
                CouponForm viewModel = CouponDialogBinding.this.mViewModel;
                if (viewModel != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textString, "value");
                    viewModel.setDiscountAmountText(textString);
                    // updateCouponDesc is called only after the amount is stored, so anything it
                    // reads from discountAmountText already holds the typed value.
                    viewModel.updateCouponDesc();
                }
            }
        };
        // Copies descriptionEdit's text into the form's totalNumText, the same field
        // executeBindings shows in descriptionEdit under bit 64.
        descriptionWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(descriptionEdit);
                CouponForm viewModel = CouponDialogBinding.this.mViewModel;
                if (viewModel != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textString, "<set-?>");
                    viewModel.setTotalNumText(textString);
                }
            }
        };
        // Despite its name, this listener writes editInvalidDay's text into couponRuleDesc.
        maxValueWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(editInvalidDay);
                CouponForm viewModel = CouponDialogBinding.this.mViewModel;
                if (viewModel != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textString, "<set-?>");
                    viewModel.setCouponRuleDesc(textString);
                }
            }
        };
        // Despite its name, this listener writes editMaxValue's text into couponName.
        valueWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(editMaxValue);
                CouponForm viewModel = CouponDialogBinding.this.mViewModel;
                if (viewModel != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textString, "<set-?>");
                    viewModel.setCouponName(textString);
                }
            }
        };
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows the
        // flags to 1024.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views.
        inputName.setTag(null);
        inputValue.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.layoutTop = linearLayout;
        linearLayout.setTag(null);
        EditText editText = (EditText) objArr[10];
        this.descriptionEdit = editText;
        editText.setTag(null);
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) objArr[19];
        this.headerBinding = headerViewBinding;
        // Registers the header as a contained binding, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(headerViewBinding);
        LinearLayout couponTypeLayout = (LinearLayout) objArr[11];
        this.layoutCouponType = couponTypeLayout;
        couponTypeLayout.setTag(null);
        TextView textView = (TextView) objArr[12];
        this.textCouponType = textView;
        textView.setTag(null);
        LinearLayout ruleLayout = (LinearLayout) objArr[13];
        this.layoutRule = ruleLayout;
        ruleLayout.setTag(null);
        LinearLayout discountLayout = (LinearLayout) objArr[14];
        this.layoutDiscount = discountLayout;
        discountLayout.setTag(null);
        TextView timeStartText = (TextView) objArr[15];
        this.textTimeStart = timeStartText;
        timeStartText.setTag(null);
        LinearLayout timeRangeLayout = (LinearLayout) objArr[16];
        this.layoutTimeRange = timeRangeLayout;
        timeRangeLayout.setTag(null);
        EditText invalidDayEdit = (EditText) objArr[18];
        this.editInvalidDay = invalidDayEdit;
        invalidDayEdit.setTag(null);
        LinearLayout startDateLayout = (LinearLayout) objArr[2];
        this.layoutStartDate = startDateLayout;
        startDateLayout.setTag(null);
        EditText maxValueEdit = (EditText) objArr[3];
        this.editMaxValue = maxValueEdit;
        maxValueEdit.setTag(null);
        LinearLayout daysGroupLayout = (LinearLayout) objArr[5];
        this.layoutDaysGroup = daysGroupLayout;
        daysGroupLayout.setTag(null);
        LinearLayout startGroupLayout = (LinearLayout) objArr[7];
        this.layoutStartGroup = startGroupLayout;
        startGroupLayout.setTag(null);
        LinearLayout endGroupLayout = (LinearLayout) objArr[8];
        this.layoutEndGroup = endGroupLayout;
        endGroupLayout.setTag(null);
        TextView allowanceText = (TextView) objArr[9];
        this.textAllowance = allowanceText;
        allowanceText.setTag(null);
        textA.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, which is where
        // the library looks when it fetches the binding for a view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mboundView9Callback5 = new ItemClickHandler(this, 1);
        this.ruleClickListener = new ItemClickHandler(this, 3);
        this.typeClickListener = new ItemClickHandler(this, 7);
        this.timeClickListener = new ItemClickHandler(this, 2);
        this.discountClickListener = new ItemClickHandler(this, 4);
        this.startClickListener = new ItemClickHandler(this, 5);
        this.endTimeClickListener = new ItemClickHandler(this, 6);
        // Leaves only bit 1024 set, so the first executeBindings attaches every watcher and click
        // handler and reads every form value.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // zero.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 1024 alone already passes every mask in executeBindings, so
            // keeping older bits would change nothing.
            this.mDirtyFlags = 1024;
        }
        // The header is invalidated separately because it keeps its own dirty flags.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        switch (i) {
            case 0:
                return onChangeRootViewModel((CouponForm) obj, i1);
            default:
                return false;
        }
    }

    /**
     * Maps a form property id to one dirty bit: for example, id 12 sets 16 and id 13 sets 512. Id
     * 0 sets bit 1, which every mask in executeBindings includes, so all form values are reread.
     * Returning false for any id not listed lets that notification pass without requesting a
     * rebind.
     */
    private boolean onChangeRootViewModel(CouponForm couponForm, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i != 13) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    /**
     * Registers the new form before storing it, so that its property callbacks reach
     * onChangeRootViewModel. Bit 1 then refreshes every form-backed view on the next pass. With a
     * null form that pass writes null texts, detaches inputName's after-change callback, and shows
     * only layoutStartGroup, because the type falls back to 0.
     */
    @Override // app.ui.binding.ListFormBinding
    public void setViewModel(CouponForm couponForm) {
        updateRegistration(0, couponForm);
        this.mViewModel = couponForm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CouponForm couponForm = this.mViewModel;
        int i = 0;
        String str;
        String invalidTimeText;
        String discountAmountText;
        String effectiveTimeText;
        String validDaysText;
        EndDayWatcher endDayWatcher;
        String couponRuleDesc;
        String totalNumText;
        String discountText;
        int endGroupVisibility;
        int startGroupVisibility;
        String defaultCouponName;
        // 2047 is bits 1..1024; for example, a change to only discountAmountText gives 16|..., and 16 &
        // 1041 != 0 refreshes inputValue alone.
        if ((2047 & j) != 0) {
            // Each value is fetched only when its own property bit, bit 1 or bit 1024 is set. For
            // example, 1057 is 1024 + 32 + 1, so discountText follows property id 9 (bit 32).
            discountText = (j & 1057) != 0 && couponForm != null ? couponForm.getDiscountText() : null;
            long typeFlags = j & 1033;
            if (typeFlags != 0) {
                // A missing form counts as coupon type 0.
                int couponType = couponForm != null ? couponForm.getCouponType() : 0;
                boolean z2 = couponType == 0;
                boolean z3 = couponType == 1;
                boolean z4 = couponType == 2;
                if (typeFlags != 0) {
                    j = z2 ? j | 16384 : j | 8192;
                }
                if ((j & 1033) != 0) {
                    j = z3 ? j | 65536 : j | 32768;
                }
                if ((j & 1033) != 0) {
                    j = z4 ? j | 4096 : j | 2048;
                }
                // 0 is VISIBLE and 8 is GONE. Type 0 shows layoutStartGroup, type 1 shows
                // layoutDaysGroup through i, and type 2 shows layoutEndGroup; for type 2 the three
                // values are 8 for i, 8 for start and 0 for end.
                startGroupVisibility = z2 ? 0 : 8;
                i = z3 ? 0 : 8;
                endGroupVisibility = z4 ? 0 : 8;
            } else {
                startGroupVisibility = 0;
                endGroupVisibility = 0;
            }
            str = (j & 1027) != 0 && couponForm != null ? couponForm.getCouponName() : null;
            invalidTimeText = (j & 1281) != 0 && couponForm != null ? couponForm.getInvalidTimeText() : null;
            discountAmountText = (j & 1041) != 0 && couponForm != null ? couponForm.getDiscountAmountText() : null;
            defaultCouponName = (j & 1029) != 0 && couponForm != null ? couponForm.getDefaultCouponName() : null;
            effectiveTimeText = (j & 1153) != 0 && couponForm != null ? couponForm.getEffectiveTimeText() : null;
            // validDaysText has only the 1025 mask, so it is reread only on a new form or a full
            // invalidation, never on a single property change.
            if ((j & 1025) != 0 && couponForm != null) {
                validDaysText = couponForm.getValidDaysText();
                endDayWatcher = this.mOldRootViewModelAddValidTimeBackAndroidxDatabindingInverseadapterText;
                if (endDayWatcher == null) {
                    endDayWatcher = new EndDayWatcher();
                    this.mOldRootViewModelAddValidTimeBackAndroidxDatabindingInverseadapterText = endDayWatcher;
                }
                endDayWatcher.viewModel = couponForm;
            } else {
                validDaysText = null;
                endDayWatcher = null;
            }
            couponRuleDesc = (j & 1537) != 0 && couponForm != null ? couponForm.getCouponRuleDesc() : null;
            totalNumText = (j & 1089) != 0 && couponForm != null ? couponForm.getTotalNumText() : null;
        } else {
            totalNumText = null;
            endGroupVisibility = 0;
            i = 0;
            couponRuleDesc = null;
            str = null;
            startGroupVisibility = 0;
            effectiveTimeText = null;
            validDaysText = null;
            endDayWatcher = null;
            invalidTimeText = null;
            discountAmountText = null;
            defaultCouponName = null;
            discountText = null;
        }
        if ((j & 1025) != 0) {
            // With a null form, this clears inputName and, on the next line, removes the
            // after-change callback.
            TextViewBindingAdapter.setText(inputName, validDaysText);
            // The after-change callback keeps the checkbox state in step with typing, while
            // titleWatcher writes the text back to validDaysText.
            TextViewBindingAdapter.setTextWatcher(inputName, null, null, endDayWatcher, this.titleWatcher);
        }
        // inputValue's text is re-pushed on bit 16 or bit 1, while its inverse listener is
        // attached once under 1024, because that listener does not depend on the form.
        if ((1041 & j) != 0) {
            TextViewBindingAdapter.setText(inputValue, discountAmountText);
        }
        // Runs only on a full invalidation. The watchers and click handlers read mViewModel when
        // they fire rather than capturing a form, so attaching them once is enough. Click mapping:
        // layoutStartDate runs case 1, textA case 2, textAllowance case 3, layoutCouponType case
        // 4, layoutRule case 5, layoutDiscount case 6 and layoutTimeRange case 7.
        if ((1024 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputValue, null, null, null, this.minValueWatcher);
            TextViewBindingAdapter.setTextWatcher(descriptionEdit, null, null, null, this.descriptionWatcher);
            ViewUtils.onClick(layoutCouponType, this.discountClickListener);
            ViewUtils.onClick(layoutRule, this.startClickListener);
            ViewUtils.onClick(layoutDiscount, this.endTimeClickListener);
            ViewUtils.onClick(layoutTimeRange, this.typeClickListener);
            TextViewBindingAdapter.setTextWatcher(editInvalidDay, null, null, null, this.maxValueWatcher);
            ViewUtils.onClick(layoutStartDate, this.mboundView9Callback5);
            TextViewBindingAdapter.setTextWatcher(editMaxValue, null, null, null, this.valueWatcher);
            ViewUtils.onClick(textAllowance, this.ruleClickListener);
            ViewUtils.onClick(textA, this.timeClickListener);
        }
        if ((1089 & j) != 0) {
            TextViewBindingAdapter.setText(descriptionEdit, totalNumText);
        }
        if ((j & 1153) != 0) {
            TextViewBindingAdapter.setText(textCouponType, effectiveTimeText);
        }
        if ((j & 1281) != 0) {
            TextViewBindingAdapter.setText(textTimeStart, invalidTimeText);
        }
        if ((j & 1537) != 0) {
            TextViewBindingAdapter.setText(editInvalidDay, couponRuleDesc);
        }
        if ((1027 & j) != 0) {
            TextViewBindingAdapter.setText(editMaxValue, str);
        }
        if ((j & 1033) != 0) {
            // only the group that matches the coupon type stays visible
            layoutDaysGroup.setVisibility(i);
            layoutStartGroup.setVisibility(startGroupVisibility);
            layoutEndGroup.setVisibility(endGroupVisibility);
        }
        if ((1057 & j) != 0) {
            TextViewBindingAdapter.setText(textAllowance, discountText);
        }
        if ((j & 1029) != 0) {
            TextViewBindingAdapter.setText(textA, defaultCouponName);
        }
        // The header runs its own pending bindings after this layout's views are set.
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Sets checkbox_end_2 and useValidDays to match whether the valid-days text is blank. It
     * needs viewModel to be set and its fragment's views to exist, because it dereferences both
     * without a null check.
     */
    public static class EndDayWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public CouponForm viewModel;

        public EndDayWatcher() {
        }

        @Override // androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged
        public void afterTextChanged(Editable s) {
            CouponForm value = this.viewModel;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
            // Whitespace-only text counts as blank. Typing 7 checks checkbox_end_2, unchecks
            // checkbox_end_1 and sets useValidDays to true. Erasing it again unchecks
            // checkbox_end_2 and sets useValidDays to false, but leaves checkbox_end_1 as it was.
            if (kotlin.text.StringsKt.isBlank(s)) {
                CheckBox checkbox_end_2 = (CheckBox) value.getOwner().requireView().findViewById(com.yy.eco.R.id.checkbox_end_2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkbox_end_2, "checkbox_end_2");
                checkbox_end_2.setChecked(false);
                value.setUseValidDays(false);
                return;
            }
            CheckBox checkbox_end_22 = (CheckBox) value.getOwner().requireView().findViewById(com.yy.eco.R.id.checkbox_end_2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkbox_end_22, "checkbox_end_2");
            checkbox_end_22.setChecked(true);
            CheckBox checkbox_end_12 = (CheckBox) value.getOwner().requireView().findViewById(com.yy.eco.R.id.checkbox_end_1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkbox_end_12, "checkbox_end_1");
            checkbox_end_12.setChecked(false);
            value.setUseValidDays(true);
        }
    }

    /**
     * Every case reads mViewModel at click time and does nothing when no form is bound. The
     * owner's requireView throws if the owner's view is gone, and the id lookups are null-checked
     * by the Kotlin intrinsics, so cases 5 and 7 need the owner's layout to be on screen.
     */
    @Override // app.ui.listener.ItemClickHandler.ItemClickListener
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1:
                CouponForm viewModel = this.mViewModel;
                if (viewModel != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                    List<String> items = new ArrayList<>();
                    items.add("所有剧本");
                    items.add("指定剧本");
                    items.add("所有城限本");
                    items.add("所有盒装本");
                    // Four fixed labels are shown in a bottom sheet, and the pick goes to a
                    // ScriptSelectListener built over the current form.
                    BottomItemDialog dialog = new BottomItemDialog();
                    dialog.callback = new ScriptSelectListener(viewModel);
                    FragmentManager fragmentManager = viewModel.getOwner().getChildFragmentManager();
                    dialog.items = items;
                    dialog.show(fragmentManager, "selectCouponType");
                    return;
                }
                return;
            case 2:
                CouponForm viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                    List<String> items2 = new ArrayList<>();
                    items2.add("免单券");
                    items2.add("代金券");
                    items2.add("折扣券");
                    BottomItemDialog dialog2 = new BottomItemDialog();
                    dialog2.callback = new PickerSelectionListener(viewModel2);
                    FragmentManager fragmentManager2 = viewModel2.getOwner().getChildFragmentManager();
                    dialog2.items = items2;
                    // Cases 1 and 2 show their dialogs under the same selectCouponType fragment
                    // tag.
                    dialog2.show(fragmentManager2, "selectCouponType");
                    return;
                }
                return;
            case 3:
                CouponForm viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                    // Nineteen fixed labels fill the wheel, and it starts on the form's current
                    // discountText.
                    List<String> selectList = z.a.g0.a.Q(new String[]{"0.5折", "1.0折", "1.5折", "2.0折", "2.5折", "3.0折", "3.5折", "4.0折", "4.5折", "5.0折", "5.5折", "6.0折", "6.5折", "7.0折", "7.5折", "8.0折", "8.5折", "9.0折", "9.5折"});
                    WheelPickerDialog wheelPickerDialog = new WheelPickerDialog("优惠券规则");
                    String str = viewModel3.getDiscountText();
                    // A null discountText makes this check throw, so the form must hold a value
                    // before the wheel can open.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "selectedValue");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectList, "list");
                    wheelPickerDialog.setSelectedValue(str);
                    wheelPickerDialog.setItems(selectList);
                    PickerValueAction selectionListener = new PickerValueAction(viewModel3);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionListener, "callback");
                    wheelPickerDialog.setOnSelectedListener(selectionListener);
                    FragmentManager fragmentManager3 = viewModel3.getOwner().getChildFragmentManager();
                    wheelPickerDialog.show(fragmentManager3, "ScrollSelectDialog");
                    return;
                }
                return;
            case 4:
                CouponForm viewModel4 = this.mViewModel;
                if (viewModel4 == null) {
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                // The picker opens on the form's stored year through second, and
                // DateTimeChangeCallback receives the chosen result.
                YmdPickerDialog ymdPickerDialog = new YmdPickerDialog();
                ymdPickerDialog.setYear(viewModel4.getYear());
                ymdPickerDialog.setMonth(viewModel4.getMonth());
                ymdPickerDialog.setDay(viewModel4.getDay());
                ymdPickerDialog.setHour(viewModel4.getHour());
                ymdPickerDialog.setMinute(viewModel4.getMinute());
                ymdPickerDialog.setSecond(viewModel4.getSecond());
                DateTimeChangeCallback callback = new DateTimeChangeCallback(viewModel4);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
                ymdPickerDialog.setCallback(callback);
                FragmentManager fragmentManager4 = viewModel4.getOwner().getChildFragmentManager();
                // Cases 4 and 6 both show their picker under the TimePickerDialog2 tag.
                ymdPickerDialog.show(fragmentManager4, "TimePickerDialog2");
                return;
            case 5:
                CouponForm viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                    // The two start checkboxes act as a pair: checkbox_start_2 is checked,
                    // checkbox_start_1 is unchecked, and immediateEffect is set to true.
                    CheckBox checkbox_start_2 = (CheckBox) viewModel5.getOwner().requireView().findViewById(com.yy.eco.R.id.checkbox_start_2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkbox_start_2, "checkbox_start_2");
                    checkbox_start_2.setChecked(true);
                    CheckBox checkbox_start_1 = (CheckBox) viewModel5.getOwner().requireView().findViewById(com.yy.eco.R.id.checkbox_start_1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkbox_start_1, "checkbox_start_1");
                    checkbox_start_1.setChecked(false);
                    viewModel5.setImmediateEffect(true);
                    return;
                }
                return;
            case 6:
                CouponForm viewModel6 = this.mViewModel;
                if (viewModel6 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                    // This picker starts from the form's selectedYearIndex..maxSecond fields, the
                    // end time last picked.
                    DatePickerDialog datePickerDialog = new DatePickerDialog();
                    datePickerDialog.setYear(viewModel6.getSelectedYearIndex());
                    datePickerDialog.setMonth(viewModel6.getSelectedMonthIndex());
                    datePickerDialog.setDay(viewModel6.getSelectedDayIndex());
                    datePickerDialog.setHour(viewModel6.getMaxHour());
                    datePickerDialog.setMinute(viewModel6.getMaxMinute());
                    datePickerDialog.setSecond(viewModel6.getMaxSecond());
                    DateTimePickAction callback2 = new DateTimePickAction(viewModel6);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback2, "callback");
                    datePickerDialog.setCallback(callback2);
                    FragmentManager fragmentManager5 = viewModel6.getOwner().getChildFragmentManager();
                    datePickerDialog.show(fragmentManager5, "TimePickerDialog2");
                    return;
                }
                return;
            case 7:
                CouponForm viewModel7 = this.mViewModel;
                if (viewModel7 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                    String validDaysText = viewModel7.getValidDaysText();
                    // With no valid days entered, the click moves focus into the days field
                    // instead of selecting the option, so useValidDays is never true while the
                    // text is empty.
                    if (validDaysText == null || kotlin.text.StringsKt.isBlank(validDaysText)) {
                        AppUtils.showKeyboard((EditText) viewModel7.getOwner().requireView().findViewById(com.yy.eco.R.id.edit_invalid_day));
                        return;
                    }
                    // A non-blank valid-days text leads to the same state as EndDayWatcher's
                    // non-blank branch: checkbox_end_2 checked, checkbox_end_1 unchecked, and
                    // useValidDays true.
                    CheckBox checkbox_end_2 = (CheckBox) viewModel7.getOwner().requireView().findViewById(com.yy.eco.R.id.checkbox_end_2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkbox_end_2, "checkbox_end_2");
                    checkbox_end_2.setChecked(true);
                    CheckBox checkbox_end_1 = (CheckBox) viewModel7.getOwner().requireView().findViewById(com.yy.eco.R.id.checkbox_end_1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkbox_end_1, "checkbox_end_1");
                    checkbox_end_1.setChecked(false);
                    viewModel7.setUseValidDays(true);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
