/*
 * Parses the meeting from the "meeting_data" JSON extra and lists two entries, scan sign-in and
 * sign-in records, each carrying its route. Taps go to MeetingSignItemClickListener, which
 * receives the activity. adapterOf gives outside code the adapter.
 */
package com.calvera.meeting.ui;

import android.os.Bundle;

import app.core.base.util.json.JsonUtils;
import meeting.sign.entry.TextInfo;
import meeting.sign.listener.MeetingSignItemClickListener;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.group.R;
import com.calvera.meeting.model.entity.Meeting;
import com.calvera.meeting.ui.adapter.MeetingManagerEntryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到管理（extra "meeting_data"：会议JSON）：扫码签到、签到记录两个入口
 */
public class MeetingSignManagerActivity extends BaseActivity {

    public Meeting meeting;

    public MeetingManagerEntryAdapter adapter;

    public static MeetingManagerEntryAdapter adapterOf(MeetingSignManagerActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_activity_sign_manager);
        setTitle("签到管理");
        showBackIcon();
        // When parsing yields null, the screen closes at once and no list is built.
        meeting = JsonUtils.fromJson(getIntent().getStringExtra("meeting_data"), Meeting.class);
        if (meeting == null) {
            showToast("未获取会议信息");
            finish();
            return;
        }
        List<TextInfo> entries = new ArrayList<>();
        entries.add(entry("扫码签到", "calvera://biz/group/meeting/sign/scan"));
        entries.add(entry("签到记录", "calvera://biz/group/meeting/sign/record"));
        adapter = new MeetingManagerEntryAdapter(this);
        adapter.setItems(entries);
        IRecyclerView entryList = findViewById(R.id.meeting_list_entry);
        entryList.setAdapter(adapter);
        entryList.setOnDataItemClickListener(new MeetingSignItemClickListener(this));
    }

    public final TextInfo entry(String summary, String url) {
        TextInfo info = new TextInfo();
        // The TextInfo fields are reused: title holds a drawable URI made from the icon's resource
        // id, summary holds the label, and subtitle holds the route.
        info.title = "drawable://" + R.drawable.meeting_ic_entry;
        info.summary = summary;
        info.subtitle = url;
        return info;
    }
}
