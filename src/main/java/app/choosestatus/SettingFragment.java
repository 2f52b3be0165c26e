/*
 * Shows the settings screen. initView inflates the binding. initData then sets the title, gets the
 * view model scoped to this fragment, registers it as a lifecycle observer and hands it to the
 * layout. onDestroy removes that observer, so it relies on initData having run.
 */
package app.choosestatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jubens.R;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.mine.SettingFragViewModel;

import app.ui.base.BaseFragment;
import app.ui.binding.SettingFragBinding;

/**
 *    Desc   : 设置页面fragment
 */
public class SettingFragment extends BaseFragment {
    public SettingFragBinding binding;
    public SettingFragViewModel viewModel;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingFragBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        initTitle(getString(R.string.set), true);
        viewModel =  ViewModelProviders.of(this).get(SettingFragViewModel.class);
        getLifecycle().addObserver(viewModel);
        binding.setViewModel(viewModel);

        // The title text is shown only when a user is logged in, checked once per initData call; a
        // later login or logout does not change it here.
        binding.titleText.setVisibility(UserCenter.getInstance().isLogin()? View.VISIBLE:View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }
}
