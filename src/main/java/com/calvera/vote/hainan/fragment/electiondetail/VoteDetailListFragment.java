/*
 * Shows the candidates of one vote, lets the user mark each candidate or the whole list as
 * approve, disapprove or abstain, and submits those marks. The voteInfo observer, on a successful
 * response, binds the info, starts a countdown, rebuilds one VoteDetailItemVM per candidate and
 * sets the submit button from voteState. Per-item and whole-list clicks both write item status
 * values, and vm.groupStatus is kept in step through updateGroupResult, while onApprove enforces a
 * per-unit and an overall approval limit. Votes go out through vm.submitVote when a group status
 * is set, else through submitVoteList, either from the submit button or when the start countdown
 * ends. The countdown lives between onStart and onStop, and the result observers re-enable input
 * and refresh after each request.
 */
package com.calvera.vote.hainan.fragment.electiondetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.history.model.ResetCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsItemBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsListBinding;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteStatus;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureFragment;
import com.calvera.vote.hainan.fragment.voterules.VoteRulesFragment;
import com.calvera.vote.hainan.fragment.waitingresult.VoteWaitingFragment;
import com.calvera.vote.hainan.model.entity.VoteOperationCandidateInfo;
import com.calvera.vote.hainan.model.entity.VoteOperationInfo;
import com.calvera.vote.hainan.model.entity.VoteOperationUnitInfo;
import com.calvera.vote.hainan.model.qo.VoteOperationInnerQO;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

import router.Router2;
import router.RouteBuilder;

import net.garrobex.ApiResponse2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own list-level listener, per-item click handler and pull-to-refresh listener, so
 * every user action on this screen lands in a method below and changes state held in vm and in the
 * adapter's item view models.
 */
