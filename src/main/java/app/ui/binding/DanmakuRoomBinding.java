/*
 * Binds a room card with a danmaku view, a flex box, several images and text labels under a
 * RelativeLayout root. mapBindings fills a 16-slot array from the id table. The private
 * constructor casts each slot to its view type and passes them in the parent's parameter order.
 * Nothing is bound from data, so the rest of the class only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuRoomBinding extends DanmakuBaseBinding  {
    /**
     * Slots 1 to 15 come from these ids, and slot 0 is the root. A slot number changed here must
     * be matched by the cast at the same index in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.danmaku, 2);
        sViewsWithIds.put(R.id.image_send_danmu, 3);
        sViewsWithIds.put(R.id.layout_nearby, 4);
        sViewsWithIds.put(R.id.room_avatar, 5);
        sViewsWithIds.put(R.id.text_room_num, 6);
        sViewsWithIds.put(R.id.text_room_more, 7);
        sViewsWithIds.put(R.id.layout_image_script, 8);
        sViewsWithIds.put(R.id.image_script, 9);
        sViewsWithIds.put(R.id.text_online, 10);
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.text_workspace, 12);
        sViewsWithIds.put(R.id.flex_box, 13);
        sViewsWithIds.put(R.id.text_number, 14);
        sViewsWithIds.put(R.id.text_type, 15);
    }
    // views
    public final RelativeLayout rootLayout;

    public DanmakuRoomBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the 15 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DanmakuRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers. For example, the danmaku
        // view sits in slot 2 but is passed first, and the flex box in slot 13 is passed second.
        super(bindingComponent, root, 0
            , (DanmakuView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once the views have been mapped.
        this.rootLayout.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 keeps hasPendingBindings true until executeBindings first sets it to 0.
     */
    public long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // The local field count passed to the parent is 0, so there are no observed fields
                // and this always returns false.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
