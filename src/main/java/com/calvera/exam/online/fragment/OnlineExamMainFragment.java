/*
 * Fragment that lists online exams of one status in a pull-to-refresh list, fetched page by page
 * from the server. newInstance stores the status in the arguments bundle, and onCreateView
 * inflates the layout and installs the item-click listener. onStart then reads the status back,
 * creates the adapter if needed, attaches the pull listener and triggers a refresh. queryExams
 * builds the paginated query from the fragment's status and the current user, then posts it with
 * an OnlineExamPageListener that receives the result. onStop discards the adapter, so each start
 * binds a fresh one.
 */
package com.calvera.exam.online.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import exam.online.main.listener.OnlineExamItemClickListener;
import exam.online.main.listener.OnlineExamMainRefreshListener;
import exam.online.main.listener.OnlineExamPageListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.model.qo.OfflineEvveVanRecordQO;
import com.calvera.exam.model.qo.OfflineExamQO;
import com.calvera.exam.online.adapter.OnlineExamMainAdapter;

import java.util.List;

public class OnlineExamMainFragment extends BaseLogicFragment {
    public View rootView;
    public IRecyclerView recyclerView;
    /**
     * One-based page number, overwritten by queryExams with the page it requests.
     */
    public int pageNo = 1;
    /**
     * Reset to true only when page 1 is requested. While it is false, every request for a later
     * page returns without a network call.
     */
    public boolean canLoadMore = true;
    public OnlineExamMainAdapter adapter;
    public List<OfflineEvveVanRecord> records;
    public String status;

    /**
     * For example, queryExams(f, 1) always proceeds and re-enables loading, while queryExams(f, 3)
     * with canLoadMore false returns early and leaves pageNo unchanged.
     */
    public static void queryExams(OnlineExamMainFragment fragment,int pNo){
        if(pNo == 1){
            fragment.canLoadMore = true;
        }
        if(!fragment.canLoadMore){
            return;
        }
        fragment.pageNo = pNo;
        OfflineEvveVanRecordQO applyRecordQO = new OfflineEvveVanRecordQO();
        OfflineExamQO offlineExamQO = new OfflineExamQO();
        // Restricts the query to exams whose model is "on_line".
        offlineExamQO.setExamModel("on_line");
        // Comes from the arguments and stays null until onStart has run.
        applyRecordQO.setStatus(fragment.status);
        applyRecordQO.setOfflineExamQO(offlineExamQO);
        applyRecordQO.setFetchOfflineExam(true);
        applyRecordQO.setPageNo(fragment.pageNo);
        applyRecordQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Requires the inherited currentUser to be non-null, or this throws NullPointerException.
        applyRecordQO.setUserId(fragment.currentUser.getId());
        // The listener receives the fragment so it can act on it when the response arrives.
        PostEngine.requestObject("/exam/queryOnlineExam", applyRecordQO, new OnlineExamPageListener(fragment));
    }

    public static OnlineExamMainFragment newInstance(String status) {
        // Storing the status in the arguments bundle lets Android restore it when the fragment is
        // recreated.
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        OnlineExamMainFragment dialogFragment = new OnlineExamMainFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_online_exam_main,container,false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setOnDataItemClickListener(new OnlineExamItemClickListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is null on the first start and after every onStop, so each start creates a
        // new one with no items.
        if (adapter == null) {
            adapter = new OnlineExamMainAdapter(getActivity());
        }
        // getArguments is non-null only when the fragment was built through newInstance; otherwise
        // this throws.
        status = getArguments().getString("status");
        if (adapter == null) {
            adapter = new OnlineExamMainAdapter(getActivity());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullActionListener(new OnlineExamMainRefreshListener(this));
        // Runs on every start, so returning to the fragment reloads the list.
        recyclerView.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the null check in onStart, which forces a new adapter on the next start.
        adapter = null;
    }
}
