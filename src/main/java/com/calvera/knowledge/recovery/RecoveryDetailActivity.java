/*
 * Shows one lesson's introduction and its list of resources. onCreate reads the lesson id from the
 * "lessonId" extra and wires the pull-to-refresh list. It passes this activity to the refresh,
 * scroll, item-click and load listener objects, so they can reach its public fields and static
 * helpers. It then sends one lesson query through loadPageFor. showLesson fills the title, intro
 * and adapter from a loaded lesson, and openResource hands a resource address to the system.
 */
package com.calvera.knowledge.recovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import app.knowledge.api.ApiPaths;
import app.knowledge.recovery.ui.DetailRefreshListener;
import app.knowledge.recovery.ui.DetailScrollListener;
import app.knowledge.recovery.ui.ResourceItemClickListener;
import app.knowledge.recovery.ui.LessonLoadListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.knowledge.R;

import java.util.ArrayList;
import java.util.List;

import knowledge.recovery.resource.ResourceListAdapter;

/**
 * 康复课程详情：课程（"lessonId"）的介绍与资源列表
 */
public class RecoveryDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate; loadPageFor reads it, so it must be set before the first query goes
     * out.
     */
    public String lessonId;

    public KBLesson lesson;

    public int pageNo = 1;

    public int scrollPosition = -1;

    public TextView introView;

    public PullToRefreshListView listView;

    public ImageButton toTopButton;

    public ResourceListAdapter adapter;

    /**
     * Replaced as a whole by showLesson, which also hands it to the adapter, so it is never null
     * after a lesson has been shown.
     */
    public List<KBResource> firstPageResources = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they find no views.
        setContentView(R.layout.knowledge_activity_recovery_detail);
        showBackIcon();
        lessonId = getIntent().getStringExtra("lessonId");
        introView = (TextView) findViewById(R.id.knowledge_tv_recovery_intro);
        listView = (PullToRefreshListView) findViewById(R.id.knowledge_list_recovery_resource);
        toTopButton = (ImageButton) findViewById(R.id.knowledge_btn_recovery_top);
        toTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects position 0 of the inner ListView, which jumps the list back to its first
                // row.
                listView.getRefreshableView().setSelection(0);
            }
        });
        adapter = new ResourceListAdapter(this);
        // The adapter goes on the inner ListView returned by getRefreshableView, not on the
        // pull-to-refresh wrapper.
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new DetailRefreshListener(this));
        listView.setOnScrollListener(new DetailScrollListener(this));
        listView.getRefreshableView().setOnItemClickListener(new ResourceItemClickListener(this));
        // The first load runs as soon as the views and listeners exist, so a reply always finds
        // the adapter in place.
        loadPageFor(this, 1);
    }

    /**
     * 查询课程及其资源
     */
    public static void loadPageFor(RecoveryDetailActivity activity, int page) {
        // Asks for the single lesson with this activity's lessonId, as a unique result, with the
        // user's permission fetched alongside.
        KBLessonQO qo = new KBLessonQO();
        qo.setId(activity.lessonId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchPermission(true);
        // The reply goes to a LessonLoadListener that holds this activity.
        PostEngine.retrofitPost(ApiPaths.lessonQueryUrl, qo, new LessonLoadListener(activity));
    }

    public void showLesson(KBLesson lesson) {
        // A null lesson leaves the screen as it was.
        if (lesson == null) {
            return;
        }
        // The title and intro change only when base info is present; otherwise the earlier text
        // stays.
        if (lesson.getBaseInfo() != null) {
            setTitleText(lesson.getBaseInfo().getTitle());
            introView.setText(lesson.getBaseInfo().getIntro());
        }
        // A lesson without resources becomes an empty list, so the adapter is cleared rather than
        // keeping old rows.
        firstPageResources = lesson.getResources() == null ? new ArrayList<KBResource>() : lesson.getResources();
        adapter.setItems(firstPageResources);
    }

    /**
     * 用系统的应用打开资源文件
     */
    public void openResource(String url) {
        // Only null is rejected here; a non-null address of any form goes on to the intent.
        if (url == null) {
            showToast("资源地址无效");
            return;
        }
        // ACTION_VIEW with the parsed URI lets the system choose an app by the address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startDownloadFor(RecoveryDetailActivity activity, String url) {
        // Forwards to openResource; the app that opens the address does any download.
        activity.openResource(url);
    }

    public static void stopLoadingMore(RecoveryDetailActivity activity) {
        // Ends only the pull-up state.
        activity.listView.onPullUpRefreshComplete();
    }

    public static void stopRefreshing(RecoveryDetailActivity activity) {
        // Ends both pull states, so a finished load clears whichever gesture started it.
        activity.listView.onPullDownRefreshComplete();
        activity.listView.onPullUpRefreshComplete();
    }
}
