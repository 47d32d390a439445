package com.calvera.bind.base.mvvm;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.AppCore;
import app.bind.mvvm.RepositoryRegistry;
import app.history.model.CloseCallback;
import app.history.model.ResetCallback;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseActivityToolbarBinding;
import com.calvera.bind.base.BaseBindActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

/**
 * MVVM screen: a layout binding (under the toolbar unless useToolbar is false) and a view model
 * from the page's factory. onCreate runs createViewModel and the binding, then
 * handleIntent(intent), then bindData and onBindingReady.
 *
 * @param <ADB> the screen's binding
 * @param <VM>  the screen's view model
 */
public abstract class BaseMvvmActivity<ADB extends ViewDataBinding, VM extends ViewModel> extends BaseBindActivity {

    public ADB binding;

    public VM viewModel;

    /**
     * Null when useToolbar is false.
     */
    public BindBaseActivityToolbarBinding toolbarBinding;

    public BaseBindToolbarVm toolbarVm;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Usually getViewModel(TheVM.class).
     */
    public abstract VM createViewModel();

    /**
     * The factory that getViewModel uses; module bases return their repository's.
     */
    public abstract ViewModelProvider.Factory getViewModelFactory();

    /**
     * The screen's key in RepositoryRegistry.
     */
    public abstract String getPageName();

    public void bindData(ADB binding, VM viewModel) {
    }

    public void onBindingReady(ADB binding, VM viewModel) {
    }

    public boolean useToolbar() {
        return true;
    }

    /**
     * The right toolbar action; null leaves it without a handler.
     */
    public ResetCallback getToolbarMenuListener() {
        return null;
    }

    public BaseBindToolbarVm getToolbarVm() {
        if (toolbarVm == null) {
            toolbarVm = new BaseBindToolbarVm();
            toolbarVm.icon.set(getResources().getDrawable(R.drawable.ic_action_back_selector));
            toolbarVm.selectedIndex.set(getResources().getColor(R.color.toolbar_bg));
        }
        return toolbarVm;
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelProvider provider = factory == null ? new ViewModelProvider(this) : new ViewModelProvider(this, factory);
        return provider.get(modelClass);
    }

    public AppCore getAppHolder() {
        return AppCore.getInstance();
    }

    @Override
    public void initViews() {
        RepositoryRegistry.getInstance(getAppHolder()).pushPage(getPageName(), getClass().getName());
        viewModel = createViewModel();
        if (useToolbar()) {
            toolbarBinding = bindContentView(R.layout.bind_base_activity_toolbar);
            toolbarBinding.setViewModel(getToolbarVm());
            toolbarBinding.setClickHandler(new CloseCallback() {
                @Override
                public void onClose() {
                    onBackPressed();
                }
            });
            toolbarBinding.setEventHandler(getToolbarMenuListener());
            binding = inflateBinding(getLayoutId(), toolbarBinding.container, true);
        } else {
            binding = bindContentView(getLayoutId());
        }
    }

    @Override
    public void initData() {
        bindData(binding, viewModel);
        onBindingReady(binding, viewModel);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        RepositoryRegistry.getInstance(getAppHolder()).popPage(getPageName());
        super.onDestroy();
    }
}
