/*
 * Binds each ItemReportVm to the report_item_list layout and gives every row the same item
 * listener.
 */
package com.calvera.knowledge.report.ui.adapter;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportItemListBinding;
import com.calvera.knowledge.report.vm.ItemReportVm;

/**
 * The reports of the report list.
 */
public class ReportListAdapter extends BaseBindAdapter<ItemReportVm> {

    /**
     * Shared by all rows; it is read at bind time, so set it before rows are bound.
     */
    public ItemReportVm.ItemListener listener;

    public void setListener(ItemReportVm.ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.report_item_list;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemReportVm item) {
        ReportItemListBinding binding = (ReportItemListBinding) holder.getBinding();
        binding.setVm(item);
        binding.setListener(listener);
        // Bindings run right away, so a recycled row shows its new item at once instead of on a
        // later frame.
        binding.executePendingBindings();
    }
}
