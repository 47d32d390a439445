/*
 * Fetches one certification record by the "record_id" extra and hands the response to an
 * AuthApplyListener built with this activity. bindRecord writes the company name and the status
 * into the two text views.
 */
package com.calvera.knowledge.alliance.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.knowledge.alliance.ui.AuthApplyListener;
import app.knowledge.api.ApiPaths;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.alliance.model.entity.AllianceAuthRecord;

/**
 * 技术认证申请详情（"record_id"）
 */
public class TechIDDetailActivity extends BaseActivity {

    public AllianceAuthRecord authRecord;

    public TextView companyText;

    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_tech_record_detail);
        setTitleText("认证详情");
        showBackIcon();
        companyText = (TextView) findViewById(R.id.knowledge_tv_record_company);
        statusText = (TextView) findViewById(R.id.knowledge_tv_record_status);
        BaseQO<String> qo = new BaseQO<>();
        qo.setId(getIntent().getStringExtra("record_id"));
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Both text views are looked up above, before this request is sent, so they are already
        // set by the time any response handler runs.
        PostEngine.retrofitPost(ApiPaths.allianceAuthQueryUrl, qo, new AuthApplyListener(this));
    }

    public void bindRecord(AllianceAuthRecord record) {
        // A null record leaves both views as they were.
        if (record == null) {
            return;
        }
        companyText.setText(record.companyName);
        statusText.setText(record.status);
    }
}
