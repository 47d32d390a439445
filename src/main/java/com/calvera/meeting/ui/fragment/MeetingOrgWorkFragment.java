/*
 * Lists the meetings on the organisation staff work desk and opens a sign-in screen for the tapped
 * meeting. The fragment gives its base class the query endpoint, a list-type query, a parser that
 * reads Meeting items from each PaginationO page, and a MeetingWorkAdapter. Each tap goes through
 * startSignActivity.
 */
package com.calvera.meeting.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.group.R;
import com.calvera.meeting.model.entity.Meeting;
import com.calvera.meeting.model.qo.MeetingQO;
import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;
import com.calvera.meeting.ui.MeetingSignQRActivity;
import com.calvera.meeting.ui.adapter.MeetingWorkAdapter;

import java.util.List;

/**
 * 机构工作人员工作台
 */
public class MeetingOrgWorkFragment extends BaseDataPageViewFragment {

    @Override
    public void onItemClick(int i, Object dataItem) {
        startSignActivity((Meeting) dataItem);
    }

    @Override
    public BaseQO buildQuery(String filter) {
        // The filter argument is not used, so every query simply asks for list results.
        MeetingQO qo = new MeetingQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        return qo;
    }

    @NonNull
    @Override
    public IAdapter<Meeting> createAdapter() {
        // The inherited adapter field is reused, so repeated calls return the same instance.
        if (adapter == null) {
            adapter = new MeetingWorkAdapter(getContext());
        }
        return (IAdapter) adapter;
    }

    @Override
    public List<Meeting> parseList(PaginationO paginationO) {
        return paginationO.getList(Meeting.class);
    }

    public void startSignActivity(Meeting meeting) {
        Intent intent = new Intent();
        intent.putExtra("meeting_id", meeting.getId());
        // TextUtils.equals also treats two nulls as equal. The meeting's admin gets the scanning
        // screen plus the sign-in endpoint. Everyone else gets the QR screen with only the meeting
        // id.
        if (TextUtils.equals(meeting.getAdminUserId(), currentUser.getId())) {

            intent.putExtra("sign_url", "/meeting/work/sign_in");
            intent.setClass(getContext(), MeetingSignManagerScanQRActivity.class);
        } else {
            intent.setClass(getContext(), MeetingSignQRActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void setupScrollListeners(IRecyclerView recyclerView) {
        super.setupScrollListeners(recyclerView);
        // Tints the list background with the line colour after the base setup has run.
        recyclerView.setBackgroundColor(getResources().getColor(R.color.line_normal_color));
    }

    @Override
    public String getApiUrl() {
        return "/meeting/work/query";
    }
}
