/*
 * Concrete binding for the outgoing cell layout. The constructor maps tagged views into an array,
 * wraps the stubs in proxies and schedules a first rebind. No variables or observable fields are
 * bound, so executeBindings only clears the dirty flag and flushes any stub bindings that are
 * already inflated.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.imui.R;

public class ChatCellOutBinding extends ChatCellBaseOutBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is read back as
     * the root, so this map fills slots 1 to 6.
     */
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
      SPARSE_VIEW_IDS = new android.util.SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.stub_date, 1);
      SPARSE_VIEW_IDS.put(R.id.stub_selected, 2);
      SPARSE_VIEW_IDS.put(R.id.stub_state, 3);
      SPARSE_VIEW_IDS.put(R.id.layout_chat_baseout_container, 4);
      SPARSE_VIEW_IDS.put(R.id.stub_fire, 5);
      SPARSE_VIEW_IDS.put(R.id.stub_avatar, 6);
    }
    @NonNull
    public final com.yy.imui.chat.widget.cell.ChatCellRootLayout cellRoot;

    public ChatCellOutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots: the root plus the six mapped ids. No included-layout info is passed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, SPARSE_VIEW_IDS));
    }

    private ChatCellOutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count is 0 because nothing is observed. bindings[4] is the
      // layout_chat_baseout_container view, and the other slots follow the map; for example,
      // bindings[6] is stub_avatar.
      super(bindingComponent, root, 0
          , (com.yy.comm.widget.WidthLimitFrameLayout) bindings[4]
          , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
          , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
          , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
          , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
          , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
          );
      this.cellRoot = (com.yy.imui.chat.widget.cell.ChatCellRootLayout) bindings[0];
      this.cellRoot.setTag(null);
      // Each proxy needs its containing binding before its stub inflates, so that the binding of
      // the inflated layout can be linked back to this one.
      this.stubAvatar.setContainingBinding(this);
      this.stubDate.setContainingBinding(this);
      this.stubFire.setContainingBinding(this);
      this.stubSelected.setContainingBinding(this);
      this.stubState.setContainingBinding(this);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Sets the flag to 0x1. The all-ones field initializer has already run before the
          // constructor body, so this value replaces it.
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
      // Accepts any variable id and stores nothing.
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
          mDirtyFlags = 0;
      }
      // getBinding stays null until the stub is inflated, so only inflated stubs are flushed.
      if (stubAvatar.getBinding() != null) {
        stubAvatar.getBinding().executePendingBindings();
      }
      if (stubDate.getBinding() != null) {
        stubDate.getBinding().executePendingBindings();
      }
      if (stubFire.getBinding() != null) {
        stubFire.getBinding().executePendingBindings();
      }
      if (stubSelected.getBinding() != null) {
        stubSelected.getBinding().executePendingBindings();
      }
      if (stubState.getBinding() != null) {
        stubState.getBinding().executePendingBindings();
      }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
