/*
 * Lists diagnose questionnaire templates in a pull-to-refresh list, loading one page at a time
 * from the template query endpoint. templates is the same list object the adapter reads, so
 * searchTemplates only appends to it and then calls notifyDataSetChanged. Item clicks and pull
 * actions go to separate listener classes that receive this activity and its public fields. Both
 * pull directions are marked complete on every response, success or failure.
 */
package com.calvera.question.ui;

import android.os.Bundle;
import android.widget.ListView;

import question.adapter.QuestionTemplateAdapter;
import question.consult.listener.ConsultDiagnoseItemClickListener;
import question.consult.listener.ConsultDiagnoseRefreshListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaireTemplate;
import com.calvera.question.model.qo.diagnose.DiagnoseQuestionnaireTemplateQO;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断问卷模板列表
 */
public class ConsultDiagnoseListActivity extends BaseActivity {

    /**
     * Shared with the adapter by reference; assigning a new list here would leave the adapter
     * showing the old one.
     */
    public List<DiagnoseQuestionnaireTemplate> templates = new ArrayList<>();
    public int pageNo = 1;
    public String searchKey;
    public PullToRefreshListView refreshView;
    public QuestionTemplateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView = new PullToRefreshListView(this);
        setContentView(refreshView);
        setTitle("诊断问卷");
        showBackIcon();
        adapter = new QuestionTemplateAdapter(this);
        adapter.templates = templates;
        ListView listView = refreshView.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ConsultDiagnoseItemClickListener(this));
        refreshView.setOnRefreshListener(new ConsultDiagnoseRefreshListener(this));
        // The first load asks for page 1 with searchKey, which is still null at this point, so no
        // title filter is applied.
        searchTemplates(1, searchKey);
    }

    /**
     * 请求一页模板，追加到列表
     */
    public void searchTemplates(int page, String key) {
        DiagnoseQuestionnaireTemplateQO qo = new DiagnoseQuestionnaireTemplateQO();
        // A null or empty key leaves the title unset so every template matches; otherwise the key
        // is sent as a partial title match.
        if (key != null && !key.isEmpty()) {
            qo.setTitle(key);
            qo.setTitleLike(true);
        }
        qo.setPageNo(page);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        PostEngine.requestObject("/diagnose/questionnaire/template/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO pagination = resultO.getObject(PaginationO.class);
                // A missing pagination object adds nothing but still refreshes the adapter and
                // ends the pull animations.
                if (pagination != null) {
                    templates.addAll(pagination.getList(DiagnoseQuestionnaireTemplate.class));
                }
                adapter.notifyDataSetChanged();
                // Both completion calls run whichever pull started the request, so one callback
                // serves refresh and load-more alike.
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
            }
        });
    }
}
