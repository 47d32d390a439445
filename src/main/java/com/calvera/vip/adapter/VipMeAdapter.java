/*
 * Inflates item_vip_me_power for each row and fills its title, count and remark texts from that
 * row's ItemVipMeVM; subclasses such as MembershipMeAdapter only fix the item type.
 */
package com.calvera.vip.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.vip.R;
import com.calvera.vip.vm.ItemVipMeVM;

/**
 * The benefits of the "me" page, one row each: name, use count and remark.
 */
public class VipMeAdapter<T extends ItemVipMeVM> extends IAdapter<T> {

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(parent.getContext(), parent, R.layout.item_vip_me_power);
    }

    @Override
    public void onBindViewHolder(IViewHolder viewHolder, int position) {
        // Values are read once at bind time, title and powerText through getValue and remark
        // through get, so a later change shows only when the row is bound again.
        ItemVipMeVM item = getItem(position);
        ((TextView) viewHolder.findView(R.id.tv_power_title)).setText(item.title.getValue());
        ((TextView) viewHolder.findView(R.id.tv_power_count)).setText(item.powerText.getValue());
        ((TextView) viewHolder.findView(R.id.tv_power_remark)).setText(item.remark.get());
    }
}
