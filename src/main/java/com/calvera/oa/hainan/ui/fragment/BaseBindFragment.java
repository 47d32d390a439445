/*
 * Inflates a fragment's data-binding layout and runs the subclass hooks initView, setListener and
 * initData in that order, so views and view models exist before any data is loaded. It also gives
 * subclasses a login check and a route to the login screen.
 */
package com.calvera.oa.hainan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.user.UserSession;

import router.Router;

/**
 * 基础 bind fragment
 */
public abstract class BaseBindFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;

    public boolean isLoggedIn() {
        return UserSession.isLoggedIn(getActivity());
    }

    public void gotoLogin() {
        Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to container here; the fragment framework adds the returned
        // view. binding is null until this line has run.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        setListener();
        initData();
        return binding.getRoot();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();
}
