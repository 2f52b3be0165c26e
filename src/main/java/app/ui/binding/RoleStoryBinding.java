/*
 * Creates a RecyclerBaseBinding from an inflated view. mapBindings fills a seven-slot array with
 * the RelativeLayout root at slot 0 and, following sViewsWithIds, the intro text, role heading,
 * RecyclerView, story heading, story text and close image at slots 1 to 6. The views go to the
 * parent's constructor; dirtyFlags then tracks only whether a rebind was requested, since no
 * expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class RoleStoryBinding extends RecyclerBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_intro, 1);
    sViewsWithIds.put(R.id.text_role_h, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.text_story_h, 4);
    sViewsWithIds.put(R.id.text_story, 5);
    sViewsWithIds.put(R.id.image_close, 6);
  }

  // views
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public RoleStoryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private RoleStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 6, 3, 1, 2, 5, 4, matching image_close, recycler_view, text_intro,
    // text_role_h, text_story and text_story_h in name order. Each cast throws ClassCastException
    // if the layout uses another view type for that id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs last, after every field is set, so the rebind it requests sees a complete binding.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
