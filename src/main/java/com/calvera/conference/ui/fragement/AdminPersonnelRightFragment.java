/*
 * Pane listing the staff managers of one conference, with an add-person row. onAttach takes the
 * conference id from the arguments, and onCreateView inflates the layout and calls setupList.
 * setupList attaches the adapter, wires the per-row delete callback and loads the managers. A
 * delete posts a command and, on success, removes the row from managers at the index kept in
 * selectedIndex. Adding a person opens AddPersonActivity for a result, and an "ok" answer reloads
 * the list.
 */
package com.calvera.conference.ui.fragement;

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
import app.shared.conference.ConferenceUrls;
import conference.adapters.PersonnelRightAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.DeleteConferenceManagerCommand;
import com.calvera.conference.model.entity.ConferenceManager;
import com.calvera.conference.model.qo.ConferenceManagerQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.AddPersonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议管理界面的右侧ListView
 */
public class AdminPersonnelRightFragment extends BaseLogicFragment implements View.OnClickListener{




    public View rootView;
    private List<String> conferencePeopleName= new ArrayList<>();
    public ListView listView;
    public RelativeLayout addPersonLayout;
    public PersonnelRightAdapter adapter;
    /**
     * Holds the rows shown by the adapter. Each successful load replaces it as a whole, and the
     * positions passed to the delete callback index into it.
     */
    public List<ConferenceManager> managers = new ArrayList<>();
    public String conferenceId;
    /**
     * Row index of the pending delete, read back in the delete success callback to find the entry
     * to remove.
     */
    public int selectedIndex = 0;
    public User user;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so no container-specific layout params are generated for the
        // root view.
        rootView = inflater.inflate(R.layout.fragment_admin_personnel_right, null);
        listView = rootView.findViewById(R.id.adminListView);
        addPersonLayout = rootView.findViewById(R.id.addPerson);
        addPersonLayout.setOnClickListener(this);
        setupList();
        return rootView;
    }

    public void setupList() {

        // The adapter is created only once and then reused on later setupList calls, such as when
        // the view is recreated.
        if (adapter==null){
            adapter = new PersonnelRightAdapter(getContext());
        }
        listView.setAdapter(adapter);
        adapter.deleteListener = new PersonnelRightAdapter.DeleteClickListener() {
            @Override
            public void delete(int position) {
                // The operator is the logged-in user.
                String id_1 = managers.get(position).getId();
                // Stored before the request because the response callback has no position of its
                // own.
                selectedIndex = position;
                deleteManager(currentUser.getId(),id_1);

            }
        };


        loadManagers();
    }


    public void loadManagers(){
        // The query wraps a conference query that carries only the id, and asks for a list result.
        ConferenceQO openConferenceQO = new ConferenceQO();
        openConferenceQO.setId(conferenceId);
        ConferenceManagerQO conferenceManagerQO = new ConferenceManagerQO();
        conferenceManagerQO.setConferenceQO(openConferenceQO);
        conferenceManagerQO.setResultType(BaseQO.RESULT_TYPE_LIST);

        PostEngine.requestObject(ConferenceUrls.queryConferenceManager, conferenceManagerQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtil.showToast(getActivity(), resultO.getMessage(), Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // A null list is treated as a failure; the adapter keeps the rows it already had.
                managers = resultO.getList(ConferenceManager.class);
                if (managers != null) {
                    adapter.setItems(managers);
                } else {
                    ToastUtil.showToast(getActivity(), "获取工作人员失败，请检查网络！", Toast.LENGTH_LONG);
                }

            }
        });
    }

    public void deleteManager(String operatorUserId,String managerId) {
        DeleteConferenceManagerCommand command = new DeleteConferenceManagerCommand();
        command.setOperatorUserId(operatorUserId);
        command.setConferenceManagerId(managerId);
        PostEngine.requestObject("/conference" + ConferenceUrls.deleteConferenceManager, command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtil.showToast(getActivity(), resultO.getMessage(), Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // Only code "0" counts as success. A null code produces no message at all.
                String code = resultO.getCode();
                if (code != null) {
                    if (code.equals("0")) {
                        // Removal is by the stored index rather than by id, so the right row goes
                        // only if the list has not changed between the tap and the response.
                        managers.remove(selectedIndex);
                        adapter.notifyDataSetChanged();
                        ToastUtil.showToast(getActivity(), "删除工作人员成功！", Toast.LENGTH_LONG);
                    } else {
                        ToastUtil.showToast(getActivity(), "网络错误，删除工作人员失败！", Toast.LENGTH_LONG);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is judged only by its "text" extra; any value other than "ok" leaves the list
        // as it is.
        if(data!=null){
            String text = data.getExtras().getString("text");
            if (text.equals("ok")){
                loadManagers();
            }

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (null!= bundle){
            conferenceId = bundle.getString("conference_id");
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (view.getId() == R.id.addPerson) {

            intent.putExtra("conference_id", conferenceId);
            intent.setClass(getActivity(), AddPersonActivity.class);
            // Request code 0 is passed, but onActivityResult ignores the code and acts on the
            // returned extra alone.
            startActivityForResult(intent,0);
        }
    }

}
