package com.calvera.vip.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import vip.recommend.RecommendPageLoader;

/**
 * Base for the VIP recommend pages: their view models load through the RecommendPageLoader kept
 * under the "vip" page name, and each resume hands the page its arguments again.
 */
public abstract class BaseVipFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), RecommendPageLoader.class);
    }

    @Override
    public String getPageName() {
        return "vip";
    }

    /**
     * Runs on every resume with the page's arguments (never null).
     */
    public void initDataInResume(Bundle arguments) {
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        initDataInResume(arguments == null ? new Bundle() : arguments);
    }
}
