/*
 * Concrete binding for the friend profile screen. mapBindings fills an eleven-slot array from ten
 * mapped ids, and the private constructor casts each slot into the base class fields, keeps slot 0
 * as the FrameLayout root and schedules a first rebind. Nothing is bound or observed, so
 * executeBindings only clears the dirty flag.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.imui.R;

public class FriendProfileBinding extends FriendProfileBaseBinding {
    /**
     * Gives the slot for each id; slot 0 stays for the root.
     */
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
      SPARSE_VIEW_IDS = new android.util.SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.image_bg, 1);
      SPARSE_VIEW_IDS.put(R.id.image_back, 2);
      SPARSE_VIEW_IDS.put(R.id.image_avatar, 3);
      SPARSE_VIEW_IDS.put(R.id.text_name, 4);
      SPARSE_VIEW_IDS.put(R.id.tiv_phone, 5);
      SPARSE_VIEW_IDS.put(R.id.tiv_id, 6);
      SPARSE_VIEW_IDS.put(R.id.tiv_remark, 7);
      SPARSE_VIEW_IDS.put(R.id.tiv_del_friend, 8);
      SPARSE_VIEW_IDS.put(R.id.btn_transfer, 9);
      SPARSE_VIEW_IDS.put(R.id.btn_friend_chat, 10);
    }
    @NonNull
    public final android.widget.FrameLayout profileRoot;

    public FriendProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, SPARSE_VIEW_IDS));
    }

    private FriendProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments go in alphabetical order of id names, from btn_friend_chat (slot 10) to
      // tiv_remark (slot 7). The four TextItemView casts take slots 8, 6, 5 and 7.
      super(bindingComponent, root, 0
          , (android.widget.Button) bindings[10]
          , (android.widget.Button) bindings[9]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[4]
          , (com.yy.comm.widget.TextItemView) bindings[8]
          , (com.yy.comm.widget.TextItemView) bindings[6]
          , (com.yy.comm.widget.TextItemView) bindings[5]
          , (com.yy.comm.widget.TextItemView) bindings[7]
          );
      this.profileRoot = (android.widget.FrameLayout) bindings[0];
      this.profileRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer, already applied, with a single dirty bit
                // before requesting a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every id without storing it.
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
