/*
 * Lists the current user's conference sign-up records, narrowed to one conference when a
 * conference id arrives in the fragment arguments. The base list fragment supplies the endpoint
 * path, the query and the adapter, and each response goes through parseList. parseList returns the
 * records and also reports them, plus a default selection, to the data listener. Tapping any row
 * opens the sign-up detail screen for the same conference id.
 */
package com.calvera.conference.ui.fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.shared.conference.ConferenceUrls;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataListViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceApplyRecordQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.SignupInformationActivityListener;
import com.calvera.conference.ui.SignupInformationDetailActivity;
import com.calvera.conference.ui.adapter.ConfApplyRecordAdapter;

import java.util.List;

/**
 * 会议报名 信息列表
 *
 */

public class ConfApplyRecordListFragment extends BaseDataListViewFragment {

    /**
     * Read from the "conference_id" argument in onAttach. When it is null or empty, buildQuery
     * adds no conference filter.
     */
    public String conferenceId;

    /**
     * parseList casts this to SignupInformationActivityListener, so any listener passed to
     * setOnDataListener must implement that type or the cast throws ClassCastException.
     */
    public OnDataListener dataListener;

    public interface OnDataListener{
    }

    @Override
    public String getApiUrl() {
        // The shared record-query path is prefixed with the "/conference" module path.
        return "/conference" + ConferenceUrls.APPLY_RECORD_QUERY;
    }

    @Override
    public List<ConferenceApplyRecord> parseList(JSONResultO resultO) {
        List<ConferenceApplyRecord> records = resultO.getList(ConferenceApplyRecord.class);
        if(dataListener!=null) {
            ((SignupInformationActivityListener)dataListener).onRecordsLoaded(records);
            // The first record (index 0) becomes the default selection. An empty result reports
            // null so the listener can clear its selection.
            if (records.size() > 0) {
                ConferenceApplyRecord lastRecord = records.get(0);
                ((SignupInformationActivityListener)dataListener).onRecordSelected(lastRecord);
            }else {
                ((SignupInformationActivityListener)dataListener).onRecordSelected(null);
            }
        }
        return records;

    }

    @Override
    public BaseQO buildQuery(String keyword) {
        String userId = currentUser.getId();
        ConferenceApplyRecordQO applyRecordQO = new ConferenceApplyRecordQO();
        applyRecordQO.setUserId(userId);
        // Asks for the record list itself, not a count, and tells the server not to embed the
        // conference in each record.
        applyRecordQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        applyRecordQO.setFetchConference(false);
        if (!TextUtils.isEmpty(conferenceId)) {
            ConferenceQO conferenceQO = new ConferenceQO();
            conferenceQO.setId(conferenceId);
            applyRecordQO.setConferenceQO(conferenceQO);
        }
        return applyRecordQO;
    }

    @Override
    public void onItemClick(int position, Object item) {
        ConferenceApplyRecord record = (ConferenceApplyRecord) item;
        // The detail screen depends only on conferenceId, so every row opens the same screen.
        openDetailActivity();
    }

    /**
     * 打开详情Activity
     */
    public void openDetailActivity(){
        Intent intent = new Intent();
        intent.putExtra("conference_id",conferenceId);
        intent.setClass(getContext(), SignupInformationDetailActivity.class);
        startActivity(intent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle argument = getArguments();
        // Without arguments, conferenceId keeps its current value.
        if (argument == null) {
            return;
        }

        conferenceId = argument.getString("conference_id");
    }

    public void setOnDataListener(OnDataListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    @NonNull
    public IAdapter<ConferenceApplyRecord> createAdapter() {
        // The adapter is built once and reused on later calls.
        if (adapter == null) {
            adapter = new ConfApplyRecordAdapter(getContext());
        }
        return (IAdapter) adapter;
    }

}
