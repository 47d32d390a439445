/*
 * Lists the branches for one group type, with pull-to-refresh and paging, and starts an
 * application when a row is tapped. initArgs reads the arguments, sets the toolbar, builds the row
 * adapter, subscribes to two results from the list view model and loads page one. Refresh reloads
 * page one and load-more extends the list. A tap stores the row's id and branch name in the view
 * model and requests a status check; depending on the answer, a type-specific toast appears or the
 * apply detail screen opens with the stored values.
 */
package com.calvera.membership.ui.specialcommittee.chose;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import router.RouteBuilder;
import router.Router2;
import net.garrobex.ApiResponse2;
import membership.model.MemberGroupType;
import app.history.model.ResetCallback;
import base.common.ui.util.StringUtils;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.RecommendOneselfStatus;
import com.calvera.membership.databinding.MemberFragmentSpacialCommiteeChoseItemBinding;
import com.calvera.membership.databinding.MemberFragmentSpacialCommiteeChoseListBinding;
import com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailActivity;
import com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeApplyRecordsListFragment;

import java.util.List;

public class SpacialCommiteeChoseFragment extends BaseMemberFragment implements SpacialCommiteeChoseItemVM.ItemClickListener, ResetCallback, OnRefreshLoadMoreListener {

	/**
	 * Group type string from the arguments, reused by every page load, the toast choice and both
	 * navigations.
	 */
	public String changeType;

	public String markedWords;

	public BaseBindAdapter<SpacialCommiteeChoseItemVM> adapter;

	@Override
	public int getLayoutId() {
		return R.layout.member_fragment_spacial_commitee_chose_list;
	}

	@Override
	public SpacialCommiteeChoseListVM createViewModel() {
		return (SpacialCommiteeChoseListVM) getViewModel(SpacialCommiteeChoseListVM.class);
	}

	@Override
	public void bindData(ViewDataBinding binding, ViewModel model) {
		MemberFragmentSpacialCommiteeChoseListBinding b = (MemberFragmentSpacialCommiteeChoseListBinding) binding;
		bindViewModel((SpacialCommiteeChoseListVM) model);
	}

	@Override
	public void onReset() {
		// Passes the same group type on to the application record list.
		RouteBuilder builder = Router2.build(SpacialCommiteeApplyRecordsListFragment.class.getCanonicalName());
		builder.extras.putString("changeType", changeType);
		builder.navigate(context);
	}

