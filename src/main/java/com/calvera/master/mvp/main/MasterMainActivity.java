/*
 * Titles the screen 师带徒 and shows the back icon; createFragment returns a new MasterMainFragment
 * on every call.
 */
package com.calvera.master.mvp.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baseresource.base.BaseFragmentActivity;

/**
 * 师带徒（calvera://biz/master/main）
 */
public class MasterMainActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("师带徒");
        showBackIcon();
    }

    @Override
    public Fragment createFragment() {
        return new MasterMainFragment();
    }
}