public class VoteDetailListFragment extends BaseVoteFragment<FragmentElectionDetailsListBinding, VoteDetaisListVM> implements VoteDetaisListVM.ListActionListener, VoteDetailItemVM.ItemActionListener, OnRefreshListener {
    /**
     * Built in initArgs and read by every click handler through getData, which makes the adapter's
     * items the single store of the current per-candidate choices.
     */
    public BaseBindAdapter<VoteDetailItemVM> adapter;
    public VoteDetaisListVM vm;
    /**
     * Guards startCountDown so a second call while a timer is active, for example from each
     * voteInfo refresh or from onStart, does not start a second timer.
     */
    public boolean timerRunning = false;
    /**
     * Kept so stopCountDown can cancel the active timer; it is null before the first start and
     * again after a stop.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_details_list;
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        // The toolbar's left entry is set to the rules label in initArgs, and this callback opens
        // the rules page with the current vm.voteRule text under the key "vote_rules".
        return new ResetCallback() {
            @Override
            public void onReset() {
                RouteBuilder builder = Router2.route(VoteRulesFragment.class.getCanonicalName());
                builder.bundle.putString("vote_rules", vm.voteRule.getValue());
                builder.start(context);
            }
        };
    }

    @Override
    public VoteDetaisListVM createViewModel() {
        // Stores the view model in the vm field as well as returning it, because the listeners and
        // timers below read vm directly rather than the base class's copy.
        return vm = getViewModel(VoteDetaisListVM.class);
    }

    @Override
    public void bindData(FragmentElectionDetailsListBinding binding, VoteDetaisListVM viewModel) {
        setupBinding(viewModel);
    }

    public void setupBinding(VoteDetaisListVM viewModel) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setListener(this);
        // Hands the adapter built in initArgs to the RecyclerView, so it relies on initArgs having
        // already assigned adapter.
        binding.recyclerList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh fires onRefresh on this fragment, which calls vm.refresh, so the first load
        // starts as soon as the binding is set up.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set(getResources().getString(R.string.election_operator_total_title));
        getToolbarVm().leftText.set(getString(R.string.election_operator_rule));
        // Each row binds its own VoteDetailItemVM and uses this fragment as the click handler,
        // which routes item buttons to onApprove, onDisapprove and onAbstain.
        adapter = new BaseBindAdapter<VoteDetailItemVM>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.fragment_election_details_item;
            }

            @Override
            public void bind(BaseBindViewHolder holder, VoteDetailItemVM item) {
                // The instanceof check skips the binding step for any holder whose binding is not
                // the item layout's type.
                if (holder.getBinding() instanceof FragmentElectionDetailsItemBinding) {
                    FragmentElectionDetailsItemBinding itemBinding = (FragmentElectionDetailsItemBinding) holder.getBinding();
                    itemBinding.setViewModel(item);
                    itemBinding.setClickHandler(VoteDetailListFragment.this);
                    itemBinding.setLifecycleOwner(VoteDetailListFragment.this);
                }
            }
        };

        // Loading shows the progress view; a failure stops the refresh spinner, shows the message
        // and closes the host, so a failed load never leaves this screen open.
        vm.voteInfo.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object response) {
                if (response != null) {
                    ApiResponse2<VoteOperationInfo> listResponse = (ApiResponse2) response;
                    if (listResponse.isLoading()) {
                        showLoading();
                    } else if (listResponse.isFailed()) {
                        dismissLoading();
                        binding.refreshLayout.finishRefresh();
                        showToast(listResponse.getMessage());
                        finishHost();
                    } else {
                        dismissLoading();
                        if (listResponse.getData() != null) {
                            VoteOperationInfo info = listResponse.getData();
                            // vote info
                            vm.bindVoteInfo(info);
                            // for countdown
                            startCountDown();
                            List<VoteDetailItemVM> itemVMS = new ArrayList<>();
                            List<VoteOperationCandidateInfo> items = info.getElectedPersonDTOS();
                            // A null candidate list gives an empty item list, which still replaces
                            // the adapter data.
                            if (items != null) {
                                for (VoteOperationCandidateInfo candidateInfo : items) {
                                    itemVMS.add(new VoteDetailItemVM(candidateInfo, info.isCanVote(), info.isShowNumberOfVotes(), info.getPositionName()));
                                }
                            }
                            adapter.setData(itemVMS);
                            binding.refreshLayout.finishRefresh();

                            // A voteState of -1 only sets the waiting text and leaves
                            // submitEnabled as it was; 0 enables submit only when canVote is true;
                            // any value outside -1 to 2 changes nothing.
                            if (vm.voteState.getValue() != null) {
                                // -1初始，0已开始，1已结束,2会议结束
                                if (vm.voteState.getValue() == -1) {
                                    vm.submitText.setValue(getResources().getString(R.string.election_elected_list_operate_wait));
                                } else if (vm.voteState.getValue() == 0) {
                                    vm.submitText.setValue(getResources().getString(R.string.election_elected_list_operate_start));
                                    if (vm.canVote.getValue() != null && vm.canVote.getValue()) {
                                        vm.submitEnabled.setValue(true);
                                    } else {
                                        vm.submitEnabled.setValue(false);
                                    }
                                } else if (vm.voteState.getValue() == 1) {
                                    // 已计票，跳等待页面
                                    if (vm.showNumberOfVotes.getValue() != null && vm.showNumberOfVotes.getValue()) {
                                        Router2.route(VoteWaitingFragment.class.getCanonicalName()).start(context);
                                        finishHost();
                                    } else if (vm.canOversee.getValue() != null && vm.canOversee.getValue() && vm.hasOversee.getValue() != null && !vm.hasOversee.getValue()) {
                                        vm.submitText.setValue(getResources().getString(R.string.election_elected_list_operate_scrutinize_balloting));
                                        vm.submitEnabled.setValue(true);
                                    } else {
                                        vm.submitText.setValue(getResources().getString(R.string.election_elected_list_operate_finish));
                                        vm.submitEnabled.setValue(false);
                                    }
                                } else if (vm.voteState.getValue() == 2) {
                                    vm.submitText.setValue(getResources().getString(R.string.election_elected_list_meeting_finish));
                                    vm.submitEnabled.setValue(false);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Success and failure both set vm.enabled back to true and refresh, undoing the disable
        // done before a submission, so the list shows the server's view after every attempt.
        vm.submitResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object stringBaseResponse) {
                if (stringBaseResponse != null) {
                    ApiResponse2<String> mBaseResponse = (ApiResponse2) stringBaseResponse;
                    if (mBaseResponse.isLoading()) {
                        showLoading();
                    } else if (mBaseResponse.isFailed()) {
                        showToast(mBaseResponse.getMessage());
                        dismissLoading();
                        vm.enabled.setValue(true);
                        vm.refresh();
                    } else {
                        showToast(getResources().getString(R.string.election_operator_success));
                        dismissLoading();
                        vm.enabled.setValue(true);
                        vm.refresh();
                    }
                }
            }
        });

        // Same handling as submitResult, for the request started by submitVoteList through
        // vm.loadInnerCandidates, which is where vm.enabled set false in submitVoteList is set
        // true again.
        vm.innerQueryResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object stringBaseResponse) {
                if (stringBaseResponse != null) {
                    ApiResponse2<String> mBaseResponse = (ApiResponse2) stringBaseResponse;
                    if (mBaseResponse.isLoading()) {
                        showLoading();
                    } else if (mBaseResponse.isFailed()) {
                        dismissLoading();
                        showToast(mBaseResponse.getMessage());
                        vm.enabled.setValue(true);
                        vm.refresh();
                    } else {
                        showToast(getResources().getString(R.string.election_operator_success));
                        dismissLoading();
                        vm.enabled.setValue(true);
                        vm.refresh();
                    }
                }
            }
        });

        vm.cancelResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object stringApiResponse) {
                if (stringApiResponse != null) {
                    ApiResponse2<String> mBaseResponse = (ApiResponse2) stringApiResponse;
                    if (mBaseResponse.isLoading()) {
                        showLoading();
                    } else if (mBaseResponse.isFailed()) {
                        showToast(mBaseResponse.getMessage());
                        dismissLoading();
                        // Unlike the other results, this handler does not touch vm.enabled.
                        vm.refresh();
                    } else {
                        // On success this shows the scrutinize message rather than the generic
                        // success text used by the other two result observers.
                        showToast(getResources().getString(R.string.election_scrutinize_balloting_success));
                        dismissLoading();
                        vm.refresh();
                    }
                }
            }
        });
    }

    /**
     * Clicking the list-level approve while the group is already approve clears the group and
     * moves every item to status_abstaine_auto; otherwise every item becomes approve. Unlike
     * onApprove, this path applies no unit or overall limit.
     */
    @Override
    public void onApproveClick(VoteDetaisListVM viewModel) {
        if (vm.groupStatus != null) {
            if (vm.groupStatus.getValue() == VoteStatus.status_approve) {
                vm.groupStatus.setValue(null);
                setAllItemsStatus(VoteStatus.status_abstaine_auto); // 切换一次即弃权
            } else {
                vm.groupStatus.setValue(VoteStatus.status_approve);
                setAllItemsStatus(VoteStatus.status_approve);
            }
        }
    }

