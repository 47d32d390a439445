/*
 * Adapter for choosing users of a next node: every row uses one layout, is bound to its
 * OAPostDocItemNextPointVm and the shared listener, and every row except the first shows a
 * divider.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemPostNextPointUserChooseBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import java.util.List;

public class OAItemPostDocNextPointUserAdapter extends BaseBindAdapter<OAPostDocItemNextPointVm> {

    /**
     * The same listener instance goes to every row, so all row actions reach one handler.
     */
    public OAPostDocItemNextPointVm.OAPostDocItemNextPointListener nextPointListener;

    public OAItemPostDocNextPointUserAdapter(OAPostDocItemNextPointVm.OAPostDocItemNextPointListener itemListener) {
        this.nextPointListener = itemListener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.oa_hainan_item_post_next_point_user_choose;
    }

    @Override
    public void bind(BaseBindViewHolder viewHolder, OAPostDocItemNextPointVm viewModel) {
        ViewDataBinding binding = viewHolder.getBinding();
        List<OAPostDocItemNextPointVm> itemVms = getItems();
        // indexOf uses equals and returns the first match, so only the row found at index 0 hides
        // its divider; on each bind it walks the list.
        if (itemVms != null && itemVms.size() > 0 && itemVms.indexOf(viewModel) == 0) {
            viewModel.showDivider.set(false);
        } else {
            viewModel.showDivider.set(true);
        }
        // Only a binding of this generated type receives the view model and listener.
        if (binding instanceof OaHainanItemPostNextPointUserChooseBinding) {
            ((OaHainanItemPostNextPointUserChooseBinding) binding).setVm(viewModel);
            ((OaHainanItemPostNextPointUserChooseBinding) binding).setListener(nextPointListener);
        }
    }
}
