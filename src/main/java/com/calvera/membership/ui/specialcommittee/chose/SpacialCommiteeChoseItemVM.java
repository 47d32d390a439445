/*
 * Wraps one SpacialCommitteeInfo as a list row, copying its branch name and id into LiveData for
 * the row layout. The nested interface is how a tap reaches the hosting fragment.
 */
package com.calvera.membership.ui.specialcommittee.chose;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.SpacialCommitteeInfo;

public class SpacialCommiteeChoseItemVM extends ViewModel {

	public MutableLiveData<String> memberBranchName = new MutableLiveData<>();

	public MutableLiveData<String> id = new MutableLiveData<>();

	public SpacialCommitteeInfo info;

	public SpacialCommiteeChoseItemVM(SpacialCommitteeInfo info) {
		this.info = info;
		String memberBranchName = null;
		// A null info or a failing getter leaves the value null instead of aborting construction.
		try {
			memberBranchName = this.info.getMemberBranchName();
		} catch (Exception ex) {
		}
		this.memberBranchName.setValue(memberBranchName);
		String id = null;
		try {
			id = this.info.getId();
		} catch (Exception ex) {
		}
		this.id.setValue(id);

	}

	/**
	 * 列表条目点击回调接口
	 */
	public interface ItemClickListener {
		void onItemClick(SpacialCommiteeChoseItemVM itemVM);
	}


}
