/*
 * Lets the current user apply to one conference. onCreate requires a conference id and embeds a
 * ConfApplyRecordListFragment that reports the user's records back through the listener methods.
 * It also fetches the server time and loads the conference for the header. The user picks a stay
 * option through openStayPicker, and submitApply posts the application. cancelCurrentApply then
 * resets the form and refreshes the record list.
 */
package com.calvera.conference.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.conference.listener2.SignupInformationClickListener;
import app.conference.listener2.SignupInformationResponseListener;
import app.conference.listener2.SignupInformationTimeObserver;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.ApplyJoinConferenceCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.fragement.ConfApplyRecordListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 报名信息：会议信息、住宿情况与提交报名，下方为本人在该会议的报名记录。
 */
public class SignupInformationActivity extends BaseActivity implements SignupInformationActivityListener {

    /**
     * Shown as the picker items; the chosen string itself, not its index, is stored and submitted,
     * so item 1 sends 大床房.
     */
    public static final String[] STAY_SITUATIONS = {"不住宿", "大床房", "双人标间（拼）", "双人标间（包）"};

    /**
     * Formats the begin and end times as minute-precision text joined by a tilde, using the device
     * locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public String conferenceId;
    public Conference conference;
    public String staySituation;
    public ConferenceApplyRecord currentRecord;
    public ConfApplyRecordListFragment recordFragment;

    public TextView titleView;
    public TextView timeView;
    public TextView stayView;
    public TextView statusView;
    public View submitButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conferenceId = getIntent().getStringExtra("conference_id");
        // Without an id nothing can be queried, so the screen closes before any view or request is
        // set up.
        if (TextUtils.isEmpty(conferenceId)) {
            showToast("未获取到会议id");
            finish();
            return;
        }
        setContentView(R.layout.activity_signup_information);
        showBackIcon();
        setTitleLabel("报名信息");
        titleView = findViewById(R.id.tv_signup_conference_title);
        timeView = findViewById(R.id.tv_signup_conference_time);
        stayView = findViewById(R.id.tv_signup_stay_situation);
        statusView = findViewById(R.id.tv_signup_status);
        submitButton = findViewById(R.id.btn_signup_submit);
        stayView.setOnClickListener(new SignupInformationClickListener(this));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });

        recordFragment = new ConfApplyRecordListFragment();
        Bundle args = new Bundle();
        args.putString("conference_id", conferenceId);
        recordFragment.setArguments(args);
        // The activity receives the fragment's record callbacks, which keeps statusView and
        // currentRecord in step with the list.
        recordFragment.setOnDataListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.conference_sign_up_info_content, recordFragment).commit();

        // Local time is taken just before the server-time request and handed to the observer
        // together with its result.
        long startTime = System.currentTimeMillis();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where views may be updated.
        PostEngine.getDataObservable("/common/getSystemTime", new BaseCommand(), Date.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignupInformationTimeObserver(this, startTime));
        loadConference();
    }

    public void loadConference() {
        ConferenceQO qo = new ConferenceQO();
        qo.setId(conferenceId);
        // RESULT_TYPE_UNIQUE asks for a single conference, and fetchJoinStatus with the login user
        // id asks for this user's join state with it.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setLoginUserId(getCurrentUser().getId());
        qo.setFetchJoinStatus(true);
        PostEngine.requestObject("/conference/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                conference = resultO.getObject(Conference.class);
                // A missing conference or base info is treated as deleted and closes the page.
                if (conference == null || conference.getBaseInfo() == null) {
                    showToast("该会议已不存在!");
                    finish();
                    return;
                }
                titleView.setText(conference.getBaseInfo().getTitle());
                // Any exception while formatting the dates, such as a null date, leaves the time
                // text empty instead of crashing.
                try {
                    timeView.setText(dateFormat.format(conference.getBaseInfo().getBeginDate()) + "~"
                            + dateFormat.format(conference.getBaseInfo().getEndDate()));
                } catch (Exception e) {
                    timeView.setText("");
                }
            }
        });
    }

    /**
     * 提交报名
     */
    public final void submitApply() {
        // The stay choice is required only when the loaded conference demands it. Before the
        // conference has loaded, submission goes ahead without this check.
        if (TextUtils.isEmpty(staySituation) && conference != null && conference.getBaseInfo() != null
                && conference.getBaseInfo().getIsMustChooseStaySituation()) {
            showToast("请选择住宿情况");
            return;
        }
        ApplyJoinConferenceCommand command = new ApplyJoinConferenceCommand();
        command.setConferenceId(conferenceId);
        command.setUserId(getCurrentUser().getId());
        command.setStaySituation(staySituation);
        // Applications from this screen use the same scene join type as the scan sign-in command.
        command.setJoinType("scene");
        PostEngine.requestObject("/conference/apply/join", command, new SignupInformationResponseListener(this));
    }

    /**
     * 报名完成：清空本次填写，刷新报名记录
     */
    public void cancelCurrentApply() {
        // Clearing both the field and the view means the next submission starts with no stay
        // choice.
        staySituation = null;
        stayView.setText(null);
        // RESULT_OK tells the calling screen that an application was made.
        setResult(RESULT_OK);
        recordFragment.refreshList();
    }

    @Override
    public void onRecordsLoaded(List<ConferenceApplyRecord> records) {
        // A null or empty list shows not applied; otherwise the count is shown, so three records
        // give 已报名3次.
        statusView.setText(records == null || records.isEmpty() ? "未报名" : "已报名" + records.size() + "次");
    }

    @Override
    public void onRecordSelected(ConferenceApplyRecord record) {
        currentRecord = record;
    }

    public static void openStayPicker(final SignupInformationActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("请选择住宿情况")
                .setItems(STAY_SITUATIONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row index, so it indexes STAY_SITUATIONS directly.
                        activity.staySituation = STAY_SITUATIONS[which];
                        activity.stayView.setText(activity.staySituation);
                    }
                })
                .show();
    }

    public static void showWarningToast(SignupInformationActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showDismissToast(SignupInformationActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showNoticeToast(SignupInformationActivity activity, String message) {
        activity.showToast(message);
    }
}
