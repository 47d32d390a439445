/*
 * Base for this module's data-bound fragments: each subclass reports the page name
 * "libBaseResource" and gets its view model factory from the shared RepositoryRegistry for that
 * name, with FilterParams as the parameter type.
 */
package com.calvera.baseresource.common.activity.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.api.AppCore;
import ext.app.resource.search.filter.params.model.FilterParams;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

/**
 * fragment base
 *
 */
public abstract class BaseMvvmLibResourceFragment<ADB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<ADB, VM> {

    @Override
    public String getPageName() {
        return "libBaseResource";
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // getPageName() is a virtual call, so a subclass that overrides the page name also changes
        // the factory it receives.
        return RepositoryRegistry.getInstance(AppCore.getInstance()).createViewModelFactory(getPageName(), FilterParams.class);
    }
}
