/*
 * Adapter for document rows: each row is bound to its OAPostDocVm and the shared document
 * callback, and every row except the first shows a divider.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemDocumentBinding;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import java.util.List;

public class OAItemPostDocumentAdapter extends BaseBindAdapter<OAPostDocVm> {

    /**
     * One callback is shared by all rows, so every document tap reaches the same handler.
     */
    public OAPostDocVm.OAPostDocCallback documentListener;

    public OAItemPostDocumentAdapter(OAPostDocVm.OAPostDocCallback itemListener) {
        this.documentListener = itemListener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.oa_hainan_item_document;
    }

    @Override
    public void bind(BaseBindViewHolder viewHolder, OAPostDocVm viewModel) {
        ViewDataBinding binding = viewHolder.getBinding();
        List<OAPostDocVm> itemVms = getItems();

        // indexOf uses equals and returns the first match, so only the item found at index 0 hides
        // its divider; the lookup walks the list on each bind.
        if (viewModel != null && itemVms != null && itemVms.size() > 0 && itemVms.indexOf(viewModel) == 0) {
            viewModel.showDivider.set(false);
        } else {
            viewModel.showDivider.set(true);
        }
        // Only a binding of this generated type receives the view model and listener.
        if (binding instanceof OaHainanItemDocumentBinding) {
            ((OaHainanItemDocumentBinding) binding).setVm(viewModel);
            ((OaHainanItemDocumentBinding) binding).setListener(documentListener);
        }
    }
}
