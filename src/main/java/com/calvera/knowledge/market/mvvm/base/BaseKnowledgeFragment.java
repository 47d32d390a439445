/*
 * Base fragment for knowledge screens: it reports the page name "knowledge" and gets its
 * view-model factory from the registry bound to the app holder, keyed by that name together with
 * EmptyLifecycleHelper.
 */
package com.calvera.knowledge.market.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import market.ui.base.EmptyLifecycleHelper;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

/**
 * 知识模块 Fragment 基类.
 */
public abstract class BaseKnowledgeFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public String getPageName() {
        return "knowledge";
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory key comes from getPageName(), so a subclass that overrides the name also
        // changes which factory it gets.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), EmptyLifecycleHelper.class);
    }
}
