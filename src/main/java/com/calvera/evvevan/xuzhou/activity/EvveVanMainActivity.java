/*
 * Shows EvveVanMainListFragment in the ContainerActivity shell. showFragment writes that class
 * name under EXTRA_FRAGMENT, replacing any value already there, before passing the intent to the
 * base method.
 */
package com.calvera.evvevan.xuzhou.activity;

import android.content.Intent;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanMainListFragment;

/**
 * 考试报名主页面: the list of exam plans to apply for.
 */
public class EvveVanMainActivity extends ContainerActivity {

    @Override
    public void showFragment(Intent intent) {
        intent.putExtra(EXTRA_FRAGMENT, EvveVanMainListFragment.class.getName());
        super.showFragment(intent);
    }
}
