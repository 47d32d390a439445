/*
 * Shows one page-able list of application records for an exam, optionally filtered by a status
 * string taken from the arguments, with pull-down refresh and scroll-to-load paging of 10 rows.
 * onCreate reads the status and exam id, and onCreateView wires the pull-to-refresh list, the
 * adapter and an ApplyRecordRefreshListener built on this fragment. onResume reloads page 1.
 * loadPage posts "/exam/apply/query"; on success it replaces or appends rows, copies four status
 * totals from the first record into ExamJoinAdminLeftFragment's static counts and tab labels, and
 * updates hasMore. finishRefreshing closes both refresh indicators and stamps the update time.
 */
package com.calvera.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.core.base.util.json.JsonUtils;
import exam.join.adapter.AdminLeftAdapter;
import exam.fragment.ApplyRecordRefreshListener;
import app.common.text.util.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.exam.R;
import com.calvera.exam.activity.ExamJoinApprovalActivity;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.model.qo.OfflineExamJoinRecordQO;
import com.calvera.exam.model.qo.OfflineExamQO;

import java.text.SimpleDateFormat;
import java.util.List;

public class ExamJoinApplyRecordFragment extends BaseLogicFragment implements AdapterView.OnItemClickListener {
    public PullToRefreshListView refreshView;
    public ListView listView;
    public AdminLeftAdapter adapter;
    public String status;
    /**
     * Holds only the rows of the most recent response; the adapter keeps the rows built up across
     * pages.
     */
    public List<OfflineEvveVanRecord> records;
    /**
     * Set before each request, so the response callback can tell whether it should append rows or
     * replace them.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Cleared on a last page or a failed request. Only loadPage(1) sets it back to true.
     */
    public boolean hasMore = true;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public String offlineExamId; // 考试id

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key leaves status null, which means the query has no status filter.
            status = bundle.getString("RECORD_STATUS_KEY", null);
            offlineExamId = bundle.getString("offlineExamId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_join_apply_record, container, false);
        refreshView = (PullToRefreshListView) view.findViewById(R.id.container_conference_record);
        refreshView.setScrollLoadEnabled(true);
        refreshView.setPullRefreshEnabled(true);

        listView = refreshView.getRefreshableView();
        adapter = new AdminLeftAdapter(context);
        // On first creation records is still unset. When the view is re-created, this passes in
        // the rows of the last response only.
        adapter.setItems(records);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        refreshView.setOnRefreshListener(new ApplyRecordRefreshListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing the shown items.
        loadPage(1);
    }

    /**
     * 加载数据
     */
    public final void loadPage(int page) {
        // Without an exam id nothing is requested and finishRefreshing is not called, so an active
        // refresh indicator stays open.
        if (TextUtils.isEmpty(offlineExamId)) {
            return;
        }
        // Page 1 resets hasMore and clears the shown rows before the request, so the list is empty
        // while the request runs.
        if (page == 1) {
            hasMore = true;
            adapter.clearItems();
        }
        // Once the last page has been seen, a further scroll load just closes the indicators
        // without sending a request.
        if (!hasMore) {
            finishRefreshing();
            return;
        }
        pageNo = page;
        OfflineExamJoinRecordQO qo = new OfflineExamJoinRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);

        OfflineExamQO examQO = new OfflineExamQO();
        examQO.setId(offlineExamId);

        // 条件
        if (null != status) {
            // The status condition is set only when the page has one; the "all" page leaves it
            // unset.
            qo.setStatus(status);
        }

        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setOfflineExamQO(examQO);

        PostEngine.requestObject("/exam/apply/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                String log = status + "==" + JsonUtils.toJson(resultO);
                PaginationO pages = resultO.getObject(PaginationO.class);
                records = pages.getList(OfflineEvveVanRecord.class);
                // pageNo is read when the response arrives. For example, loadPage(2) appends its
                // rows, while loadPage(1) replaces the list.
                if (pageNo > 1) {
                    adapter.addItems(records);
                } else {
                    adapter.setItems(records);
                }
                // The totals are read from the first record. A page with no rows leaves the
                // previous counts and tab texts as they were. The tab views are whichever ones
                // ExamJoinAdminLeftFragment last created.
                if (records != null && records.size() != 0) {
                    ExamJoinAdminLeftFragment.applyCount = records.get(0).getApplyCount();
                    ExamJoinAdminLeftFragment.disapprovedCount = records.get(0).getDisapprovedCount();
                    ExamJoinAdminLeftFragment.waitCount = records.get(0).getWaitCount();
                    ExamJoinAdminLeftFragment.approvedCount = records.get(0).getApprovedCount();
                    ExamJoinAdminLeftFragment.setTabText(ExamJoinAdminLeftFragment.tabWhole, "全部",
                            ExamJoinAdminLeftFragment.applyCount);
                    ExamJoinAdminLeftFragment.setTabText(ExamJoinAdminLeftFragment.tabNotThrough, "未通过",
                            ExamJoinAdminLeftFragment.disapprovedCount);
                    ExamJoinAdminLeftFragment.setTabText(ExamJoinAdminLeftFragment.tabPendingAudit, "待审核",
                            ExamJoinAdminLeftFragment.waitCount);
                    ExamJoinAdminLeftFragment.setTabText(ExamJoinAdminLeftFragment.tabAlreadyPassed, "已通过",
                            ExamJoinAdminLeftFragment.approvedCount);
                }
                // For example, if page 3 is reported as the last page, hasMore becomes false and
                // the next loadPage(4) stops at the hasMore check.
                hasMore = !pages.isLastPage();
                finishRefreshing();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                String log = status + " error==" + JsonUtils.toJson(resultO);
                // A failed request stops further paging until the next page-1 load, such as on
                // resume.
                hasMore = false;
                finishRefreshing();
            }
        });
    }

    /**
     * 刷新完成进行的操作
     */
    public final void finishRefreshing() {
        // Both completion calls run every time, whichever gesture started the load.
        refreshView.onPullDownRefreshComplete();
        refreshView.onPullUpRefreshComplete();
        refreshView.setHasMoreData(hasMore);
        long date = System.currentTimeMillis();
        // The label is the current time in "MM-dd HH:mm" form; it would be empty only if the clock
        // read exactly zero.
        String label = date == 0L ? ("") : (StringUtils.formatTime(date, dateFormat));
        refreshView.setLastUpdatedLabel(label);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks up the position in the whole adapter list, across all loaded pages.
        OfflineEvveVanRecord applyRecode = (OfflineEvveVanRecord) parent.getItemAtPosition(position);
        // Records with status "cancel" do nothing when tapped. Other records are passed to the
        // approval screen as JSON under "examRecode".
        if (!TextUtils.equals(applyRecode.getStatus(), "cancel")) {
            Intent intent = new Intent(getActivity(), ExamJoinApprovalActivity.class);
            intent.putExtra("examRecode", JsonUtils.toJson(applyRecode));
            startActivity(intent);
        }

    }
}
