/*
 * Hosts MeetingOrgWorkFragment in the common group container under the title 工作台 and passes on the
 * intent's extras.
 */
package com.calvera.meeting.ui;

import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.group.R;
import com.calvera.meeting.ui.fragment.MeetingOrgWorkFragment;

/**
 * 机构工作人员工作台（calvera://biz/group/org_work/list）：承载会议工作列表
 */
public class MeetingOrgWorkActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_common);
        setTitle("工作台");
        showBackIcon();
        MeetingOrgWorkFragment fragment = new MeetingOrgWorkFragment();
        // An empty Bundle is used when there are no extras, so the fragment always receives
        // non-null arguments.
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.group_detail_container, fragment).commit();
    }
}
