/*
 * Base class for conference activities. It fixes the page name to "conference" and supplies a
 * view-model factory that RepositoryRegistry, obtained through getAppHolder(), builds from that
 * page name and ConferenceViewModel.class. A subclass that overrides getPageName therefore also
 * changes the key the factory is built with.
 */
package com.calvera.conference.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.conference.viewmodel.ConferenceViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

public abstract class BaseConferenceActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {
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
