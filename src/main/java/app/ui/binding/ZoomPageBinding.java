/*
 * Binds a zoomable page layout with no bound data. The constructor passes the back button, root,
 * content frame, zoom list and page-number texts to the base class. The rebind cycle only sets and
 * clears a one-bit dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;
import com.yy.eco.ui.game.widget.ZoomRecyclerView;

public class ZoomPageBinding extends GameBoardBinding {
  /**
   * Slots 1 to 6 come from these ids and slot 0 is the root layout, so mapBindings fills 7 slots.
   */
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.image_back, 1);
    VIEW_ID_INDEX.put(R.id.text_title, 2);
    VIEW_ID_INDEX.put(R.id.layout_content, 3);
    VIEW_ID_INDEX.put(R.id.recycler_view, 4);
    VIEW_ID_INDEX.put(R.id.text_cur_page, 5);
    VIEW_ID_INDEX.put(R.id.text_total_page, 6);
  }

  public ZoomPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_INDEX));
  }

  private ZoomPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root layout in slot 0 is handed to the base class here instead of being kept in a field
    // of this class.
    super(bindingComponent, root, 0, (ImageButton) bindings[1], (RelativeLayout) bindings[0],
        (FrameLayout) bindings[3], (ZoomRecyclerView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[6]);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
