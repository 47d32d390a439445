/*
 * Shows the audit view of one special committee application. The arguments pick a toolbar title
 * and status text by group type. The view model is asked to fetch the record by id. An observer on
 * its result then drives the loading indicator, shows a toast on failure, and hands a successful
 * payload back to the view model for display. initArgs relies on viewModel already existing, and
 * bindViewModel wires that view model into the layout binding.
 */
package com.calvera.membership.ui.specialcommittee.audit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import net.garrobex.ApiResponse2;
import membership.model.MemberGroupType;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeAuditBinding;

public class SpacialCommiteeAuditFragment extends BaseMemberFragment {

	@Override
	public int getLayoutId() {
		return R.layout.member_fragment_spaclal_commitee_audit;
	}

	@Override
	public SpacialCommiteeAuditVM createViewModel() {
		return (SpacialCommiteeAuditVM) getViewModel(SpacialCommiteeAuditVM.class);
	}

	@Override
	public void bindData(ViewDataBinding binding, ViewModel model) {
		MemberFragmentSpaclalCommiteeAuditBinding b = (MemberFragmentSpaclalCommiteeAuditBinding) binding;
		bindViewModel((SpacialCommiteeAuditVM) model);
	}

	@Override
	public void initArgs(Bundle arg) {
		// Both values may be null; a null recordId makes loadRecord do nothing, and a null
		// changeType matches none of the branches below.
		String recordId = arg.getString("recordId");
		String changeType = arg.getString("changeType");

		// The enum's toString is compared with the argument string; when no branch matches, the
		// toolbar title and statusText keep their previous values.
		if (MemberGroupType.committee.toString().equals(changeType)) {
			getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_apply_audit_title));
			((SpacialCommiteeAuditVM) viewModel).statusText.setValue(getString(R.string.member_audit_status_committee));
		} else if (MemberGroupType.youth_committee.toString().equals(changeType)) {
			getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_apply_audit_youth_committee_title));
			((SpacialCommiteeAuditVM) viewModel).statusText.setValue(getString(R.string.member_audit_status_youth_committee));
		} else if (MemberGroupType.member_group.toString().equals(changeType)) {
			getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_apply_audit_member_group_title));
			((SpacialCommiteeAuditVM) viewModel).statusText.setValue(getString(R.string.member_audit_status_member_group));
		}

		((SpacialCommiteeAuditVM) viewModel).loadRecord(recordId);


		((SpacialCommiteeAuditVM) viewModel).applyResult.observe(this, new Observer<ApiResponse2<SpacialCommitteeApplyInfo>>() {
			@Override
			public void onChanged(@Nullable ApiResponse2<SpacialCommitteeApplyInfo> res) {
				// Null means no result has been published yet, so the observer ignores it.
				if (res == null) {
					return;
				}
				if (res.isLoading()) {
					showLoading();
				} else if (res.isFailed()) {
					dismissLoading();
					showToast(res.getMessage());
				} else {
					dismissLoading();
					SpacialCommitteeApplyInfo applyInfo = res.getData();
					// A successful response without payload only dismisses the indicator and
					// leaves the view model's fields untouched.
					if (applyInfo != null) {
						((SpacialCommiteeAuditVM) viewModel).loadApplyInfo(applyInfo);
					}
				}
			}
		});

	}

	/**
	 * Making the fragment the lifecycle owner lets LiveData expressions in the layout update as
	 * the view model changes.
	 */
	public void bindViewModel(SpacialCommiteeAuditVM viewModel) {
		((MemberFragmentSpaclalCommiteeAuditBinding) binding).setLifecycleOwner(this);
		((MemberFragmentSpaclalCommiteeAuditBinding) binding).setVm(viewModel);
	}

}
