/*
 * Binds a card-rooted confirm layout that has three id-mapped views and no expressions. The
 * constructor fills the superclass fields, keeps the card and marks the binding dirty, and
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class DialogConfirmBinding extends TripleTextBinding {
  public long dirtyFlags = -1;

  public final CardView cardRoot;

  /**
   * text_title, text_desc and btn_ok take slots 1 to 3. Slot 0 holds the card root, which gives
   * the four slots requested below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.text_title, 1);
      sViewsWithIds.put(R.id.text_desc, 2);
      sViewsWithIds.put(R.id.btn_ok, 3);
  }

  public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in descending order: btn_ok from slot 3 is the first view argument and
    // text_title from slot 1 is the last. Reordering either side changes which field receives
    // which TextView.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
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
