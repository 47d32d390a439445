/*
 * Binds ItemCompanySearchResultVM items to item_company_search_result rows, one layout for every
 * position. The item goes in as vm and the shared result callback goes in as handler when each row
 * is bound.
 */
package com.calvera.demonstration.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ItemCompanySearchResultBinding;
import com.calvera.demonstration.vm.ItemCompanySearchResultVM;

/**
 * 企业搜索结果适配器
 *
 */

public class CompanySearchResultAdapter extends BaseBindAdapter<ItemCompanySearchResultVM> {

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_company_search_result;
    }

    /**
     * Read each time bind runs, so it should be set before rows bind or those rows keep whatever
     * value it held then, possibly null.
     */
    public ItemCompanySearchResultVM.CompanySearchResultCallback clickListener;

    public void setClickListener(ItemCompanySearchResultVM.CompanySearchResultCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemCompanySearchResultVM item) {
        ViewDataBinding binding = holder.getBinding();
        // Non-matching binding classes fall through and stay unbound.
        if (binding instanceof ItemCompanySearchResultBinding) {
            ((ItemCompanySearchResultBinding) binding).setVm(item);
            ((ItemCompanySearchResultBinding) binding).setHandler(clickListener);
        }
    }
}
