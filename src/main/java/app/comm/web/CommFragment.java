/*
 * Hosts a generic list screen whose view model class is chosen when the fragment is created. The
 * factory stores the class name in the arguments, and initView inflates the layout and builds the
 * binding. initData then recreates the view model from that name, hands it the child fragment
 * manager, the view lifecycle owner and the list views, and registers it as a lifecycle observer.
 * visibleToUser and hintReceived decide whether initData or setUserVisibleHint triggers the
 * refresh, depending on which runs after the view model exists.
 */
package app.comm.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentCommBinding;
import app.binding.common.HeaderViewBinding;
import app.ui.base.BaseFragment;

import com.yy.comm.R;
import com.yy.comm.ui.CommRecyclerViewModel;

/**
 * @description 通用Fragment
 */
public class CommFragment<T extends CommRecyclerViewModel> extends BaseFragment {
    /**
     * Set in initData from the class named in the arguments; it stays null if that class cannot be
     * loaded, and initData then skips the wiring block.
     */
    public T viewModel;
    /**
     * Assigned in initView; initData dereferences it, so initView must already have run.
     */
    public FragmentCommBinding binding;

    /**
     * 是否对当前用户可见
     */
    public boolean visibleToUser = false;

    /**
     * 是否收到{@link #setUserVisibleHint(boolean)}的通知
     */
    public boolean hintReceived = false;

    /**
     * 创建通用Fragment
     */
    public static <T extends CommRecyclerViewModel> CommFragment<T> create(Class<T> modeClass) {
        // Passing null args makes createWithArgs create a fresh Bundle.
        return CommFragment.createWithArgs(modeClass, null);
    }

    /**
     * 创建通用Fragment, 需要参数
     */
    public static <T extends CommRecyclerViewModel> CommFragment<T> createWithArgs(Class<T> modeClass, Bundle args) {
        CommFragment<T> fragment = new CommFragment<>();
        Bundle valuedBundle = args;
        // A caller's Bundle is reused, not copied, so the class name entry is written into that
        // same object.
        if (null == valuedBundle) {
            valuedBundle = new Bundle();
        }
        // initData reads this key back to rebuild the view model.
        valuedBundle.putString("modeClassName", modeClass.getName());
        fragment.setArguments(valuedBundle);
        return fragment;
    }

    @Override public boolean showDefaultTitleBar() {
        return false;
    }

    @Override public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_comm, container, false);
        // missingId tracks the view being looked up, so the exception below names the first lookup
        // that returned null; for example, a null recyclerView leaves it at R.id.recycler_view.
        int missingId = R.id.head_view_stub;
        ViewStub headViewStub = rootView.findViewById(missingId);
        if (headViewStub != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(missingId);
            if (recyclerView != null) {
                missingId = R.id.swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(missingId);
                if (swipeRefreshLayout != null) {
                    binding = new FragmentCommBinding((LinearLayout) rootView, headViewStub, recyclerView, swipeRefreshLayout);
                    return binding.rootView;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public void initData() {
        Bundle args = getArguments();
        if (null != args) {
            String modeClassName = args.getString("modeClassName");
            if (!TextUtils.isEmpty(modeClassName)) {
                try {
                    Class modeClass = Class.forName(modeClassName);
                    // ViewModelProviders scopes the instance to this fragment, so the same view
                    // model is returned across configuration changes.
                    viewModel = (T) ViewModelProviders.of(this).get(modeClass);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            viewModel.onRestoreState(args);
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color);

        ViewStub headViewStub = binding.rootView.findViewById(R.id.head_view_stub);

        if (null != viewModel) {

            viewModel.fragmentManager = getChildFragmentManager();
            viewModel.lifecycleOwner = getViewLifecycleOwner();

            // 标题为空时不加载头部
            String headText = "";

            // Only a non-empty title inflates the header stub and stores its binding on the view
            // model, where NavBackClickListener reads the toolbar.
            if (!TextUtils.isEmpty(headText)) {
                headViewStub.setLayoutResource(R.layout.header_view);
                HeaderViewBinding headViewBinding = HeaderViewBinding.bind((ViewGroup) headViewStub.inflate());
                viewModel.binding = headViewBinding;
                headViewBinding.titleText.setText(headText);
                headViewBinding.toolbar.setNavigationIcon(R.drawable.ic_back_white);
                headViewBinding.rightView.setVisibility(View.GONE);

                headViewBinding.toolbar.setNavigationOnClickListener(new NavBackClickListener(viewModel));
            }

            viewModel.setupRecyclerView(binding.recyclerView, binding.swipeRefreshLayout);

            Lifecycle lifecycle = getLifecycle();
            lifecycle.addObserver(viewModel);

            // Handles a visibility hint that arrived before the view model existed:
            // setUserVisibleHint then only recorded visibleToUser, so the first load happens here.
            if (visibleToUser && !hintReceived) {
                viewModel.onRefreshData();
            }

        }

    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Recorded even while the view model is null so that initData can act on it later; the
        // refresh below runs for both true and false hints.
        visibleToUser = isVisibleToUser;
        if (null != viewModel) {
            hintReceived = true;
            /**
             * 只有成功初始化后, viewModel才不为空,
             * 因此可以通过viewModel是否为空来判断是否初始化成功
             */
            viewModel.onRefreshData();
        }
    }
}
