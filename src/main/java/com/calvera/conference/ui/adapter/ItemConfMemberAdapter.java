/*
 * Binds ItemConfMemberVM items to item_conf_member rows through data binding. It also copies the
 * avatar URL and identity keys into the model of the row's head icon and attaches the shared
 * Callback set through setListener.
 */
package com.calvera.conference.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ItemConfMemberBinding;
import com.calvera.conference.ui.vm.ItemConfMemberVM;

/**
 * 会议参与人员item Adapter
 */
public class ItemConfMemberAdapter extends BaseBindAdapter<ItemConfMemberVM> {
    /**
     * listener
     */
    public ItemConfMemberVM.Callback listener;

    public void setListener(ItemConfMemberVM.Callback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_conf_member;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemConfMemberVM vm) {
        ViewDataBinding binding = holder.getBinding();
        // Only bindings of the expected generated type are filled; any other binding is left
        // untouched.
        if (binding instanceof ItemConfMemberBinding) {
            ItemConfMemberBinding localBinding = (ItemConfMemberBinding) binding;
            localBinding.setViewModel(vm);
            localBinding.setHandler(listener);
            // The avatar URL is copied once at bind time, so later changes to vm.avatarUrl do not
            // reach the head icon until the row is bound again.
            localBinding.headIcon.getModel().imageUrl.set(vm.avatarUrl.get());
            localBinding.headIcon.getModel().setIdentityKeys(vm.identities);
        }
    }
}
