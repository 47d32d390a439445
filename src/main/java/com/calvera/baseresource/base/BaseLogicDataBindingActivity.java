package com.calvera.baseresource.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Activity base for the data-binding screens: onCreate sets up the binding, the views and the list,
 * then the data, in that order. Each step is a hook that a screen overrides as it needs.
 */
public class BaseLogicDataBindingActivity extends BaseLogicActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        initView();
        initRecyclerView();
        initData();
        loadData();
    }

    public void initBinding() {
    }

    public void initView() {
    }

    public void initRecyclerView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public Context getContext() {
        return this;
    }
}
