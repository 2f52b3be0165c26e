/*
 * Binds a date and time picker layout: cancel, title and confirm texts plus six wheel views. The
 * public constructor collects views into slots 1 to 9 by id, with the root layout in slot 0. It
 * hands them to the parent constructor in the parent's parameter order rather than slot order. No
 * data is observed, so executeBindings only clears the single dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.wheelView.WheelView;

public class DatePickerBinding2 extends DatePickerBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
    sViewsWithIds.put(R.id.picker_year, 4);
    sViewsWithIds.put(R.id.picker_month, 5);
    sViewsWithIds.put(R.id.picker_day, 6);
    sViewsWithIds.put(R.id.picker_hour, 7);
    sViewsWithIds.put(R.id.picker_minute, 8);
    sViewsWithIds.put(R.id.picker_second, 9);
  }
  public final LinearLayout rootLayout;

  public DatePickerBinding2(DataBindingComponent bindingComponent, View root) {
    // The array size 10 is the highest slot, 9, plus one; with a smaller size, reading bindings[9]
    // would throw an index error.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DatePickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The wheels go in as slots 6, 7, 8, 5, 9 and 4, which by id are day, hour, minute, month,
    // second and year. Swapping two of them still casts fine but wires the wrong wheel.
    super(bindingComponent, root, 0
        , (WheelView) bindings[6]
        , (WheelView) bindings[7]
        , (WheelView) bindings[8]
        , (WheelView) bindings[5]
        , (WheelView) bindings[9]
        , (WheelView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
