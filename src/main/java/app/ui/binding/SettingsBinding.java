/*
 * Binds the account settings screen: seven text items sit under a container with an included
 * header view, and a background image, a switch and a logout item are passed to the superclass. A
 * full invalidation attaches one click listener per item, and every press lands in onItemClick.
 * onItemClick does nothing while no AccountSettingFragment.AccountSettingClickHandler is set;
 * otherwise it opens a page, starts a version check, fetches an H5 token or asks to clear the
 * cache. The model is stored but not observed, so only setModel and invalidateAll mark the binding
 * dirty.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.ui.WebViewActivity;
import com.yy.comm.widget.TextItemView;
import com.yy.eco.model.UpgradeModel;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import app.ui.base.BaseActivity;
import app.binding.common.HeaderViewBinding;
import app.util.AppUtils;
import app.util.SafeObserver;
import app.ui.listener.ItemClickHandler;
import app.network.api.RequestSender;
import app.choosestatus.AccountSafetyFragment;
import app.choosestatus.AccountSettingFragment;
import app.choosestatus.CacheClearConfirmListener;
import app.choosestatus.DmHomepageFragment;
import app.choosestatus.H5TokenConsumer;
import app.choosestatus.VersionCheckConsumer;
import app.push.net.ViewUtils;

public class SettingsBinding extends SwitchItemBinding implements ItemClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback26;
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback29;
    /**
     * Bit 1 is set by setModel and bit 2 by invalidateAll; executeBindings reacts only to bit 2.
     */
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final LinearLayout container;
    public final HeaderViewBinding mContainedBinding;
    public final TextItemView itemAbout;
    public final TextItemView itemAuthentication;
    public final TextItemView itemPlayerSettings;
    public final TextItemView itemPrivacySettings;
    public final TextItemView itemRegProtocol;
    public final TextItemView itemSideloading;
    public final TextItemView tv;

    static {
        // There are thirteen slots: the root at 0, the container at 1, seven items at 2 to 8, the
        // header included into the container at 9, and id-only views at 10 to 12.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"header_view"}, new int[]{9}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 10);
        sViewsWithIds.put(R.id.switch_news, 11);
        sViewsWithIds.put(R.id.tiv_logout, 12);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[10], (Switch) objArr[11], (TextItemView) objArr[12]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag((Object) null);
        this.container = (LinearLayout) objArr[1];
        this.container.setTag((Object) null);
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) objArr[9];
        this.mContainedBinding = headerViewBinding;
        setContainedBinding(headerViewBinding);
        this.itemAbout = (TextItemView) objArr[2];
        this.itemAbout.setTag((Object) null);
        this.itemAuthentication = (TextItemView) objArr[3];
        this.itemAuthentication.setTag((Object) null);
        this.itemPlayerSettings = (TextItemView) objArr[4];
        this.itemPlayerSettings.setTag((Object) null);
        this.itemPrivacySettings = (TextItemView) objArr[5];
        this.itemPrivacySettings.setTag((Object) null);
        this.itemRegProtocol = (TextItemView) objArr[6];
        this.itemRegProtocol.setTag((Object) null);
        this.itemSideloading = (TextItemView) objArr[7];
        this.itemSideloading.setTag((Object) null);
        this.tv = (TextItemView) objArr[8];
        this.tv.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler ids pick the onItemClick branch: itemAbout 1, itemAuthentication 2,
        // itemPlayerSettings 3, itemPrivacySettings 4, itemRegProtocol 5, itemSideloading 6 and tv
        // 7.
        this.mCallback27 = new ItemClickHandler(this, 2);
        this.mCallback28 = new ItemClickHandler(this, 3);
        this.mCallback24 = new ItemClickHandler(this, 1);
        this.mCallback29 = new ItemClickHandler(this, 7);
        this.mCallback25 = new ItemClickHandler(this, 5);
        this.mCallback26 = new ItemClickHandler(this, 6);
        this.mCallback23 = new ItemClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll. A later setModel sets just bit 1 and
        // leaves them in place, which is enough because each branch reads this.model at click
        // time.
        if ((2 & j) != 0) {
            this.itemAbout.setOnClickListener(this.mCallback24);
            this.itemAuthentication.setOnClickListener(this.mCallback27);
            ViewUtils.onClick(this.itemPlayerSettings, this.mCallback28);
            ViewUtils.onClick(this.itemPrivacySettings, this.mCallback23);
            ViewUtils.onClick(this.itemRegProtocol, this.mCallback25);
            ViewUtils.onClick(this.itemSideloading, this.mCallback26);
            ViewUtils.onClick(this.tv, this.mCallback29);
        }
        // The included header's pending bindings run in every pass, whatever the outer flags.
        executeBindingsOn(this.mContainedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The header is invalidated too, so a full rebind refreshes it as well.
        this.mContainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler) {
        // There is no updateRegistration here, which matches the zero observable fields given to
        // the superclass, so changes inside the handler never trigger a rebind.
        this.model = accountSettingClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1: {
                AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler = this.model;
                // The handler only gates this branch. The target is the homepage of the current
                // user from UserCenter, opened with the clicked view's context rather than the
                // fragment's.
                if (accountSettingClickHandler != null) {
                    Context context = view.getContext();
                    DmHomepageFragment.launch(context, UserCenter.getInstance().userId);
                }
                break;
            }
            case 2: {
                AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler2 = this.model;
                if (accountSettingClickHandler2 != null) {
                    // Starts AccountSafetyFragment through CommonActivity, using the handler
                    // fragment's context.
                    CommonActivity.startFragment(accountSettingClickHandler2.getFragment().getContext(), AccountSafetyFragment.class);
                }
                break;
            }
            case 3: {
                AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler3 = this.model;
                if (accountSettingClickHandler3 != null) {
                    // The loading dialog is shown before the request. The version result goes to
                    // VersionCheckConsumer, wrapped in SafeObserver, which also receives the
                    // handler.
                    accountSettingClickHandler3.getFragment().showLoadingProgressDialog("");
                    UpgradeModel.getInstance().checkForNewVersion().subscribe(new SafeObserver(new VersionCheckConsumer(accountSettingClickHandler3)));
                }
                break;
            }
            case 4: {
                AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler4 = this.model;
                if (accountSettingClickHandler4 != null) {
                    // Opens a fixed web page in WebViewActivity with the handler fragment's
                    // context; branch 5 does the same for a second page.
                    WebViewActivity.startWithUrl(accountSettingClickHandler4.getFragment().getContext(), "https://www.app-host.example/privacyAgreement.html");
                }
                break;
            }
            case 5: {
                AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler5 = this.model;
                if (accountSettingClickHandler5 != null) {
                    WebViewActivity.startWithUrl(accountSettingClickHandler5.getFragment().getContext(), "https://www.app-host.example/regProtocol.html");
                }
                break;
            }
            case 6: {
                AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler6 = this.model;
                if (accountSettingClickHandler6 != null) {
                    // The H5 token request result goes to H5TokenConsumer wrapped in SafeObserver.
                    // Unlike the version check, no loading dialog is shown first in this branch.
                    RequestSender.sendRequest(new NetworkRequest.GetH5TokenReq(), NetworkResponse.GetH5TokenResp.class).subscribe(new SafeObserver(new H5TokenConsumer(accountSettingClickHandler6)));
                }
                break;
            }
            case 7: {
                AccountSettingFragment.AccountSettingClickHandler accountSettingClickHandler7 = this.model;
                if (accountSettingClickHandler7 != null) {
                    BaseActivity asBaseActivity = ViewUtils.getActivity(accountSettingClickHandler7.getFragment());
                    CacheClearConfirmListener cacheClearConfirmListener = CacheClearConfirmListener.INSTANCE;
                    // Shows a confirm dialog with an empty title, a message about clearing cached
                    // resources and the shared OK string. The action on confirm belongs to the
                    // CacheClearConfirmListener singleton.
                    asBaseActivity.showConfirmDialog("", "将清空应用缓存的资源", AppUtils.getString2(com.yy.comm.R.string.ok), cacheClearConfirmListener).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
