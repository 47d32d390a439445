/*
 * Binds a list of VolunteerItemVM rows to views. Every position uses the volunteer_item_list
 * layout, and each bound row gets its item as the layout's vm variable.
 */
package com.calvera.activity.mvvm.ui.list;

import com.calvera.activity.R;
import com.calvera.activity.databinding.VolunteerItemListBinding;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;

public class VolunteerAdapter extends BaseBindAdapter<VolunteerItemVM> {

    @Override
    public int getItemLayout(int position) {
        return R.layout.volunteer_item_list;
    }

    @Override
    public void bind(BaseBindViewHolder holder, VolunteerItemVM item) {
        // A holder whose binding is of any other type is left unbound.
        if (holder.getBinding() instanceof VolunteerItemListBinding) {
            ((VolunteerItemListBinding) holder.getBinding()).setVm(item);
        }
    }
}
