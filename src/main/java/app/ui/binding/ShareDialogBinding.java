/*
 * Binds a share dialog that shows a title, a room number, a QR image, a logo, a name and a tip,
 * with download and share buttons below a divider. Views are placed by id into slots 1 to 11 and
 * the root into slot 0, and the parent receives them in its own order. No variables are bound, so
 * invalidateAll sets one dirty bit and executeBindings simply clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextViewDrawable;

public class ShareDialogBinding extends SettingsPanelBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.image_close, 3);
    sViewsWithIds.put(R.id.text_room_no, 4);
    sViewsWithIds.put(R.id.image_qr, 5);
    sViewsWithIds.put(R.id.image_logo, 6);
    sViewsWithIds.put(R.id.text_name, 7);
    sViewsWithIds.put(R.id.text_tip, 8);
    sViewsWithIds.put(R.id.divide, 9);
    sViewsWithIds.put(R.id.btn_download, 10);
    sViewsWithIds.put(R.id.btn_share, 11);
  }
  public final RelativeLayout rootLayout;

  public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: one for each listed id plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two buttons at slots 10 and 11 are custom drawable text views. The divider at slot 9 is
    // passed as a plain View, so any view type there casts.
    super(bindingComponent, root, 0
        , (TextViewDrawable) bindings[10]
        , (TextViewDrawable) bindings[11]
        , (View) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so it can be retrieved from the view later.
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
