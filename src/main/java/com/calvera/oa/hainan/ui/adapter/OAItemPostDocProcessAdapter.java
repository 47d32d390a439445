/*
 * Adapter for the audit process list: each row uses one layout and is bound only to its
 * OAPostDocItemProgressVm, with no click listener.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemPostProcessBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemProgressVm;

/**
 * 流程列表界面的适配器
 */
public class OAItemPostDocProcessAdapter extends BaseBindAdapter<OAPostDocItemProgressVm> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.oa_hainan_item_post_process;
    }

    @Override
    public void bind(BaseBindViewHolder viewHolder, OAPostDocItemProgressVm viewModel) {
        ViewDataBinding binding = viewHolder.getBinding();
        // Only a binding of this generated type gets the view model; the row has no listener to
        // set.
        if (binding instanceof OaHainanItemPostProcessBinding) {
            ((OaHainanItemPostProcessBinding) binding).setVm(viewModel);
        }
    }
}
