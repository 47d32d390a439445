/*
 * Lists the sign-in records of a single meeting. The meeting id arrives in the fragment arguments
 * and is read in onAttach. It is then placed into each query built for the record endpoint. Rows
 * are parsed as MeetingSignRecord and drawn by MeetingSignRecordAdapter.
 */
package com.calvera.meeting.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.meeting.model.entity.MeetingSignRecord;
import com.calvera.meeting.model.qo.MeetingSignInRecordQO;
import com.calvera.meeting.ui.adapter.MeetingSignRecordAdapter;

import java.util.List;

/**
 * 签到信息列表页
 */
public class MeetingSignRecordFragment extends BaseDataPageViewFragment {

    public String meetingId;

    @Override
    public void onItemClick(int i, Object dataItem) {
        MeetingSignRecord record = (MeetingSignRecord) dataItem;
        // The clicked record is not passed on, because onRecordClicked takes no argument.
        onRecordClicked();
    }

    @Override
    public BaseQO buildQuery(String filter) {
        MeetingSignInRecordQO qo = new MeetingSignInRecordQO();
        qo.setMeetingId(meetingId);
        return qo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Missing arguments throw here and are swallowed, which leaves meetingId null for the
            // check below.
            meetingId = getArguments().getString("meeting_id", null);
        } catch (Exception e) {
            // 不处理
        }
        // Without an id the records cannot be queried, so the host activity is closed after
        // showing a toast.
        if (TextUtils.isEmpty(meetingId)) {
            showToast("未获取筹备会议id");
            getActivity().finish();
        }
    }

    @NonNull
    @Override
    public IAdapter<MeetingSignRecord> createAdapter() {
        if (adapter == null) {
            adapter = new MeetingSignRecordAdapter(getContext());
        }
        return (IAdapter) adapter;
    }

    @Override
    public List<MeetingSignRecord> parseList(PaginationO paginationO) {
        return paginationO.getList(MeetingSignRecord.class);
    }

    @Override
    public String getApiUrl() {
        return "/meeting/sign_record/query";
    }

    /**
     * Item 点击
     */
    public void onRecordClicked() {

    }

}
