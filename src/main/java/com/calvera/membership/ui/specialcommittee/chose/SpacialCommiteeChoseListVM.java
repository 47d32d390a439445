/*
 * Holds the list screen state. The load methods ask the repository to post raw pages into
 * pageResult, and itemsResult maps each value into row view models while keeping paging numbers
 * and response status. selectedId and selectedMemberBranchName carry the tapped row from the tap
 * to the status check published in recommendStatusResult.
 */
package com.calvera.membership.ui.specialcommittee.chose;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.RecommendOneselfStatus;
import com.calvera.membership.data.model.entity.SpacialCommitteeInfo;

import java.util.ArrayList;
import java.util.List;

public class SpacialCommiteeChoseListVM extends BaseVM<MemberViewModel> {

	/**
	 * 列表是否有数据
	 */
	public MutableLiveData<Boolean> hasData = new MutableLiveData<>();


	/**
	 * 选中的条目
	 */

	public MutableLiveData<String> selectedId = new MutableLiveData<>();
	/**
	 * Branch name of the tapped row, forwarded to the apply detail screen.
	 */
	public MutableLiveData<String> selectedMemberBranchName = new MutableLiveData<>();

	/**
	 * Hint text from the fragment arguments, set only when non-empty.
	 */
	public MutableLiveData<String> markedWords = new MutableLiveData<>();
	/**
	 * LiveData请求结果
	 */
	public MutableLiveData<ApiResponse2<RecommendOneselfStatus>> recommendStatusResult = new MutableLiveData<>();

	/**
	 * LiveData请求结果
	 */
	public MutableLiveData<ApiResponse2<Pagination<SpacialCommitteeInfo>>> pageResult = new MutableLiveData<>();

	/**
	 * 分页请求结果转换为条目VM
	 */
	public LiveData<ApiResponse2<Pagination<SpacialCommiteeChoseItemVM>>> itemsResult = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<SpacialCommitteeInfo>>, ApiResponse2<Pagination<SpacialCommiteeChoseItemVM>>>() {
		@Override
		public ApiResponse2<Pagination<SpacialCommiteeChoseItemVM>> apply(ApiResponse2<Pagination<SpacialCommitteeInfo>> pageResultInput) {
			// A null input maps to null, which the fragment's observer ignores.
			ApiResponse2<Pagination<SpacialCommiteeChoseItemVM>> items = null;
			if (pageResultInput != null) {
				if (pageResultInput.getData() == null) {
					// Without data, the response is converted with a null payload, so the loading
					// or failure state still reaches the fragment.
					items = ApiResponse2.convert(pageResultInput, null);
				} else {
					Pagination<SpacialCommitteeInfo> data = pageResultInput.getData();
					List<SpacialCommitteeInfo> pageData = data.getList();
					List<SpacialCommiteeChoseItemVM> vmData = new ArrayList<>();
					// A null or empty list still yields a Pagination with the original page
					// number, so loadNextPage can advance past it.
					if (pageData != null && pageData.size() > 0) {
						for (SpacialCommitteeInfo article : pageData) {
							vmData.add(new SpacialCommiteeChoseItemVM(article));
						}
					}
					Pagination<SpacialCommiteeChoseItemVM> dataVm =
							new Pagination<>(data.getPageNo(), data.getPageSize(), data.getTotalCount(), vmData);
					items = ApiResponse2.convert(pageResultInput, dataVm);
				}
			}
			return items;
		}
	});

	public SpacialCommiteeChoseListVM(AppCore api, MemberViewModel repository) {
		super(api, repository);
		// Starts false, so the list counts as empty until a non-empty page arrives.
		this.hasData.setValue(false);
	}

	/**
	 * 申请状态
	 */
	public void loadRecommendStatus(String id) {
		// The result lands in recommendStatusResult, which the fragment turns into a toast or
		// navigation.
		repository.checkOneselfApply(id, recommendStatusResult);
	}


	/**
	 * 上次请求的页码
	 */
	private int lastRequestedPage = 1;

	public void loadNextPage(String changeType) {
		// Falls back to the last requested page when no page has loaded yet or the last result has
		// no data.
		int pageNo = lastRequestedPage;
		try {
			// The page after the last loaded one is requested.
			pageNo = itemsResult.getValue().getData().getPageNo() + 1;
		} catch (Exception ex) {
		}
		// If the latest result carries no data, the next load-more requests the same page again;
		// for example, after page 3 fails, page 3 is asked for once more.
		lastRequestedPage = pageNo;
		repository.loadChangeMessages(pageNo, changeType, pageResult);
	}

	public void loadFirstPage(String changeType) {
		// Resetting the counter keeps the fallback in loadNextPage from reusing a deeper page
		// after a refresh.
		lastRequestedPage = 1;
		repository.loadChangeMessages(1, changeType, pageResult);
	}
}
