/*
 * Binds each DorlanorItemVm to the same row layout and gives every row the single click listener
 * passed to setItemListener. Rows bound before setItemListener is called get a null handler.
 */
package com.calvera.dorlanor.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.databinding.DorlanorItemListBinding;
import com.calvera.dorlanor.vm.DorlanorItemVm;

/**
 * Binds each DorlanorItemVm to the dorlanor_item_list layout and shares one click listener across
 * all rows.
 */
public class DorlanorAdapter extends BaseBindAdapter<DorlanorItemVm> {

    public DorlanorItemVm.ItemClickListener itemListener;

    public void setItemListener(DorlanorItemVm.ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.dorlanor_item_list;
    }

    @Override
    public void bind(BaseBindViewHolder holder, DorlanorItemVm vm) {
        ViewDataBinding binding = holder.getBinding();
        // Rows whose binding is of another type are left without a view model or handler.
        if (binding instanceof DorlanorItemListBinding) {
            DorlanorItemListBinding itemBinding = (DorlanorItemListBinding) binding;
            itemBinding.setVm(vm);
            itemBinding.setHandler(itemListener);
        }
    }
}
