/*
 * Base for this module's MVVM fragments: it builds the view model factory the same way as
 * BaseEvveVanActivity and adds a login check and a route to the login page.
 */
package com.calvera.evvevan.xuzhou.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.apply.remote.EvveVanViewModel;
import app.bind.mvvm.RepositoryRegistry;
import app.user.UserSession;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import router.Router;

/**
 * 考试报名模块Fragment基类。
 */
public abstract class BaseEvveVanFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), EvveVanViewModel.class);
    }

    public boolean isLoggedIn() {
        // Reads login state through the host activity, and getActivity returns null before attach
        // and after detach.
        return UserSession.isLoggedIn(getActivity());
    }

    public void goToLogin() {
        // Opens the login route with no extra argument and does not check isLoggedIn first.
        Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
    }

    @Override
    public String getPageName() {
        // Must match BaseEvveVanActivity.getPageName so both use the same registry entry.
        return "evvevan";
    }
}
