/*
 * Lists the issues of one periodical, passed in as JSON, twenty per page, from
 * /periodical/issue/query filtered by the periodical's id. onCreate parses the periodical, sets
 * the title, wires the refresh and item-click listeners and asks for page 1. requestPage applies
 * the paging rules, and its callback writes pageNo, hasMore and issues back onto the activity,
 * then gives the whole list to IssueAdapter. The public fields are shared with those listeners.
 */
package com.calvera.periodical.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.core.base.util.json.JsonUtils;
import app.periodical.listener.IssueItemClickListener;
import app.periodical.listener.IssueRefreshListener;
import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.periodical.R;
import com.calvera.periodical.model.entity.Periodical;
import com.calvera.periodical.model.entity.PeriodicalIssue;
import com.calvera.periodical.model.qo.PeriodicalIssueQO;

import java.util.ArrayList;
import java.util.List;

/**
 * 期刊的各期（参数 periodicalStr：期刊的 JSON），分页；点击进入该期的文章
 */
public class IssueActivity extends BaseActivity {

    /**
     * Null when the extra is missing or does not parse; the title then falls back to the default
     * and requestPage never sends a query.
     */
    public Periodical periodical;
    public List<PeriodicalIssue> issues = new ArrayList<>();
    public PullToRefreshListView refreshView;
    public IssueAdapter adapter;
    public int pageNo = 1;
    /**
     * Only a request for page 1 sets this back to true after the last page has loaded.
     */
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_list);
        periodical = JsonUtils.fromJson(getIntent().getStringExtra("periodicalStr"), Periodical.class);
        setTitle(periodical == null ? "期刊" : periodical.getTitle());
        showBackIcon();
        refreshView = (PullToRefreshListView) findViewById(R.id.lv_periodical_list);
        refreshView.setScrollLoadEnabled(true);
        refreshView.setOnRefreshListener(new IssueRefreshListener(this));
        ListView listView = refreshView.getRefreshableView();
        adapter = new IssueAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IssueItemClickListener(this));
        // Placed after the adapter is set because the callback writes into it.
        requestPage(this, 1);
    }

    public void loadPage(int pageNo) {
        requestPage(this, pageNo);
    }

    /**
     * Example: once page 2 arrives as the last page, asking for page 3 only closes the pull-up
     * indicator, while asking for page 1 resets hasMore and reloads.
     */
    public static void requestPage(final IssueActivity activity, int pageNo) {
        if (pageNo == 1) {
            activity.hasMore = true;
        }
        if (!activity.hasMore || activity.periodical == null) {
            activity.refreshView.onPullUpRefreshComplete();
            return;
        }
        PeriodicalIssueQO qo = new PeriodicalIssueQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        qo.setPeriodicalId(activity.periodical.getId());
        PostEngine.requestObject("/periodical/issue/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                activity.refreshView.onPullDownRefreshComplete();
                activity.refreshView.onPullUpRefreshComplete();
                activity.showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO page = resultO.getObject(PaginationO.class);
                // The page number comes from the answer, so it matches what was loaded rather than
                // what was asked for.
                activity.pageNo = page.getPageNo();
                activity.hasMore = !page.isLastPage();
                activity.refreshView.onPullDownRefreshComplete();
                activity.refreshView.onPullUpRefreshComplete();
                activity.refreshView.setHasMoreData(activity.hasMore);
                List<PeriodicalIssue> list = page.getList(PeriodicalIssue.class);
                // Page 1 replaces the list, dropping old rows on refresh; later pages append, e.g.
                // 20 rows then 5 more makes 25.
                if (activity.pageNo > 1) {
                    activity.issues.addAll(list);
                } else {
                    activity.issues = new ArrayList<>(list);
                }
                activity.adapter.setItems(activity.issues);
            }
        });
    }

    /**
     * An issue row: its title and number.
     */
    public static class IssueAdapter extends BaseListAdapter<PeriodicalIssue> {

        public IssueAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused and only new ones are inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.periodical_item_text, parent, false);
            }
            PeriodicalIssue issue = items.get(position);
            // Missing base info leaves both the title and the number null.
            String title = issue.getBaseInfo() == null ? null : issue.getBaseInfo().getTitle();
            // A number of 3 is shown as 第3期, and a missing number leaves the info line empty. Only
            // a null title becomes the placeholder; an empty title is shown as it is.
            Integer num = issue.getBaseInfo() == null ? null : issue.getBaseInfo().getNum();
            ((TextView) convertView.findViewById(R.id.tv_periodical_item_title)).setText(title == null ? "暂无" : title);
            ((TextView) convertView.findViewById(R.id.tv_periodical_item_info)).setText(num == null ? "" : "第" + num + "期");
            return convertView;
        }
    }
}
