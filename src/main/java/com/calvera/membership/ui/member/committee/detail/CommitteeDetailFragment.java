/*
 * Shows a single committee member's details. It reads the committee id from the arguments and
 * subscribes to the view model's mapped result, which drives the loading indicator and error
 * handling. It then asks the view model to load that id. The layout binds directly to the view
 * model, whose shared item view model holds the displayed fields.
 */
package com.calvera.membership.ui.member.committee.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentCommitteeDetailBinding;

/**
 * 委员详情
 */
public class CommitteeDetailFragment extends BaseMemberFragment {

    public String committeeId;

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_committee_detail;
    }

    public void bindViewModel() {
        ((MemberFragmentCommitteeDetailBinding) binding).setVm((CommitteeDetailVM) viewModel);
    }

    @Override
    public CommitteeDetailVM createViewModel() {
        return (CommitteeDetailVM) getViewModel(CommitteeDetailVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        MemberFragmentCommitteeDetailBinding bind = (MemberFragmentCommitteeDetailBinding) binding;
        CommitteeDetailVM vm = (CommitteeDetailVM) viewModel;
        bindViewModel();
    }

    @Override
    public void initArgs(Bundle args) {
        committeeId = args.getString("committee_id");
        // Without an id nothing can be loaded, so the host is closed and both the observer and the
        // request below are skipped.
        if (TextUtils.isEmpty(committeeId)) {
            finishHost();
            return;
        }

        getToolbarVm().title.set(getString(R.string.member_committee_detail_title));

        ((CommitteeDetailVM) viewModel).committeeItemResult.observe(this, res -> {
            // The view model emits null when the source response is null, so such values are
            // ignored here.
            if (res != null) {
                if (res.isLoading()) {
                    showLoading();
                } else {
                    dismissLoading();
                }

                // A failed load leaves nothing to show, so the message is shown and the host is
                // closed rather than leaving an empty page.
                if (res.isFailed()) {
                    showToast(res.getMessage());
                    finishHost();
                }
            }
        });

        ((CommitteeDetailVM) viewModel).loadCommittee(committeeId);
    }
}
