package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.room.dialog2.RoomInfoDialog.RoomInfoState;

import com.jubens.R;

/**
 * Binds the room info dialog to a RoomInfoState: the room's name, its script line, its start time and the store's
 * name and address (the tagged texts in layout_address). Any change of the state rebinds them all.
 */
public class DialogRoomInfoBindingImpl extends DialogRoomInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final TextView shopNameText;
    public final TextView shopAddressText;

    static {
        // Slots 1 and 2 are the tagged store texts; slot 0 is the root.
        sViewsWithIds.put(R.id.image_left, 3);
        sViewsWithIds.put(R.id.image_right, 4);
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_subtitle, 8);
        sViewsWithIds.put(R.id.text_time, 9);
        sViewsWithIds.put(R.id.text_count, 10);
        sViewsWithIds.put(R.id.text_access_pub, 11);
        sViewsWithIds.put(R.id.text_access_pri, 12);
        sViewsWithIds.put(R.id.text_pay_average, 13);
        sViewsWithIds.put(R.id.text_pay_scan, 14);
    }

    public DialogRoomInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private DialogRoomInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[14]);
        this.shopNameText = (TextView) bindings[1];
        this.shopNameText.setTag(null);
        this.shopAddressText = (TextView) bindings[2];
        this.shopAddressText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRoomInfoModel(RoomInfoState roomInfoModel) {
        updateRegistration(0, roomInfoModel);
        this.roomInfoModel = roomInfoModel;
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        RoomInfoState state = this.roomInfoModel;
        if (state != null) {
            TextViewBindingAdapter.setText(this.textTitle, state.getRoomName());
            TextViewBindingAdapter.setText(this.textSubtitle, state.getTitle());
            TextViewBindingAdapter.setText(this.textTime, state.getScheduleText());
            TextViewBindingAdapter.setText(this.textCount, state.getExtraText());
            TextViewBindingAdapter.setText(this.shopNameText, state.getShopName());
            TextViewBindingAdapter.setText(this.shopAddressText, state.getShopAddress());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        return true;
    }
}
