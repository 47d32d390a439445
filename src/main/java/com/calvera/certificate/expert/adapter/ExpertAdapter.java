/*
 * Binds each ItemExpertSearchResultVM into an item_expert_search_result row by handing the item
 * and the shared click listener to the row's generated binding.
 */
package com.calvera.certificate.expert.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ItemExpertSearchResultBinding;
import com.calvera.certificate.expert.vm.ItemExpertSearchResultVM;

/**
 * 描述：专家SearchAdapter
 */
public class ExpertAdapter extends BaseBindAdapter<ItemExpertSearchResultVM> {


    /**
     * Each row receives this listener when it is bound, so a listener set later reaches only rows
     * bound or rebound after that.
     */
    public ItemExpertSearchResultVM.ItemSearchResultClickListener clickListener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_expert_search_result;
    }

    public void setClickListener(ItemExpertSearchResultVM.ItemSearchResultClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemExpertSearchResultVM item) {
        ViewDataBinding bind = holder.getBinding();
        // A holder whose binding is some other type is left as it is instead of failing on the
        // cast.
        if (bind instanceof ItemExpertSearchResultBinding) {
            ItemExpertSearchResultBinding binding = (ItemExpertSearchResultBinding) bind;
            binding.setVm(item);
            binding.setClickListener(clickListener);
        }
    }
}
