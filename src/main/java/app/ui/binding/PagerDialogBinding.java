/*
 * Binds a pager dialog layout that has thirteen id-mapped views and no expressions. The
 * constructor maps the views into an array, passes fourteen typed views to the superclass in that
 * constructor's parameter order, and marks the binding dirty. The root has no field of its own in
 * this class, and executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jubens.R;
import com.yy.comm.widget.StrokeTextView;

public class PagerDialogBinding extends VideoPagerBinding {
  public long dirtyFlags = -1;

  /**
   * Slots 1 to 13 follow the ids below. mapBindings is asked for fourteen slots so that slot 0 can
   * hold the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.layout_title, 1);
      sViewsWithIds.put(R.id.image_close, 2);
      sViewsWithIds.put(R.id.text_title, 3);
      sViewsWithIds.put(R.id.layout_op, 4);
      sViewsWithIds.put(R.id.image_full, 5);
      sViewsWithIds.put(R.id.image_float, 6);
      sViewsWithIds.put(R.id.view_pager, 7);
      sViewsWithIds.put(R.id.layout_pageNo, 8);
      sViewsWithIds.put(R.id.btn_last, 9);
      sViewsWithIds.put(R.id.text_cur_page, 10);
      sViewsWithIds.put(R.id.text_total_page, 11);
      sViewsWithIds.put(R.id.btn_next, 12);
      sViewsWithIds.put(R.id.text_water_mask, 13);
  }

  public PagerDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private PagerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument positions follow the superclass constructor, not slot order. btn_last from slot 9
    // and btn_next from slot 12 come first as ImageView, and the root from slot 0 is passed sixth
    // as a RelativeLayout. Keep each cast in step with both sViewsWithIds and that constructor.
    super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[12], (ImageButton) bindings[2], (ImageButton) bindings[6], (ImageButton) bindings[5], (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (RelativeLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[11], (StrokeTextView) bindings[13], (ViewPager2) bindings[7]);
    this.titleLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
