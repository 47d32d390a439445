/*
 * Holds no state of its own and only passes the AppCore and VoteViewModel repository up to BaseVM.
 */
package com.calvera.vote.hainan.fragment.signrecordcontainer;

import app.api.AppCore;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

public class VoteSignRecordContainerVM extends BaseVM<VoteViewModel> {

    public VoteSignRecordContainerVM(AppCore core, VoteViewModel repository) {
        super(core, repository);
    }

}
