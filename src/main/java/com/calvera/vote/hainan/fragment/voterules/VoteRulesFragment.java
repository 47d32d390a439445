/*
 * Shows a rules text. initArgs sets the toolbar title, reads the "vote_rules" string from the
 * Bundle it receives and stores it in the view model's rules LiveData, which bindViewModel
 * attaches to the layout binding with this fragment as lifecycle owner.
 */
package com.calvera.vote.hainan.fragment.voterules;

import android.os.Bundle;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionRulesBinding;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

public class VoteRulesFragment extends BaseVoteFragment<FragmentElectionRulesBinding, VoteRulesVM> {

    public String rulesText;

    @Override
    public void bindData(FragmentElectionRulesBinding binding, VoteRulesVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_rules;
    }

    @Override
    public VoteRulesVM createViewModel() {
        return getViewModel(VoteRulesVM.class);
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set(getString(R.string.vote_rules_title));
        // The Bundle must be non-null; a missing key yields null, which then becomes the LiveData
        // value.
        rulesText = savedInstanceState.getString("vote_rules");
        viewModel.rules.setValue(rulesText);
    }

    public void bindViewModel(VoteRulesVM viewModel) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

}