    /**
     * Same toggle as onApproveClick, for disapprove: a second click clears the group and sets
     * items to status_abstaine_auto.
     */
    @Override
    public void onDisapproveClick(VoteDetaisListVM viewModel) {
        if (vm.groupStatus != null) {
            if (vm.groupStatus.getValue() == VoteStatus.status_disapprove) {
                vm.groupStatus.setValue(null);
                setAllItemsStatus(VoteStatus.status_abstaine_auto); // 切换一次即弃权
            } else {
                vm.groupStatus.setValue(VoteStatus.status_disapprove);
                setAllItemsStatus(VoteStatus.status_disapprove);
            }
        }
    }

    /**
     * Same toggle as onApproveClick, for abstain.
     */
    @Override
    public void onAbstainClick(VoteDetaisListVM viewModel) {
        if (vm.groupStatus != null) {
            if (vm.groupStatus.getValue() == VoteStatus.status_abstaine) {
                vm.groupStatus.setValue(null);
                setAllItemsStatus(VoteStatus.status_abstaine_auto); // 切换一次即弃权
            } else {
                vm.groupStatus.setValue(VoteStatus.status_abstaine);
                setAllItemsStatus(VoteStatus.status_abstaine);
            }
        }
    }

    /**
     * Only items whose status is already non-null are changed; an item with a null status keeps
     * null, and submitVoteList later sends it as status_abstaine_auto.
     */
    public final void setAllItemsStatus(VoteStatus status) {
        for (VoteDetailItemVM itemVM : adapter.getData()) {
            if (itemVM.status.getValue() != null) {
                itemVM.status.setValue(status);
            }
        }
    }

