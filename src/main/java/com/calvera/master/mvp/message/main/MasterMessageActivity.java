/*
 * Hosts MasterMessageFragment, a new one from each createFragment call, under the 通知消息 title with
 * a back icon.
 */
package com.calvera.master.mvp.message.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baseresource.base.BaseFragmentActivity;

/**
 * 通知消息（calvera://biz/master/message/main）
 */
public class MasterMessageActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("通知消息");
        showBackIcon();
    }

    @Override
    public Fragment createFragment() {
        return new MasterMessageFragment();
    }
}
