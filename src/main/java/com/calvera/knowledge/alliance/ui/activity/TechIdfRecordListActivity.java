/*
 * Lists the current user's certification applications in a pull-to-refresh list and opens
 * TechIDDetailActivity for a tapped row. loadPage builds a paginated RecordQO for the user and
 * posts it with an AuthRecordListListener built with this activity. The adapter keeps the rows,
 * and updateRefreshState ends both refresh gestures and passes hasMoreData on to the list.
 */
package com.calvera.knowledge.alliance.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.knowledge.alliance.ui.AuthRecordListListener;
import app.knowledge.api.ApiPaths;
import app.user.UserSession;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.knowledge.R;
import com.calvera.knowledge.alliance.model.entity.AllianceAuthRecord;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 技术认证审核记录：用户的认证申请，分页加载，点开看详情
 */
public class TechIdfRecordListActivity extends BaseActivity {

    public PullToRefreshListView refreshListView;

    public RecordAdapter adapter;

    /**
     * Pull-up asks for pageNo + 1, and loadPage does not change this field. So with pageNo at 1,
     * the next pull-up requests page 2.
     */
    public int pageNo = 1;

    /**
     * Starts true. updateRefreshState hands it to the list, so the list knows whether more pages
     * remain.
     */
    public boolean hasMoreData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_tech_records);
        setTitleText("审核记录");
        showBackIcon();
        refreshListView = (PullToRefreshListView) findViewById(R.id.knowledge_list_tech_records);
        adapter = new RecordAdapter(this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        refreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TechIdfRecordListActivity.this, TechIDDetailActivity.class);
                // position indexes straight into the adapter's records to get the id that
                // TechIDDetailActivity reads as "record_id".
                intent.putExtra("record_id", adapter.records.get(position).id);
                startActivity(intent);
            }
        });
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads from page 1.
                loadPage(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPage(pageNo + 1);
            }
        });
        loadPage(1);
    }

    public void loadPage(int page) {
        RecordQO qo = new RecordQO();
        StringIdBaseEntity user = UserSession.getCurrentUser(this);
        // userId is null when no current user is found.
        qo.userId = user == null ? null : user.getId();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        PostEngine.retrofitPost(ApiPaths.allianceAuthQueryUrl, qo, new AuthRecordListListener(this));
    }

    /**
     * Ends the pull-down and pull-up states whichever gesture started the load, then reports
     * hasMoreData to the list.
     */
    public void updateRefreshState() {
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
        refreshListView.setHasMoreData(hasMoreData);
    }

    /**
     * 审核记录查询：userId 为申请人
     */
    public static class RecordQO extends BaseQO<String> {
        public String userId;
    }

    /**
     * Holds the rows in records. setList replaces them all and addList appends to them, and both
     * then notify the list to redraw.
     */
    public static class RecordAdapter extends BaseAdapter {

        public final Context context;

        public final List<AllianceAuthRecord> records = new ArrayList<>();

        public RecordAdapter(Context context) {
            this.context = context;
        }

        public void setList(List<AllianceAuthRecord> list) {
            records.clear();
            records.addAll(list);
            notifyDataSetChanged();
        }

        public void addList(List<AllianceAuthRecord> list) {
            records.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position itself, so ids shift whenever the rows are replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as a TextView, the only view type this adapter creates.
            TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
            AllianceAuthRecord record = records.get(position);
            textView.setPadding(24, 24, 24, 24);
            // A null status shows as empty text. A null companyName, however, is concatenated as
            // the word null, followed by two spaces and the status.
            textView.setText(record.companyName + "  " + (record.status == null ? "" : record.status));
            return textView;
        }
    }
}
