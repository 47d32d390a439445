/*
 * Shows the alliance's lessons on sale in a single load and opens TechDetailActivity for a tapped
 * lesson. A separate button starts certification in TechIdentifyActivity. The query asks for
 * selling lessons whose kbRepository1 filter has the type "alliance", with a paginated result.
 * Refresh and load-more are both off, so the list shows only what this one response returns.
 */
package com.calvera.knowledge.alliance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.knowledge.api.ApiPaths;
import app.ui.list.listener.OnDataItemClickListener;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.knowledge.R;
import com.calvera.knowledge.alliance.ui.adapter.TechListAdapter;

/**
 * 技术联盟（calvera://biz/knowledge/alliance/main）：联盟的技术课程列表
 */
public class TechListActivity extends BaseActivity {

    public IRecyclerView recyclerView;

    public TechListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_tech_list);
        setTitleText("技术联盟");
        showBackIcon();
        recyclerView = (IRecyclerView) findViewById(R.id.knowledge_list_tech);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        adapter = new TechListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View view, int position) {
                Intent intent = new Intent(TechListActivity.this, TechDetailActivity.class);
                // Passes the lesson id under "lessonId", the extra that TechDetailActivity reads.
                intent.putExtra("lessonId", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        findViewById(R.id.knowledge_btn_tech_identify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TechListActivity.this, TechIdentifyActivity.class));
            }
        });
        KBLessonQO qo = new KBLessonQO();
        // The pagination result type means the answer is read as a PaginationO below.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Only lessons flagged as selling are requested.
        qo.setSelling(true);
        KBRepositoryQO repositoryQO = new KBRepositoryQO();
        repositoryQO.setType("alliance");
        qo.setKbRepository1QO(repositoryQO);
        // Loading is hidden again on both the success path and the failure path.
        showLoading();
        PostEngine.retrofitPost(ApiPaths.lessonQueryUrl, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                hideLoading();
                // The lessons are taken from the page object's list and handed to the adapter.
                adapter.setData(resultO.getObject(PaginationO.class).getList(KBLesson.class));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                hideLoading();
                // A failure shows the server's message and leaves the list as it was.
                showToast(resultO.getMessage());
            }
        });
    }
}
