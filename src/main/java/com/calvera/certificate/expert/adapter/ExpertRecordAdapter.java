/*
 * Binds each ItemExpertRecordVM into an item_expert_record row by passing the item and the shared
 * click listener to the row's generated binding.
 */
package com.calvera.certificate.expert.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ItemExpertRecordBinding;
import com.calvera.certificate.expert.vm.ItemExpertRecordVM;

/**
 * 描述：专家记录Adapter
 */
public class ExpertRecordAdapter extends BaseBindAdapter<ItemExpertRecordVM> {

    /**
     * Copied into every row at bind time, so rows already on screen keep the previous value until
     * they are rebound.
     */
    public ItemExpertRecordVM.ItemRecordClickListener clickListener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_expert_record;
    }

    public void setClickListener(ItemExpertRecordVM.ItemRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemExpertRecordVM item) {
        ViewDataBinding bind = holder.getBinding();
        // Bindings of any other type are skipped, so such a row gets neither item nor listener.
        if (bind instanceof ItemExpertRecordBinding) {
            ItemExpertRecordBinding binding = (ItemExpertRecordBinding) bind;
            binding.setVm(item);
            binding.setClickListener(clickListener);
        }
    }
}
