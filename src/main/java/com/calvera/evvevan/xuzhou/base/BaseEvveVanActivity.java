/*
 * Base for this module's MVVM activities; they get their view model factory from
 * RepositoryRegistry under the name returned by getPageName, with EvveVanViewModel as the class
 * passed in.
 */
package com.calvera.evvevan.xuzhou.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.apply.remote.EvveVanViewModel;
import app.bind.mvvm.RepositoryRegistry;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

/**
 * 考试报名模块Activity基类。
 */
public abstract class BaseEvveVanActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // A subclass that overrides getPageName changes which registry entry builds its view
        // models.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), EvveVanViewModel.class);
    }

    @Override
    public String getPageName() {
        // Must match BaseEvveVanFragment.getPageName so both build view models from the same
        // registry entry.
        return "evvevan";
    }
}
