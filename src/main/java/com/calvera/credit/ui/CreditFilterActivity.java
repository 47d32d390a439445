/*
 * Lets the user pick a month and a trade type and returns them to the caller. selectType keeps the
 * selection state of the three type views in step with the type field, and setDateFromPicker
 * stores the picked month. Confirm packs both into the result intent, with null for any choice
 * left at all, and back finishes without a result.
 */
package com.calvera.credit.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.credit.ui.listener.CreditFilterDateListener;
import app.ui.datepicker.BirthdayPopup;

import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.credit.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 学分记录筛选：月份与类型（全部、增加、减少），确定后把条件交回学分页
 */
public class CreditFilterActivity extends BaseLogicDataBindingActivity implements View.OnClickListener {

    /**
     * Extra keys read back by CreditMainActivity.onActivityResult; both sides must use these
     * constants.
     */
    public static final String EXTRA_TYPE = "type";

    public static final String EXTRA_MONTH = "month";

    /**
     * The month is sent back as a four-digit year, a dash and a two-digit month, and the date row
     * shows it in the same form.
     */
    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * 选中的月份，空为全部
     */
    public Date date;

    /**
     * increase、decrease，空为全部
     */
    public String type;

    public TextView dateView;

    public TextView allView;

    public TextView increaseView;

    public TextView decreaseView;

    @Override
    public void initBinding() {
        setContentView(R.layout.activity_credit_filter);
    }

    @Override
    public void initView() {
        dateView = findViewById(R.id.credit_filter_date);
        allView = findViewById(R.id.credit_filter_all);
        increaseView = findViewById(R.id.credit_filter_increase);
        decreaseView = findViewById(R.id.credit_filter_decrease);
        dateView.setOnClickListener(this);
        allView.setOnClickListener(this);
        increaseView.setOnClickListener(this);
        decreaseView.setOnClickListener(this);
        findViewById(R.id.credit_filter_back).setOnClickListener(this);
        findViewById(R.id.credit_filter_confirm).setOnClickListener(this);
        // Starts with all selected and type null, so confirming at once returns no type filter.
        selectType(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.credit_filter_date) {
            BirthdayPopup popup = new BirthdayPopup(this, new CreditFilterDateListener(this));
            popup.setFieldVisibility(true, true, false);
            popup.show();
        } else if (id == R.id.credit_filter_all) {
            selectType(null);
        } else if (id == R.id.credit_filter_increase) {
            selectType("increase");
        } else if (id == R.id.credit_filter_decrease) {
            selectType("decrease");
        } else if (id == R.id.credit_filter_confirm) {
            Intent data = new Intent();
            data.putExtra(EXTRA_TYPE, type);
            // With no month chosen this extra is null, and the main page reads it back as null.
            data.putExtra(EXTRA_MONTH, date == null ? null : monthFormat.format(date));
            setResult(RESULT_OK, data);
            finish();
        } else {
            // Back, the only other clickable view, finishes without setResult, so the caller gets
            // a cancelled result and keeps its current filter.
            finish();
        }
    }

    /**
     * Exactly one of the three views is selected for null, "increase" or "decrease", since the
     * three tests exclude each other.
     */
    public void selectType(String type) {
        this.type = type;
        allView.setSelected(type == null);
        increaseView.setSelected("increase".equals(type));
        decreaseView.setSelected("decrease".equals(type));
    }

    /**
     * 选中的月份，显示在月份一栏
     */
    public static void setDateFromPicker(CreditFilterActivity activity, Date date) {
        // Needs a non-null date, because format would throw on null.
        activity.date = date;
        activity.dateView.setText(activity.monthFormat.format(date));
    }
}
