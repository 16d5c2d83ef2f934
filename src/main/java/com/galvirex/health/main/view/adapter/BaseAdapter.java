package com.galvirex.health.main.view.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Multi-type adapter for data-binding rows. Subclasses call super.convert first; it leaves the
 * binding of the holder being bound in mBinding, which getBinding() returns.
 */
public class BaseAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    protected ViewDataBinding mBinding;

    public BaseAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The row layout must be a data-binding layout; its binding is made on the first bind and
        // found again on later ones.
        mBinding = DataBindingUtil.bind(helper.itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
