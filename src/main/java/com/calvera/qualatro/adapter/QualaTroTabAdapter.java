/*
 * Binds the module rows of one credit tab, each showing a module's total. All rows share one
 * layout. bind hands each row's binding the item, the tab view model and the handler as they are
 * at that moment, so the two setters must run before the list is bound; rows bound earlier keep
 * whatever was set then.
 */
package com.calvera.qualatro.adapter;

import qualatro.ui.QualaTroTabHandler;
import qualatro.vm.CreditFilterVM;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.qualatro.R;
import com.calvera.qualatro.databinding.ItemFragmentQualaTroTabBinding;
import com.calvera.qualatro.vm.FragmentQualaTroTabVM;

/**
 * The credit totals of one tab, one row per module.
 */
public class QualaTroTabAdapter extends BaseBindAdapter<CreditFilterVM> {

    public QualaTroTabHandler handler;

    public FragmentQualaTroTabVM viewModel;

    public void setHandler(QualaTroTabHandler handler) {
        this.handler = handler;
    }

    public void setViewModel(FragmentQualaTroTabVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemLayout(int viewType) {
        // One layout for every viewType.
        return R.layout.item_fragment_credit_management_tab;
    }

    @Override
    public void bind(BaseBindViewHolder holder, CreditFilterVM item) {
        // The cast is valid only for bindings inflated from the layout returned above.
        ItemFragmentQualaTroTabBinding binding = (ItemFragmentQualaTroTabBinding) holder.getBinding();
        binding.setItem(item);
        binding.setViewModel(viewModel);
        binding.setHandler(handler);
    }
}
