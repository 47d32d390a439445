/*
 * Shows the signed-in user's medical-worker authentication applications as a paged,
 * pull-to-refresh list. onCreate wires the PullToRefreshListView to a refresh listener and an
 * ApplyRecordAdapter, then asks for page 1. loadRecords posts a paginated query for the current
 * user, and ApplyRecordListLoadListener receives the reply. updateRefreshLabels closes both pull
 * indicators using the shared hasMoreData flag. Tapping a row hands that record, as JSON, to
 * ApplyRecordNewActivity.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import doctor.search.adapter.ApplyRecordAdapter;
import doctor.ui.callback.ApplyRecordListLoadListener;
import doctor.ui.callback.ApplyRecordListRefreshListener;
import app.common.text.util.StringUtils;
import app.core.base.util.json.JsonUtils;
import app.hospital.api.ApiPaths;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.doctor.R;

import java.text.SimpleDateFormat;

/**
 * 申请记录: the signed-in user's authentication applications, newest first; a record opens its
 * details.
 */
public class ApplyRecordListActivity extends BaseUserLoginActivity implements AdapterView.OnItemClickListener {

    public PullToRefreshListView pullRefreshListView;
    public ListView listView;
    public ApplyRecordAdapter adapter;

    /**
     * Paging state. loadRecords takes its page as an argument and does not read pageNo.
     * hasMoreData starts true, so pull-up loading is offered before any reply arrives.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public boolean hasMoreData = true;

    /**
     * Formats the last-updated label; for example, 14:05 on 7 March shows as "03-07 14:05".
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Static entry that forwards the page number to loadRecords.
     */
    public static void requestPage(ApplyRecordListActivity activity, int pageNo) {
        activity.loadRecords(pageNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_record_list);
        showBackIcon();
        setTitle("申请记录");
        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.list_apply_record);
        pullRefreshListView.setPullRefreshEnabled(true);
        pullRefreshListView.setScrollLoadEnabled(true);
        pullRefreshListView.setOnRefreshListener(new ApplyRecordListRefreshListener(this));
        listView = pullRefreshListView.getRefreshableView();
        adapter = new ApplyRecordAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        loadRecords(1);
    }

    /**
     * With pageSize 10, page 2 asks for the 11th to 20th newest applications. getCurrentUser()
     * must return a user here, because its id filters the records.
     */
    public final void loadRecords(int pageNo) {
        MedicalWorkerAuthApplyRecordQO qo = new MedicalWorkerAuthApplyRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        // Newest first, so page 1 always holds the latest applications.
        qo.setCreateDateDesc(BaseQO.ORDER_DESC);
        UserQO userQO = new UserQO();
        userQO.setId(getCurrentUser().getId());
        qo.setUserQO(userQO);
        PostEngine.requestObject(ApiPaths.medicalWorkerAuthApplyRecordPath, qo, new ApplyRecordListLoadListener(this));
    }

    /**
     * Ends both pull indicators and shows whether more pages remain and when the list was loaded.
     */
    public final void updateRefreshLabels() {
        pullRefreshListView.onPullDownRefreshComplete();
        pullRefreshListView.onPullUpRefreshComplete();
        pullRefreshListView.setHasMoreData(hasMoreData);
        pullRefreshListView.setLastUpdatedLabel(StringUtils.formatTime(System.currentTimeMillis(), dateFormat));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ApplyRecordNewActivity.class);
        // The detail screen decodes this extra with JsonUtils.fromJson under the same
        // "RECORD_DATA_KEY" name, so both sides must agree on the key.
        intent.putExtra("RECORD_DATA_KEY", JsonUtils.toJson(adapter.getItem(position)));
        startActivity(intent);
    }
}
