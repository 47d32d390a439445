/*
 * Binds each credit record row of one module's list. Every row uses the same layout, and bind
 * gives the row's binding the item together with the shared handler and list view model. Those two
 * are copied into the binding at bind time, so setHandler and setViewModel must be called before
 * rows are bound; a row bound earlier keeps the old values until it is bound again.
 */
package com.calvera.qualatro.adapter;

import qualatro.ui.CreditListHandler;
import qualatro.vm.CreditListItemVM;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.qualatro.R;
import com.calvera.qualatro.databinding.ItemFragmentQualaTroListBinding;
import com.calvera.qualatro.vm.FragmentQualaTroListVM;

/**
 * The credit records of one module.
 */
public class QualaTroListAdapter extends BaseBindAdapter<CreditListItemVM> {

    public CreditListHandler handler;

    public FragmentQualaTroListVM viewModel;

    public void setHandler(CreditListHandler handler) {
        this.handler = handler;
    }

    public void setViewModel(FragmentQualaTroListVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemLayout(int viewType) {
        // viewType is ignored because all rows share one layout.
        return R.layout.item_fragment_credit_management_list;
    }

    @Override
    public void bind(BaseBindViewHolder holder, CreditListItemVM item) {
        // The cast holds only because the layout above inflates to this binding type.
        ItemFragmentQualaTroListBinding binding = (ItemFragmentQualaTroListBinding) holder.getBinding();
        binding.setItem(item);
        binding.setViewModel(viewModel);
        binding.setHandler(handler);
    }
}
