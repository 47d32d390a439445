/*
 * Holds the shared search keyword and declares the actions that MemberSearchFragment implements
 * for the search layout.
 */
package com.calvera.membership.ui.arch.search;

import androidx.lifecycle.MutableLiveData;

import app.membership.api.MemberViewModel;
import app.api.AppCore;

import com.calvera.bind.base.mvvm.BaseVM;

/**
 * 搜索
 *
 */
public class MemberSearchVM extends BaseVM<MemberViewModel> {

    public MemberSearchVM(AppCore core, MemberViewModel repository) {
        super(core, repository);
    }

    /**
     * Observed by the fragment, which searches on each trimmed change.
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    public interface SearchActions {
        void search();

        void clearSearch();
        void goBack();
    }

}
