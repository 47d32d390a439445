/*
 * Base class for membership screens built on the MVVM activity. View models come from a factory
 * that RepositoryRegistry creates for the page name and MemberViewModel. The page name defaults to
 * "membership", and subclasses that override it change the registry key.
 */
package com.calvera.membership.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

public abstract class BaseMemberActivity<VDB extends ViewDataBinding,
        VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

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
