/*
 * Binds ItemEvveVanInformVM entries into item_exam_apply_inform rows and passes the InformMarker
 * from setListener to each row as its handler. The handler reaches a row only when that row is
 * bound, so a listener set later affects only rows bound afterwards. Holders with a different
 * binding class are skipped.
 */
package com.calvera.evvevan.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ItemEvveVanInformBinding;
import com.calvera.evvevan.vm.ItemEvveVanInformVM;

public class EvveVanInformAdapter extends BaseBindAdapter<ItemEvveVanInformVM> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_exam_apply_inform;
    }

    public void setListener(ItemEvveVanInformVM.InformMarker listener) {
        this.clickListener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemEvveVanInformVM item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemEvveVanInformBinding) {
            ItemEvveVanInformBinding b = (ItemEvveVanInformBinding) binding;
            b.setItem(item);
            b.setHandler(clickListener);
        }
    }

    public ItemEvveVanInformVM.InformMarker clickListener;

}