    @Override
    public void onApprove(VoteDetailItemVM item) {
        // Clicking approve on an item that is already approve turns it into status_abstaine_auto
        // and clears groupStatus directly, without running updateGroupResult.
        if (item.status.getValue() != null && item.status.getValue() == VoteStatus.status_approve) {
            // 设置为无意愿投票
            item.status.setValue(VoteStatus.status_abstaine_auto);
            vm.groupStatus.setValue(null); // ungroup
        } else {
            boolean canVote;
            String unitId = item.unitId.getValue();
            // An item with an empty unit id can never be approved; the user gets a toast and the
            // status stays as it was.
            if (TextUtils.isEmpty(unitId)) {
                canVote = false;
                showToast("未获取到单位id信息");
            } else {
                int unitCanVote = 0;
                int current = 0;
                // unitCanVote stays 0 when electedUnits is null or empty or holds no entry with
                // this unit id, which turns off the per-unit check; with several matching entries,
                // the last one's count is used.
                if (vm.electedUnits.getValue() != null && vm.electedUnits.getValue().size() > 0) {
                    for (VoteOperationUnitInfo unitInfo : vm.electedUnits.getValue()) {
                        if (unitId.equals(unitInfo.getUnitId())) {
                            unitCanVote = unitInfo.getCount();
                        }
                    }
                    // current counts the approve marks already given in the same unit. Example: a
                    // unit count of 2 with two approved candidates in that unit gives current 2,
                    // which is at least 2, so a third is refused with the unit toast.
                    for (VoteDetailItemVM itemVM : adapter.getData()) {
                        if (itemVM.status.getValue() == VoteStatus.status_approve && unitId.equals(itemVM.unitId.getValue())) {
                            current++;
                        }
                    }
                }

                int currentVoted = 0;
                // currentVoted counts approve marks over the whole list. Example: maxVoteCount 3
                // with three approved items gives 3 <= 3, so the new approval is refused with the
                // overall toast; a null maxVoteCount means no overall limit.
                for (VoteDetailItemVM itemVM : adapter.getData()) {
                    if (itemVM.status.getValue() == VoteStatus.status_approve) {
                        currentVoted++;
                    }
                }
                if (unitCanVote > 0) {
                    if (current >= unitCanVote) {
                        showToast(String.format(getResources().getString(R.string.election_operator_unit_toast), item.unitName.getValue(), unitCanVote));
                        canVote = false;
                    } else {
                        if (vm.maxVoteCount.getValue() != null && vm.maxVoteCount.getValue() <= currentVoted) {
                            showToast(String.format(getResources().getString(R.string.election_operator_toast), vm.maxVoteCount.getValue()));
                            canVote = false;
                        } else {
                            canVote = true;
                        }
                    }
                } else {
                    if (vm.maxVoteCount.getValue() != null && vm.maxVoteCount.getValue() <= currentVoted) {
                        showToast(String.format(getResources().getString(R.string.election_operator_toast), vm.maxVoteCount.getValue()));
                        canVote = false;
                    } else {
                        canVote = true;
                    }
                }
            }
            // Only an accepted approval changes the item; a refused one leaves its previous status
            // in place.
            if (canVote) {
                // 设置为同意投票
                item.status.setValue(VoteStatus.status_approve);
                updateGroupResult();
            }
        }
    }

    @Override
    public void onDisapprove(VoteDetailItemVM item) {
        // Disapprove has no limit; a second click on the same choice resets the item to
        // status_abstaine_auto and clears the group.
        if (item.status.getValue() != null && item.status.getValue() == VoteStatus.status_disapprove) {
            // 设置为无意愿投票
            item.status.setValue(VoteStatus.status_abstaine_auto);
            vm.groupStatus.setValue(null); // ungroup
        } else {
            // 设置为反对投票
            item.status.setValue(VoteStatus.status_disapprove);
            updateGroupResult();
        }
    }

