package com.yy.comm.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.HeaderViewBinding;
import com.yy.comm.base.BaseViewModel;

/**
 * The list behind a CommFragment: the fragment hands it its arguments (onRestoreState), then its
 * list and refresh layout to fill (setupRecyclerView), and tells it when to refresh.
 */
public abstract class CommRecyclerViewModel extends BaseViewModel {

    public FragmentManager fragmentManager;

    public LifecycleOwner lifecycleOwner;

    /** The header, when the fragment shows one. */
    public HeaderViewBinding binding;

    public void onRestoreState(Bundle state) {
    }

    public abstract void setupRecyclerView(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout);

    public void onRefreshData() {
    }
}
