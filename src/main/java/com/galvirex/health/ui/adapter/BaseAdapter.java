/*
 * Base for multi-type adapters whose rows use data binding. It inflates each row through
 * DataBindingUtil and tags the row view with its binding, so subclasses can read the binding back
 * in convert.
 */
package com.galvirex.health.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galvirex.health.R;

import java.util.List;

public class BaseAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    private int mPosition;
    protected ViewDataBinding mBinding;

    public BaseAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // DataBindingUtil returns null for a layout that is not a data binding layout, so such
            // rows fall back to plain inflation and carry no binding.
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // This is updated on every bind, so getCurrentPosition reports the row bound most
        // recently, not a row the user picked.
        mPosition = helper.getAdapterPosition();
    }

    public int getCurrentPosition() {
        return mPosition;
    }
}
