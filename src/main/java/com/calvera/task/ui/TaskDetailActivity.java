/*
 * Loads one task by the "taskId" extra as a unique result and shows its title and content in a web
 * view. The result RESULT_OK is set only once the task's details arrive and are shown. A missing
 * task or base info leaves the page empty, and a failed request shows the server's message.
 */
package com.calvera.task.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.setting.R;
import com.calvera.task.model.entity.UserTaskVO;
import com.calvera.task.model.qo.UserTaskQO;

/**
 * 任务详情：任务列表“去完成”后打开（extra "taskId"）
 */
public class TaskDetailActivity extends BaseActivity {

    public TextView titleText;
    public ContentWebView contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        setTitle("任务详情");
        showBackIcon();
        titleText = (TextView) findViewById(R.id.tv_task_detail_title);
        contentView = (ContentWebView) findViewById(R.id.webView_task_detail);
        UserTaskQO taskQO = new UserTaskQO();
        // A unique result makes the response a single task, read as a UserTaskVO.
        taskQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        taskQO.setId(getIntent().getStringExtra("taskId"));
        PostEngine.requestObject("/usertask/query", taskQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                UserTaskVO task = resultO.getObject(UserTaskVO.class);
                // A missing task or base info leaves the page blank and sets no result.
                if (task == null || task.getBaseInfo() == null) {
                    return;
                }
                titleText.setText(task.getBaseInfo().getTitle());
                contentView.loadText(task.getBaseInfo().getContent());
                // The caller sees RESULT_OK only when details loaded; otherwise the activity's
                // default result stays.
                setResult(RESULT_OK);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // The page stays open with empty views after a failure.
                showToast(resultO.getMessage());
            }
        });
    }
}
