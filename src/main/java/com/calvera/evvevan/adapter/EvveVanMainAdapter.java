/*
 * Binds ItemEvveVanMainVM entries into item_exam_apply_main rows and hands each row the MainMarker
 * stored by setListener. Because the handler is copied in at bind time, set the listener before
 * the rows appear; rows already bound keep the earlier value. Bindings of another class are
 * ignored.
 */
package com.calvera.evvevan.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ItemEvveVanMainBinding;
import com.calvera.evvevan.vm.ItemEvveVanMainVM;

public class EvveVanMainAdapter extends BaseBindAdapter<ItemEvveVanMainVM> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_exam_apply_main;
    }

    public void setListener(ItemEvveVanMainVM.MainMarker listener) {
        this.clickListener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemEvveVanMainVM item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemEvveVanMainBinding) {
            ItemEvveVanMainBinding b = (ItemEvveVanMainBinding) binding;
            b.setItem(item);
            b.setHandler(clickListener);
        }
    }

    public ItemEvveVanMainVM.MainMarker clickListener;

}
