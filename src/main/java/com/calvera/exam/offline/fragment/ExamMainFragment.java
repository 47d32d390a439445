/*
 * Shows the practice list in a pull-to-refresh list whose rows and tag taps are handled by the
 * listeners created in onCreateView. onCreateView wires the adapter and refresh listener, then
 * asks for page 1. loadPractices posts a paginated query of ten items per page, and its response
 * goes to ExamPracticeListListener. pageNo and hasMoreData are public state for those listeners.
 * finishRefreshing ends both pull states and passes hasMoreData on to the list.
 */
package com.calvera.exam.offline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import exam.offline.item.ExamMainListAdapter;
import exam.offline.listener2.ExamPracticeListListener;
import exam.offline.listener2.ExamRefreshListener;
import exam.offline.listener2.ExamTagClickListener;
import exam.offline.listener2.ExamTagSelectedListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.exam.R;

/**
 * 练习列表: the practices page by page, pulled down to reload and up for more.
 */
public class ExamMainFragment extends BaseLogicFragment {

    public PullToRefreshListView refreshView;
    public ExamMainListAdapter listAdapter;
    /**
     * The page last asked for; it starts at 1, matching the first request made in onCreateView.
     */
    public int pageNo = 1;
    /**
     * Copied into the list by finishRefreshing. While it is false, the list is told there is
     * nothing more to load.
     */
    public boolean hasMoreData = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_main, container, false);
        refreshView = view.findViewById(R.id.lv_exam_main_practices);
        refreshView.setPullRefreshEnabled(true);
        refreshView.setScrollLoadEnabled(true);
        listAdapter = new ExamMainListAdapter(getContext(), this, new ExamTagSelectedListener(this), new ExamTagClickListener(this));
        refreshView.getRefreshableView().setAdapter(listAdapter);
        refreshView.setOnRefreshListener(new ExamRefreshListener(this));
        loadPractices(this, 1);
        return view;
    }

    /**
     * Static, taking the fragment so listeners can ask for any page. Page numbers are 1-based, and
     * each page holds at most ten practices.
     */
    public static void loadPractices(ExamMainFragment fragment, int page) {
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(10);
        PostEngine.requestObject("/practice/query", qo, new ExamPracticeListListener(fragment));
    }

    public void finishRefreshing() {
        refreshView.onPullDownRefreshComplete();
        refreshView.onPullUpRefreshComplete();
        refreshView.setHasMoreData(hasMoreData);
    }

    /**
     * Ends both pull states like finishRefreshing does, but leaves the list's has-more flag as it
     * was.
     */
    public static void refreshHeader(ExamMainFragment fragment) {
        fragment.refreshView.onPullDownRefreshComplete();
        fragment.refreshView.onPullUpRefreshComplete();
    }

    public boolean isLoggedInUser() {
        return isLoggedIn();
    }

    /**
     * Toasts first, then leaves for the login screen.
     */
    public void showLoginRequired() {
        showToast("请先登录");
        gotoLogin();
    }
}
