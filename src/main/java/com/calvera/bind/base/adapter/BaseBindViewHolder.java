/*
 * A view holder that keeps the row's data binding and uses the binding's root as its item view.
 */
package com.calvera.bind.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有 item 的 ViewDataBinding 的 ViewHolder.
 *
 */
public class BaseBindViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T binding;

    public BaseBindViewHolder(T viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding = viewDataBinding;
    }
    public T getBinding() {
        return binding;
    }
}
