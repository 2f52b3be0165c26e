/*
 * Binds a purchase dialog to one observable GoodsNumData. setGoods registers the data and marks it
 * dirty, changes it reports come in through onFieldChange, and executeBindings turns the pending
 * bits into the description and count texts. Minus and plus taps go through two ItemClickHandler
 * listeners that call onItemClick with ids 1 and 2, and those forward to whatever goods is
 * current. All dirty-bit reads and writes are made under this binding's lock, and requestRebind
 * leaves the view updates to executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.game.dialog.GoodsNumDialog.GoodsNumData;
import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;
import support.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class PurchaseDialogBinding extends GoodsNumDialogBinding implements ItemClickHandler.ItemClickListener {
    /**
     * Lists only views without expressions, at slots 5 to 10. Slot 0 is the root, and slots 1 to 4
     * are not listed, so mapBindings places them from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x1: goods, 0x2: goods count, 0x4: click listeners
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView btnMinus;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView btnPlus;

    /**
     * One listener per button, fixed for the binding's lifetime. It is attached only on passes
     * that carry bit 0x4.
     */
    @NonNull
    public final View.OnClickListener minusClickListener;

    @NonNull
    public final View.OnClickListener plusClickListener;

    static  {
        sViewsWithIds.put(R.id.image_close, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.text_desc, 7);
        sViewsWithIds.put(R.id.layout_num, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
        sViewsWithIds.put(R.id.text_price, 10);
    }

    public PurchaseDialogBinding(DataBindingComponent _bindingComponent, View root) {
         // Eleven slots, from index 0 for the root through index 10 for text_price.
         this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views already mapped by the public constructor.
    private PurchaseDialogBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings)  {
         // Local field count 1 reserves observer slot 0 for goods. That slot is what setGoods
         // registers and what onFieldChange matches.
         super(_bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnMinus = (TextView) bindings[2];
        this.btnMinus.setTag(null);
        this.textCount = (TextView) bindings[3];
        this.textCount.setTag(null);
        this.btnPlus = (TextView) bindings[4];
        this.btnPlus.setTag(null);
        // textDesc belongs to the superclass and is written by executeBindings, so its tag is
        // cleared like the other bound views.
        this.textDesc.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.minusClickListener = new ItemClickHandler(this, 1);
        this.plusClickListener = new ItemClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int layoutType, View v) {
        // layoutType is the id each ItemClickHandler was built with: 1 from minusClickListener and
        // 2 from plusClickListener. Any other value does nothing.
        switch(layoutType) {
            case 1: {
                // Reads goods at tap time, so with no goods set the tap is dropped.
                final GoodsNumData viewModel = goods;
                boolean goodsJavaLangObjectNull = false;

                // viewModel != null
                goodsJavaLangObjectNull = (viewModel) != (null);
                if (goodsJavaLangObjectNull) {
                    viewModel.minusClick(v);
                }
                break;
            }
            case 2: {
                final GoodsNumData viewModel = goods;
                boolean goodsJavaLangObjectNull = false;

                // viewModel != null
                goodsJavaLangObjectNull = (viewModel) != (null);
                if (goodsJavaLangObjectNull) {
                    viewModel.plusClick(v);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4. Because 0x4 also passes the 0x5 and 0x7 tests in
            // executeBindings, this one bit refreshes the description, the count and the
            // listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGoods(@Nullable GoodsNumData Goods) {
        // Moves the slot-0 observer from any earlier goods to this one, so changes on the old
        // object no longer reach onFieldChange.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both the name and the count.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the goods, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodsNumData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoods(GoodsNumData Goods, int fieldId) {
        // fieldId 0 counts as a change to the whole object and sets the same bit as setGoods.
        // fieldId 33 sets only the count bit. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // goods.name
        java.lang.String goodsName = null;
        // goods
        GoodsNumData goods = this.goods;
        // goods != null ? goods.getCount() : 0, as text
        java.lang.String goodsCountString = null;

        // After setGoods the bits are 0x1, so name and count are both read and written. After a
        // count change they are 0x2; since 0x2 & 0x5 is 0, the name is skipped and only textCount
        // updates. After invalidateAll they are 0x4, which passes every test.
        if((dirtyFlags & 0x7L) != 0) {
            if(((dirtyFlags & 0x5L) != 0) && goods != null) {
                goodsName = goods.getGoodsName();
            }
            // A null goods shows as "0"; a count of 3 becomes "3".
            goodsCountString = java.lang.String.valueOf(((goods != null) ? (goods.getCount()) : (0)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.textDesc, goodsName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.onClick(this.btnMinus, minusClickListener);
            ViewUtils.onClick(this.btnPlus, plusClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.textCount, goodsCountString);
        }
    }
}
