/*
 * Wraps one branch for a list row and exposes its name and member count as LiveData for the item
 * layout.
 */
package com.calvera.membership.ui.arch.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.MemberBranch;

public class MemberArchItemVM extends ViewModel {

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> memberCount = new MutableLiveData<>();

    public MemberBranch branch;

    public MemberArchItemVM(MemberBranch branch) {
        this.branch = branch;
        // postValue delivers on the main thread later, so both fields are still unset right after
        // construction.
        this.title.postValue(this.branch.getName());
        this.memberCount.postValue(this.branch.getMemberCount());
    }

    public MemberBranch getBranch() {
        return branch;
    }
}
