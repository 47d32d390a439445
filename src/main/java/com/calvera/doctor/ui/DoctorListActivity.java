/*
 * Lists doctors page by page from the doctor query, filtered by a search keyword and a child
 * office and ordered by the chosen sort. Filters start from the intent and later come back from
 * DoctorOfficeActivity and DoctorSortActivity through startActivityForResult. Every accepted
 * result reloads from page 1. The pageNo field records the page of the latest request, and the
 * response callback reads it to decide whether to replace or append the adapter's items. The
 * refresh, scroll, touch, item and chat listeners each receive this activity.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import doctor.ui.callback.DoctorItemClickListener;
import doctor.ui.callback.DoctorListRefreshListener;
import doctor.ui.callback.DoctorListScrollListener;
import doctor.ui.callback.DoctorListScrollTopListener;
import doctor.ui.callback.DoctorListTouchListener;
import doctor.ui.callback.DoctorSearchItemListener;
import app.core.base.util.json.JsonUtils;
import app.hospital.api.ApiPaths;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.qo.DoctorQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.adapter.DoctorSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生列表: the doctors of an office, or of a search keyword, in the chosen order; the office and
 * order can be changed from the filter bar.
 */
public class DoctorListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The two request codes tell onActivityResult which picker replied, so they must differ from
     * each other.
     */
    public static final int REQUEST_OFFICE = 406;
    public static final int REQUEST_SORT = 407;

    public IRecyclerView recyclerView;
    public DoctorSearchAdapter adapter;
    public ImageButton toTopButton;
    public TextView officeText;
    public TextView sortText;

    public int scrollPosition = -1;
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * keyword is read from the "key" extra. A non-empty value both filters the query and changes
     * the title.
     */
    public String keyword;
    /**
     * 排序: "评价最高" or "最近回复"; any other value keeps the server's order.
     */
    public String sortType;
    /**
     * parentOffice is only passed to and from the office picker; queries filter on childOffice
     * alone.
     */
    public AdministrativeOffice parentOffice;
    public AdministrativeOffice childOffice;

    /**
     * Static entry points to loadPage; reloadList always starts again from page 1.
     */
    public static void requestPage(DoctorListActivity activity, int pageNo) {
        activity.loadPage(pageNo);
    }

    public static void reloadList(DoctorListActivity activity) {
        activity.loadPage(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        showBackIcon();
        setTitle("医生");

        Intent intent = getIntent();
        parentOffice = JsonUtils.parseObject(intent.getStringExtra("office_parent"), AdministrativeOffice.class);
        childOffice = JsonUtils.parseObject(intent.getStringExtra("office_child"), AdministrativeOffice.class);
        keyword = intent.getStringExtra("key");
        if (!TextUtils.isEmpty(keyword)) {
            // For example, the keyword 头痛 gives the title 搜索"头痛".
            setTitle("搜索\"" + keyword + "\"");
        }

        officeText = (TextView) findViewById(R.id.tv_doctor_office);
        sortText = (TextView) findViewById(R.id.tv_doctor_sort);
        officeText.setOnClickListener(this);
        sortText.setOnClickListener(this);
        // Without a child office, the label keeps its layout text.
        if (childOffice != null) {
            officeText.setText(childOffice.getName());
        }

        toTopButton = (ImageButton) findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(new DoctorListScrollTopListener(this));
        recyclerView = (IRecyclerView) findViewById(R.id.list_doctor_search);
        adapter = new DoctorSearchAdapter(this);
        adapter.setChatListener(new DoctorSearchItemListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new DoctorItemClickListener(this));
        recyclerView.setOnPullActionListener(new DoctorListRefreshListener(this));
        recyclerView.addOnScrollItemListener(new DoctorListScrollListener(this));
        recyclerView.setOnTouchListener(new DoctorListTouchListener(this));
        loadPage(1);
    }

    /**
     * Page 1 replaces the list and later pages append to it.
     */
    public final void loadPage(int pageNo) {
        // The page is stored before posting because onSuccess reads this field, not the argument,
        // to choose between replacing and appending.
        this.pageNo = pageNo;
        DoctorQO qo = new DoctorQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setFetchOnlineStatus(true);
        if (!TextUtils.isEmpty(keyword)) {
            qo.setEsSearchContent(keyword);
        }
        // A child office without an id adds no office filter. The "全部" entry built by
        // DoctorOfficeActivity is such an office.
        if (childOffice != null && childOffice.getId() != null) {
            qo.setAdministrativeOfficeId(childOffice.getId());
        }
        // TextUtils.equals handles a null sortType, which adds no ordering.
        if (TextUtils.equals(sortType, "评价最高")) {
            qo.setOrderByAvgScore(BaseQO.ORDER_DESC);
        } else if (TextUtils.equals(sortType, "最近回复")) {
            qo.setOrderByLastReplyDate(BaseQO.ORDER_DESC);
        }
        PostEngine.requestObject(ApiPaths.doctorQueryPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO pagination = resultO.getObject(PaginationO.class);
                List<MedicalWorker> doctors = pagination.getList(MedicalWorker.class);
                // A missing list counts as empty, so a page-1 reply with no doctors still clears
                // the old items.
                if (doctors == null) {
                    doctors = new ArrayList<>();
                }
                if (DoctorListActivity.this.pageNo > 1) {
                    adapter.addItems(doctors);
                } else {
                    adapter.setItems(doctors);
                }
                // Passes whether the server reports more pages beyond this one.
                recyclerView.finishLoading(!pagination.isLastPage());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure the loaded items stay as they were, and only the message and the
                // loading state change.
                showToast(resultO.getMessage());
                recyclerView.finishLoadWithError();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one with no data, leaves the filters unchanged and triggers no
        // reload.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_OFFICE) {
            parentOffice = JsonUtils.parseObject(data.getStringExtra("office_parent"), AdministrativeOffice.class);
            childOffice = JsonUtils.parseObject(data.getStringExtra("office_child"), AdministrativeOffice.class);
            // If the picker returns no child office, the label keeps the previous name while the
            // query drops the office filter.
            if (childOffice != null) {
                officeText.setText(childOffice.getName());
            }
        } else if (requestCode == REQUEST_SORT) {
            sortType = data.getStringExtra("sort");
            sortText.setText(sortType);
        }
        // Any accepted picker result restarts from page 1 with the new filters.
        loadPage(1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_doctor_office) {
            Intent intent = new Intent(this, DoctorOfficeActivity.class);
            // The current choices go to the picker so that it can preselect them.
            intent.putExtra("office_parent", JsonUtils.toJson(parentOffice));
            intent.putExtra("office_child", JsonUtils.toJson(childOffice));
            startActivityForResult(intent, REQUEST_OFFICE);
        } else if (v.getId() == R.id.tv_doctor_sort) {
            Intent intent = new Intent(this, DoctorSortActivity.class);
            intent.putExtra("sort", sortType);
            startActivityForResult(intent, REQUEST_SORT);
        }
    }
}
