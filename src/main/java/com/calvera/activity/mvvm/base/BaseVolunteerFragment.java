/*
 * Base for volunteer activity fragments that builds their ViewModel factory from the
 * RepositoryRegistry instance for the app holder, keyed by the page name and
 * VolunteerActivityViewModel.
 */
package com.calvera.activity.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.volunteer.activity.data.VolunteerActivityViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

/**
 * <p>
 * 志愿者活动的基础fragment
 * <p>
 *
 */
public abstract class BaseVolunteerFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), VolunteerActivityViewModel.class);
    }

    @Override
    public String getPageName() {
        // Passed to createViewModelFactory above; a subclass that overrides it changes that key.
        return "volunteer";
    }
}
