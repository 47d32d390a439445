/*
 * Lists the lessons of one type, and optionally of one repository id, page by page. handleIntent
 * fills the PageQuery and the toolbar title. loadData and refresh reset pageNo to 0, and loadPage
 * always requests pageNo + 1. PageObserver replaces or appends rows, stores the page index the
 * server returns and tells the recycler whether more pages remain. Tapping a lesson opens its
 * detail with the list's type.
 */
package com.calvera.edu.course.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.config.DisplayConfig;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;
import com.calvera.edu.course.ui.adapter.EduCourseAdapter;
import com.calvera.edu.databinding.EduMedicalActivityEduCourseListBinding;

import edu.teldalor.net.LessonApi;
import edu.teldalor.vm.LessonItem;
import edu.teldalor.vm.PageQuery;
import common.util.text.StringUtils;

public class EduCourseListActivity extends BaseBindToolbarActivity {

    public EduMedicalActivityEduCourseListBinding binding;

    public EduCourseAdapter courseAdapter;

    public BaseBindToolbarVm toolbarVm;

    public PageQuery listViewModel;

    public LessonApi repository;

    public AdapterListener adapterListener;

    /**
     * This overload sets no DATA_ID, so handleIntent stores null as repositoryId.
     */
    public static void start(Context context, String dataType, String dataName) {
        Intent intent = new Intent(context, EduCourseListActivity.class);
        intent.putExtra("DATA_TYPE", dataType);
        intent.putExtra("DATA_NAME", dataName);
        context.startActivity(intent);
    }

    public static void start(Context context, String dataType, String dataId, String dataName) {
        Intent intent = new Intent(context, EduCourseListActivity.class);
        intent.putExtra("DATA_TYPE", dataType);
        intent.putExtra("DATA_ID", dataId);
        intent.putExtra("DATA_NAME", dataName);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        repository = new LessonApi();
        listViewModel = new PageQuery();
        adapterListener = new AdapterListener();
        binding = (EduMedicalActivityEduCourseListBinding) inflateLayout(R.layout.edu_medical_activity_edu_pririvia_list);
        courseAdapter = new EduCourseAdapter();
    }

    @Override
    public void loadData() {
        // pageNo 0 means nothing is loaded yet; loadPage then asks for page 1.
        listViewModel.pageNo = 0L;
        loadPage();
    }

    @Override
    public void initData() {
        courseAdapter.setListener(adapterListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.addSpaceDecoration(0, Float.valueOf(DisplayConfig.density * 1).intValue());
        binding.recyclerView.setAdapter(courseAdapter);
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onLoadMore() {
                // Continues from the last stored index, e.g. after page 2 it requests page 3.
                loadPage();
            }

            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request page 1, whose first-page result replaces
                // the adapter data instead of appending.
                listViewModel.pageNo = 0L;
                loadPage();
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        // Writes into listViewModel from initViews and the toolbarVm kept by createToolbarVm, so
        // both must exist before the intent is handled.
        listViewModel.type = intent.getStringExtra("DATA_TYPE");
        listViewModel.repositoryId = intent.getStringExtra("DATA_ID");
        String name = intent.getStringExtra("DATA_NAME");
        // An empty name keeps the default title set in createToolbarVm.
        if (!StringUtils.isEmpty(name)) {
            toolbarVm.title.set(name);
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("社区健康卫生");
        return toolbarVm;
    }

    public final void loadPage() {
        repository.loadLessons(listViewModel.type, listViewModel.repositoryId,
                listViewModel.pageNo + 1, listViewModel.pageSize, new PageObserver());
    }

    public class PageObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException e) {
            showError(e.getMsg());
        }

        @Override
        public void onNext(Object data) {
           /*获取列表*/
            Page latestPage = (Page) data;
            // A first page replaces the adapter contents so a refresh does not duplicate rows;
            // later pages are appended.
            if (latestPage.isFirst()) {
                courseAdapter.setData(latestPage.getList());
            } else {
                courseAdapter.addData(latestPage.getList());
            }
            /*设置当前页数*/
            listViewModel.pageNo = latestPage.getIndex();
            binding.recyclerView.finishLoading(latestPage.isHasMore());
        }
    }

    public class AdapterListener implements LessonItem.LessonItemMarker {
        @Override
        public void onLessonClick(LessonItem item) {
            // The list's type is passed on as the detail screen's DATA_TYPE.
            EduCourseDetailActivity.start(getContext(), item.id, listViewModel.type);
        }
    }

}
