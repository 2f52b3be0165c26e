/*
 * Drives a goods purchase sheet bound to a GoodsDetailDialog.DurationSelector model.
 * executeBindings shows the goods name, description and purchase count, and six click listeners
 * route through onItemClick to change the count, pick one of three durations or open coupon
 * selection. A count change is written to the model and announced as property 33, which sets dirty
 * bit 2 so that only the count text is redrawn. The price text is not bound; the click handler
 * rewrites it directly on the dialog's view. setModel registers the model so its notifications
 * reach onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

import org.libpag.PAGView;

import app.ui.listener.ItemClickHandler;
import app.mall.dialog.CouponSelectDialog;
import app.mall.dialog.GoodsDetailDialog;
import app.push.net.ViewUtils;
import app.text.StringHelper;

public class PayQuantityBinding extends GoodsDetailBinding implements ItemClickHandler.ItemClickListener {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 10 to 18 are id-only views, slots 1 to 9 are the views bound in the layout, and
        // slot 0 is the root, which gives 19 entries.
        sparseIntArray.put(R.id.image_es, 10);
        sViewsWithIds.put(R.id.pag_view, 11);
        sViewsWithIds.put(R.id.image_close, 12);
        sViewsWithIds.put(R.id.image_avatar, 13);
        sViewsWithIds.put(R.id.layout_num, 14);
        sViewsWithIds.put(R.id.layout_time, 15);
        sViewsWithIds.put(R.id.layout_bug, 16);
        sViewsWithIds.put(R.id.image_type, 17);
        sViewsWithIds.put(R.id.text_price, 18);
    }

    public final RelativeLayout mboundView0;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    /**
     * Bit 1 means the model was replaced or changed as a whole, bit 2 means property 33 changed,
     * and bit 4 means a full invalidation.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView9;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public PayQuantityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private PayQuantityBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (ImageView) objArr[13], (ImageView) objArr[12], (ImageView) objArr[10], (ImageView) objArr[17], (LinearLayout) objArr[16], (LinearLayout) objArr[14], (LinearLayout) objArr[15], (PAGView) objArr[11], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[2], (TextView) objArr[18], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        mboundView0 = (RelativeLayout) objArr[0];
        mboundView0.setTag((Object) null);
        // Field names do not follow slot numbers: mboundView2 holds slot 3, mboundView3 holds slot
        // 4 and mboundView4 holds slot 5.
        mboundView2 = (TextView) objArr[3];
        mboundView2.setTag((Object) null);
        mboundView3 = (TextView) objArr[4];
        mboundView3.setTag((Object) null);
        mboundView4 = (TextView) objArr[5];
        mboundView4.setTag((Object) null);
        mboundView9 = (LinearLayout) objArr[9];
        mboundView9.setTag((Object) null);
        textTag.setTag((Object) null);
        textPrice.setTag((Object) null);
        textStock.setTag((Object) null);
        textDesc.setTag((Object) null);
        textName.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler ids select the onItemClick branch: 1 decrements, 2 increments, 3 to 5 pick
        // durations 1 to 3, and 6 opens coupons.
        this.mCallback16 = new ItemClickHandler(this, 6);
        this.mCallback14 = new ItemClickHandler(this, 4);
        this.mCallback18 = new ItemClickHandler(this, 2);
        this.mCallback17 = new ItemClickHandler(this, 5);
        this.mCallback19 = new ItemClickHandler(this, 3);
        this.mCallback15 = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String contentText;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsDetailDialog.DurationSelector durationSelector = this.model;
        String countText = null;
        // The count text depends on all three bits, but the name and description depend only on
        // bits 1 and 4. For example, an increment leaves j at 2, so only the count is recomputed
        // and the name and description keep what they already show.
        if ((j & 7) != 0) {
            if ((j & 5) == 0 || durationSelector == null) {
                contentText = null;
                str = null;
            } else {
                contentText = durationSelector.getContent();
                str = durationSelector.getGoodsName();
            }
            // With no model the count view shows "0" rather than being left empty.
            countText = String.valueOf(durationSelector != null ? durationSelector.getCount() : 0);
        } else {
            contentText = null;
            str = null;
        }
        // Listeners are attached once, on a full invalidation, and read this.model when clicked.
        // mboundView2 decrements, mboundView4 increments, mboundView9 opens coupons, and
        // textPrice, textTag and textStock select durations 1, 2 and 3.
        if ((j & 4) != 0) {
            ViewUtils.onClick(mboundView2, this.mCallback15);
            ViewUtils.onClick(mboundView4, this.mCallback18);
            ViewUtils.onClick(mboundView9, this.mCallback16);
            ViewUtils.onClick(textTag, this.mCallback14);
            ViewUtils.onClick(textPrice, this.mCallback19);
            ViewUtils.onClick(textStock, this.mCallback17);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(mboundView3, countText);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(textDesc, contentText);
            TextViewBindingAdapter.setText(textName, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeModel((GoodsDetailDialog.DurationSelector) object, fieldId);
    }

    /**
     * Returning true for field id 0 or 33 schedules a rebind; any other property of the model is
     * ignored.
     */
    private boolean onFieldChangeModel(GoodsDetailDialog.DurationSelector durationSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 33) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setModel(GoodsDetailDialog.DurationSelector durationSelector) {
        // The slot 0 registration is what makes the model's notifyPropertyChanged(33) reach
        // onFieldChange.
        updateRegistration(0, durationSelector);
        this.model = durationSelector;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1:
                GoodsDetailDialog.DurationSelector durationSelector = this.model;
                boolean z = durationSelector != null;
                if (z) {
                    int count = durationSelector.getCount();
                    // The count stops at 1. A click at 1 does nothing at all, not even a price
                    // refresh.
                    if (count > 1) {
                        int decreased = count - 1;
                        durationSelector.setCount(decreased);
                        durationSelector.notifyPropertyChanged(33);
                        TextView textView = (TextView) durationSelector.getDialog().requireView().findViewById(com.yy.eco.R.id.text_price);
                        // The price is rebuilt from the dialog's text_price view: the builder gets
                        // unitCost times the new count appended, and the price unit is passed to
                        // setTextWithBuilder. For example, unitCost 5 with count 3 decremented to
                        // 2 appends 10.
                        StringHelper.setTextWithBuilder(StringHelper.newBuilderFromString(textView, "text_price", "支付").append(durationSelector.getDialog().getGoodsVO().unitCost * durationSelector.getCount()), durationSelector.getPriceUnit(), textView);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GoodsDetailDialog.DurationSelector durationSelector2 = this.model;
                boolean z2 = durationSelector2 != null;
                if (z2) {
                    int count2 = durationSelector2.getCount();
                    // The count is capped at 99. At the cap the count is left alone and the price
                    // below is still rewritten with the unchanged total of 99 times unitCost.
                    if (count2 < 99) {
                        durationSelector2.setCount(count2 + 1);
                        durationSelector2.notifyPropertyChanged(33);
                    }
                    // This is the same price rebuild as in the decrement branch, and it reads the
                    // count after the increment. For example, unitCost 5 with count 2 raised to 3
                    // appends 15.
                    TextView priceView = (TextView) durationSelector2.getDialog().requireView().findViewById(com.yy.eco.R.id.text_price);
                    StringHelper.setTextWithBuilder(StringHelper.newBuilderFromString(priceView, "text_price", "支付").append(durationSelector2.getDialog().getGoodsVO().unitCost * durationSelector2.getCount()), durationSelector2.getPriceUnit(), priceView);
                    return;
                }
                return;
            case 3:
                GoodsDetailDialog.DurationSelector durationSelector3 = this.model;
                boolean z3 = durationSelector3 != null;
                if (z3) {
                    // Duration choice is delegated to the model, which receives the clicked view
                    // and the duration index 1; branches 4 and 5 pass 2 and 3.
                    durationSelector3.selectDuration(view, 1);
                    return;
                }
                return;
            case 4:
                GoodsDetailDialog.DurationSelector durationSelector4 = this.model;
                boolean z4 = durationSelector4 != null;
                if (z4) {
                    durationSelector4.selectDuration(view, 2);
                    return;
                }
                return;
            case 5:
                GoodsDetailDialog.DurationSelector durationSelector5 = this.model;
                boolean z5 = durationSelector5 != null;
                if (z5) {
                    durationSelector5.selectDuration(view, 3);
                    return;
                }
                return;
            case 6:
                GoodsDetailDialog.DurationSelector durationSelector6 = this.model;
                boolean z6 = durationSelector6 != null;
                if (z6) {
                    // The coupon dialog is shown on the goods dialog's child fragment manager
                    // under the tag SelectCouponDialog.
                    new CouponSelectDialog().show(durationSelector6.getDialog().getChildFragmentManager(), "SelectCouponDialog");
                    return;
                }
                return;
            default:
                return;
        }
    }
}