	@Override
	public void initArgs(Bundle args) {
		getToolbarVm().leftText.set(getResources().getString(R.string.member_spacialcommitee_application_record));

		changeType = args.getString("changeType");
		markedWords = args.getString("markedWords");
		if (MemberGroupType.committee.toString().equals(changeType)) {
			getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_chose));
		} else if (MemberGroupType.youth_committee.toString().equals(changeType)) {
			getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_youth_committee_chose));
		} else if (MemberGroupType.member_group.toString().equals(changeType)) {
			getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_member_group_chose));
		}

		// The view model only receives markedWords when it is non-empty; otherwise its LiveData
		// stays unset.
		if (!TextUtils.isEmpty(markedWords)) {
			((SpacialCommiteeChoseListVM) viewModel).markedWords.setValue(markedWords);
		}

		// Each row binds its item view model and this fragment as click listener, so taps reach
		// onItemClick.
		adapter = new BaseBindAdapter<SpacialCommiteeChoseItemVM>() {
			@Override
			public void bind(BaseBindViewHolder holder, SpacialCommiteeChoseItemVM itemViewModel) {
				// Bindings of any other type are left unbound.
				if (holder.getBinding() instanceof MemberFragmentSpacialCommiteeChoseItemBinding) {
					//条目点击回调到当前页面
					MemberFragmentSpacialCommiteeChoseItemBinding viewBinding = (MemberFragmentSpacialCommiteeChoseItemBinding) holder.getBinding();
					viewBinding.setVm(itemViewModel);
					viewBinding.setListener(SpacialCommiteeChoseFragment.this);
					// Without a lifecycle owner, the row's LiveData-backed fields would not update
					// after binding.
					viewBinding.setLifecycleOwner(SpacialCommiteeChoseFragment.this);
				}
			}

			@Override
			public int getItemLayout(int viewType) {
				return R.layout.member_fragment_spacial_commitee_chose_item;
			}
		};

		((SpacialCommiteeChoseListVM) viewModel).itemsResult.observe(this, new Observer<ApiResponse2<Pagination<SpacialCommiteeChoseItemVM>>>() {
			@Override
			public void onChanged(@Nullable ApiResponse2<Pagination<SpacialCommiteeChoseItemVM>> res) {
				if (res == null) {
					return;
				}
				if (res.isLoading()) {
					showLoading();
				} else if (res.isFailed()) {
					// Both the refresh and load-more indicators are stopped, since the failed
					// request may be either kind, and hasData is reset to false.
					dismissLoading();
					showToast(res.getMessage());
					((MemberFragmentSpacialCommiteeChoseListBinding) binding).refreshLayout.finishRefresh();
					((MemberFragmentSpacialCommiteeChoseListBinding) binding).refreshLayout.finishLoadMore();
					((SpacialCommiteeChoseListVM) viewModel).hasData.setValue(false);
				} else {
					dismissLoading();
					if (res.getData() != null) {
						Pagination<SpacialCommiteeChoseItemVM> data = res.getData();
						List<SpacialCommiteeChoseItemVM> pageData = data.getList();
						// A null or empty page leaves the adapter and hasData unchanged and only
						// stops the indicators.
						if (pageData != null && pageData.size() > 0) {
							((SpacialCommiteeChoseListVM) viewModel).hasData.setValue(true);
							// Page one replaces the adapter content, and later pages append. For
							// example, after pages 1 and 2 of size 10 the adapter holds 20 rows,
							// and a refresh resets it to the new first 10.
							if (data.isFirstPage()) {
								//首页
								adapter.setData(pageData);
								StringUtils.finishRefresh(data, ((MemberFragmentSpacialCommiteeChoseListBinding) binding).refreshLayout, 0, true);
							} else {
								//后续页
								adapter.addData(pageData);
								((MemberFragmentSpacialCommiteeChoseListBinding) binding).refreshLayout.finishLoadMore(0, true, data.isLastPage());
							}
						} else {
							((MemberFragmentSpacialCommiteeChoseListBinding) binding).refreshLayout.finishRefresh();
							((MemberFragmentSpacialCommiteeChoseListBinding) binding).refreshLayout.finishLoadMore();
						}
					}
				}

			}
		});

		((SpacialCommiteeChoseListVM) viewModel).recommendStatusResult.observe(this, new Observer<ApiResponse2<RecommendOneselfStatus>>() {
			@Override
			public void onChanged(@Nullable ApiResponse2<RecommendOneselfStatus> res) {
				if (res == null) {
					return;
				}
				if (res.isLoading()) {
					showLoading();
				} else if (res.isFailed()) {
					// A failed status check only hides the indicator, with no toast and no
					// navigation.
					dismissLoading();
				} else {
					dismissLoading();
					if (res.getData() != null) {
						RecommendOneselfStatus data = res.getData();
						// True takes the not-allowed path and shows only the toast for the current
						// group type; the else branch is the allowed case.
						if (data.isCheckOneselfApply()) {
							if (MemberGroupType.committee.toString().equals(changeType)) {
								showToast(getResources().getString(R.string.member_spacialcommitee_apply_toast));
							} else if (MemberGroupType.youth_committee.toString().equals(changeType)) {
								showToast(getResources().getString(R.string.member_spacialcommitee_apply_youth_committee_toast));
							} else if (MemberGroupType.member_group.toString().equals(changeType)) {
								showToast(getResources().getString(R.string.member_spacialcommitee_apply_member_group_toast));
							}
						} else {
							//允许申请
							RouteBuilder builder = Router2.build(SpacialCommiteeApplyDetailActivity.class.getCanonicalName());
							// The id and branch name come from the values onItemClick stored
							// before this check was requested, not from the response.
							builder.extras.putString("id", ((SpacialCommiteeChoseListVM) viewModel).selectedId.getValue());
							builder.extras.putString("memberBranchName", ((SpacialCommiteeChoseListVM) viewModel).selectedMemberBranchName.getValue());
							builder.extras.putString("changeType", changeType);
							builder.navigate(context);
						}
					}
				}

			}
		});

		((SpacialCommiteeChoseListVM) viewModel).loadFirstPage(changeType);
	}

	/**
	 * Pull-to-refresh always restarts from page one.
	 */
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		((SpacialCommiteeChoseListVM) viewModel).loadFirstPage(changeType);
	}


	public void bindViewModel(SpacialCommiteeChoseListVM viewModel) {
		((MemberFragmentSpacialCommiteeChoseListBinding) binding).setVm(viewModel);
		((MemberFragmentSpacialCommiteeChoseListBinding) binding).setLifecycleOwner(this);
		((MemberFragmentSpacialCommiteeChoseListBinding) binding).recyclerView.setAdapter(adapter);
		((MemberFragmentSpacialCommiteeChoseListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
		toolbarBinding.setEventHandler(this);
	}

	@Override
	public void onItemClick(SpacialCommiteeChoseItemVM itemViewModel) {
		// Rows with an empty id are ignored, so they trigger no status request and no navigation.
		if (!TextUtils.isEmpty(itemViewModel.id.getValue())) {
			((SpacialCommiteeChoseListVM) viewModel).selectedId.setValue(itemViewModel.id.getValue());
			((SpacialCommiteeChoseListVM) viewModel).selectedMemberBranchName.setValue(itemViewModel.memberBranchName.getValue());
			((SpacialCommiteeChoseListVM) viewModel).loadRecommendStatus(((SpacialCommiteeChoseListVM) viewModel).selectedId.getValue());
		}
	}

	/**
	 * The view model works out the page number from the last mapped page.
	 */
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		((SpacialCommiteeChoseListVM) viewModel).loadNextPage(changeType);
	}
}
