/*
 * Last step of registering people on their behalf: shows the conference and the chosen people,
 * then submits them. Both come in as JSON extras; a missing conference or one without an id closes
 * the screen. addPersons posts the conference id and the received person list to the server. On
 * success the screen returns RESULT_OK and closes, which also closes ConfReplaceApplyInfoActivity
 * through its request 14.
 */
package com.calvera.conference.ui;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;
import conference.pay.ConferenceHelper;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityReplaceConfirmBinding;
import com.calvera.conference.databinding.ConfViewReplaceConfInfoBinding;
import com.calvera.conference.model.command.user.ReplaceApplyJoinConferenceCommand;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.adapter.ItemReplaceApplyPersonAdapter;
import com.calvera.conference.ui.vm.ActivityReplaceConfirmVM;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 代报名确认：会议信息与要代报名的人员，确认后提交代报名申请。
 */
public class ConfReplaceConfirmActivity extends BaseBindToolbarActivity {

    public Conference conference;
    /**
     * Kept as parsed from the intent and sent unchanged in the request.
     */
    public List<ConferenceReplaceApplyUserDTO> persons;
    public ConfActivityReplaceConfirmBinding confirmBinding;
    public ItemReplaceApplyPersonAdapter adapter;

    @Override
    public void initViews() {
        confirmBinding = inflateLayout(R.layout.conf_activity_replace_confirm);
        confirmBinding.setVm(new ActivityReplaceConfirmVM());
        confirmBinding.setHandler(new ClickHandler());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("确认代报名");
        return toolbarVm;
    }

    @Override
    public void loadData() {
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        // Parsed before the conference check, so a bad conference still finishes the screen even
        // when the person list is valid.
        persons = JsonUtils.fromJsonArray(getIntent().getStringExtra("selected_person_list"), ConferenceReplaceApplyUserDTO.class);
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        ConfViewReplaceConfInfoBinding infoBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.conf_view_replace_conf_info, null, false);
        infoBinding.setVm(ConferenceHelper.fillReplaceApplyConfInfo(null, conference));
        confirmBinding.recyclerList.setHeadView(infoBinding.getRoot());
        List<ItemReplaceApplyPersonVM> items = new ArrayList<>();
        // A null list shows no rows; the request below still sends the null value.
        if (persons != null) {
            for (ConferenceReplaceApplyUserDTO dto : persons) {
                items.add(ConferenceHelper.fillReplaceApplyPerson(null, dto));
            }
        }
        // Uses the adapter that initData creates, so that method must run before this one.
        adapter.setDataList(items);
    }

    @Override
    public void initData() {
        // No item listener is set, so rows here only display.
        adapter = new ItemReplaceApplyPersonAdapter();
        confirmBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        confirmBinding.recyclerList.setEnableRefresh(false);
        confirmBinding.recyclerList.setEnableLoadMore(false);
        confirmBinding.recyclerList.setAdapter(adapter);
    }

    public class ClickHandler implements ActivityReplaceConfirmVM.Callback {

        /**
         * 提交代报名
         */
        public void addPersons() {
            ReplaceApplyJoinConferenceCommand command = new ReplaceApplyJoinConferenceCommand();
            command.setConferenceId(conference.getId());
            command.setUserDTOList(persons);
            // The loading indicator is dismissed in both callbacks below.
            showLoading();
            PostEngine.requestObject("/conference/replace/apply", command, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO resultO) {
                    dismissProgressDialog();
                    // On failure the screen stays open with the server's message so the user can
                    // try again.
                    showToast(resultO.getMessage());
                }

                @Override
                public void onSuccess(JSONResultO resultO) {
                    dismissProgressDialog();
                    showToast("代报名已提交，请等待审核");
                    // RESULT_OK tells ConfReplaceApplyInfoActivity to close as well.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }
}
