package com.calvera.bind.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;

/**
 * Base class for page UI
 * Bussiness module inherite this base class,according to MVVM,
 * encapsulate logic in ViewModel,then do interaction with UI
 */
public abstract class BaseBindFragment<Binding extends ViewDataBinding, BaseBinding extends ViewDataBinding, BaseModel extends ViewModel> extends BaseLogicFragment {

    /**
     * DataBinding with target page layout file
     */
    public Binding binding;

    /**
     * DataBinding with base page layout file
     */
    public BaseBinding baseBinding;

    public BaseModel viewModel;

    public Bundle arguments;


    /**
     * Get layout ID for target page
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Get base DataBinding object
     */
    public abstract BaseBinding createBaseBinding(@NonNull LayoutInflater baseInflater, @Nullable ViewGroup baseContainer);

    /**
     * Create page container
     */
    public abstract ViewGroup createContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);


    /**
     * Create the ViewModel
     */
    public abstract BaseModel createViewModel();

    /**
     * Observe data changes from the ViewModel
     */
    public void observeViewModel() {

    }

    /**
     * Do queries etc initial operation in onResume
     */
    @CallSuper
    public void initDataInResume(Bundle arguments) {
        String tag = this.getClass().getName() + ":" + "initDataInResume";
    }

    /**
     * Do queries etc initial operation in onResume once
     */
    @CallSuper
    public void initDataOnceInResume(Bundle arguments) {
        String tag = this.getClass().getName() + ":" + "initDataOnceInResume";

    }

    /**
     * Data absent hint
     */
    @StringRes
    public int getEmptyTextRes() {
        // -1 means no hint; getEmptyText then returns an empty string.
        return -1;
    }

    @NonNull
    public String getEmptyText() {
        return getEmptyTextRes() != -1 ? getResources().getString(getEmptyTextRes()) : "";
    }

    /**
     * Do queries etc initial operation in onCreate
     */
    @CallSuper
    public void initDataInCreate() {
        String tag = this.getClass().getName() + ":" + "initDataInCreate";
    }

    /**
     * Do initial operations in onCreateView
     */
    @CallSuper
    public void initDataInCreateView() {
        String tag = this.getClass().getName() + ":" + "initDataInCreateView";
    }


    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured once on attach and passed to initDataInResume on every resume.
        this.arguments = getArguments();
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned model is discarded here, so createViewModel itself must assign viewModel
        // before observeViewModel runs.
        createViewModel();
        observeViewModel();
        initDataInCreate();

    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding survives view destruction, so on a recreated view the layout is not inflated
        // again and onBindingCreated and onBindingReady run only once.
        if (binding == null) {
            /*inflate target page layout*/
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), createContainer(inflater,container), true);
            binding.setLifecycleOwner(this);

            onBindingCreated();

            onBindingReady();
        }


        // Runs on every onCreateView, unlike the binding callbacks above.
        initDataInCreateView();

        /*inflate base layout*/
        return createBaseBinding(inflater, container).getRoot();
    }

    /**
     * binding created
     */
    public void onBindingCreated() {

    }

    /**
     * binding init complete,init some component
     */
    public void onBindingReady() {
    }


    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so work here repeats each time the page returns to the foreground.
        initDataInResume(arguments);
    }


}
