/*
 * Shows a paged list of election meetings to a logged-in user, filterable by conference type.
 * initArgs checks login, builds the row adapter, subscribes to the view model's campaignPages and
 * typesResult, and asks for the type list. bindViewModel then attaches the adapter and refresh
 * listeners and calls autoRefresh, which reaches onRefresh and loads page 1. Each page result
 * either replaces the rows (first page) or appends them. Picking a type goes through a selector
 * activity with request code 104, and tapping an allowed row stores its id in the repository
 * before routing to the ceremony list.
 */
package com.calvera.vote.hainan.fragment.electionlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import base.common.ui.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionItemBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionListBinding;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListFragment;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;
import com.calvera.vote.hainan.ui.VoteTextListSelectorActivity;

import net.garrobex.ApiResponse2;
import app.core.base.util.json.JsonUtils;
import router.Router2;

import java.util.List;

public class VoteCommitteeElectionListFragment
        extends BaseVoteFragment
        implements VoteElectionListVM.OnElectionListActionListener,
        VoteElectionItemVM.OnItemClickListener, OnRefreshLoadMoreListener {


    /**
     * Created in initArgs and handed to the recycler view in bindViewModel, so initArgs must run
     * first or the list gets a null adapter; the campaignPages observer fills it.
     */
    public BaseBindAdapter<VoteElectionItemVM> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_list;
    }

    @Override
    public void onBindingReady(ViewDataBinding binding, ViewModel viewModel) {
        FragmentElectionListBinding listBinding = (FragmentElectionListBinding) binding;
        VoteElectionListVM listVM = (VoteElectionListVM) viewModel;
        bindViewModel(listVM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 会议类型选择返回
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            int index = 0;
            try {
                // A null data intent throws here and leaves index at 0, which selects the first
                // (all types) entry.
                index = data.getIntExtra("selected_position", -1);
            } catch (Exception ignored) {
            }
            // Example: with typeList [all, A, B] and position 2, selectedType becomes B's value
            // and the list reloads from page 1 with that filter.
            String typeId = ((VoteElectionListVM) viewModel).typeList.getValue().get(index).getValue();
            ((VoteElectionListVM) viewModel).selectedType.setValue(typeId);
            ((VoteElectionListVM) viewModel).reloadFirstPage();
        }
    }

    @Override
    public VoteElectionListVM createViewModel() {
        return (VoteElectionListVM) getViewModel(VoteElectionListVM.class);
    }

    /**
     * Called from the layout through the handler variable, unlike the RefreshLayout overload
     * below; both reload page 1 with the current keyword and type.
     */
    @Override
    public void onRefresh(VoteElectionListVM voteElectionListVM) {
        ((VoteElectionListVM) viewModel).reloadFirstPage();
    }

    /**
     * The keyword is cleared before the reload because reloadFirstPage reads it when building the
     * request.
     */
    @Override
    public void onClearSearch(VoteElectionListVM voteElectionListVM) {
        ((VoteElectionListVM) viewModel).keyword.setValue(null);
        ((VoteElectionListVM) viewModel).reloadFirstPage();
    }

    @Override
    public void onBack(VoteElectionListVM voteElectionListVM) {
        finishHost();
    }

    /**
     * The lifecycle owner lets bound LiveData update the views; autoRefresh comes last so the
     * refresh listener is already set and the first load goes through onRefresh(RefreshLayout).
     */
    public void bindViewModel(VoteElectionListVM listVM) {
        ((FragmentElectionListBinding) binding).setViewModel(listVM);
        ((FragmentElectionListBinding) binding).setLifecycleOwner(this);
        ((FragmentElectionListBinding) binding).setHandler(this);
        ((FragmentElectionListBinding) binding).recyclerView.setAdapter(adapter);
        ((FragmentElectionListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
        ((FragmentElectionListBinding) binding).refreshLayout.autoRefresh();
    }


    @Override
    public void initArgs(Bundle arguments) {
        // 判断登录
        if (!getAppHolder().isLoggedIn()) {
            // Not logged in: open the login route and close the host; the return skips adapter and
            // observer setup, so nothing is loaded.
            Router2.navigate("calvera://biz/user/login").start(getContext());
            finishHost();
            return;
        }

        adapter = new BaseBindAdapter<VoteElectionItemVM>() {
            @Override
            public void bind(BaseBindViewHolder holder, VoteElectionItemVM data) {
                // Only the item binding type has these variables; any other binding is left
                // unbound.
                if (holder.getBinding() instanceof FragmentElectionItemBinding) {
                    FragmentElectionItemBinding binding = (FragmentElectionItemBinding) holder.getBinding();
                    binding.setViewModel(data);
                    binding.setLifecycleOwner(VoteCommitteeElectionListFragment.this);
                    binding.setHandler(VoteCommitteeElectionListFragment.this);
                }
            }

            @Override
            public int getItemLayout(int position) {
                return R.layout.fragment_election_item;
            }
        };
        ((VoteElectionListVM) viewModel).campaignPages.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // campaignPages maps campaignPageResult, so this sees item view models rather than
                // raw campaign info; a null value is ignored.
                ApiResponse2<Pagination<VoteElectionItemVM>> apiResponse2 = (ApiResponse2<Pagination<VoteElectionItemVM>>) o;
                if (apiResponse2 == null) {
                    return;
                }
                // A failed page stops both the refresh and the load-more indicators, since either
                // gesture may have started the request.
                if (apiResponse2.isFailed()) {
                    hideLoading();
                    ((FragmentElectionListBinding) binding).refreshLayout.finishRefresh();
                    ((FragmentElectionListBinding) binding).refreshLayout.finishLoadMore();
                } else if (apiResponse2.isLoading()) {
                    showLoading();
                } else {
                    hideLoading();
                    Pagination<VoteElectionItemVM> pagination = apiResponse2.getData();
                    // The first page replaces all rows and lets applyPagination set the footer
                    // state; later pages append, and finishLoadMore with isLastPage set marks that
                    // no more data follows.
                    if (pagination.isFirstPage()) {
                        // 显示数据
                        adapter.setItems(pagination.getList());
                        StringUtils.applyPagination(
                                pagination,
                                ((FragmentElectionListBinding) binding).refreshLayout,
                                0,
                                true
                        );
                    } else {
                        // 显示数据
                        adapter.addItems(pagination.getList());
                        ((FragmentElectionListBinding) binding).refreshLayout.finishLoadMore(
                                0,
                                true,
                                pagination.isLastPage()
                        );
                    }
                }
            }
        });

        ((VoteElectionListVM) viewModel).typesResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ApiResponse2<List<VoteConferenceType>> apiResponse2 = (ApiResponse2<List<VoteConferenceType>>) o;
                if (apiResponse2 == null) {
                    return;
                }
                if (apiResponse2.isLoading()) {
                    showLoading();
                } else if (apiResponse2.isFailed()) {
                    hideLoading();
                    showToast("为获取到会议类型信息");
                } else {
                    hideLoading();

                    List<VoteConferenceType> typeList = apiResponse2.getData();

                    // The "all types" entry with a null value is put at index 0 only when the
                    // server list is non-empty; an empty or null list leaves typeList unset, so
                    // onTypeSelectClick will ask for the types again.
                    if (typeList != null && typeList.size() > 0) {
                        typeList.add(0, new VoteConferenceType("全部类型", null));
                        ((VoteElectionListVM) viewModel).typeList.setValue(typeList);
                    }
                }
            }
        });
        ((VoteElectionListVM) viewModel).loadConferenceTypes();
    }



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((VoteElectionListVM) viewModel).reloadFirstPage();
    }

    /**
     * The next page number comes from the last stored response; see
     * VoteElectionListVM.loadNextPage.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((VoteElectionListVM) viewModel).loadNextPage();
    }

    @Override
    public void onTypeSelectClick(VoteElectionListVM voteElectionListVM) {
        // With no types loaded yet, this click only starts a fetch, and the user must tap again
        // once it arrives.
        if(voteElectionListVM.typeList.getValue() == null || voteElectionListVM.typeList.getValue().size() <= 0){
            ((VoteElectionListVM) viewModel).loadConferenceTypes();
            return;
        }

        Intent intent = new Intent(getContext(), VoteTextListSelectorActivity.class);
        intent.putExtra("title", "会议类型");
        // The list goes over as JSON and the current value lets the picker mark it; the choice
        // comes back in onActivityResult under 104.
        intent.putExtra("text_list", JsonUtils.toJson(voteElectionListVM.typeList.getValue()));
        intent.putExtra("selected_value", ((VoteElectionListVM) viewModel).selectedType.getValue());
        startActivityForResult(intent, 104);
    }


    @Override
    public void onItemClick(VoteElectionItemVM voteElectionItemVM) {

        // A row whose campaign had no id has every field unset, because the item constructor
        // returns early, so it is rejected here.
        if(TextUtils.isEmpty(voteElectionItemVM.campaignId.getValue())){
            showToast("未获取到活动数据");
            return;
        }

        // The navigation call carries no id; the campaign id is stored in the repository's
        // meetingId first through selectCampaign.
        if(voteElectionItemVM.canSeeDetails.getValue() != null && voteElectionItemVM.canSeeDetails.getValue()){
            ((VoteElectionListVM) viewModel).selectCampaign(voteElectionItemVM.campaignId.getValue());
            Router2.navigate(VoteElectionCeremonyListFragment.class.getCanonicalName()).start(context);

        } else  {
            showToast(getString(R.string.vote_committee_election_toast));
        }
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

}
