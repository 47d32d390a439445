/*
 * Lists the staff entries of one offline exam and lets the admin add or remove them. onCreateView
 * wires the list and the add button, then initList attaches the adapter and delete callback and
 * fetches entries from "/exam/manager/query". A successful fetch replaces both managers and the
 * adapter's items. A row's delete posts "/exam/manager/delete" with a DeleteWorkerListener built
 * on this fragment. The add button opens ExamJoinAddPersonActivity for a result, and an "ok" reply
 * triggers a fresh fetch.
 */
package com.calvera.exam.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.util.ToastUtil;
import exam.join.adapter.AdminRightAdapter;
import ui.binding.ViewHolder;
import exam.fragment.DeleteWorkerListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.exam.R;
import com.calvera.exam.activity.ExamJoinAddPersonActivity;
import com.calvera.exam.model.command.DeleteOfflineExamManagerCommand;
import com.calvera.exam.model.entity.OfflineExamManager;
import com.calvera.exam.model.qo.OfflineExamManagerQO;
import com.calvera.exam.model.qo.OfflineExamQO;

import java.util.ArrayList;
import java.util.List;

public class ExamJoinAdminRightFragment extends BaseLogicFragment implements View.OnClickListener {
    /**
     * Last fetched entries. The delete callback indexes this list by row, so it has to hold the
     * same items as the adapter; onSuccess sets both together.
     */
    public List<OfflineExamManager> managers = new ArrayList<>();
    /**
     * Row index of the most recent delete request, kept on the fragment that DeleteWorkerListener
     * is given.
     */
    public int position = 0;
    public ListView listView;
    public AdminRightAdapter adapter;
    public String offlineExamId;
    public RelativeLayout addPersonButton;
    public User currentUser;
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            offlineExamId = bundle.getString("offlineExamId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters of the layout's root are not applied.
        rootView = inflater.inflate(R.layout.fragment_exam_join_admin_right, null);
        listView = (ListView) rootView.findViewById(R.id.adminListView);
        addPersonButton = (RelativeLayout) rootView.findViewById(R.id.addPerson);
        addPersonButton.setOnClickListener(this);
        initList();
        return rootView;
    }

    public void initList() {
        // An existing adapter is reused, so a re-created view keeps the same adapter instance.
        if (adapter == null) {
            adapter = new AdminRightAdapter(getContext());
        }
        listView.setAdapter(adapter);
        // The delete callback is replaced on every initList call, so only one is active.
        adapter.listener = new AdminRightAdapter.OnDeleteListener() {
            @Override
            public void onDeleteClick(int index, ViewHolder holder) {
                position = index;
                // The index must be a valid position in managers; the id of that entry is what
                // gets sent for deletion.
                deleteManager(managers.get(index).getId());
            }
        };
        loadManagers();
    }

    public void loadManagers() {
        OfflineExamQO query = new OfflineExamQO();
        query.setId(offlineExamId);
        OfflineExamManagerQO offlineExamManagerQO = new OfflineExamManagerQO();
        offlineExamManagerQO.setOfflineExamQO(query);
        // A list result type asks for all entries in one response instead of a page.
        offlineExamManagerQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/exam/manager/query", offlineExamManagerQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtil.show(getActivity(), resultO.getMessage(), Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                List<OfflineExamManager> list = resultO.getList(OfflineExamManager.class);
                // A null list is treated as a failure: a toast is shown and the previous managers
                // stay on screen.
                if (list != null) {
                    managers = list;
                    adapter.setItems(managers);
                } else {
                    ToastUtil.show(getActivity(), "获取工作人员失败，请检查网络！", Toast.LENGTH_LONG);
                }
            }
        });
    }

    public void deleteManager(String id) {
        DeleteOfflineExamManagerCommand deleteOfflineExamManagerCo = new DeleteOfflineExamManagerCommand();
        deleteOfflineExamManagerCo.setOfflineExamManagerId(id);
        PostEngine.requestObject("/exam/manager/delete", deleteOfflineExamManagerCo, new DeleteWorkerListener(this));
    }

    /*
     * 添加工作人员完成取得返回的信息
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying a "text" extra equal to "ok" reloads the list; requestCode and
        // resultCode are not checked.
        if (data != null) {
            String flag = data.getExtras().getString("text");
            if (flag.equals("ok")) {
                loadManagers();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Only the add button starts the add activity. Its result comes back through
        // onActivityResult with request code 0.
        if (v.getId() == R.id.addPerson) {
            intent.putExtra("offlineExamId", offlineExamId);
            intent.setClass(getActivity(), ExamJoinAddPersonActivity.class);
            startActivityForResult(intent, 0);
        }
    }
}
