/*
 * Binds a dialog that wraps a web view and a close button in a RoundCircleFrameLayout root, with
 * no data variables. The public constructor maps four slots. The private one passes the close
 * button, inner container and web view to the parent and keeps the root. dirtyFlags then records a
 * pending rebind until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.roundCircleLayout.RoundCircleFrameLayout;

public class WebDialogBinding3 extends WebViewBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // layout_container 1, web_view 2 and image_close 3, with the root in slot 0, make the
        // count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.image_close, 3);
    }
    // views
    @NonNull
    public final RoundCircleFrameLayout rootFrame;

    public WebDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WebDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed by id name alphabetically: image_close 3, layout_container 1, web_view 2. A
        // layout view whose type differs from its cast here throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
        );
        this.rootFrame = (com.yy.comm.widget.roundCircleLayout.RoundCircleFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings; the flag is written first, so
        // hasPendingBindings already reports true while that pass is waiting.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
