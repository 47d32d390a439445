/*
 * Shows the questions the logged-in user has asked, newest first, and opens a question's consult
 * list when a row is tapped. Users who are not logged in are sent to login and the screen closes.
 * Otherwise onCreate builds the RecyclerView and adapter and posts one query to /question/query. A
 * successful response replaces the adapter's list and refreshes it, and a failure only shows the
 * server's message, so the list loads once per creation.
 */
package com.calvera.question.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.question.adapter.AccountConsultAdapter;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.qo.QuestionQO;

/**
 * 我的咨询（calvera://biz/question/account/user）：当前用户提过的问题
 */
public class AccountConsultActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public AccountConsultAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login check must come before getCurrentUser() below, which supplies the author
        // filter; finish() plus return skip the rest of setup.
        if (!isLoggedIn()) {
            gotoLogin();
            finish();
            return;
        }
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        setTitle("我的咨询");
        showBackIcon();
        adapter = new AccountConsultAdapter();
        // The adapter gets this activity through its public context field before it is attached to
        // the list.
        adapter.context = this;
        adapter.setOnAccountItemClickListener(new AccountConsultAdapter.OnAccountItemClickListener() {
            @Override
            public void onItemClick(Question question) {
                Intent intent = new Intent(AccountConsultActivity.this, ConsultEditListActivity.class);
                // Only the question id is passed on, under the extra key question_id.
                intent.putExtra("question_id", question.getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        QuestionQO questionQO = new QuestionQO();
        // Limits results to questions this user wrote, asks for the reply users as well, and sorts
        // by creation date descending as one plain list rather than pages.
        questionQO.setAuthorUserId(getCurrentUser().getId());
        questionQO.setFetchReplyUsers(true);
        questionQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        questionQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/question/query", questionQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                adapter.questions = resultO.getList(Question.class);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }
}
