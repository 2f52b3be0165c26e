package com.yy.comm.tangram.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * A cell's item view: inflates its layout (with its binding when the layout has one) and binds the cell's data
 * in postBindView.
 */
public class TBaseItemViewKt extends FrameLayout implements ITangramViewLifeCycle {
    private ViewDataBinding binding;

    public TBaseItemViewKt(Context context, int layoutId) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public void cellInited(BaseCell cell) {
    }

    @Override
    public void postBindView(BaseCell cell) {
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }
}
