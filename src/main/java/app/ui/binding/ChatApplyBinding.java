/*
 * Binds a layout that has ten id-mapped views and no binding expressions. The constructor maps the
 * views into an array, passes the typed views to the superclass and marks the binding dirty.
 * Nothing is observed, so the dirty flag only records whether the first executeBindings pass has
 * run, and that pass just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;

public class ChatApplyBinding extends ChatApplyBaseBinding {
  /**
   * Starts at -1, with every bit set, so hasPendingBindings returns true even before invalidateAll
   * runs.
   */
  public long dirtyFlags = -1;

  public final RelativeLayout layoutRoot;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
   * root, so btn_enter_chat lands in slot 10 and is cast to Button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.layout_apply, 1);
      sViewsWithIds.put(R.id.badge_apply, 2);
      sViewsWithIds.put(R.id.text_upload, 3);
      sViewsWithIds.put(R.id.text_title, 4);
      sViewsWithIds.put(R.id.image_close, 5);
      sViewsWithIds.put(R.id.text_new_apply, 6);
      sViewsWithIds.put(R.id.recycler_view, 7);
      sViewsWithIds.put(R.id.text_tip, 8);
      sViewsWithIds.put(R.id.btn_exit_chat, 9);
      sViewsWithIds.put(R.id.btn_enter_chat, 10);
  }

  public ChatApplyBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for eleven slots: the root plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ChatApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot number must match sViewsWithIds, and each argument position must match the
    // superclass constructor. If the types differ, a mismatch throws ClassCastException; if they
    // agree, it quietly wires the wrong view.
    super(bindingComponent, root, 0, (BadgeView) bindings[2], (Button) bindings[10], (Button) bindings[9], (ImageView) bindings[5], (LinearLayout) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3]);
    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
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
