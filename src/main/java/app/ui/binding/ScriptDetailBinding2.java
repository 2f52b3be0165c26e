/*
 * Binds a script detail page with an app bar, a danmaku view, a tabbed pager and bottom bars, and
 * wires four buttons to ScriptDetailViewModel actions. The constructor creates four click
 * handlers, each with its own id. The initial pass of executeBindings attaches them, and
 * onItemClick dispatches on that id to whatever view model is set at click time. The view model is
 * stored but not observed, so setting it only marks bit 0x1 and triggers a rebind that changes no
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.comm.widget.TextViewDrawable;
import com.yy.eco.ui.script.ScriptDetailViewModel;
import androidx.databinding.DataBindingComponent;
import app.push.net.ViewUtils;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ScriptDetailBinding2  extends ScriptDetailBinding
        implements app.ui.listener.ItemClickHandler.ItemClickListener {

    private final RelativeLayout mboundView0;

    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

        private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.app_bar_layout, 5);
        sViewIds.put(R.id.image_bg, 6);
        sViewIds.put(R.id.danmaku, 7);
        sViewIds.put(R.id.image_send_danmu, 8);
        sViewIds.put(R.id.layout_image_script, 9);
        sViewIds.put(R.id.image_script, 10);
        sViewIds.put(R.id.text_online, 11);
        sViewIds.put(R.id.text_title, 12);
        sViewIds.put(R.id.text_workspace, 13);
        sViewIds.put(R.id.flex_box, 14);
        sViewIds.put(R.id.text_number, 15);
        sViewIds.put(R.id.text_type, 16);
        sViewIds.put(R.id.title_bar, 17);
        sViewIds.put(R.id.image_back, 18);
        sViewIds.put(R.id.btn_collect, 19);
        sViewIds.put(R.id.btn_share, 20);
        sViewIds.put(R.id.tab_layout, 21);
        sViewIds.put(R.id.view_pager, 22);
        sViewIds.put(R.id.layout_bottom_content, 23);
        sViewIds.put(R.id.text_send_comment, 24);
        sViewIds.put(R.id.layout_bottom_bar, 25);
        sViewIds.put(R.id.layout_bottom, 26);
        // These ids fill slots 5 to 27; with the root at 0 and the four tagged buttons at 1 to 4,
        // that makes all 28 slots.
        sViewIds.put(R.id.layout_bottom_piaofang, 27);
    }

    // 0x1: view model set, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public ScriptDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 28 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewIds));
    }

    private ScriptDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its views in its own field order, so each cast must match the slot
        // that the map or the button tags assign, not the map's order.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[5],
                (Button) bindings[3],
                (ImageButton) bindings[18],
                (ButtonDrawable) bindings[2],
                (Button) bindings[1],
                (ImageButton) bindings[20],
                (ButtonDrawable) bindings[4],
                (DanmakuView) bindings[7],
                (FlexboxLayout) bindings[14],
                (ImageButton) bindings[19],
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (LinearLayout) bindings[26],
                (FrameLayout) bindings[25],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[27],
                (FrameLayout) bindings[9],
                (TabLayout) bindings[21],
                (TextView) bindings[15],
                (TextView) bindings[11],
                (TextViewDrawable) bindings[24],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[13],
                (Toolbar) bindings[17],
                (NoScrollViewPager) bindings[22]
        );
        this.followButton.setTag(null);
        this.likeButton.setTag(null);
        this.shareButton.setTag(null);
        // Clears the markers mapBindings used to place the four buttons in their slots.
        this.commentButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library's binding lookup on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback4 = new app.ui.listener.ItemClickHandler(this, 4);
        mCallback2 = new app.ui.listener.ItemClickHandler(this, 2);
        mCallback3 = new app.ui.listener.ItemClickHandler(this, 3);
        // Ids 1 to 4 match the cases in onItemClick: share uses 1, like 2, follow 3 and comment 4.
        mCallback1 = new app.ui.listener.ItemClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the initial-binding bit. A later setViewModel sets just
        // 0x1, so this block is skipped and the existing handlers keep reading mViewModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.onClick(this.followButton, mCallback3);
            ViewUtils.onClick(this.likeButton, mCallback2);
            ViewUtils.onClick(this.shareButton, mCallback1);
            ViewUtils.onClick(this.commentButton, mCallback4);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-binding bit, so a full invalidation re-attaches all four click
            // handlers.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings has consumed the flags, including the all-ones
                // start value.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ScriptDetailViewModel ViewModel) {
        // No updateRegistration is made, so property changes inside the view model never reach
        // onFieldChange.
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
        ScriptDetailViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // While no view model is set, every click is dropped.
        if (viewModelJavaLangObjectNull) {
            switch(callbackArg_0) {
                // Ids 1 and 3 (share and follow) both call openScriptSettings, 2 (like) calls
                // createNotBoxRoom and 4 (comment) calls checkPermissionAndStart, each with the
                // clicked view.
                case 1: {
                    viewModel.openScriptSettings(callbackArg_1);
                    break;
                }
                case 2: {
                    viewModel.createNotBoxRoom(callbackArg_1);
                    break;
                }
                case 3: {
                    viewModel.openScriptSettings(callbackArg_1);
                    break;
                }
                case 4: {
                    viewModel.checkPermissionAndStart(callbackArg_1);
                    break;
                }
            }
        }
    }
}
