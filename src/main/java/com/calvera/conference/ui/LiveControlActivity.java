/*
 * Controls a conference's live stream. loadData fetches the conference named by the DATA_ID extra
 * and copies title, stream address, begin and end times, seat limit, fee and live status into
 * ConferenceLiveControlVm. The layout binds to that view model and to a ClickHandler, whose
 * sendCommand posts a new live status. The view model's status is changed only after the server
 * confirms, and the result is then set to RESULT_OK.
 */
package com.calvera.conference.ui;

import android.content.Context;
import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityLiveControlBinding;
import com.calvera.conference.model.command.admin.CreateConferenceInformationCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.vm.ConferenceLiveControlVm;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 直播控制：会议直播的状态与价格，开始、暂停/继续、结束直播，以及测试播放推流。
 */
public class LiveControlActivity extends BaseBindToolbarActivity {

    /**
     * Formats begin and end dates as year-month-day hour:minute in the device locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Set in loadData from the intent and read by sendCommand, so a command sent before loadData
     * runs carries null.
     */
    public String conferenceId;
    public ConferenceLiveControlVm viewModel;
    public ConfActivityLiveControlBinding controlBinding;

    @Override
    public void initViews() {
        // The view model is created directly rather than through a provider, so it is rebuilt
        // along with the activity.
        viewModel = new ConferenceLiveControlVm();
        controlBinding = inflateLayout(R.layout.conf_activity_live_control);
        controlBinding.setViewModel(viewModel);
        controlBinding.setHandler(new ClickHandler());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("直播控制");
        return toolbarVm;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        conferenceId = getIntent().getStringExtra("DATA_ID");
        ConferenceQO qo = new ConferenceQO();
        qo.setId(conferenceId);
        // RESULT_TYPE_UNIQUE asks for a single record, which onSuccess reads with getObject.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/conference/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                Conference conference = resultO.getObject(Conference.class);
                // A missing conference or missing base info shows a toast and closes the screen,
                // since every later field comes from base info.
                if (conference == null || conference.getBaseInfo() == null) {
                    showToast("该会议已不存在!");
                    finish();
                    return;
                }
                viewModel.title.set(conference.getBaseInfo().getTitle());
                // The RTMP address is stored on the view model as is, with no null check.
                viewModel.liveInfo = conference.getBaseInfo().getRtmpUrl();
                if (conference.getBaseInfo().getBeginDate() != null) {
                    viewModel.startTimeText.set(dateFormat.format(conference.getBaseInfo().getBeginDate()));
                }
                if (conference.getBaseInfo().getEndDate() != null) {
                    viewModel.endTimeText.set(dateFormat.format(conference.getBaseInfo().getEndDate()));
                }
                // The seat limit is set only when both apply info and the allowed count exist;
                // otherwise the view model keeps its own value.
                if (conference.getApplyInfo() != null && conference.getApplyInfo().getAllowJoinNum() != null) {
                    viewModel.maxNum.set(conference.getApplyInfo().getAllowJoinNum());
                }
                Double fee = conference.getBaseInfo().getTuitionFee();
                // A missing tuition fee is passed as 0.
                viewModel.setPrice(fee == null ? 0 : fee, 0, false);
                String liveStatus = conference.getBaseInfo().getLiveStatus();
                // A null or empty live status falls back to "not_start".
                viewModel.setStatus(TextUtils.isEmpty(liveStatus) ? "not_start" : liveStatus);
            }
        });
    }

    public static Context getContext(LiveControlActivity activity) {
        return activity;
    }

    /**
     * Implements the view model's Callback, so actions raised through the view model arrive here.
     */
    public class ClickHandler implements ConferenceLiveControlVm.Callback {

        public final LiveControlActivity activity = LiveControlActivity.this;

        /**
         * 修改直播状态：start（开始或继续）、pause、end
         */
        public void sendCommand(final ConferenceLiveControlVm vm, final String status) {
            CreateConferenceInformationCommand command = new CreateConferenceInformationCommand();
            command.setConferenceId(conferenceId);
            command.setLiveStatus(status);
            // The loading dialog shown here is dismissed in both callbacks.
            showLoading();
            PostEngine.requestObject("/conference/live/modify_status", command, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO resultO) {
                    dismissProgressDialog();
                    showToast(resultO.getMessage());
                }

                @Override
                public void onSuccess(JSONResultO resultO) {
                    dismissProgressDialog();
                    // The status shown is changed only on success, so a failed request leaves the
                    // old status on screen.
                    vm.setStatus(status);
                    // The result is set but the screen stays open, so the user can send further
                    // commands.
                    setResult(RESULT_OK);
                }
            });
        }
    }
}
