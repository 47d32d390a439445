/*
 * Shows a paged list of the user's tasks, filtered by the "taskType" argument, under a header with
 * finished and total counts. The base class loads pages from getApiUrl using buildQuery and
 * parseList, and onRefresh reloads page 1 together with the progress counts. Tapping a row's
 * button either creates a task record and opens TaskDetailActivity with request code 18, or claims
 * the reward and refreshes. Returning from that activity refreshes the list. The header views are
 * created in setupScrollListeners, and the progress callback writes into them, so that setup must
 * run before a progress response arrives.
 */
package com.calvera.task.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.setting.R;
import com.calvera.task.adapter.TaskListAdapter;
import com.calvera.task.model.command.ReceiveUserTaskRewardCmd;
import com.calvera.task.model.entity.UserTaskProgressDTO;
import com.calvera.task.model.entity.UserTaskVO;
import com.calvera.task.model.qo.UserTaskProgressQO;
import com.calvera.task.model.qo.UserTaskQO;
import com.calvera.task.ui.TaskDetailActivity;

import java.util.List;

public class TaskFragment extends BaseDataPageViewFragment {

    /**
     * Created once and then returned by every later createAdapter call.
     */
    public TaskListAdapter taskListAdapter;

    /**
     * Null when the argument is absent; sent both as the list filter and as the progress filter.
     */
    public String taskType;

    public View headView;

    public TextView totalNumView;

    public TextView finishedNumView;

    @Override
    public BaseQO buildQuery(String nextPageToken) {
        UserTaskQO userTaskQO = new UserTaskQO();
        userTaskQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        userTaskQO.setFetchTaskReward(true);
        userTaskQO.setSystematicOrDaily(taskType);
        return userTaskQO;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            try {
                taskType = arguments.getString("taskType");
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRefresh() {
        // Issues the page 1 list request and then the progress request, so the header counts are
        // refreshed along with the rows.
        requestPage(1);
        loadProgress(taskType);
    }

    @NonNull
    @Override
    public IAdapter<UserTaskVO> createAdapter() {
        // Reusing the cached adapter keeps a single listener bound to taskListAdapter, which the
        // listener itself reads items from.
        if (taskListAdapter != null) {
            return taskListAdapter;
        }
        taskListAdapter = new TaskListAdapter(getContext(), new TaskListAdapter.TaskActionListener() {
            @Override
            public void onAction(int postion) {
                UserTaskVO userTaskVO = (UserTaskVO) taskListAdapter.getItem(postion);
                String showStatusName = null;
                String taskId = null;
                // Both reads share one try block. A null status makes name() throw before the id
                // is read, so neither branch below runs.
                try {
                    showStatusName = userTaskVO.getShowStatus().name();
                    taskId = userTaskVO.getId();
                } catch (Exception e) {
                }
                // Only unfinished and reward act. Finished items, and items without a status, do
                // nothing even though the adapter labels the latter "领取积分".
                if (UserTaskVO.ShowStatus.unfinished.name().equals(showStatusName)) {
                    createTaskRecord(userTaskVO.getId());
                } else if (UserTaskVO.ShowStatus.reward.name().equals(showStatusName)) {
                    receiveReward(taskId);
                }

            }
        });
        return taskListAdapter;
    }

    @Override
    public void onItemClick(int p, Object o) {
        // The clicked item is cast but not used; the only effect is the onDataChanged hook, which
        // is empty here.
        UserTaskVO item = (UserTaskVO) o;
        onDataChanged();

    }

    public void onDataChanged() {

    }


    /**
     * On success opens the detail screen with the same task id, using request code 18, which
     * onActivityResult checks to refresh the list.
     */
    public final void createTaskRecord(final String taskId) {
        ReceiveUserTaskRewardCmd UserTaskRewardCmd = new ReceiveUserTaskRewardCmd();
        UserTaskRewardCmd.setTaskId(taskId);

        PostEngine.requestObject("/usertask/record/create", UserTaskRewardCmd, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // Failures only show the server message; no screen is opened.
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                Intent intent =new Intent(getContext(), TaskDetailActivity.class);
                intent.putExtra("taskId", taskId);
                startActivityForResult(intent, 18);
            }
        });

    }

    /**
     * On success the whole refresh runs, so the row's status and the header counts both update
     * after the claim.
     */
    public final void receiveReward(String taskId) {
        ReceiveUserTaskRewardCmd receiveUserTaskRewardCmd = new ReceiveUserTaskRewardCmd();
        receiveUserTaskRewardCmd.setTaskId(taskId);
        PostEngine.requestObject("/usertask/record/receive/reward", receiveUserTaskRewardCmd, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                showToast("积分领取成功！");
                onRefresh();
            }
        });
    }

    /**
     * 查询用户任务进度
     */
    public void loadProgress(String taskType) {
        UserTaskProgressQO userTaskProgressQO = new UserTaskProgressQO();
        // A unique result type asks for a single progress object rather than a page.
        userTaskProgressQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        userTaskProgressQO.setSystematicOrDailyOrAll(taskType);
        PostEngine.requestObject("/usertask/query/progress", userTaskProgressQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                UserTaskProgressDTO userTaskProgressDTO = jsonResultO.getObject(UserTaskProgressDTO.class);
                if (userTaskProgressDTO != null) {
                    // Both counts are unboxed from Integer, so the response must carry them. For
                    // example, 3 finished of 10 shows "3" and "/10".
                    int finishedNum = userTaskProgressDTO.getFinishedNum();
                    int totalNum = userTaskProgressDTO.getTotalNum();
                    finishedNumView.setText(finishedNum + "");
                    totalNumView.setText("/" + totalNum);
                }
            }
        });
    }

    @Override
    public String getApiUrl() {
        return "/usertask/query";
    }

    @Override
    public List<UserTaskVO> parseList(PaginationO paginationO) {
        return paginationO.getList(UserTaskVO.class);
    }

    @Override
    public void setupScrollListeners(IRecyclerView recyclerView) {
        super.setupScrollListeners(recyclerView);
        // The header is inflated without a parent and handed to the recycler view. The two
        // TextView fields stored here are the ones loadProgress writes to.
        headView = View.inflate(getContext(), R.layout.task_list_head, null);
        totalNumView = (TextView) headView.findViewById(R.id.tv_task_total_num);
        finishedNumView = (TextView) headView.findViewById(R.id.tv_task_finished);
        recyclerView.addHeadView(headView);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on any result code, as long as the request came from createTaskRecord.
        if(requestCode==18){
            refreshList();
        }

    }
}
