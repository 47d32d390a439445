/*
 * Edits a conference's sign-in periods; the conference arrives as JSON in the conference_data
 * extra. onCreate parses it, wires the start and end time fields and the add and save buttons to
 * listeners, and loads the existing periods, each a list of dates, into ManagerSignTimeAdapter.
 * pickDateTimeFor fills a time field through a date dialog and then a time dialog, and
 * isValidTimeRange checks the two fields against each other. submitSignInDatesFor posts the
 * adapter's current items and closes with RESULT_OK on success.
 */
package com.calvera.conference.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.conference.listener2.ManagerSignTimeAdapterListener;
import app.conference.listener2.ManagerSignTimeCancelListener;
import app.conference.listener2.ManagerSignTimeSubmitListener;
import app.conference.listener2.SignTimePickClickListener;
import app.conference.listener2.SignTimePickClickListenerTwo;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.ModifyConferenceSignInDateCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.adapter.ManagerSignTimeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 签到时间设置：会议的签到时段列表，可添加（开始、结束时间）、删除并保存。
 */
public class ManagerSignTimeActivity extends BaseActivity {

    /**
     * The same pattern writes picked times into the fields and parses them back in
     * isValidTimeRange, so both sides stay consistent only while they share it.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public Conference conference;
    public TextView startTimeView;
    public TextView endTimeView;
    public List<Date> selectedDates;
    public ManagerSignTimeAdapter adapter;
    public ManagerSignTimeAdapter timeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsing happens before setContentView; a null conference or empty id finishes the screen
        // before any view is touched.
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        setContentView(R.layout.activity_manager_sign_time);
        showBackIcon();
        setTitleLabel("签到时间");

        startTimeView = findViewById(R.id.tv_sign_start_time);
        endTimeView = findViewById(R.id.tv_sign_end_time);
        startTimeView.setOnClickListener(new SignTimePickClickListener(this));
        endTimeView.setOnClickListener(new SignTimePickClickListenerTwo(this));
        findViewById(R.id.btn_sign_time_add).setOnClickListener(new ManagerSignTimeSubmitListener(this));
        findViewById(R.id.btn_sign_time_save).setOnClickListener(new ManagerSignTimeCancelListener(this));

        adapter = new ManagerSignTimeAdapter(this);
        // timeAdapter refers to the same instance as adapter, so both fields reach the same list.
        timeAdapter = adapter;
        adapter.setTimeOnDeleteListener(new ManagerSignTimeAdapterListener(this));
        List<List<Date>> signInDates = null;
        // Any exception while reading the periods, such as a null apply info, leaves signInDates
        // null and the list starts empty.
        try {
            signInDates = conference.getApplyInfo().getSignInDates();
        } catch (Exception e) {
            // no sign-in time set yet
        }
        // Only the outer list is copied, so adding or deleting periods does not change the
        // conference's own list; the inner date lists are shared.
        adapter.setData(signInDates == null ? new ArrayList<List<Date>>() : new ArrayList<>(signInDates));
        IRecyclerView timeList = findViewById(R.id.rv_sign_time);
        timeList.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are off because every period is held locally.
        timeList.setEnableRefresh(false);
        timeList.setEnableLoadMore(false);
        timeList.setAdapter(adapter);
    }

    /**
     * 开始时间须早于结束时间
     */
    public boolean isValidTimeRange() {
        try {
            // An empty field, meaning no time picked yet, throws ParseException and leads to the
            // format-error toast.
            Date start = dateFormat.parse(startTimeView.getText().toString());
            Date end = dateFormat.parse(endTimeView.getText().toString());
            // Equal times are rejected: a start of 09:00 and an end of 09:00 make before() false,
            // so the method returns false with a toast.
            if (!start.before(end)) {
                showToast("签到开始时间须早于结束时间");
                return false;
            }
            return true;
        } catch (ParseException e) {
            showToast("时间格式错误");
            return false;
        }
    }

    /**
     * 选择日期与时间，写入所点的时间框
     */
    public static void pickDateTimeFor(final ManagerSignTimeActivity activity, final TextView target) {
        // The calendar starts at the current time, so both dialogs open on now, and reusing it
        // carries the picked date into the time step.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, the same as Calendar.set, so the month is
                // passed through unchanged.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds keep their current values, but the minute-precision format drops
                        // them from the text.
                        target.setText(activity.dateFormat.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 保存签到时段
     */
    public static void submitSignInDatesFor(final ManagerSignTimeActivity activity) {
        ModifyConferenceSignInDateCommand command = new ModifyConferenceSignInDateCommand();
        command.setConferenceId(activity.conference.getId());
        command.setUserId(activity.getCurrentUser().getId());
        // The adapter's items go through a raw cast, so the list sent is the one the adapter
        // shows, with each period as a list of dates.
        command.setSignInDates((List<List<Date>>) (List) activity.adapter.getItems());
        activity.showLoading();
        PostEngine.requestObject("/conference/sign/time", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                activity.dismissProgressDialog();
                activity.showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // On success the screen closes with RESULT_OK; on failure only a toast appears and
                // the edited list stays on screen.
                activity.dismissProgressDialog();
                activity.showToast("签到时间已保存");
                activity.setResult(RESULT_OK);
                activity.finish();
            }
        });
    }
}
