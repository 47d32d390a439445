/*
 * Hosts ConferenceListManagerFragment under a back button and the title "会议管理". The fragment is
 * added only on first creation.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.ui.fragement.ConferenceListManagerFragment;

/**
 * 会议管理列表：当前用户管理的会议。
 */
public class ConferenceManagerActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_fragment_host);
        showBackIcon();
        setTitleLabel("会议管理");
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.conf_fragment_container, new ConferenceListManagerFragment())
                    .commit();
        }
    }
}
