/*
 * Shows one pageable, pull-to-refresh list of vote candidates for an activity, sorted by code, by
 * ranking or not at all depending on its arguments. lazyLoad sets up the list only once the view
 * exists and the fragment is visible. From the static per-tab flags it decides whether to build a
 * new adapter and start a refresh. requestCandidates turns the paging state and sort arguments
 * into a query posted to the candidate endpoint. finishRefreshing closes both refresh indicators
 * and stamps the update time.
 */
package com.calvera.vote.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.vote.R;
import vote.adapter.CandidateAdapter;
import vote.listener.CandidateListListener;
import vote.listener.ItemClickListener;
import vote.listener.PullRefreshListener;
import com.calvera.vote.model.qo.CandidateQO;
import com.calvera.vote.ui.VoteCandidateActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VoteCandidateFragment extends LazyFragment {

    public String activityId;  //投票活动ID
    public String type;  //类型 编号或排名
    public int order;  //排序

    /**
     * These flags are shared by every instance. A set flag makes the next load of that tab (0, 1
     * or 2) rebuild its adapter and refresh, after which lazyLoad clears it.
     */
    public static boolean firstTabLoaded;
    public static boolean codeTabLoaded;
    public static boolean rankingTabLoaded;

    public PullToRefreshListView pullRefreshListView;
    public ListView listView;
    public CandidateAdapter candidateAdapter;

    /**
     * Paging state: requestCandidates stores the page it asks for, and a request for page 1 resets
     * hasMoreData so that query is always sent.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public boolean hasMoreData = true;
    public SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");

    public boolean isViewCreated;
    public View rootView;

    public static void completeRefresh(VoteCandidateFragment fragment) {
        fragment.finishRefreshing();
    }

    /**
     * Tab 0 passes a null type and order 0, so its query carries no sort. These values reach the
     * fields only when lazyLoad reads the arguments.
     */
    public static VoteCandidateFragment newInstance(String voteActivityId, String type, int order) {
        Bundle args = new Bundle();
        args.putString("voteActivityId", voteActivityId);
        args.putString("type", type);
        args.putInt("order", order);
        VoteCandidateFragment fragment = new VoteCandidateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the view as created before calling lazyLoad, which loads only if the fragment is also
     * visible. setUserVisibleHint covers the opposite order, where visibility arrives after the
     * view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vote_candidate, container, false);
        isViewCreated = true;
        lazyLoad();
        return rootView;
    }

    @Override
    public void lazyLoad() {
        //视图、可见都setup完毕时，才加载数据
        if (isViewCreated && isUserVisible) {

            pullRefreshListView = rootView.findViewById(R.id.lv_vote_candidate);
            listView = pullRefreshListView.getRefreshableView();
            pullRefreshListView.setScrollLoadEnabled(true);
            pullRefreshListView.setPullRefreshEnabled(true);

            // The tab position is read from the hosting activity's TabLayout, so this cast
            // requires VoteCandidateActivity as the host.
            int currentItem = ((VoteCandidateActivity) getActivity()).getTabLayout().getSelectedTabPosition();
            //没有适配器或当前选项卡需重新加载时，新建适配器并触发刷新，否则沿用已有数据
            if (candidateAdapter == null || (currentItem == 0 && firstTabLoaded) || (currentItem == 1 && codeTabLoaded) || (currentItem == 2 && rankingTabLoaded)) {
                candidateAdapter = new CandidateAdapter(currentUser, getActivity());
                pullRefreshListView.doPullRefreshing(true, 0);
                // The matching flag was true to reach this branch, so negating it clears it and
                // the next visit keeps the existing adapter.
                if (currentItem == 0 && firstTabLoaded) {
                    firstTabLoaded = !firstTabLoaded;
                } else if (currentItem == 1 && codeTabLoaded) {
                    codeTabLoaded = !codeTabLoaded;
                } else if (currentItem == 2 && rankingTabLoaded) {
                    rankingTabLoaded = !rankingTabLoaded;
                }
            } else {
                // When existing data is reused, only the refresh indicators and the time label are
                // reset.
                finishRefreshing();
            }
            listView.setAdapter(candidateAdapter);

            // Arguments are copied into the fields on every load, after the refresh has been
            // started.
            Bundle arg = getArguments();
            activityId = arg.getString("voteActivityId");
            type = arg.getString("type");
            order = arg.getInt("order");

            //下拉刷新&滑动加载监听
            pullRefreshListView.setOnRefreshListener(new PullRefreshListener(this));

            //点击投票项监听
            listView.setOnItemClickListener(new ItemClickListener(this));
        }
    }

    public final void finishRefreshing() {
        pullRefreshListView.onPullDownRefreshComplete();
        pullRefreshListView.onPullUpRefreshComplete();
        pullRefreshListView.setHasMoreData(hasMoreData);
        //更新时间标签
        long time = System.currentTimeMillis();
        // The label follows the MM-dd HH:mm pattern: month and day, then 24-hour time.
        String label = (0 == time ? "" : formatter.format(new Date(time)));
        pullRefreshListView.setLastUpdatedLabel(label);
    }

    public static void requestCandidates(VoteCandidateFragment fragment, int pageNo) {
        // Example: with hasMoreData false, a call for page 2 returns without a request. A call for
        // page 1 first sets it back to true and proceeds.
        if (pageNo == 1) {
            fragment.hasMoreData = true;
        }
        if (!fragment.hasMoreData) {
            return;
        }
        fragment.pageNo = pageNo;
        CandidateQO candidateQO = new CandidateQO();
        candidateQO.setPageNo(fragment.pageNo);
        candidateQO.setPageSize(fragment.pageSize);
        candidateQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        candidateQO.setFetchActivity(true);
        if (!TextUtils.isEmpty(fragment.activityId)) {
            candidateQO.setActivityId(fragment.activityId);
        }
        // For the code tab (type "code", order 1), page 2 sends pageNo 2, pageSize 10 and
        // orderByCode 1. An empty or unrecognised type adds no ordering.
        if (!TextUtils.isEmpty(fragment.type)) {
            if (fragment.type.equals("code")) {
                candidateQO.setOrderByCode(fragment.order);
            } else if (fragment.type.equals("ranking")) {
                candidateQO.setOrderByRankings(fragment.order);
            }
        }
        PostEngine.requestObject("/candidate/query", candidateQO, new CandidateListListener(fragment));
    }
}
