/*
 * Fragment twin of the conference activity base. It returns the page name "conference" and a
 * view-model factory that RepositoryRegistry, taken from getAppHolder(), creates for that page
 * name and ConferenceViewModel.class, so overriding getPageName also changes the factory key.
 */
package com.calvera.conference.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.conference.viewmodel.ConferenceViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

public abstract class BaseConferenceFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), ConferenceViewModel.class);
    }

    @Override
    public String getPageName() {
        return "conference";
    }
}
