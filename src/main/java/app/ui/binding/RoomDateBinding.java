/*
 * Binds a room-setup layout to a ReadyInfoState model in both directions. The model is observed as
 * local field 0. onFieldChange() turns each model field id into one dirty bit from 0x1 to 0x40,
 * and invalidateAll() sets 0x80 for full setup. executeBindings() takes and clears the flags,
 * reads from the model only the values whose bit groups are dirty, then writes them to the views;
 * the 0x80 pass also attaches click listeners and a text watcher. Edits flow back to the model
 * through the two InverseBindingListener fields and TextCountWatcher, and clicks reach it through
 * onItemClick() by listener id.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;

import app.room.dialog2.RoomReadyInfoDialog.ReadyInfoState;
import app.ui.listener.ItemClickHandler;

public class RoomDateBinding extends RoomReadyBinding
  implements ItemClickHandler.ItemClickListener {
  public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
  /**
   * Writes the current text of editInput back to the model as its room name; skipped while no
   * model is set.
   */
  public InverseBindingListener textListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(editInput);
      final ReadyInfoState state = roomInfoModel;
      if (state != null) {
        state.setRoomName(textValue);
      }
    }
  };
  /**
   * Created lazily in executeBindings() and reused on later passes; its model reference is
   * refreshed whenever bit 0x1 is set.
   */
  public RoomDateBinding.TextCountWatcher countWatcher;
  /**
   * Sends the text in textCenter to the model's onTextChanged(); skipped while no model is set.
   */
  public InverseBindingListener addressListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(textCenter);
      final ReadyInfoState state = roomInfoModel;
      if (state != null) {
        state.onTextChanged(textValue);
      }
    }
  };
  /**
   * Starts with every bit set so no bit is lost before invalidateAll() first runs; invalidateAll() then resets it to 0x80.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;
  public final android.view.View.OnClickListener closeClickListener;
  public final android.view.View.OnClickListener payClickListener;
  public final android.view.View.OnClickListener addressClickListener;
  public final TextView fullTextView;
  public final TextView titleView;
  public final TextView tipView;
  public final TextView costView;
  public final TextView numView;

  static {
    ID_INDEX_MAP.put(R.id.text_title, 11);
    ID_INDEX_MAP.put(R.id.image_close, 12);
    ID_INDEX_MAP.put(R.id.text_num, 13);
    ID_INDEX_MAP.put(R.id.layout_address, 14);
    ID_INDEX_MAP.put(R.id.text_full, 15);
    ID_INDEX_MAP.put(R.id.btn_pay_tip, 16);
    ID_INDEX_MAP.put(R.id.text_cost, 17);
    ID_INDEX_MAP.put(R.id.btn_ok, 18);
  }

  public RoomDateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 19, null, ID_INDEX_MAP));
  }

  // bindings holds the views of the layout, indexed as in ID_INDEX_MAP
  private RoomDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives the single observable slot that setRoomInfoModel() registers as
    // field 0. Views are passed in the superclass's parameter order, not slot order.
    super(
      bindingComponent, root, 1,
      (com.yy.comm.widget.ButtonDrawable) bindings[18],
      (android.widget.ImageView) bindings[16],
      (android.widget.EditText) bindings[1],
      (android.widget.ImageView) bindings[12],
      (android.widget.LinearLayout) bindings[14],
      (android.widget.TextView) bindings[8],
      (android.widget.TextView) bindings[7],
      (android.widget.TextView) bindings[4],
      (android.widget.TextView) bindings[17],
      (android.widget.TextView) bindings[15],
      (android.widget.TextView) bindings[13],
      (android.widget.TextView) bindings[6],
      (android.widget.TextView) bindings[11]);
    super.editInput.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slots 2, 3, 5, 9 and 10 are held in this class's own fields rather than passed to the
    // superclass.
    this.fullTextView = (TextView) bindings[10];
    this.fullTextView.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.tipView = (TextView) bindings[3];
    this.tipView.setTag(null);
    this.costView = (TextView) bindings[5];
    this.costView.setTag(null);
    this.numView = (TextView) bindings[9];
    this.numView.setTag(null);
    super.textAccessPri.setTag(null);
    super.textAccessPub.setTag(null);
    super.textHint.setTag(null);
    super.textCenter.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // These ids are what onItemClick() switches on: id 1 forwards the clicked view to
    // onDateChange(), and ids 2 and 3 select access 0 and 1.
    this.closeClickListener = new ItemClickHandler(this, 2);
    this.payClickListener = new ItemClickHandler(this, 3);
    this.addressClickListener = new ItemClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    final ReadyInfoState state;
    // Each case copies the model into a local so the null check and the call use one reference;
    // any other id does nothing.
    switch (position) {
      case 1:
        state = this.roomInfoModel;
        if ( ( state != null ) ) {
          state.onDateChange(view);
        }
        break;
      case 2:
        state = this.roomInfoModel;
        if ( ( state != null ) ) {
          state.selectAccess(0);
        }
        break;
      case 3:
        state = this.roomInfoModel;
        if ( ( state != null ) ) {
          state.selectAccess(1);
        }
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String roomName = null;
    String shopName = null;
    String dateValue = null;
    String noticeValue = null;
    TextCountWatcher txtCountListener = null;
    String priceText = null;
    String shopAddress = null;
    String payAmountText = null;
    String inputValue = null;
    int addressVisible = 0;
    // Copies and clears the flags under the lock, so a change made during this pass sets fresh
    // bits for the next one.
    synchronized ( this ) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final ReadyInfoState state = this.roomInfoModel;
    // 0xff covers every model bit plus the setup bit, so a pass with none of them set reads
    // nothing from the model.
    if ( ( ( dirtyFlags & 0xffL ) ) != 0 ) {
      // Each group mask joins one field bit with 0x1 (model replaced) and 0x80 (full refresh). For
      // example, 0x83 = 0x80 | 0x2 | 0x1, so the room name is re-read when field 62 changes, when
      // a new model is set, or after invalidateAll().
      if ( ( ( dirtyFlags & 0x83L ) ) != 0 ) {
        if (state != null) {
          // read roomInfoModel.roomName
          roomName = state.getRoomName();
        }
      }
      if ( ( ( dirtyFlags & 0x85L ) ) != 0 ) {
        if (state != null) {
          // read roomInfoModel.shopName
          shopName = state.getShopName();
        }
      }
      if ( ( ( dirtyFlags & 0x81L ) ) != 0 ) {
        if ( ( state != null ) ) {
          // read roomInfoModel.title
          dateValue = state.getTitle();
          // read roomInfoModel.roomId
          noticeValue = state.getRoomId();
          // Bit 0x1 covers a model swap, so the watcher is pointed at the current model here. With
          // a null model, txtCountListener stays null and the setTextWatcher call below gets no
          // after-text callback.
          txtCountListener = this.countWatcher;
          if (txtCountListener == null) {
            txtCountListener = new TextCountWatcher();
            this.countWatcher = txtCountListener;
          }
          txtCountListener.value = state;
        }
      }
      if ( ( ( dirtyFlags & 0xa1L ) ) != 0 ) {
        if (state != null) {
          // read roomInfoModel.priceText
          priceText = state.getPriceText();
        }
      }
      if ( ( ( dirtyFlags & 0x89L ) ) != 0 ) {
        if (state != null) {
          // read roomInfoModel.shopAddress
          shopAddress = state.getShopAddress();
        }
        // A null or empty address counts as absent. For example, "" has length 0, so costView is
        // set to GONE, while "x" makes it VISIBLE.
        boolean hasAddress = ( ( shopAddress != null ? shopAddress.length() : 0 ) ) > 0;
        dirtyFlags |= hasAddress ? 0x200L : 0x100L;
        if ( hasAddress ) {
          addressVisible = ( android.view.View.VISIBLE );
        } else {
          addressVisible = ( android.view.View.GONE );
        }
      }
      if ( ( ( dirtyFlags & 0xc1L ) ) != 0 ) {
        if (state != null) {
          // read roomInfoModel.payAmountText
          payAmountText = state.getPayAmountText();
        }
      }
      if ( ( ( dirtyFlags & 0x91L ) ) != 0 ) {
        if (state != null) {
          // read roomInfoModel.inputText
          inputValue = state.getInputText();
        }
      }
    }
    // View writes come after all reads and use the same masks, so a view is written only with a
    // value read in this pass; an unread value stays null.
    if ( ( ( dirtyFlags & 0x83L ) ) != 0 ) {
      TextViewBindingAdapter.setText(super.editInput, roomName);
    }
    if ( ( ( dirtyFlags & 0x81L ) ) != 0 ) {
      // Re-installs the after-text callback and textListener together whenever bit 0x1 or 0x80 is
      // set, keeping the watcher tied to the current model.
      TextViewBindingAdapter.setTextWatcher(super.editInput, null, null, txtCountListener, textListener);
      TextViewBindingAdapter.setText(this.titleView, dateValue);
      TextViewBindingAdapter.setText(this.tipView, noticeValue);
    }
    if ( ( ( dirtyFlags & 0xc1L ) ) != 0 ) {
      TextViewBindingAdapter.setText(this.fullTextView, payAmountText);
    }
    if ( ( ( dirtyFlags & 0x89L ) ) != 0 ) {
      TextViewBindingAdapter.setText(this.costView, shopAddress);
      this.costView.setVisibility(addressVisible);
    }
    if ( ( ( dirtyFlags & 0xa1L ) ) != 0 ) {
      TextViewBindingAdapter.setText(this.numView, priceText);
    }
    // Only invalidateAll() sets 0x80, so the click listeners and the textCenter watcher are
    // attached on the first pass and on later full refreshes only.
    if ( ( ( dirtyFlags & 0x80L ) ) != 0 ) {
      super.textAccessPri.setOnClickListener(this.payClickListener);
      super.textAccessPub.setOnClickListener(this.closeClickListener);
      super.textCenter.setOnClickListener(this.addressClickListener);
      TextViewBindingAdapter.setTextWatcher(super.textCenter, null, null, null, addressListener);
    }
    if ( ( ( dirtyFlags & 0x85L ) ) != 0 ) {
      TextViewBindingAdapter.setText(super.textHint, shopName);
    }
    if ( ( ( dirtyFlags & 0x91L ) ) != 0 ) {
      TextViewBindingAdapter.setText(super.textCenter, inputValue);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized ( this ) {
      // Overwriting pending bits loses nothing, because 0x80 alone matches every group mask in
      // executeBindings() and forces every value to be re-read.
      this.mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized ( this ) {
      if ( this.mDirtyFlags != 0 ) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Only field 0, the model, is observed; any other id returns false and schedules no rebind.
    switch (localFieldId) {
      case 0:
        return onFieldChange((ReadyInfoState) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChange(final ReadyInfoState object, final int fieldId) {
    // Each model field id maps to one dirty bit; e.g. id 62 maps to 0x2, which executeBindings() reads as the
    // room name. Unknown ids return false and mark nothing.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 62) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 59) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 58) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 65) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setRoomInfoModel(final ReadyInfoState roomInfoModel) {
    // Registers the model as observed field 0 before storing it, so field changes reach onFieldChange().
    updateRegistration(0, roomInfoModel);
    this.roomInfoModel = roomInfoModel;
    synchronized(this) {
      // Bit 0x1 matches every group mask, so a new model causes every value to be re-read, but the
      // listeners (0x80) are not re-attached.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 16, then schedules a rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  /**
   * Forwards editInput's after-text callback to the model's onNameTextChanged(). value is assigned
   * in executeBindings() before the watcher is installed.
   */
  public static class TextCountWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public ReadyInfoState value;

    @Override
    public void afterTextChanged(final Editable s) {
      value.onNameTextChanged(s);
    }
  }
}
