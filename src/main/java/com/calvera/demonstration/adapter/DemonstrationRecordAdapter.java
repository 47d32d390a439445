/*
 * Maps ItemDemonstrationRecordVM items onto rows that always use item_demonstration_record. On
 * bind, the row binding gets the item as vm and the shared record click listener as handler.
 */
package com.calvera.demonstration.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ItemDemonstrationRecordBinding;
import com.calvera.demonstration.vm.ItemDemonstrationRecordVM;

public class DemonstrationRecordAdapter extends BaseBindAdapter<ItemDemonstrationRecordVM> {

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_demonstration_record;
    }

    /**
     * The same listener instance is pushed into every row at bind time, so a change here affects
     * only rows bound later.
     */
    public ItemDemonstrationRecordVM.ItemDemonstrationRecordClickListener clickListener;

    public void setClickListener(ItemDemonstrationRecordVM.ItemDemonstrationRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemDemonstrationRecordVM item) {
        ViewDataBinding binding = holder.getBinding();
        // Guards the casts so only the generated record binding is filled.
        if (binding instanceof ItemDemonstrationRecordBinding) {
            ((ItemDemonstrationRecordBinding) binding).setVm(item);
            ((ItemDemonstrationRecordBinding) binding).setHandler(clickListener);
        }
    }
}
