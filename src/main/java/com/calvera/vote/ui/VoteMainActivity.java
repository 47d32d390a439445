/*
 * Shows the vote activities in a pull-to-refresh list and loads them one page at a time. onCreate
 * wires the list, its adapter and its listeners, then asks for page 1. loadPage sends a paginated
 * query to "/voteActivity/query" with an ActivityListCallback, or skips the request and stops the
 * indicators once hasMoreData is false. The public fields are the state those listeners and that
 * callback receive through this activity.
 */
package com.calvera.vote.ui;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.vote.R;
import com.calvera.vote.model.entity.VoteActivity;

import java.util.List;

import vote.adapter.VoteActivityAdapter;
import vote.ui.ActivityListCallback;
import vote.ui.CandidateItemClickListener;
import vote.ui.FinishClickListener;
import vote.ui.PullRefreshListener;

/**
 * 投票主页: the vote activities, a page at a time; a row opens its candidates.
 */
public class VoteMainActivity extends BaseActivity {

    public PullToRefreshListView pullRefreshListView;

    public VoteActivityAdapter adapter;

    /**
     * The activities of the pages loaded so far.
     */
    public List<VoteActivity> activities;

    /**
     * loadPage uses its pageNo argument, not this field; onCreate passes 1.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Loading page 1 sets this back to true; while it is false, loadPage sends nothing for later
     * pages.
     */
    public boolean hasMoreData = true;

    /**
     * False keeps the toolbar layout off; the screen's own tv_vote_back view finishes it instead.
     */
    @Override
    public boolean useToolbarLayout() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_main);
        findViewById(R.id.tv_vote_back).setOnClickListener(new FinishClickListener(this));

        pullRefreshListView = findViewById(R.id.lv_vote_main);
        pullRefreshListView.setPullRefreshEnabled(true);
        pullRefreshListView.setScrollLoadEnabled(true);
        ListView listView = pullRefreshListView.getRefreshableView();
        adapter = new VoteActivityAdapter(getCurrentUser(), this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CandidateItemClickListener(this));
        pullRefreshListView.setOnRefreshListener(new PullRefreshListener(this));
        loadPage(this, 1);
    }

    /**
     * Stops both refresh indicators and tells the list whether more pages remain.
     */
    public void updateRefreshState() {
        // Both are ended because this one method closes whichever direction the user pulled.
        pullRefreshListView.onPullDownRefreshComplete();
        pullRefreshListView.onPullUpRefreshComplete();
        pullRefreshListView.setHasMoreData(hasMoreData);
    }

    /**
     * Loads one page of vote activities; later pages are skipped once hasMoreData is false.
     */
    public static void loadPage(VoteMainActivity activity, int pageNo) {
        // A pull-down that asks for page 1 makes a list that had reached its end loadable again.
        if (pageNo == 1) {
            activity.hasMoreData = true;
        }
        if (!activity.hasMoreData) {
            // The indicators stop even when nothing is requested, so a scroll past the last page
            // does not leave its spinner turning.
            activity.updateRefreshState();
            return;
        }
        BaseQO<String> qo = new BaseQO<>();
        qo.setPageNo(pageNo);
        qo.setPageSize(activity.pageSize);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        PostEngine.requestObject("/voteActivity/query", qo, new ActivityListCallback(activity));
    }
}
