/*
 * Base for fragments built from a data-binding layout. Subclasses supply the layout id and three
 * hooks. The final onCreateView inflates the binding, then runs initView, bindEvents and initData
 * in that order, and returns the binding's root.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;

public abstract class BaseBindFragment<Binding extends ViewDataBinding> extends BaseLogicFragment{

    public Binding binding;

    @Override
    public final View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, so the host adds the root. binding is set
        // before any hook runs, so every hook can use it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        bindEvents();
        initData();
        return binding.getRoot();
    }

    public abstract @LayoutRes int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void bindEvents();

}