    @Override
    public void onAbstain(VoteDetailItemVM item) {
        // Abstain works like disapprove: no limit, and a second click resets the item to
        // status_abstaine_auto and clears the group.
        if (item.status.getValue() != null && item.status.getValue() == VoteStatus.status_abstaine) {
            // 设置为无意愿投票
            item.status.setValue(VoteStatus.status_abstaine_auto);
            vm.groupStatus.setValue(null); // ungroup
        } else {
            // 设置为弃权投票
            item.status.setValue(VoteStatus.status_abstaine);
            updateGroupResult();
        }

    }

    /**
     * Sets groupStatus to a choice only when every item holds that choice; any mix, or any item
     * with null or status_abstaine_auto, clears it. Example: 4 items with 4 approve give approve,
     * while 3 approve and 1 abstain give null. With an empty list, total and approve are both 0,
     * so the group becomes approve.
     */
    public final void updateGroupResult() {
        if (vm.groupStatus != null) {
            int total = 0, approve = 0, disapprove = 0, abstrain = 0;
            for (VoteDetailItemVM item : adapter.getData()) {
                total++;
                if (VoteStatus.status_approve.equals(item.status.getValue())) {
                    approve++;
                } else if (VoteStatus.status_disapprove.equals(item.status.getValue())) {
                    disapprove++;
                } else if (VoteStatus.status_abstaine.equals(item.status.getValue())) {
                    abstrain++;
                }
            }
            if (total == approve) {
                vm.groupStatus.setValue(VoteStatus.status_approve);
            } else if (total == disapprove) {
                vm.groupStatus.setValue(VoteStatus.status_disapprove);
            } else if (total == abstrain) {
                vm.groupStatus.setValue(VoteStatus.status_abstaine);
            } else {
                vm.groupStatus.setValue(null);
            }
        }
    }

    // 倒计时 new CountDownTimer(maxTime,interval)
    public void startCountDown() {
        // While a timer is active nothing is restarted, so the remaining time is taken from vm
        // only when no timer is running.
        if (timerRunning) {
            return;
        } else {
            // When vm.getEndCountdown() is positive, that timer is used and the start countdown is
            // not looked at; ticks come every 1000 ms.
            if (vm.getEndCountdown() > 0) {
                timerRunning = true;
                countDownTimer = new CountDownTimer(vm.getEndCountdown(), 1000) {
                    @Override
                    public void onFinish() {
                        // 计时结束刷新页面
                        if (vm.getEndCountdown() <= 0) {
                            vm.refresh();
                            timerRunning = false;
                        }
                    }

                    @Override
                    public void onTick(long countdown) {
                        // Splits the remaining milliseconds into hours, minutes and seconds.
                        // Example: 3725000 ms gives hour 3725000 / 3600000 = 1, minute (3725000 %
                        // 3600000) / 60000 = 125000 / 60000 = 2, second (3725000 % 60000) / 1000 =
                        // 5000 / 1000 = 5, shown as "01", "02", "05".
                        long hour = countdown / (60 * 60 * 1000);
                        long minute = (countdown % (60 * 60 * 1000)) / (60 * 1000);
                        long second = (countdown % (60 * 1000)) / 1000;
                        // set value
                        vm.hour.setValue(hour < 10 ? "0" + hour : "" + hour);
                        vm.minute.setValue(minute < 10 ? "0" + minute : "" + minute);
                        vm.second.setValue(second < 10 ? "0" + second : "" + second);
                        // text
                        vm.countDownTitle.setValue(getResources().getString(R.string.election_detail_start_count_down));
                        // color
                        vm.countDownColor.setValue(getResources().getColor(R.color.vote_election_deremony_blue));
                        // submit text
                        vm.submitText.setValue(getResources().getString(R.string.election_elected_list_operate_wait));
                        // Submission stays disabled on every tick of this timer, whatever canVote
                        // holds.
                        vm.submitEnabled.setValue(false);
                    }
                };
                countDownTimer.start();
            } else if (vm.getStartCountdown() > 0) {
                timerRunning = true;
                // This timer enables submit on each tick only when canVote is true, and when it
                // ends it submits by itself.
                countDownTimer = new CountDownTimer(vm.getStartCountdown(), 1000) {
                    @Override
                    public void onFinish() {
                        if (vm.getStartCountdown() <= 0) {
                            // 执行提交
                            if (vm.groupStatus.getValue() != null) {
                                vm.submitVote();
                            } else {
                                submitVoteList();
                            }
                            timerRunning = false;
                        }
                    }

                    @Override
                    public void onTick(long countdown) {
                        long hour = countdown / (60 * 60 * 1000);
                        long minute = (countdown % (60 * 60 * 1000)) / (60 * 1000);
                        long second = (countdown % (60 * 1000)) / 1000;
                        // set value
                        vm.hour.setValue(hour < 10 ? "0" + hour : "" + hour);
                        vm.minute.setValue(minute < 10 ? "0" + minute : "" + minute);
                        vm.second.setValue(second < 10 ? "0" + second : "" + second);
                        // text
                        vm.countDownTitle.setValue(getResources().getString(R.string.election_detail_end_count_down));
                        // color
                        vm.countDownColor.setValue(getResources().getColor(R.color.vote_details_item_oppose_back));
                        // submit text
                        vm.submitText.setValue(getResources().getString(R.string.election_elected_list_operate_start));
                        if (vm.canVote.getValue() != null && vm.canVote.getValue()) {
                            vm.submitEnabled.setValue(true);
                        } else {
                            vm.submitEnabled.setValue(false);
                        }
                    }
                };
                countDownTimer.start();
            } else {
                // With no countdown left, the page is refreshed only when needRefresh is true,
                // which stopCountDown sets, so returning to the screen after onStop reloads it.
                if (vm.getStartCountdown() <= 0 && vm.needRefresh.getValue() != null && vm.needRefresh.getValue()) {
                    vm.refresh();
                }
            }
        }
    }

