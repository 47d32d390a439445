/*
 * Binds ItemEduApplyRecordVM rows for the application-record list. It inflates one layout for
 * every position and gives each row its view model plus the one shared click callback.
 */
package com.calvera.edu.apply.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.apply.vm.ItemEduApplyRecordVM;
import com.calvera.edu.databinding.ItemEduMedicalApplyBinding;

/**
 * 申请记录适配器
 */
public class EduApplyRecordAdapter extends BaseBindAdapter<ItemEduApplyRecordVM> {

    /**
     * Shared by every row. bind reads it at bind time, so set it before items are bound; rows
     * bound earlier keep the old value until they are rebound.
     */
    public ItemEduApplyRecordVM.Callback clickListener;

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_edu_medical_apply;
    }

    public void setClickListener(ItemEduApplyRecordVM.Callback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemEduApplyRecordVM item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemEduMedicalApplyBinding) {
            ItemEduMedicalApplyBinding itemBinding = (ItemEduMedicalApplyBinding) binding;
            itemBinding.setApplyRecordVm(item);
            itemBinding.setClickHandler(clickListener);
        }

    }
}
