/*
 * Loads one committee through the repository and exposes it as a single reusable item view model,
 * so the detail layout binds to the same field set as a list row.
 */
package com.calvera.membership.ui.member.committee.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Committee;
import com.calvera.membership.ui.member.committee.list.CommitteeItemVM;

/**
 * 委员详情
 */
public class CommitteeDetailVM extends BaseVM<MemberViewModel> {

    /**
     * Starts unbound, and each new response rebinds this same instance, so bindings keep observing
     * one object.
     */
    public CommitteeItemVM itemVM = new CommitteeItemVM(null);

    public MutableLiveData<ApiResponse2<Committee>> committeeResult = new MutableLiveData<>();
    /**
     * A response with null data binds a null committee, which leaves the two text fields empty and
     * every other field null.
     */
    public LiveData<ApiResponse2<CommitteeItemVM>> committeeItemResult = Transformations.map(committeeResult, input -> {
        ApiResponse2<CommitteeItemVM> result = null;
        if (input != null) {
            itemVM.bindCommittee(input.getData());
            result = ApiResponse2.convert(input, itemVM);
        }
        return result;
    });

    public CommitteeDetailVM(AppCore core, MemberViewModel repo) {
        super(core, repo);
    }

    public void loadCommittee(String committeeId) {
        repository.loadCommittee(committeeId, committeeResult);
    }
}
