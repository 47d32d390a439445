/*
 * Binds ItemEvveVanRecordVM entries into item_exam_apply_record rows, giving each the RecordMarker
 * from setListener as its handler. A row only sees the listener that was set when it was bound, so
 * assign it first. Holders whose binding is not ItemEvveVanRecordBinding are left unbound.
 */
package com.calvera.evvevan.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ItemEvveVanRecordBinding;
import com.calvera.evvevan.vm.ItemEvveVanRecordVM;

public class EvveVanRecordAdapter extends BaseBindAdapter<ItemEvveVanRecordVM> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_exam_apply_record;
    }

    public void setListener(ItemEvveVanRecordVM.RecordMarker listener) {
        this.clickListener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemEvveVanRecordVM item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemEvveVanRecordBinding) {
            ItemEvveVanRecordBinding b = (ItemEvveVanRecordBinding) binding;
            b.setItem(item);
            b.setHandler(clickListener);
        }
    }

    public ItemEvveVanRecordVM.RecordMarker clickListener;
}
