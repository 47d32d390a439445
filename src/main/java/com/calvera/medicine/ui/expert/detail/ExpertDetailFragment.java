/*
 * Shows one expert's details. initArgs checks the expert id argument and closes the host when it
 * is missing; otherwise it sets the toolbar title and asks the view model to load the expert.
 * Observing expertDetail is what lets the view model fill its display fields, since the mapping
 * only runs while observed; a failed result only shows a toast.
 */
package com.calvera.medicine.ui.expert.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineExpertFragmentDetailBinding;

public class ExpertDetailFragment extends BaseMedicineFragment<MedicineExpertFragmentDetailBinding, ExpertDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.medicine_expert_fragment_detail;
    }

    public void bindViews() {
        binding.setVm(viewModel);
    }

    @Override
    public ExpertDetailVM createViewModel() {
        return getViewModel(ExpertDetailVM.class);
    }

    @Override
    public void bindData(MedicineExpertFragmentDetailBinding binding, ExpertDetailVM viewModel) {
        bindViews();
    }

    @Override
    public void initArgs(Bundle bundle) {
        String id = bundle.getString("expert_id");
        // A missing or empty id stops setup before any load is started or any observer is
        // registered.
        if (TextUtils.isEmpty(id)) {
            showToast("未获取到专家信息！");
            finishHost();
            return;
        }
        getToolbarVm().title.set("专家详情");
        viewModel.loadExpert(id);

        viewModel.expertDetail.observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.isFailed()) {
                showToast(result.getMessage());
            }
        });
    }
}
