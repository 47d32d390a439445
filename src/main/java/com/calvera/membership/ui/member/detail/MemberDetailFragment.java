/*
 * Shows one branch member's details: initArgs reads the member id, observes the view model's
 * detailItem to drive the loading indicator and to close the screen on failure, then asks the view
 * model to load that member. bindData hands the view model to the layout binding.
 */
package com.calvera.membership.ui.member.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentDetailBinding;

/**
 * @description 会员详情页面
 */
public class MemberDetailFragment extends BaseMemberFragment<MemberFragmentDetailBinding, MemberDetailVM> {

    /**
     * Read from the "branch_member_id" extra, the same key the member list puts when it opens this
     * screen.
     */
    public String memberId;

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_detail;
    }

    @Override
    public MemberDetailVM createViewModel() {
        return getViewModel(MemberDetailVM.class);
    }

    @Override
    public void bindData(MemberFragmentDetailBinding binding, MemberDetailVM viewModel) {
        bindViewModel();
    }

    @Override
    public void initArgs(@Nullable Bundle args) {
        memberId = args.getString("branch_member_id");
        // Without an id there is nothing to load, so the host closes and neither the observer nor
        // the request is set up.
        if (TextUtils.isEmpty(memberId)) {
            finishHost();
            return;
        }
        getToolbarVm().title.set(getString(R.string.member_detail_title));
        // detailItem is a mapped LiveData, so this observer is also what makes the mapping run and
        // fill the bound item.
        viewModel.detailItem.observe(this, apiResponse2 -> {
            if (apiResponse2 != null) {
                if (apiResponse2.isLoading()) {
                    showLoading();
                } else {
                    dismissLoading();
                }
                if (apiResponse2.isFailed()) {
                    showError(apiResponse2.getMessage());
                    // A failed load closes the screen after the error message, so no page of empty
                    // fields is left showing.
                    finishHost();
                }
            }
        });
        viewModel.loadMember(memberId);
    }

    public void bindViewModel() {
        binding.setViewModel(viewModel);
    }
}
