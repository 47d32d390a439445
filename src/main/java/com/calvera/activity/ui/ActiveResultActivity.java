/*
 * Searches volunteer activities whose title contains the "key" extra and lists them; tapping one
 * opens ActiveDetailActivity with its id. The query runs once in onCreate and asks for one page of
 * pagination results, whose list replaces the adapter's items. A failure only shows the server's
 * message.
 */
package com.calvera.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import volunteer.activity.adapter.VolunteerActivityAdapter;

import com.calvera.activity.R;
import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.model.qo.VolunteerActivityQO;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.baseresource.base.BaseActivity;

/**
 * 义诊活动搜索结果：标题含搜索词（"key"）的活动
 */
public class ActiveResultActivity extends BaseActivity {

    public VolunteerActivityAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        setTitle("义诊活动");
        showBackIcon();
        // The layout's back-to-top button is hidden on this screen.
        findViewById(R.id.iv_to_top).setVisibility(View.GONE);
        PullToRefreshListView refreshList = (PullToRefreshListView) findViewById(R.id.list_active);
        ListView contentList = refreshList.getRefreshableView();
        adapter = new VolunteerActivityAdapter(this);
        contentList.setAdapter(adapter);
        contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads from the list's adapter, so the tapped row's
                // VolunteerActivity is found there; its id goes to the detail screen as
                // "activity_id".
                VolunteerActivity item = (VolunteerActivity) parent.getItemAtPosition(position);
                Intent intent = new Intent(ActiveResultActivity.this, ActiveDetailActivity.class);
                intent.putExtra("activity_id", item.getId());
                startActivity(intent);
            }
        });

        VolunteerActivityQO activityQO = new VolunteerActivityQO();
        activityQO.setTitle(getIntent().getStringExtra("key"));
        // titleLike makes the key a partial title match rather than an exact one.
        activityQO.setTitleLike(true);
        activityQO.setFetchImages(true);
        activityQO.setRemove(false);
        activityQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Only page 1 with 20 rows is requested, and nothing here requests later pages, so at most
        // 20 results are shown.
        activityQO.setPageNo(1);
        activityQO.setPageSize(20);
        PostEngine.requestObject("/volunteer_activity/query", activityQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO response) {
                PaginationO pagination = response.getObject(PaginationO.class);
                // setItems replaces what the adapter held with the page's list, read as
                // VolunteerActivity objects.
                adapter.setItems(pagination.getList(VolunteerActivity.class));
            }
        });
    }
}
