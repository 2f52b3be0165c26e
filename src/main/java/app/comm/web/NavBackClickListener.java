/*
 * Routes the header toolbar's navigation click to the hosting activity's back handling.
 */
package app.comm.web;

import android.content.Context;
import android.view.View;

import app.ui.base.BaseActivity;

import com.yy.comm.ui.CommRecyclerViewModel;

/**
 * @description 返回键监听器
 */
public class NavBackClickListener implements View.OnClickListener {

    public final CommRecyclerViewModel model;

    public NavBackClickListener(CommRecyclerViewModel model) {this.model = model;}

    @Override public void onClick(View v) {
        // Needs model.binding to be set, which CommFragment does only when it inflates the header.
        // Nothing happens unless the toolbar's context is a BaseActivity.
        Context ctx = model.binding.toolbar.getContext();
        if (ctx instanceof BaseActivity) {
            ((BaseActivity) ctx).onBackPressed();
        }
    }
}
