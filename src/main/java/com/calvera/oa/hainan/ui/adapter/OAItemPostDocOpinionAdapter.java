/*
 * Adapter for the list of common opinions: each row is bound to its OAPostDocItemOpinionVm and the
 * shared opinion callback, and the first row hides its divider. OAPostDocOpinionActivity passes
 * its ClearOpinionListener here, so tapping a row reaches onOpinionClick.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemPostOpinnionBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm;

import java.util.List;

public class OAItemPostDocOpinionAdapter extends BaseBindAdapter<OAPostDocItemOpinionVm> {

    /**
     * Given to every row binding, so all row taps go to this one callback.
     */
    public OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback opinionListener;

    public OAItemPostDocOpinionAdapter(OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback itemListener) {
        this.opinionListener = itemListener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.oa_hainan_item_post_opinnion;
    }

    @Override
    public void bind(BaseBindViewHolder viewHolder, OAPostDocItemOpinionVm viewModel) {
        ViewDataBinding binding = viewHolder.getBinding();
        List<OAPostDocItemOpinionVm> itemVms = getItems();
        // The row whose item is found first by indexOf, normally position 0, gets no divider;
        // every other row gets one.
        if (viewModel != null && itemVms != null && itemVms.size() > 0 && itemVms.indexOf(viewModel) == 0) {
            viewModel.showDivider.set(false);
        } else {
            viewModel.showDivider.set(true);
        }
        // Only a binding of this generated type receives the view model and listener.
        if (binding instanceof OaHainanItemPostOpinnionBinding) {
            ((OaHainanItemPostOpinnionBinding) binding).setVm(viewModel);
            ((OaHainanItemPostOpinnionBinding) binding).setListener(opinionListener);
        }
    }
}
