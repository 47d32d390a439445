/*
 * Date range screen for the account bill. It opens prefilled from the "start_date" and "end_date"
 * extras. Each date text opens a BirthdayPopup with its own listener. Confirm returns the
 * startDate and endDate fields under the same keys with RESULT_OK. A picked date is returned only
 * if it ends up in those fields.
 */
package com.calvera.user.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.datepicker.BirthdayPopup;
import app.user.pay.listeners.BillEndDateListener;
import app.user.pay.listeners.BillStartDateListener;
import app.user.pay.listeners.DismissDialogClickListener;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

/**
 * 账单筛选：起止日期，确定后带回账户流水
 */
public class BillFilterActivity extends BaseActivity {

    public String startDate;
    public String endDate;
    public TextView startDateText;
    public TextView endDateText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_filter);
        setTitle("筛选");
        showBackIcon();
        startDate = getIntent().getStringExtra("start_date");
        endDate = getIntent().getStringExtra("end_date");
        startDateText = (TextView) findViewById(R.id.tv_bill_start_date);
        endDateText = (TextView) findViewById(R.id.tv_bill_end_date);
        startDateText.setText(startDate);
        endDateText.setText(endDate);
        // The activity handles these clicks itself in onClick.
        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        findViewById(R.id.tv_bill_filter_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_bill_start_date) {
            new BirthdayPopup(this, new BillStartDateListener(this)).show();
        } else if (id == R.id.tv_bill_end_date) {
            new BirthdayPopup(this, new BillEndDateListener(this)).show();
        } else if (id == R.id.tv_bill_filter_confirm) {
            // Dates compare as strings, which follows date order only when both use the same
            // zero-padded, year-first layout. If either side is empty the check is skipped and a
            // one-sided range is returned.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && startDate.compareTo(endDate) > 0) {
                new AlertDialog.Builder(this).setMessage("开始日期不能晚于结束日期")
                        .setPositiveButton("确定", new DismissDialogClickListener(this)).show();
                // The screen stays open so the range can be corrected, and no result is set.
                return;
            }
            Intent data = new Intent();
            data.putExtra("start_date", startDate);
            data.putExtra("end_date", endDate);
            // A date that was never set is returned as null, which leaves the matching query field
            // null on the bill screen.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
