/*
 * Binds a settings page where the account item opens the about page and the title text opens a
 * logout confirmation. The constructor creates handlers with ids 1 and 2, the initial-binding pass
 * attaches them with setOnClickListener, and onItemClick dispatches on the id using whatever view
 * model is set at click time. The view model is stored but not observed, so setting it changes no
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.widget.TextItemView;
import com.yy.eco.ui.mine.SettingFragViewModel;
import androidx.databinding.DataBindingComponent;
import app.ui.base.BaseActivity;
import app.util.AppUtils;
import app.choosestatus.AboutFragment;
import app.choosestatus.SettingLogoutListener;

public class SettingBinding  extends SettingFragBinding
        implements app.ui.listener.ItemClickHandler.ItemClickListener {

        private final LinearLayout mboundView0;

    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

        private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Only the share item is found by id; the account item and the title are tagged views in
        // slots 1 and 2.
        sViewIds.put(R.id.tiv_share, 3);
    }

    // 0x1: view model set, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // 4 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextItemView) bindings[1],
                (TextItemView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.accountItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new app.ui.listener.ItemClickHandler(this, 1);
        mCallback2 = new app.ui.listener.ItemClickHandler(this, 2);
        // Handler 1 goes to the account item and handler 2 to the title text, as attached in
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setViewModel call sets only 0x1, so this block is skipped and the listeners are not
        // re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            this.accountItem.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-binding bit, which is the only bit executeBindings checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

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
    public void setViewModel(SettingFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        SettingFragViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both actions need a view model; the about page is skipped without one even though it
        // does not use it.
        if (viewModelJavaLangObjectNull) {
            switch(callbackArg_0) {
                case 1: {
                    // open the about page
                    CommonActivity.startFragment(callbackArg_1.getContext(), AboutFragment.class, null);
                    break;
                }
                // The view's context must be a BaseActivity, or the cast throws
                // ClassCastException. The dialog gets a title, an empty message, and confirm and
                // cancel labels from string resources, plus a SettingLogoutListener built around
                // the view model.
                case 2: {
                    // ask for confirmation before logging out
                    ((BaseActivity) callbackArg_1.getContext())
                            .showConfirmDialog(AppUtils.getString2(R.string.logout_title), "",
                                    AppUtils.getString2(R.string.ok), AppUtils.getString2(R.string.cancel),
                                    null, new SettingLogoutListener(viewModel));
                    break;
                }
            }
        }
    }
}
