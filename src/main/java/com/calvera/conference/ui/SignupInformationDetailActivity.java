/*
 * Lists every apply record the current user has for one conference. onCreate attaches a
 * SignupDetailAdapter to the list view and posts a list query filtered by user and conference id.
 * The returned records go to the adapter, and a failure only shows the server message.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.shared.conference.ConferenceUrls;
import conference.adapters.SignupDetailAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceApplyRecordQO;
import com.calvera.conference.model.qo.ConferenceQO;

import java.util.List;

/**
 * 报名详情：本人在该会议的全部报名记录及其审核结果。
 */
public class SignupInformationDetailActivity extends BaseActivity {

    public String conferenceId;
    public SignupDetailAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_information_detail);
        showBackIcon();
        setTitleLabel("报名详情");
        // Null when the extra is absent; it goes straight into the conference filter.
        conferenceId = getIntent().getStringExtra("conference_id");
        adapter = new SignupDetailAdapter(this);
        ((ListView) findViewById(R.id.lv_signup_detail)).setAdapter(adapter);

        ConferenceApplyRecordQO qo = new ConferenceApplyRecordQO();
        qo.setUserId(getCurrentUser().getId());
        // fetchConference asks the server to include each record's conference in the result.
        qo.setFetchConference(true);
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conferenceId);
        qo.setConferenceQO(conferenceQO);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The query path is the shared apply-record path under the conference prefix.
        PostEngine.requestObject("/conference" + ConferenceUrls.APPLY_RECORD_QUERY, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                List<ConferenceApplyRecord> records = resultO.getList(ConferenceApplyRecord.class);
                // The whole result goes to the adapter in one call, with no paging.
                adapter.setItems(records);
            }
        });
    }
}
