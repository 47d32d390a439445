/*
 * Lists the current user's own contributions, twenty per page, each with the call it answers, from
 * /contribute/contribution/query. The answer goes to ContributeRecordLoadListener rather than an
 * inline callback, so storing the page is left to that listener. It can use finishRefresh and the
 * adapter's setData and addData for that. Rows show the call's title, or the remark when there is
 * none, together with the current status.
 */
package com.calvera.periodical.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.periodical.listener.ContributeRecordLoadListener;
import app.periodical.listener.ContributeRecordRefreshListener;
import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.contribution.model.entity.Contribution;
import com.calvera.contribution.model.qo.ContributionQO;
import com.calvera.periodical.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投稿记录，分页
 */
public class ContributeRecodeActivity extends BaseActivity {

    public List<Contribution> contributions = new ArrayList<>();
    public PullToRefreshListView refreshView;
    public ContributionAdapter adapter;
    public int pageNo = 1;
    /**
     * Reset to true by any request for page 1; requestPage sends nothing while it is false.
     */
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_list);
        setTitle("投稿记录");
        showBackIcon();
        refreshView = (PullToRefreshListView) findViewById(R.id.lv_periodical_list);
        refreshView.setScrollLoadEnabled(true);
        refreshView.setOnRefreshListener(new ContributeRecordRefreshListener(this));
        adapter = new ContributionAdapter(this);
        refreshView.getRefreshableView().setAdapter(adapter);
        // Comes last so refreshView and adapter exist before any answer arrives.
        requestPage(this, 1);
    }

    public static void requestPage(ContributeRecodeActivity activity, int pageNo) {
        if (pageNo == 1) {
            activity.hasMore = true;
        }
        if (!activity.hasMore) {
            // When no pages remain, both indicators are closed and the view is told there is no
            // more data.
            finishRefresh(activity);
            return;
        }
        ContributionQO qo = new ContributionQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        qo.setFetchContribute(true);
        // Without a signed-in user, no user id is set on the query.
        if (activity.getCurrentUser() != null) {
            qo.setUserId(activity.getCurrentUser().getId());
        }
        PostEngine.requestObject("/contribute/contribution/query", qo, new ContributeRecordLoadListener(activity));
    }

    /**
     * Public and static so code holding only the activity can close both refresh indicators and
     * pass hasMore on to the view.
     */
    public static void finishRefresh(ContributeRecodeActivity activity) {
        activity.refreshView.onPullDownRefreshComplete();
        activity.refreshView.onPullUpRefreshComplete();
        activity.refreshView.setHasMoreData(activity.hasMore);
    }

    /**
     * A contribution row: the call it answers and its status.
     */
    public static class ContributionAdapter extends BaseListAdapter<Contribution> {

        public ContributionAdapter(Context context) {
            super(context);
        }

        /**
         * Hands the adapter a fresh copy rather than the caller's list.
         */
        public void setData(List<Contribution> list) {
            setItems(new ArrayList<>(list));
        }

        public void addData(List<Contribution> list) {
            addItems(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.periodical_item_text, parent, false);
            }
            Contribution contribution = items.get(position);
            // The call's title comes first. When the call or its base info is missing the remark
            // is used instead, and an empty result becomes the placeholder.
            String title = contribution.getContribute() == null || contribution.getContribute().getBaseInfo() == null
                    ? contribution.getRemark() : contribution.getContribute().getBaseInfo().getTitle();
            ((TextView) convertView.findViewById(R.id.tv_periodical_item_title)).setText(TextUtils.isEmpty(title) ? "暂无" : title);
            ((TextView) convertView.findViewById(R.id.tv_periodical_item_info)).setText(
                    TextUtils.isEmpty(contribution.getCurrentStatus()) ? "" : contribution.getCurrentStatus());
            return convertView;
        }
    }
}
