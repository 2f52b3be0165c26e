/*
 * Base view model for screens built on a RecyclerView. Subclasses must set up the RecyclerView
 * together with its SwipeRefreshLayout, and may override the empty refresh and state-restore
 * hooks. The public fields hold a header binding, a lifecycle owner and a fragment manager for
 * subclasses to use.
 */
package com.yy.comm.ui;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yy.comm.base.BaseViewModel;

import app.binding.common.HeaderViewBinding;

import androidx.fragment.app.FragmentManager;

public abstract class CommRecyclerViewModel extends BaseViewModel {
    public HeaderViewBinding binding;
    public LifecycleOwner lifecycleOwner;
    public FragmentManager fragmentManager;

    public void onRefreshData() {
    }

    public void onRestoreState(Bundle bundle) {
    }

    public abstract void setupRecyclerView(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout);
}
