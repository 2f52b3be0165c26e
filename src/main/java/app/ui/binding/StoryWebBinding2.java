/*
 * Binds a web-view story control layout to a GameStoryControlWebDialog.StateListener and routes
 * taps on three text views to it. The constructor maps seven slots, wraps the error stub in a
 * ViewStubProxy for StoryWebBinding, and builds three ItemClickHandler listeners that call back
 * into onItemClick with ids 1 to 3. invalidateAll sets bit 2, so the first pass attaches those
 * listeners. Taps read storyHandler at click time, so a handler set after that pass still takes
 * effect.
 */
package app.ui.binding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;
import app.game.dialog.DmManualDialog;
import app.game.dialog.MaterialBgmDialog;
import com.jubens.R;
import com.yy.eco.ui.game.GameStoryControlWebDialog;

public class StoryWebBinding2 extends StoryWebBinding implements ItemClickHandler.ItemClickListener {
    /**
     * Maps the web view, the error stub and the progress bar to slots 4 to 6; slots 0 to 3 are the
     * root layout and the three clickable texts.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final View.OnClickListener bgmClickListener;
    public final View.OnClickListener hideClickListener;
    public final View.OnClickListener manualClickListener;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    static {
        viewIndexMap.put(R.id.web_view, 4);
        viewIndexMap.put(R.id.stub_webview_error, 5);
        viewIndexMap.put(R.id.progress_bar, 6);
    }

    public StoryWebBinding2(DataBindingComponent c, View vi) {
        this(c, vi, ViewDataBinding.mapBindings(c, vi, 7, null, viewIndexMap));
    }

    // Receives the views mapped from the layout, indexed as in viewIndexMap
    private StoryWebBinding2(DataBindingComponent component, View view, Object[] objs) {
        // Passes 0 observed fields, with the progress bar, the stub proxy and the web view in the
        // order StoryWebBinding takes them.
        super(component, view, 0, (ProgressBar) objs[6],
                new ViewStubProxy((ViewStub) objs[5]), (WebView) objs[4]);
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objs[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) objs[2];
        this.subtitleText.setTag(null);
        this.footerText = (TextView) objs[3];
        this.footerText.setTag(null);
        // Links the stub proxy to this binding, so a binding inflated from the error stub gets
        // this one as its containing binding.
        this.includedBinding.setContainingBinding(this);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The second argument is the id passed back to onItemClick: 1 for manualClickListener on
        // titleText, 2 for bgmClickListener on subtitleText and 3 for hideClickListener on
        // footerText. They are built before invalidateAll, so they exist when the first pass
        // attaches them.
        this.bgmClickListener = new ItemClickHandler(this, 2);
        this.hideClickListener = new ItemClickHandler(this, 3);
        this.manualClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewType, View view) {
        // Each case does nothing while storyHandler is null; in case 3, flag turns false to mark
        // that.
        boolean flag = true;
        GameStoryControlWebDialog.StateListener handler;
        switch (viewType) {
            case 1:
                handler = this.storyHandler;
                if (handler != null) {
                    // Shows the dialog on the owner's activity fragment manager under a fixed tag,
                    // so the fragment can be found again by that tag.
                    new DmManualDialog().show(ViewUtils.getActivity(handler.getOwner()).getSupportFragmentManager(), "GameDMManualDialog");
                    return;
                }
                return;
            case 2:
                handler = this.storyHandler;
                if (handler != null) {
                    new MaterialBgmDialog(null).show(ViewUtils.getActivity(handler.getOwner()).getSupportFragmentManager(), "GameMaterialBGMDialog");
                    return;
                }
                return;
            case 3:
                handler = this.storyHandler;
                if (handler == null) {
                    flag = false;
                }
                if (flag) {
                    // Marks the owner dismissed, then hides its dialog instead of dismissing it;
                    // the hide is skipped when getDialog returns null.
                    handler.getOwner().setDismissed(true);
                    Dialog dialog = handler.getOwner().getDialog();
                    if (dialog != null) {
                        dialog.hide();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Click listeners are attached once, after invalidation
        if ((dirty & 2) != 0) {
            ViewUtils.onClick(this.titleText, this.manualClickListener);
            ViewUtils.onClick(this.subtitleText, this.bgmClickListener);
            ViewUtils.onClick(this.footerText, this.hideClickListener);
        }
        // The included binding exists only after the error stub is inflated; until then this step
        // is skipped.
        ViewDataBinding viewDataBinding = this.includedBinding.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the starting -1 with bit 2, the only bit that
            // executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setStoryHandler(GameStoryControlWebDialog.StateListener handler) {
        this.storyHandler = handler;
        synchronized (this) {
            // Only bit 1 is set and executeBindings never tests it, so a new handler attaches no
            // listeners. None are needed, since each tap reads storyHandler afresh; this call just
            // schedules a pass that reruns the included binding.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
