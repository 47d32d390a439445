/*
 * Turns ItemCompanySearchHistoryVM items into rows that always use item_company_search_history.
 * Each bound row gets its item as vm and the adapter-wide callback as handler.
 */
package com.calvera.demonstration.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ItemCompanySearchHistoryBinding;
import com.calvera.demonstration.vm.ItemCompanySearchHistoryVM;

/**
 * 企业搜索历史记录适配器
 *
 */

public class CompanySearchHistoryAdapter extends BaseBindAdapter<ItemCompanySearchHistoryVM> {


    @Override
    public int getItemLayout(int position) {
        return R.layout.item_company_search_history;
    }

    /**
     * One callback is shared by every row and read at bind time, so replacing it reaches only rows
     * bound afterwards, and rows bound while it is null keep a null handler.
     */
    public ItemCompanySearchHistoryVM.CompanySearchHistoryCallback clickListener;


    public void setClickListener(ItemCompanySearchHistoryVM.CompanySearchHistoryCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemCompanySearchHistoryVM item) {
        ViewDataBinding binding = holder.getBinding();
        // The cast runs only after this type check, so a different binding class is left
        // untouched.
        if (binding instanceof ItemCompanySearchHistoryBinding) {
            ((ItemCompanySearchHistoryBinding) binding).setVm(item);
            ((ItemCompanySearchHistoryBinding) binding).setHandler(clickListener);
        }
    }
}
