/*
 * Passes AppCore and the VoteViewModel repository to BaseVM and exposes getStatistics, which
 * returns the repository's sign image id unchanged.
 */
package com.calvera.vote.hainan.fragment.waitingresult;

import app.api.AppCore;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

public class VoteWatingVM extends BaseVM<VoteViewModel> {


    public VoteWatingVM(AppCore core, VoteViewModel repository){
        super(core, repository);
    }

    public String getStatistics(){
        return repository.getSignImageId();
    }
}
