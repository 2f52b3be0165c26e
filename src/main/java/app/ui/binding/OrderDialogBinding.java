/*
 * Two-way binds a room-setting order dialog to a RoomSettings model. setRoomSettingInfo registers
 * the model at local field 0, and its property changes come back through onFieldChange, each
 * setting one dirty bit. executeBindings then re-reads only the getters whose own bit, the
 * whole-model bit 1 or the invalidateAll bit 128 is set, and pushes the values into the text
 * views. User input flows back through titleWatcher, hintWatcher and the shared TextCountWatcher,
 * and taps on the option views reach onItemClick, which calls the model's select methods.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;

import app.ui.listener.ItemClickHandler;
import app.room.dialog2.RoomSettingDialog.RoomSettings;
import app.push.net.ViewUtils;

public class OrderDialogBinding extends RoomSettingBinding implements ItemClickHandler.ItemClickListener {
  /**
   * Maps view ids to binding slots 16 to 39. The lower slots, including the root at 0, are not in
   * this table, and mapBindings is asked for 40 slots in total.
   */
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.text_title, 16);
    VIEW_ID_INDEX.put(R.id.image_close, 17);
    VIEW_ID_INDEX.put(R.id.text_num, 18);
    VIEW_ID_INDEX.put(R.id.layout_address, 19);
    VIEW_ID_INDEX.put(R.id.layout_time, 20);
    VIEW_ID_INDEX.put(R.id.text_full, 21);
    VIEW_ID_INDEX.put(R.id.layout_room_type, 22);
    VIEW_ID_INDEX.put(R.id.btn_moni_tip, 23);
    VIEW_ID_INDEX.put(R.id.layout_pay_mode, 24);
    VIEW_ID_INDEX.put(R.id.btn_pay_tip, 25);
    VIEW_ID_INDEX.put(R.id.layout_pay_type, 26);
    VIEW_ID_INDEX.put(R.id.layout_choose_role_num, 27);
    VIEW_ID_INDEX.put(R.id.text_choose_role_num, 28);
    VIEW_ID_INDEX.put(R.id.layout_cost, 29);
    VIEW_ID_INDEX.put(R.id.text_cost, 30);
    VIEW_ID_INDEX.put(R.id.layout_server_cost, 31);
    VIEW_ID_INDEX.put(R.id.layout_num, 32);
    VIEW_ID_INDEX.put(R.id.layout_coupon, 33);
    VIEW_ID_INDEX.put(R.id.text_coupon, 34);
    VIEW_ID_INDEX.put(R.id.text_coupon_price, 35);
    VIEW_ID_INDEX.put(R.id.text_total_price, 36);
    VIEW_ID_INDEX.put(R.id.text_moni_tip, 37);
    VIEW_ID_INDEX.put(R.id.btn_ok, 38);
    VIEW_ID_INDEX.put(R.id.btn_moni, 39);
  }

  public final RelativeLayout rootLayout;

  public final TextView titleView;

  public final TextView hintView;

  public final View.OnClickListener onDateClick;

  public final View.OnClickListener onNumberClick;

  public final View.OnClickListener onCostClick;

  public final View.OnClickListener onDecrementClick;

  public final View.OnClickListener onRoomTypeClick;

  public final View.OnClickListener onIncrementClick;

  public final View.OnClickListener onPayTypeClick;

  public final View.OnClickListener onCouponClick;

  public final View.OnClickListener onSubmitClick;

  /**
   * Writes the name field's text back as the room name. With no model set, the edit is not stored.
   */
  public InverseBindingListener titleWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = TextViewBindingAdapter.getTextString(OrderDialogBinding.this.nameInput);
      RoomSettings viewModel = OrderDialogBinding.this.mRoomSettingInfo;
      if (viewModel != null) {
        viewModel.setRoomName(value);
      }
    }
  };

  /**
   * Writes the text of endText back as the passcode. endText also shows the passcode during
   * rebinds, so the two form a two-way pair.
   */
  public InverseBindingListener hintWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = TextViewBindingAdapter.getTextString(OrderDialogBinding.this.endText);
      RoomSettings viewModel = OrderDialogBinding.this.mRoomSettingInfo;
      if (viewModel != null) {
        viewModel.setPasscode(value);
      }
    }
  };

  /**
   * Created the first time it is needed and then reused. Each rebind that reads the remark points
   * its value at the current model before installing it on the name field.
   */
  public TextCountWatcher counterWatcher;

  public OrderDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, VIEW_ID_INDEX));
  }

  private OrderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ButtonDrawable) bindings[39], (ImageView) bindings[23],
        (ButtonDrawable) bindings[38], (ImageView) bindings[25], (EditText) bindings[15],
        (EditText) bindings[1], (ImageView) bindings[17], (LinearLayout) bindings[19],
        (RelativeLayout) bindings[27], (LinearLayout) bindings[29], (RelativeLayout) bindings[33],
        (LinearLayout) bindings[32], (LinearLayout) bindings[24], (LinearLayout) bindings[26],
        (LinearLayout) bindings[22], (LinearLayout) bindings[31], (LinearLayout) bindings[20],
        (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[28],
        (TextView) bindings[30], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[21],
        (TextView) bindings[37], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[12],
        (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8],
        (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[36]);
    this.descInput.setTag(null);
    this.nameInput.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.hintView = (TextView) bindings[4];
    this.hintView.setTag(null);
    this.textAccessPri.setTag(null);
    this.textAccessPub.setTag(null);
    this.hintText.setTag(null);
    this.textPayAverage.setTag(null);
    this.textPayMyself.setTag(null);
    this.textPayOther.setTag(null);
    this.textPayScan.setTag(null);
    this.textRoomTypeMoni.setTag(null);
    this.textRoomTypeNormal.setTag(null);
    this.startText.setTag(null);
    this.endText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each handler's number is the source id that onItemClick switches on, and that id decides the
    // action, not the field's name. Id 1 calls onDateClick, 2 and 3 select room type 0 and 1, 4
    // and 5 select pay mode 1 and 2, 6 and 7 select pay type 2 and 1, and 8 and 9 select
    // role-number type 1 and 2.
    this.onDateClick = new ItemClickHandler(this, 1);
    this.onNumberClick = new ItemClickHandler(this, 9);
    this.onCostClick = new ItemClickHandler(this, 4);
    this.onDecrementClick = new ItemClickHandler(this, 2);
    this.onRoomTypeClick = new ItemClickHandler(this, 5);
    this.onIncrementClick = new ItemClickHandler(this, 3);
    this.onPayTypeClick = new ItemClickHandler(this, 6);
    this.onCouponClick = new ItemClickHandler(this, 8);
    this.onSubmitClick = new ItemClickHandler(this, 7);
    // invalidateAll replaces the all-ones start value of mDirtyFlags with 128 and schedules the
    // first rebind.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Every case does nothing when no model is set, so taps made before setRoomSettingInfo are
    // ignored.
    switch (sourceId) {
      case 1: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.onDateClick(view);
        }
        break;
      }
      case 2: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectRoomType(0);
        }
        break;
      }
      case 3: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectRoomType(1);
        }
        break;
      }
      case 4: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectPayMode(1);
        }
        break;
      }
      case 5: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectPayMode(2);
        }
        break;
      }
      case 6: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectPayType(2);
        }
        break;
      }
      case 7: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectPayType(1);
        }
        break;
      }
      case 8: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectRoleNumType(1);
        }
        break;
      }
      case 9: {
        RoomSettings viewModel = this.mRoomSettingInfo;
        if (viewModel != null) {
          viewModel.selectRoleNumType(2);
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void executeBindings() {
    // Stays 0 (VISIBLE) unless the address block below runs, which sets it to VISIBLE or GONE.
    int viewGroupVisibility = 0;
    long dirtyFlags = 0L;
    // Copies and clears the flags under the lock, so changes that arrive during the rebind set
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelRemark = null;
    TextCountWatcher viewModelCounterWatcher = null;
    String viewModelTextNum = null;
    String viewModelStoreAddress = null;
    boolean viewModelStoreAddressNotEmpty = false;
    String viewModelRoomName = null;
    String viewModelStoreName = null;
    String viewModelTotalPrice = null;
    String viewModelPasscode = null;
    RoomSettings viewModel = this.mRoomSettingInfo;
    // 255 is the union of all eight bits. Each block below reads a getter only when bit 1 (new or
    // wholly changed model), bit 128 (invalidateAll) or that getter's own bit is set.
    if ((dirtyFlags & 255L) != 0) {
      // Mask 129 is bit 1 plus bit 128. Without a model, the watcher and the remark stay null, so
      // the name field is given no after-change callback.
      if ((dirtyFlags & 129L) != 0 && viewModel != null) {
        viewModelRemark = viewModel.getRemark();
        viewModelCounterWatcher = this.counterWatcher;
        if (viewModelCounterWatcher == null) {
          viewModelCounterWatcher = new TextCountWatcher();
          this.counterWatcher = viewModelCounterWatcher;
        }
        viewModelCounterWatcher.value = viewModel;
      } else {
        viewModelCounterWatcher = null;
        viewModelRemark = null;
      }
      // Mask 137 adds bit 8, which field id 58 sets. For example, an address of "abc" has length
      // 3, so the hint view is VISIBLE, while null and "" both count as length 0 and give GONE.
      if ((dirtyFlags & 137L) != 0) {
        if (viewModel != null) {
          viewModelStoreAddress = viewModel.getStoreAddress();
        } else {
          viewModelStoreAddress = null;
        }
        viewModelStoreAddressNotEmpty =
            (viewModelStoreAddress != null ? viewModelStoreAddress.length() : 0) > 0;
        if ((dirtyFlags & 137L) != 0) {
          if (viewModelStoreAddressNotEmpty) {
            dirtyFlags |= 512L;
          } else {
            dirtyFlags |= 256L;
          }
        }
        if (viewModelStoreAddressNotEmpty) {
          viewGroupVisibility = View.VISIBLE;
        } else {
          viewGroupVisibility = View.GONE;
        }
      }
      // Mask 193 adds bit 64 (field id 69). The service fee is turned into text with
      // String.valueOf.
      if ((dirtyFlags & 193L) != 0) {
        viewModelTextNum = String.valueOf(viewModel != null ? viewModel.getServiceFee() : null);
      }
      // Mask 131 adds bit 2, which field id 62 sets, for the room name.
      if ((dirtyFlags & 131L) != 0) {
        if (viewModel != null) {
          viewModelRoomName = viewModel.getRoomName();
        }
      }
      // Mask 133 adds bit 4, field id 59, for the store name.
      if ((dirtyFlags & 133L) != 0) {
        if (viewModel != null) {
          viewModelStoreName = viewModel.getStoreName();
        }
      }
      // Mask 161 adds bit 32, field id 67, for the total price.
      if ((dirtyFlags & 161L) != 0) {
        if (viewModel != null) {
          viewModelTotalPrice = viewModel.getTotalPrice();
        }
      }
      // Mask 145 adds bit 16, field id 65, for the passcode.
      if ((dirtyFlags & 145L) != 0) {
        if (viewModel != null) {
          viewModelPasscode = viewModel.getPasscode();
        }
      }
    }
    // The writes below use the same masks as the reads above, so a view is touched only when its
    // value was just read. For example, flags 2 from a room-name change give 2 & 131 != 0 and
    // update only nameInput.
    if ((dirtyFlags & 193L) != 0) {
      TextViewBindingAdapter.setText(this.descInput, viewModelTextNum);
    }
    if ((dirtyFlags & 131L) != 0) {
      TextViewBindingAdapter.setText(this.nameInput, viewModelRoomName);
    }
    if ((dirtyFlags & 129L) != 0) {
      // Installs both the after-change counter watcher and titleWatcher in one call, since each
      // setTextWatcher call replaces the field's previous listener.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, viewModelCounterWatcher, titleWatcher);
      TextViewBindingAdapter.setText(this.titleView, viewModelRemark);
    }
    if ((dirtyFlags & 137L) != 0) {
      TextViewBindingAdapter.setText(this.hintView, viewModelStoreAddress);
      this.hintView.setVisibility(viewGroupVisibility);
    }
    // Bit 128 comes only from invalidateAll, so the click handlers and the passcode watcher are
    // installed once per full invalidation rather than on every model change.
    if ((dirtyFlags & 128L) != 0) {
      ViewUtils.onClick(this.textAccessPri, this.onIncrementClick);
      ViewUtils.onClick(this.textAccessPub, this.onDecrementClick);
      ViewUtils.onClick(this.textPayAverage, this.onPayTypeClick);
      ViewUtils.onClick(this.textPayMyself, this.onCouponClick);
      ViewUtils.onClick(this.textPayOther, this.onNumberClick);
      ViewUtils.onClick(this.textPayScan, this.onSubmitClick);
      ViewUtils.onClick(this.textRoomTypeMoni, this.onRoomTypeClick);
      ViewUtils.onClick(this.textRoomTypeNormal, this.onCostClick);
      ViewUtils.onClick(this.endText, this.onDateClick);
      TextViewBindingAdapter.setTextWatcher(this.endText, null, null, null, hintWatcher);
    }
    if ((dirtyFlags & 133L) != 0) {
      TextViewBindingAdapter.setText(this.hintText, viewModelStoreName);
    }
    if ((dirtyFlags & 161L) != 0) {
      TextViewBindingAdapter.setText(this.startText, viewModelTotalPrice);
    }
    if ((dirtyFlags & 145L) != 0) {
      TextViewBindingAdapter.setText(this.endText, viewModelPasscode);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 128 alone. Every mask used in executeBindings includes it, so the next rebind
      // refreshes all views and reinstalls the listeners.
      mDirtyFlags = 128;
    }
    requestRebind();
  }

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
  public void setRoomSettingInfo(RoomSettings RoomSettingInfo) {
    // Registers the model at local field 0 so its property changes arrive in onFieldChange. Bit 1
    // then makes the next rebind re-read every getter.
    updateRegistration(0, RoomSettingInfo);
    this.mRoomSettingInfo = RoomSettingInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the model, is registered, so any other id is reported as unhandled.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((RoomSettings) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(RoomSettings ViewModel, int fieldId) {
    // Field id 0 means all properties changed and sets bit 1. Each other known id sets one bit,
    // and unknown ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 62) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 59) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 58) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 65) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Forwards after-text-changed events from the name field to the model held in value. The rebind
   * sets value before installing the watcher.
   */
  public static class TextCountWatcher implements TextViewBindingAdapter.AfterTextChanged {

    public RoomSettings value;

    @Override
    public void afterTextChanged(Editable s) {
      this.value.afterTextChanged(s);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
