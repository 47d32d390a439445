/*
 * Shows read contributions for one status in a pull-to-refresh list that loads one page at a time.
 * newInstance stores the status in the arguments, and onCreateView reads it back, wires the
 * refresh and item-click listeners, and starts a refresh when no adapter exists. requestPage
 * builds a paginated query from the fragment's pageNo, pageSize and status and posts it with a
 * callback that holds the fragment. finishRefresh ends both refresh directions and applies
 * hasMore. The public fields hold state for the listener and callback objects, which receive the
 * fragment itself.
 */
package com.calvera.periodical.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.common.text.util.StringUtils;
import app.periodical.adapter.ReadContributeAdapter;
import app.periodical.listener.ContributeReadItemClickListener;
import app.periodical.listener.ContributeReadRefreshListener;
import app.periodical.listener.ReadContributeQueryCallback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.contribution.model.entity.ReadContribute;
import com.calvera.contribution.model.qo.ReadContributeQO;
import com.calvera.periodical.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 杂志阅读贡献Fragment
 */
public class ContributeReadFragment extends BaseLogicFragment {

    public View rootView;
    public PullToRefreshListView refreshListView;
    public ListView listView;

    /**
     * 当前按状态选择的阅读贡献列表
     */
    public List<ReadContribute> contributes;

    /**
     * Pages are counted from 1, and page 1 means a fresh load.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Cleared when there is no more data; requestPage resets it to true only for page 1.
     */
    public boolean hasMore = true;

    /**
     * Format for the last-updated label: month-day and hour:minute.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * 适配器
     */
    public ReadContributeAdapter adapter;

    /**
     * 选择的阅读贡献的状态
     */
    public String status;

    /**
     * 选择操作的阅读贡献对象
     */
    public ReadContribute currentContribute;

    public ContributeReadFragment() {
    }

    /**
     * The status is stored under the key "status", which onCreateView reads back. Creating the
     * fragment through this factory makes sure the arguments exist when the view is built.
     */
    public static ContributeReadFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        ContributeReadFragment fragment = new ContributeReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contribute_read, container, false);
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_contribute_read);
        listView = (ListView) refreshListView.getRefreshableView();
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setPullRefreshEnabled(true);
        // The adapter is null on first creation and again after onDestroyView. A rebuilt view
        // therefore gets a new adapter and starts a new refresh, while a reused instance does not
        // refresh again.
        if (adapter == null) {
            adapter = new ReadContributeAdapter(currentUser, getActivity());
            refreshListView.doPullRefreshing(true, 0L);
        }
        listView.setAdapter(adapter);
        // Requires the fragment to have been made by newInstance; without arguments this bundle is
        // null and the next line throws.
        Bundle bundle = getArguments();
        status = bundle.getString("status");
        refreshListView.setOnRefreshListener(new ContributeReadRefreshListener(this));
        listView.setOnItemClickListener(new ContributeReadItemClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next onCreateView build a fresh one and trigger a
        // refresh.
        adapter = null;
    }

    /**
     * 请求分页面数据
     *
     * @param fragment 发起请求的Fragment
     * @param pageNo 页码
     */
    public static void requestPage(ContributeReadFragment fragment, int pageNo) {
        // Asking for page 1 always queries again, even after the last page was reached. For
        // example, when hasMore is false, requestPage(f, 2) returns without a request, but
        // requestPage(f, 1) resets the flag and sends one.
        if (pageNo == 1) {
            fragment.hasMore = true;
        }
        if (!fragment.hasMore) {
            return;
        }
        // 设置当前页码
        fragment.pageNo = pageNo;
        ReadContributeQO qo = new ReadContributeQO();
        qo.setPageNo(fragment.pageNo);
        qo.setPageSize(fragment.pageSize);
        // Asks for a paginated result that includes the contribution; the status may be null if
        // the arguments held none.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setFetchContribution(true);
        qo.setStatus(fragment.status);
        // The reply is handled by ReadContributeQueryCallback, which receives this fragment.
        PostEngine.requestObject("/contribute/read_contribution/query", qo, new ReadContributeQueryCallback(fragment));
    }

    /**
     * 结束刷新并更新最后刷新时间
     */
    public static void finishRefresh(ContributeReadFragment fragment) {
        // Both directions are ended because the refresh may have been either a pull-down or a
        // scroll load.
        fragment.refreshListView.onPullDownRefreshComplete();
        fragment.refreshListView.onPullUpRefreshComplete();
        fragment.refreshListView.setHasMoreData(fragment.hasMore);
        long updateAt = System.currentTimeMillis();
        // The label uses dateFormat, so it shows the month-day and hour:minute of this call.
        String label = updateAt == 0 ? "" : StringUtils.formatTime(updateAt, fragment.dateFormat);
        fragment.refreshListView.setLastUpdatedLabel(label);
    }

}
