/*
 * Concrete data binding for a conversation list cell. mapBindings collects the thirteen id-mapped
 * views into a fourteen-slot array, the private constructor casts them into the base class fields,
 * and invalidateAll schedules a rebind. Nothing is observed or bound, so executeBindings only
 * resets the dirty flag.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.imui.R;

public class ChatDialogCellBinding extends ChatDialogCellBaseBinding {
    /**
     * Gives the slot number for each id; slot 0 is read back as the LinearLayout root.
     */
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
      SPARSE_VIEW_IDS = new android.util.SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.image_dialog_avatar, 1);
      SPARSE_VIEW_IDS.put(R.id.iv_dialog_cell_group, 2);
      SPARSE_VIEW_IDS.put(R.id.tv_dialog_cell_title, 3);
      SPARSE_VIEW_IDS.put(R.id.iv_dialog_cell_burn_after_read, 4);
      SPARSE_VIEW_IDS.put(R.id.iv_dialog_cell_mute, 5);
      SPARSE_VIEW_IDS.put(R.id.tv_dialog_cell_time, 6);
      SPARSE_VIEW_IDS.put(R.id.iv_dialog_cell_msgstatus, 7);
      SPARSE_VIEW_IDS.put(R.id.tv_dialog_cell_reference, 8);
      SPARSE_VIEW_IDS.put(R.id.tv_dialog_cell_author, 9);
      SPARSE_VIEW_IDS.put(R.id.tv_dialog_cell_content, 10);
      SPARSE_VIEW_IDS.put(R.id.layout_dialog_cell_notify, 11);
      SPARSE_VIEW_IDS.put(R.id.tv_dialog_cell_number, 12);
      SPARSE_VIEW_IDS.put(R.id.iv_dialog_cell_notify, 13);
    }
    @NonNull
    public final android.widget.LinearLayout cellRoot;

    public ChatDialogCellBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, SPARSE_VIEW_IDS));
    }

    private ChatDialogCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments go in alphabetical order of their id names, from bindings[1]
      // (image_dialog_avatar) first to bindings[3] (tv_dialog_cell_title) last. A view whose type
      // differs from its cast throws ClassCastException during construction.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.ImageView) bindings[7]
          , (android.widget.ImageView) bindings[5]
          , (android.widget.ImageView) bindings[13]
          , (android.widget.FrameLayout) bindings[11]
          , (android.widget.TextView) bindings[9]
          , (org.belrovo.libeasyemoji.emojicon.EmojiconTextView) bindings[10]
          , (android.widget.TextView) bindings[12]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[6]
          , (org.belrovo.libeasyemoji.emojicon.EmojiconTextView) bindings[3]
          );
      this.cellRoot = (android.widget.LinearLayout) bindings[0];
      this.cellRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer, which has already run, with a single dirty
                // bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports success for any id without storing anything.
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
      synchronized(this) {
          // Only clears the flag, so hasPendingBindings is false afterwards. No view is touched.
          mDirtyFlags = 0;
      }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
