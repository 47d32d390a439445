/*
 * Binds ItemReplaceApplyPersonVM items to conf_item_replace_person rows, giving each binding its
 * item and the one Callback set through setListener.
 */
package com.calvera.conference.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfItemReplacePersonBinding;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

public class ItemReplaceApplyPersonAdapter extends BaseBindAdapter<ItemReplaceApplyPersonVM> {
    /**
     * listener
     */
    public ItemReplaceApplyPersonVM.Callback listener;

    public void setListener(ItemReplaceApplyPersonVM.Callback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.conf_item_replace_person;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemReplaceApplyPersonVM vm) {
        ViewDataBinding dataBinding = holder.getBinding();
        // Bindings of another generated type are skipped, so such rows get neither item nor
        // handler.
        if (dataBinding instanceof ConfItemReplacePersonBinding) {
            ConfItemReplacePersonBinding binding = (ConfItemReplacePersonBinding) dataBinding;
            binding.setItem(vm);
            // The handler is whatever listener holds at bind time; rows bound before setListener
            // keep the old or null handler until they are bound again.
            binding.setHandler(listener);
        }
    }
}
