/*
 * Hosts ConferenceApplyFragment in a container under a screen with a back icon and a title.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.ui.fragement.ConferenceApplyFragment;

/**
 * 我的会议：当前用户报名通过的会议。
 */
public class MyConferenceActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_fragment_host);
        showBackIcon();
        setTitleLabel("我的会议");
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so no second copy is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.conf_fragment_container, new ConferenceApplyFragment())
                    .commit();
        }
    }
}
