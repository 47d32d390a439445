package com.calvera.vote.hainan.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

/**
 * Base for the election (vote) fragments: every page shares one VoteViewModel repository, keyed by
 * the "vote" page name, so the meeting and position chosen on one page are read on the next.
 */
public abstract class BaseVoteFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), VoteViewModel.class);
    }

    @Override
    public String getPageName() {
        return "vote";
    }
}
