/*
 * Holds the state for the audit screen. loadRecord asks the repository to fill applyResult for a
 * non-empty record id. After a successful result, the fragment passes the payload to
 * loadApplyInfo, which keeps it and publishes its medical name and mobile text for binding.
 */
package com.calvera.membership.ui.specialcommittee.audit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;

public class SpacialCommiteeAuditVM extends BaseVM<MemberViewModel> {
	/**
	 * LiveData请求结果
	 */
	public MutableLiveData<ApiResponse2<SpacialCommitteeApplyInfo>> applyResult = new MutableLiveData<>();

	public SpacialCommitteeApplyInfo applyInfo;


	public MutableLiveData<String> medicalNameAndMobile = new MutableLiveData<>();

	public MutableLiveData<String> statusText = new MutableLiveData<>();

	public SpacialCommiteeAuditVM(AppCore api, MemberViewModel repository) {
		super(api, repository);
	}


	public void loadApplyInfo(SpacialCommitteeApplyInfo applyInfo){
		this.applyInfo = applyInfo;
		String medicalNameAndMobile = null;
		// Any exception from the getter is swallowed, so the LiveData is set to null instead of
		// failing inside the observer callback.
		try {
			medicalNameAndMobile = this.applyInfo.getMedicalNameAndMobile();
		}catch (Exception ex){
		}
		this.medicalNameAndMobile.setValue(medicalNameAndMobile);
	}

	public void loadRecord(String recordId) {
		// An empty or null id issues no request, so applyResult receives no new value.
		if (!TextUtils.isEmpty(recordId)) {
			repository.loadSpecialCommitteeApplyInfo(recordId, applyResult);
		}
	}
}
