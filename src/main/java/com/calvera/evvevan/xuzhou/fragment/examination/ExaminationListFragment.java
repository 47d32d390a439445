/*
 * Shows the review result list screen: it sets the toolbar title, builds a list adapter whose rows
 * bind ExaminationItemVm objects, and observes the view model's converted response to drive a
 * loading indicator and fill the adapter. setupBinding attaches whatever the adapter field holds
 * at that moment, so initArgs must have run first for rows to appear.
 */
package com.calvera.evvevan.xuzhou.fragment.examination;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import net.garrobex.ApiResponse2;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.base.BaseEvveVanFragment;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentExaminationListBinding;
import com.calvera.evvevan.xuzhou.databinding.EvvevanItemExaminationBinding;

import java.util.List;

/**
 * 审核结果页面
 */
public class ExaminationListFragment extends BaseEvveVanFragment {

    /**
     * 适配器
     */
    public BaseBindAdapter<ExaminationItemVm> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.evvevan_fragment_examination_list;
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        setupBinding((ExaminationListVm) viewModel);
    }

    @Override
    public void initArgs(Bundle args) {
        getToolbarVm().title.set("审核结果");

        // One item layout serves every row, so viewType is ignored.
        adapter = new BaseBindAdapter<ExaminationItemVm>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.evvevan_item_examination;
            }

            @Override
            public void bind(BaseBindViewHolder holder, ExaminationItemVm item) {
                // The type check skips a holder whose binding is not the item binding instead of
                // failing on the cast.
                if (holder.getBinding() instanceof EvvevanItemExaminationBinding) {
                    EvvevanItemExaminationBinding dataBind = (EvvevanItemExaminationBinding) holder.getBinding();
                    dataBind.setViewModel(item);
                    // The fragment as lifecycle owner lets data binding observe the row's LiveData
                    // fields; without an owner, changes to those values would not reach the views.
                    dataBind.setLifecycleOwner(ExaminationListFragment.this);
                }
            }
        };

        ((ExaminationListVm) viewModel).convertedResult.observe(this, new Observer<ApiResponse2<List<ExaminationItemVm>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<ExaminationItemVm>> listApiResponse) {
                // A null response is ignored. A successful response with null data dismisses the
                // loading indicator without touching the list.
                if (listApiResponse != null) {
                    // The checks are separate ifs rather than else-if, so each state of the
                    // response is tested on its own.
                    if (listApiResponse.isLoading()) {
                        showLoading();
                    }
                    // A failure only hides the loading indicator; the adapter keeps whatever rows
                    // it already had.
                    if (listApiResponse.isFailed() || (listApiResponse.isSucceed() && listApiResponse.getData() == null)) {
                        dismissLoading();
                    }
                    if (listApiResponse.isSucceed() && listApiResponse.getData() != null) {
                        dismissLoading();
                        // The converted list goes to the adapter only on success with non-null
                        // data.
                        adapter.setData(listApiResponse.getData());
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Runs syncState after the base pause handling, on every pause of this screen.
        super.onPause();
        ((ExaminationListVm) viewModel).syncState();
    }

    @Override
    public ExaminationListVm createViewModel() {
        // The cast lets this override return the concrete view model type from the base fragment's
        // getViewModel.
        return (ExaminationListVm) getViewModel(ExaminationListVm.class);
    }

    /**
     * Sets the binding's view model and puts the adapter on the recycler; the adapter field must
     * already be set.
     */
    public void setupBinding(ExaminationListVm viewModel) {
        ((EvvevanFragmentExaminationListBinding) binding).setViewModel(viewModel);
        ((EvvevanFragmentExaminationListBinding) binding).examinationRecycler.setAdapter(adapter);
    }
}
