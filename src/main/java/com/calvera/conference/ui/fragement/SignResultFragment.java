/*
 * Shows a conference's sign-in records in a pull-to-refresh list and loads them from the server
 * one page at a time. loadPage builds a paged query for the conference id taken from the
 * "conference_id" argument and posts it. The response either replaces or extends the adapter's
 * items and updates hasMoreData, and updateRefreshState then closes both pull indicators and
 * stamps the last-updated time. onResume starts from page 1, and pulls go through a
 * SignResultRefreshListener that is given this fragment.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.common.text.util.StringUtils;
import app.shared.conference.ConferenceUrls;
import conference.adapters.SignResultAdapter;
import app.conference.listener3.SignResultRefreshListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceSignInRecord;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 会议签到结果
 */
public class SignResultFragment extends BaseLogicFragment implements AdapterView.OnItemClickListener {


    /**
     * 刷新Listview
     */
    public PullToRefreshListView refreshListView;
    /**
     * Listview
     */
    public ListView listView;
    /**
     * adapter
     */
    public SignResultAdapter adapter;

    /**
     * 签到记录数据
     */
    public List<ConferenceSignInRecord> records;

    /**
     * 会议ID
     */
    public String conferenceId;
    /**
     * 页数
     */
    public int page = 1;
    /**
     * 页面大小
     */
    public int pageSize = 10;


    /**
     * Cleared by a failed request or by the last page, and reset when page 1 is loaded; while it
     * is false, loadPage only closes the pull indicators.
     */
    public boolean hasMoreData = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without this id, loadPage makes no request.
            conferenceId = bundle.getString("conference_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         * 生成布局
         */
        View view = inflater.inflate(R.layout.fragment_conference_record, container, false);

        this.refreshListView = view.findViewById(R.id.container_conference_record);
        /**
         * 设置刷新模式
         */
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setPullRefreshEnabled(true);
        /**
         * 获取listView
         */
        this.listView = (ListView) refreshListView.getRefreshableView();

        // Built with the base class context. records is still null here unless an earlier first
        // page stored it, so the list starts either empty or with that page.
        adapter = new SignResultAdapter(context);
        adapter.setItems(records);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        refreshListView.setOnRefreshListener(new SignResultRefreshListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, which clears the list first.
        loadPage(1);
    }

    /**
     * Pattern for the last-updated label: month, day, hour and minute, on a 24-hour clock.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * 更新刷新状态
     */
    public final void updateRefreshState() {

        // Both indicators are completed because either a pull-down or a pull-up may have started
        // this load.
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();

        refreshListView.setHasMoreData(hasMoreData);

        /**
         * 更新刷新时间
         */
        long lastRefreshTime = System.currentTimeMillis();
        String latestRefreshTime = lastRefreshTime == 0L ? "" : StringUtils.formatTime(lastRefreshTime, dateFormat);

        refreshListView.setLastUpdatedLabel(latestRefreshTime);
    }

    /**
     * 加载数据
     */
    public final void loadPage(int pageNo) {

        // With no conference id, it returns before touching the pull indicators.
        if (TextUtils.isEmpty(conferenceId)) {
            return;
        }

        // Page 1 clears the list and turns paging back on, which is also how paging resumes after
        // a failure.
        if (pageNo == 1) {
            hasMoreData = true;
            adapter.clearItems();
        }

        if (!hasMoreData) {
            updateRefreshState();
            return;
        }

        // The page is stored in the field so that the callback can tell a first page from a later
        // one.
        page = pageNo;

        ConferenceSignInRecordQO qo = new ConferenceSignInRecordQO();
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conferenceId);
        qo.setConferenceQO(conferenceQO);
        // Asks for a paged result of pageSize rows (10 by default) for this conference.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(pageSize);

        String url = ConferenceUrls.signInRecordUrl;
        PostEngine.requestObject("/conference" + url, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {

                // Any failure stops further paging until page 1 is loaded again.
                hasMoreData = false;

                updateRefreshState();
            }

            @Override
            public void onSuccess(JSONResultO resultO) {

                PaginationO pagination = resultO.getObject(PaginationO.class);
                List<ConferenceSignInRecord> records = null;
                // Later pages are appended. Page 1 replaces the items and is also kept in the
                // records field, which onCreateView hands to a new adapter.
                if (page > 1) {
                    records = pagination.getList(ConferenceSignInRecord.class);
                    adapter.addItems(records);
                } else {
                    records = pagination.getList(ConferenceSignInRecord.class);
                    adapter.setItems(SignResultFragment.this.records = records);
                }

                // The last page turns paging off.
                hasMoreData = !pagination.isLastPage();

                updateRefreshState();
            }
        });
    }

    /**
     * item click
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
