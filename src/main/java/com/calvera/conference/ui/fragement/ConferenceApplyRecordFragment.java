/*
 * Shows the application records of one conference for review, one page at a time, with an optional
 * status filter from the fragment arguments. Tapping a record that is not cancelled opens the
 * approval page with the record as JSON, and a RESULT_OK return reloads the list. Each load also
 * copies the per-status counts from the first record into static fields of
 * AdminPersonnelLeftFragment and rewrites its four tab labels, so this list and those tabs share
 * state.
 */
package com.calvera.conference.ui.fragement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceApplyRecordQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.SignupInformationApprovalActivity;
import com.calvera.conference.ui.adapter.AdminPersonnelLeftRvAdapter;

import java.util.List;

/**
 * 报名记录Fragment
 */

public class ConferenceApplyRecordFragment extends BaseDataPageViewFragment {


    /**
     * 状态过滤
     */
    public String recordStatusFilter;

    /**
     * Id of the conference whose applications are listed; it is read from the arguments in
     * onAttach.
     */
    public String conferenceId;

    /**
     * The endpoint is "/conference" followed by the shared CONFERENCE_COUNT path.
     */
    @Override
    public String getApiUrl() {
        return new StringBuilder("/conference").append(ConferenceUrls.CONFERENCE_COUNT).toString();
    }

    /**
     * Builds a paginated query for the conference's records; a null filter leaves the status
     * unset, so records of every status are returned.
     */
    @Override
    public BaseQO buildQuery(String condition) {
        ConferenceApplyRecordQO query = new ConferenceApplyRecordQO();
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conferenceId);
        if (recordStatusFilter != null) {
            query.setStatus(recordStatusFilter);
        }
        query.setConferenceQO(conferenceQO);
        return query;
    }

    @Override
    public void onItemClick(int position, Object itemData) {
        //打开审核页面
        openApprovalPage((ConferenceApplyRecord) itemData);
    }


    /**
     * Request code 17 matches openApprovalPage; the list is reloaded only when the approval page
     * reports RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            refreshList();
        }
    }

    /**
     * Reads the status filter and conference id before the first query is built; without arguments
     * both stay null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordStatusFilter = bundle.getString("RECORD_STATUS_KEY", null);
            this.conferenceId = bundle.getString("conference_id");
        }
    }

    /**
     * Creates the adapter once and caches it in the base class field for later calls.
     */
    @NonNull
    @Override
    public IAdapter<ConferenceApplyRecord> createAdapter() {
        if (adapter == null) {
            adapter = new AdminPersonnelLeftRvAdapter(getContext());
        }
        return (IAdapter<ConferenceApplyRecord>) adapter;
    }

    /**
     * Cancelled applications get a toast instead of the approval page; other records are sent as
     * JSON under "conference_record_data".
     */
    public void openApprovalPage(ConferenceApplyRecord applyRecord) {
        if (!TextUtils.equals(applyRecord.getStatus(), "cancel")) {
            Intent intent = new Intent(getActivity(), SignupInformationApprovalActivity.class);
            String applyRecordStr = JsonUtils.toJson(applyRecord);
            intent.putExtra("conference_record_data", applyRecordStr);
            startActivityForResult(intent, 17);
        } else {
            showToast("该用户已取消报名！");
        }
    }

    /**
     * Every record carries the conference-wide counts, so reading the first one is enough. An
     * empty or null list leaves the counts and tab labels unchanged.
     */
    @Override
    public List<ConferenceApplyRecord> parseList(PaginationO paginationO) {
        List<ConferenceApplyRecord> applyRecordList = paginationO.getList(ConferenceApplyRecord.class);
        if (applyRecordList != null && applyRecordList.size() != 0) {
            AdminPersonnelLeftFragment.wholeCount = applyRecordList.get(0).getApplyCount();
            AdminPersonnelLeftFragment.notThroughCount = applyRecordList.get(0).getDisapprovedCount();
            AdminPersonnelLeftFragment.pendingAuditCount = applyRecordList.get(0).getWaitCount();
            AdminPersonnelLeftFragment.alreadyPassedCount = applyRecordList.get(0).getApprovedCount();
            AdminPersonnelLeftFragment.setTabText(AdminPersonnelLeftFragment.wholeTab, "全部", AdminPersonnelLeftFragment.wholeCount);
            AdminPersonnelLeftFragment.setTabText(AdminPersonnelLeftFragment.notThroughTab, "未通过", AdminPersonnelLeftFragment.notThroughCount);
            AdminPersonnelLeftFragment.setTabText(AdminPersonnelLeftFragment.pendingAuditTab, "待审核", AdminPersonnelLeftFragment.pendingAuditCount);
            AdminPersonnelLeftFragment.setTabText(AdminPersonnelLeftFragment.alreadyPassedTab, "已通过", AdminPersonnelLeftFragment.alreadyPassedCount);
        }
        return applyRecordList;
    }
}
