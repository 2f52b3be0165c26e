/*
 * Binds a web dialog layout. Eight views found by id go to WebPageBinding, with the error-page
 * ViewStub wrapped in a ViewStubProxy so it can be inflated later. Construction links dataHolder
 * to this binding, registers the binding on the root and marks it dirty. executeBindings clears
 * the flag and, once the stub has been inflated with its own binding, runs that child binding as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jubens.R;

public class WebDialogBinding extends WebPageBinding  {

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    /**
     * Eight ids in slots 1 to 8 plus the root at 0 give the 9 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.image_close, 4);
        sViewsWithIds.put(R.id.text_kickout, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.stub_webview_error, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }


    public WebDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings holds the views found for sViewsWithIds; index 0 is the root
    private WebDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[8]
                , new ViewStubProxy((android.view.ViewStub) bindings[7])
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        // Links dataHolder to this binding, so a binding created later when the stub inflates can
        // be tied back to this parent.
        dataHolder.setContainingBinding(this);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
        dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
        // also run the bindings of the error layout once the stub is inflated
        ViewDataBinding viewBinding;
        {
        // getBinding stays null until the stub is inflated from a data binding layout, hence the
        // guard. When present, executeBindingsOn runs the child's pending work.
        viewBinding = dataHolder.getBinding();
        if (viewBinding != null) {
        executeBindingsOn(viewBinding);
        }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
