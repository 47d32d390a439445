/*
 * Binds each filter option's ItemReportListSelectVm to the report_item_list_select layout, with
 * one shared selection listener.
 */
package com.calvera.knowledge.report.ui.adapter;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportItemListSelectBinding;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

/**
 * The options of the report filter list that is open.
 */
public class ReportListSelectAdapter extends BaseBindAdapter<ItemReportListSelectVm> {

    /**
     * Read in bind, so it should be set before rows bind; a row already bound keeps the listener
     * it received.
     */
    public ItemReportListSelectVm.SelectItemListener listener;

    public void setListener(ItemReportListSelectVm.SelectItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.report_item_list_select;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemReportListSelectVm item) {
        ReportItemListSelectBinding binding = (ReportItemListSelectBinding) holder.getBinding();
        binding.setVm(item);
        binding.setListener(listener);
        // Runs the pending bindings now, so a reused row shows its new label and selection state
        // at once.
        binding.executePendingBindings();
    }
}
