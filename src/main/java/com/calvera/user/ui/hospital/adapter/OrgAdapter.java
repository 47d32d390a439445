/*
 * A flat list adapter that shows each Organization's name in an item_list_hospital_search row;
 * AHAdapter uses it for an area's organization list.
 */
package com.calvera.user.ui.hospital.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.user.R;

/**
 * 医院搜索结果
 **/

public class OrgAdapter extends IAdapter<Object> {

    public Context context;

    public OrgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tv_hospital_item_name);
        // Items are cast to Organization, so every item in the data list must be one.
        Organization entity = (Organization) getItem(position);
        tvItemName.setText(entity.getName());
    }

    public IViewHolder createViewHolder(ViewGroup parent) {
        // Both create paths inflate the same layout, so viewType is ignored.
        return IViewHolder.create(context, parent, R.layout.item_list_hospital_search);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
