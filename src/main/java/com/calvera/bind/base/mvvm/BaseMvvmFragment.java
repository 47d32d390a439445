package com.calvera.bind.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.AppCore;
import app.bind.mvvm.RepositoryRegistry;
import app.history.model.CloseCallback;
import app.history.model.ResetCallback;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.databinding.BindBaseActivityToolbarBinding;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

/**
 * MVVM page: a layout binding (under the toolbar unless useToolbar is false) and a view model
 * from the page's factory. The view is built once, in this order: createViewModel, the binding,
 * initArgs(arguments), then onBindingCreated, bindData and onBindingReady.
 *
 * @param <ADB> the page's binding
 * @param <VM>  the page's view model
 */
public abstract class BaseMvvmFragment<ADB extends ViewDataBinding, VM extends ViewModel> extends BaseLogicFragment
        implements ContainerActivity.BackPressInterceptor {

    public ADB binding;

    public VM viewModel;

    /**
     * Null when useToolbar is false.
     */
    public BindBaseActivityToolbarBinding toolbarBinding;

    public BaseBindToolbarVm toolbarVm;

    public View rootView;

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
     * The page's key in RepositoryRegistry.
     */
    public abstract String getPageName();

    /**
     * Reads the arguments (never null here) into the view model and sets the toolbar.
     */
    public void initArgs(Bundle arguments) {
    }

    public void onBindingCreated(ADB binding, VM viewModel) {
    }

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

    @Override
    public boolean allowBack() {
        return true;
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

    /**
     * Closes the activity that hosts the page.
     */
    public void finishHost() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RepositoryRegistry.getInstance(getAppHolder()).pushPage(getPageName(), getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            viewModel = createViewModel();
            if (useToolbar()) {
                toolbarBinding = DataBindingUtil.inflate(inflater, R.layout.bind_base_activity_toolbar, container, false);
                toolbarBinding.setLifecycleOwner(this);
                toolbarBinding.setViewModel(getToolbarVm());
                toolbarBinding.setClickHandler(new CloseCallback() {
                    @Override
                    public void onClose() {
                        // The host's back press asks allowBack before leaving.
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                });
                toolbarBinding.setEventHandler(getToolbarMenuListener());
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), toolbarBinding.container, true);
                rootView = toolbarBinding.getRoot();
            } else {
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                rootView = binding.getRoot();
            }
            binding.setLifecycleOwner(this);
            Bundle arguments = getArguments();
            initArgs(arguments == null ? new Bundle() : arguments);
            onBindingCreated(binding, viewModel);
            bindData(binding, viewModel);
            onBindingReady(binding, viewModel);
        } else if (rootView.getParent() != null) {
            // The view outlives its container when the page is rebuilt, e.g. in a pager.
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        RepositoryRegistry.getInstance(getAppHolder()).popPage(getPageName());
        super.onDestroy();
    }
}
