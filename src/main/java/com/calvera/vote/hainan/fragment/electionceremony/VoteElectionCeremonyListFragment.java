/*
 * Screen listing the election positions of one meeting under a meeting header, backed by
 * VoteElectionCeremonyListVM. initArgs builds the adapter and subscribes to loadResult, and
 * bindViewModel attaches the adapter and view model to the layout binding and starts loadData,
 * which onResume repeats. A successful response fills the header through bindCampaign and turns
 * each PositionDTO into an item VM. Clicks on sign-in, on an item or on the expand toggle are
 * routed by the manage flag and sign-in state to the sign-in manager, QR code or detail screens,
 * or to a toast.
 */
package com.calvera.vote.hainan.fragment.electionceremony;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import net.garrobex.ApiResponse2;
import app.user.AppUtils;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionCeremonyItemBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionCeremonyListBinding;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailListFragment;
import com.calvera.vote.hainan.fragment.qrcode.VoteQRCodeShowFragment;
import com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerFragment;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;
import com.calvera.vote.hainan.model.entity.PositionDTO;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 选举大会列表 fragment
 */
public class VoteElectionCeremonyListFragment extends BaseVoteFragment
        implements VoteElectionCeremonyItemVM.ItemClickListener, VoteElectionCeremonyListVM.CeremonyListener {
    /**
     * Adapter
     */
    public BaseBindAdapter<VoteElectionCeremonyItemVM> adapter;

    /**
     * Pixel height given to the content layout when the expanded flag turns true; it is 0 until
     * the first toggle and recomputed on each one.
     */
    public int expandedHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_ceremony_list;
    }

    @Override
    public void onResume() {
        // Loads again on every resume, so coming back from the QR code or manager screens fetches
        // fresh sign-in state; together with bindViewModel the first display can request twice.
        super.onResume();
        ((VoteElectionCeremonyListVM) viewModel).loadData();
    }

    @Override
    public VoteElectionCeremonyListVM createViewModel() {
        return (VoteElectionCeremonyListVM) getViewModel(VoteElectionCeremonyListVM.class);
    }

    @Override
    public void onBindingReady(ViewDataBinding binding, ViewModel viewModel) {
        bindViewModel((VoteElectionCeremonyListVM) viewModel);
    }

    /**
     * 签到按钮点击事件
     */
    @Override
    public void onSignInAction(VoteElectionCeremonyListVM vm) {
        //管理员
        if (vm.canManage()) {
            // Managers always go to sign-in management, whatever the sign-in window.
            Router2.build(VoteSignManagerFragment.class.getCanonicalName())
                    .navigate(context);
        } else {
            //非管理员，可以签到，并且没有签到
            if (vm.canSignIn.getValue() != null
                    && vm.canSignIn.getValue()
                    && vm.hasSignedIn.getValue() != null
                    && !vm.hasSignedIn.getValue()) {
                // Reached only when canSignIn is true and hasSignedIn is false; both LiveData
                // values are null before the first successful load, so the null checks send that
                // case to the toast, as do a closed window and an existing sign-in.
                Router2.build(VoteQRCodeShowFragment.class.getCanonicalName())
                        .navigate(context);
            } else {
                showToast("不在签到时间段内。");
            }

        }
    }

    /**
     * Passes whatever the adapter field holds at this moment, so initArgs must already have
     * created it for rows to appear.
     */
    public void bindViewModel(VoteElectionCeremonyListVM viewModel) {
        ((FragmentElectionCeremonyListBinding) binding).setViewModel(viewModel);
        ((FragmentElectionCeremonyListBinding) binding).setLifecycleOwner(this);
        ((FragmentElectionCeremonyListBinding) binding).setClickHandler(this);
        //设置 RecyclerView 的 Adapter
        ((FragmentElectionCeremonyListBinding) binding).recyclerView.setAdapter(adapter);
        //加载数据
        ((VoteElectionCeremonyListVM) this.viewModel).loadData();
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set(getResources().getString(R.string.election_detail_total_title));
        // Each row binding gets its item VM, this fragment as click listener and this lifecycle
        // owner; bindings of any other type are left untouched.
        adapter = new BaseBindAdapter<VoteElectionCeremonyItemVM>() {
            @Override
            public int getItemLayout(int position) {
                return R.layout.fragment_election_ceremony_item;
            }

            @Override
            public void bind(BaseBindViewHolder holder, VoteElectionCeremonyItemVM itemVM) {
                if (holder.getBinding() instanceof FragmentElectionCeremonyItemBinding) {
                    FragmentElectionCeremonyItemBinding bd = ((FragmentElectionCeremonyItemBinding) holder.getBinding());
                    bd.setViewModel(itemVM);
                    bd.setListener(VoteElectionCeremonyListFragment.this);
                    bd.setLifecycleOwner(VoteElectionCeremonyListFragment.this);
                }
            }
        };
        //监听加载结果
        ((VoteElectionCeremonyListVM) viewModel).loadResult.observe(this, new Observer<ApiResponse2<ElectionCampaignBaseInfo>>() {
            // Tied to this fragment's lifecycle, so updates stop when it is destroyed.
            @Override
            public void onChanged(@Nullable ApiResponse2<ElectionCampaignBaseInfo> apiResponse2) {
                if (apiResponse2 != null) {
                    // A failed load hides the spinner, shows the server message and closes the
                    // hosting screen.
                    if (apiResponse2.isFailed()) {
                        //关闭加载框
                        hideLoading();
                        showToast(apiResponse2.getMessage());
                        finishHost();
                    } else if (apiResponse2.isLoading()) {
                        //打开加载框
                        showLoading();
                    } else {
                        //关闭加载框
                        hideLoading();
                        // A success with null data only hides the spinner and leaves the header
                        // and list as they were.
                        if (apiResponse2.getData() != null) {
                            ((VoteElectionCeremonyListVM) viewModel).bindCampaign(apiResponse2.getData());
                            List<VoteElectionCeremonyItemVM> voteElectionCeremonyItemVMList = new ArrayList<>();
                            for (PositionDTO position : apiResponse2.getData().getPositionDTOs()) {
                                voteElectionCeremonyItemVMList.add(new VoteElectionCeremonyItemVM(position));
                            }
                            // Replaces the whole list on each successful load, rebuilding every
                            // item VM from the new data.
                            adapter.setData(voteElectionCeremonyItemVMList);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(VoteElectionCeremonyItemVM vm) {
        // Rows with an empty or null id ignore clicks.
        if (!TextUtils.isEmpty(vm.idText.getValue())) {
            // showMessage stores the selected id in the repository's positionId before navigating;
            // managers always pass, others only when hasSignedIn is true.
            if (((VoteElectionCeremonyListVM) viewModel).canManage()) {
                ((VoteElectionCeremonyListVM) viewModel).showMessage(vm.idText.getValue());
                Router2.build(VoteDetailListFragment.class.getCanonicalName())
                        .navigate(context);
            } else {
                if (((VoteElectionCeremonyListVM) viewModel).hasSignedIn.getValue() != null
                        && ((VoteElectionCeremonyListVM) viewModel).hasSignedIn.getValue()) {
                    ((VoteElectionCeremonyListVM) viewModel).showMessage(vm.idText.getValue());
                    Router2.build(VoteDetailListFragment.class.getCanonicalName())
                            .navigate(context);
                } else {
                    showToast("您未成功签到，无法进入投票页！");
                }
            }

        }
    }


    @Override
    public void onExpandToggle(VoteElectionCeremonyListVM vm) {
        // The collapsed height is 50 multiplied by dpiScale as it stands, computed again on each
        // toggle.
        expandedHeight = (int) (AppUtils.dpiScale * (50 * 1.0f));

        // The collapsed height is 50 dp-scaled pixels; e.g. with dpiScale 3 this is 150.
        VoteElectionCeremonyListVM listVM = (VoteElectionCeremonyListVM) viewModel;
        // The flag is null until bindCampaign first sets it, so toggles before a successful load
        // do nothing.
        if (listVM.expanded.getValue() != null) {
            LinearLayout.LayoutParams params;

            // True becomes false with MATCH_PARENT width and WRAP_CONTENT height; false becomes
            // true with the fixed expandedHeight.
            if (listVM.expanded.getValue()) {
                listVM.expanded.setValue(false);
                params = new LinearLayout.LayoutParams(-1, -2);
            } else {
                listVM.expanded.setValue(true);
                params = new LinearLayout.LayoutParams(-1, expandedHeight);
            }

            ((FragmentElectionCeremonyListBinding) binding).contentLayout.setLayoutParams(params);
        }

    }

}
