/*
 * Base for home-module activities, fixing the page name to "home" and deriving each view model
 * factory from it.
 */
package com.calvera.home.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;
import app.bind.mvvm.RepositoryRegistry;
import home.data.remote.AdvertisingViewModel;

public abstract class BaseHomeActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    @Override
    public String getPageName() {
        return "home";
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Calls getPageName() instead of repeating "home", so a subclass that overrides the name
        // changes what reaches the registry.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), AdvertisingViewModel.class);
    }
}
