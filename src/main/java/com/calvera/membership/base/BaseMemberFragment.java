/*
 * Fragment counterpart of the membership base activity. Its view-model factory is requested from
 * RepositoryRegistry with the page name and MemberViewModel. The page name defaults to
 * "membership", so overriding getPageName changes which factory is created.
 */
package com.calvera.membership.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

public abstract class BaseMemberFragment<VDB extends ViewDataBinding,
        VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry
                .getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), MemberViewModel.class);
    }

    @Override
    public String getPageName() {
        return "membership";
    }

}
