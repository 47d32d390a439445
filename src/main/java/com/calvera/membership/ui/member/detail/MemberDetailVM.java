/*
 * Loads one branch member through the repository into memberResult and maps each response onto a
 * single reused MemberItemVM. The layout bound to that item therefore updates in place on every
 * result.
 */
package com.calvera.membership.ui.member.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.ui.member.list.MemberItemVM;

public class MemberDetailVM extends BaseVM<MemberViewModel> {

    /**
     * 成员结果
     */
    public MutableLiveData<ApiResponse2<BranchMember>> memberResult = new MutableLiveData<>();

    /**
     * 条目
     */
    public LiveData<ApiResponse2<MemberItemVM>> detailItem = Transformations.map(memberResult, input -> {
        if (input == null) {
            return null;
        } else {
            // The same item is rebound for each response. Data may be null, for instance while
            // loading; bindMember then leaves every field null instead of throwing.
            this.memberItemVM.bindMember(input.getData());
            return ApiResponse2.convert(input, this.memberItemVM);
        }
    });

    /**
     * 成员ViewModel
     */
    public MemberItemVM memberItemVM;

    public MemberDetailVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
        // Created with no member so the mapping above has an item to bind into.
        memberItemVM = new MemberItemVM(null);
    }

    public void loadMember(String memberId) {
        repository.loadBranchMember(memberId, memberResult);
    }
}
