/*
 * Shows the statistics waiting screen. initArgs sets a fixed toolbar title and calls getStatistics
 * on VoteWatingVM. bindViewModel attaches the view model to the layout binding.
 */
package com.calvera.vote.hainan.fragment.waitingresult;

import android.os.Bundle;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionWaitingBinding;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

public class VoteWaitingFragment extends BaseVoteFragment<FragmentElectionWaitingBinding, VoteWatingVM> {

    @Override
    public void bindData(FragmentElectionWaitingBinding binding, VoteWatingVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_waiting;
    }

    @Override
    public VoteWatingVM createViewModel() {
        return getViewModel(VoteWatingVM.class);
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set("统计");

        viewModel.getStatistics();
    }

    public void bindViewModel(VoteWatingVM viewModel) {
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not push changes to the
        // view.
        binding.setLifecycleOwner(this);
    }
}