    /**
     * Clears the running flag before cancelling so the next onStart can start a fresh timer from
     * the view model's remaining time.
     */
    public void stopCountDown() {
        timerRunning = false;
        vm.needRefresh.setValue(true);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onSubmitClick(VoteDetaisListVM viewModel) {
        // Only states 1 and 0 do anything; a null state or any other value ignores the click.
        if (vm.voteState.getValue() != null) {
            if (vm.voteState.getValue() == 1) {   // 已经结束
                // 弹签名
                RouteBuilder builder = Router2.route(VoteSignatureFragment.class.getCanonicalName());
                // Request code 4103 is the one onActivityResult checks, together with result code
                // 4104, to refresh this list.
                builder.setRequestCode(4103);
                builder.setTargetFragment(this);
            } else if (vm.voteState.getValue() == 0) { // 已开始
                // 提交结果
                if (vm.groupStatus.getValue() != null) {
                    vm.submitVote();
                } else {
                    submitVoteList();
                }
            }
        }
    }

    public final void submitVoteList() {
        // Turns input off until the innerQueryResult observer sets vm.enabled back to true after
        // the request.
        vm.enabled.setValue(false);
        List<VoteOperationInnerQO> list = new ArrayList<>();
        for (VoteDetailItemVM item : adapter.getData()) {
            VoteOperationInnerQO qo = new VoteOperationInnerQO();
            // Sends one entry per candidate in adapter order; an item with a null status is sent
            // as status_abstaine_auto.
            qo.setStatus(item.status.getValue() != null ? item.status.getValue().toString() : VoteStatus.status_abstaine_auto.toString());
            qo.setUserId(item.userId.getValue());
            list.add(qo);
        }
        vm.loadInnerCandidates(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the signature page's request code 4103 with result code 4104 triggers a refresh;
        // any other result is ignored.
        if (requestCode == 4103 && resultCode == 4104) {
            vm.refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with onStop so a timer runs only while the fragment is started.
        startCountDown();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the timer and marks needRefresh so the next onStart reloads when no countdown
        // remains.
        stopCountDown();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh and the autoRefresh in setupBinding both arrive here.
        vm.refresh();
    }
}
