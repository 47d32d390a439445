/*
 * Adapts a list of ItemChooseCityVM items to rows that all use the item_choose_city layout,
 * whatever their position. Binding a row hands its data binding the item as vm and the shared
 * click handler as handler.
 */
package com.calvera.demonstration.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ItemChooseCityBinding;
import com.calvera.demonstration.vm.ItemChooseCityVM;

/**
 * 选择城市适配器
 *
 */

public class ChooseCityAdapter extends BaseBindAdapter<ItemChooseCityVM> {


    @Override
    public int getItemLayout(int position) {
        return R.layout.item_choose_city;
    }

    public ItemChooseCityVM.CityChooseHandler clickListener;


    public void setClickListener(ItemChooseCityVM.CityChooseHandler clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemChooseCityVM item) {
        ViewDataBinding binding = holder.getBinding();
        // Any other binding type is skipped, so that row receives neither data nor handler.
        if (binding instanceof ItemChooseCityBinding) {
            ((ItemChooseCityBinding) binding).setVm(item);
            ((ItemChooseCityBinding) binding).setHandler(clickListener);
        }
    }
}
