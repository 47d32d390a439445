/*
 * Adapter for the document flow list: every row uses one layout and is bound to its
 * OAPostDocItemVm and the shared callback. The first row hides its divider and every other row
 * shows one.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemPostListBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;

import java.util.List;

/**
 * 流程文件列表界面的适配器
 */
public class OAItemPostDocListAdapter extends BaseBindAdapter<OAPostDocItemVm> {

    /**
     * The same callback is given to every row binding, so all row clicks go to one handler.
     */
    public OAPostDocItemVm.OAPostDocItemCallback itemListener;

    public OAItemPostDocListAdapter(OAPostDocItemVm.OAPostDocItemCallback itemCallback) {
        this.itemListener = itemCallback;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.oa_hainan_item_post_list;
    }

    @Override
    public void bind(BaseBindViewHolder viewHolder, OAPostDocItemVm viewModel) {
        ViewDataBinding binding = viewHolder.getBinding();
        List<OAPostDocItemVm> itemVms = getItems();
        // indexOf compares with equals and returns the first match, so an item equal to the first
        // item would also lose its divider; the lookup walks the list on every bind.
        if (itemVms != null && itemVms.size() > 0 && itemVms.indexOf(viewModel) == 0) {
            viewModel.showDivider.set(false);
        } else {
            viewModel.showDivider.set(true);
        }
        // Only a binding of this generated type gets the view model and listener; any other
        // binding is left unbound.
        if (binding instanceof OaHainanItemPostListBinding) {
            ((OaHainanItemPostListBinding) binding).setVm(viewModel);
            ((OaHainanItemPostListBinding) binding).setListener(itemListener);
        }
    }
}
