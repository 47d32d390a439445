/*
 * Base activity for knowledge screens: it reports the page name "knowledge" and gets its
 * view-model factory from the registry bound to the app holder, keyed by that page name together
 * with EmptyLifecycleHelper.
 */
package com.calvera.knowledge.market.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;

import market.ui.base.EmptyLifecycleHelper;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

/**
 * 知识课程 ViewModel 管理器 Activity
 */
public abstract class BaseKnowledgeActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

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
