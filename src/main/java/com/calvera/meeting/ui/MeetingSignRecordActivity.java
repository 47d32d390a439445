/*
 * Hosts a MeetingSignRecordFragment in the common group container, under a title and back icon,
 * and hands it the launching intent's extras as its arguments.
 */
package com.calvera.meeting.ui;

import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.group.R;
import com.calvera.meeting.ui.fragment.MeetingSignRecordFragment;

/**
 * 签到记录（calvera://biz/group/meeting/sign/record，extra "meeting_id"）
 */
public class MeetingSignRecordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_common);
        setTitle("签到记录");
        showBackIcon();
        MeetingSignRecordFragment fragment = new MeetingSignRecordFragment();
        // Without extras the fragment still gets an empty Bundle, so its arguments are not null.
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.group_detail_container, fragment).commit();
    }
}
