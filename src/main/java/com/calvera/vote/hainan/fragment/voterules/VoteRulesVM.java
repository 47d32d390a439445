/*
 * Holds the rules text in a MutableLiveData that VoteRulesFragment fills from its arguments; it is
 * created empty, so its value stays null until set.
 */
package com.calvera.vote.hainan.fragment.voterules;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

public class VoteRulesVM extends BaseVM<VoteViewModel> {
    public MutableLiveData<String> rules;

    public VoteRulesVM(AppCore core, VoteViewModel repository) {
        super(core, repository);
        rules = new MutableLiveData<>();
    }
}
