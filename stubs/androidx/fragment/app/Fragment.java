// Stand-in for androidx.fragment:fragment Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int mState = INITIALIZING;
    boolean mAttached, mAdded, mHidden, mDetached;
    int mBackStackNesting;
    int mFragmentId, mContainerId;
    String mTag;
    Bundle mArguments;
    FragmentManager mFragmentManager;
    Fragment mParentFragment;
    private FragmentManager mChildFragmentManager;
    ViewGroup mContainer;
    View mView;
    private final int contentLayoutId;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleRegistry viewLifecycle;
    private LifecycleOwner viewLifecycleOwner;
    private ViewModelStore viewModelStore;
    private LayoutInflater layoutInflater;

    public Fragment() { this(0); }

    public Fragment(int contentLayoutId) { this.contentLayoutId = contentLayoutId; }

    @Override public Lifecycle getLifecycle() { return lifecycle; }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewLifecycleOwner;
    }

    @Override public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    public void setArguments(Bundle args) { mArguments = args; }

    public final Bundle getArguments() { return mArguments; }

    public Context getContext() { return mFragmentManager == null ? null : mFragmentManager.getHostContext(); }

    public final Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public final FragmentActivity getActivity() {
        Context c = getContext();
        return c instanceof FragmentActivity ? (FragmentActivity) c : null;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity a = getActivity();
        if (a == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return a;
    }

    public final Resources getResources() { return requireContext().getResources(); }

    public final String getString(int resId) { return getResources().getString(resId); }
    public final String getString(int resId, Object... formatArgs) { return getResources().getString(resId, formatArgs); }

    public View getView() { return mView; }

    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    public final y.k.a.p getFragmentManager() { return (y.k.a.p) mFragmentManager; }

    public final y.k.a.p getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            mChildFragmentManager = new y.k.a.p(null, this);
            mChildFragmentManager.dispatchState(mState);
        }
        return (y.k.a.p) mChildFragmentManager;
    }

    public final Fragment getParentFragment() { return mParentFragment; }

    public final int getId() { return mFragmentId; }

    public final String getTag() { return mTag; }

    public final boolean isAdded() { return mFragmentManager != null && mAdded; }

    public final boolean isResumed() { return mState >= RESUMED; }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {}

    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) layoutInflater = onGetLayoutInflater(null);
        return layoutInflater;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    public void startActivity(Intent intent) { requireContext().startActivity(intent); }

    public void startActivityForResult(Intent intent, int requestCode) { startActivityForResult(intent, requestCode, null); }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        FragmentActivity a = requireActivity();
        a.startActivityFromFragment(this, intent, requestCode, options);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onAttach(Context context) { if (context instanceof Activity) onAttach((Activity) context); }

    @Deprecated public void onAttach(Activity activity) {}

    public void onCreate(Bundle savedInstanceState) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onActivityCreated(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onHiddenChanged(boolean hidden) {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroyView() {}

    public void onDestroy() {}

    public void onDetach() {}

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    public boolean onOptionsItemSelected(android.view.MenuItem item) { return false; }

    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override public Lifecycle getLifecycle() { return registry; }
    }

    // Moves this fragment one lifecycle step up or down; called by its FragmentManager.
    void performAttach(FragmentManager fm) {
        mFragmentManager = fm;
        mAttached = true;
        if (mFragmentManager.getHostContext() == null) throw new IllegalStateException("Fragment " + this + " has no host");
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        onAttach(fm.getHostContext());
    }

    void performCreate() {
        onCreate(null);
        mState = CREATED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(CREATED);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        ViewOwner owner = new ViewOwner();
        viewLifecycle = owner.registry;
        View v = onCreateView(getLayoutInflater(), container, null);
        if (v != null) {
            mView = v;
            viewLifecycleOwner = owner;
            if (container != null) container.addView(v);
            if (mHidden) v.setVisibility(View.GONE);
            onViewCreated(v, null);
        } else {
            viewLifecycle = null;
        }
        mState = VIEW_CREATED;
        onActivityCreated(null);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(VIEW_CREATED);
    }

    void performStart() {
        onStart();
        mState = STARTED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(STARTED);
    }

    void performResume() {
        onResume();
        mState = RESUMED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(RESUMED);
    }

    void performPause() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(STARTED);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        onPause();
    }

    void performStop() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(VIEW_CREATED);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(CREATED);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = CREATED;
        onDestroyView();
        if (mView != null && mContainer != null) mContainer.removeView(mView);
        mView = null;
        mContainer = null;
        viewLifecycle = null;
        viewLifecycleOwner = null;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(INITIALIZING);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = INITIALIZING;
        onDestroy();
        if (viewModelStore != null) viewModelStore.clear();
        viewModelStore = null;
    }

    void performDetach() {
        mAttached = false;
        onDetach();
        layoutInflater = null;
        mChildFragmentManager = null;
        mFragmentManager = null;
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
