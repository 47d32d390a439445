/*
 * Binds each ItemEvveVanCheckVM into an item_exam_apply_check row through data binding. Only the
 * item is set, with no click handler. bind writes nothing unless the holder's binding is an
 * ItemEvveVanCheckBinding.
 */
package com.calvera.evvevan.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ItemEvveVanCheckBinding;
import com.calvera.evvevan.vm.ItemEvveVanCheckVM;

public class EvveVanCheckAdapter extends BaseBindAdapter<ItemEvveVanCheckVM> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_exam_apply_check;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemEvveVanCheckVM item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemEvveVanCheckBinding) {
            ItemEvveVanCheckBinding b = (ItemEvveVanCheckBinding) binding;
            b.setItem(item);
        }
    }
}
