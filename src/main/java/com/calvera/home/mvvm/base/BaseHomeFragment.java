/*
 * Fragment counterpart of BaseHomeActivity, with the same "home" page name and the same
 * registry-built factory.
 */
package com.calvera.home.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import app.bind.mvvm.RepositoryRegistry;
import home.data.remote.AdvertisingViewModel;

public abstract class BaseHomeFragment<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmFragment<VDB, VM> {

    @Override
    public String getPageName() {
        return "home";
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Each call asks the registry, fetched through getAppHolder(), for a factory; the name
        // comes from getPageName() so overrides carry through.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), AdvertisingViewModel.class);
    }

}
