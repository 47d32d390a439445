/*
 * Hosts InheritListFragment under the 师徒列表 title; createFragment passes this activity's intent
 * extras through as the fragment's arguments, so the "master_id" extra reaches the fragment's
 * query.
 */
package com.calvera.master.mvp.master.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baseresource.base.BaseFragmentActivity;

/**
 * 师徒列表（calvera://biz/master/list/inherit?master_id=...）
 */
public class InheritLIstActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("师徒列表");
        showBackIcon();
    }

    @Override
    public Fragment createFragment() {
        InheritListFragment fragment = new InheritListFragment();
        // getExtras may be null; the fragment's onRefresh checks for missing arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
