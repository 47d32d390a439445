/*
 * Binds the application records for one academic activity. The record's creation time goes on the
 * left, formatted as year, month, day, hour and minute. A status text chosen from the record's
 * status code goes on the right. Rows come from item_academia_apply_record.
 */
package com.calvera.academia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvera.academia.R;
import com.calvera.academia.model.entity.AcademiaApplyRecord;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.text.SimpleDateFormat;

/**
 * 学术活动 报名记录 适配器
 *
 */

public class AcademiaApplyRecordAdapter extends IAdapter<AcademiaApplyRecord> {
    public Context context;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    public AcademiaApplyRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder vh, int position) {
        TextView txt_apply_record_left = vh.getView(R.id.left);
        TextView txt_apply_record_right = vh.getView(R.id.right);
        AcademiaApplyRecord record = getItem(position);

        //时间
        String leftText = null;
        try {
            // A null createDate makes format throw; the catch leaves leftText null, and the check
            // below turns it into empty text.
            leftText = dateFormat.format(record.getCreateDate()) + "";
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(leftText)) {
            leftText = "";
        }
        txt_apply_record_left.setText(leftText);

        //报名状态
        txt_apply_record_right.setTextColor(ContextCompat.getColor(context, R.color.text_global_content));
        String status = record.getStatus();
        // The known codes are wait, approved, disapproved and cancel. TextUtils.equals accepts a
        // null status, which falls to the last branch. Only disapproved changes the text colour.
        if (TextUtils.equals(status, "wait")) {
            txt_apply_record_right.setText("");
        } else if (TextUtils.equals(status, "approved")) {
            txt_apply_record_right.setText("");
        } else if (TextUtils.equals(status, "disapproved")) {
            txt_apply_record_right.setText("");
            txt_apply_record_right.setTextColor(Color.RED);
        } else if (TextUtils.equals(status, "cancel")) {
            txt_apply_record_right.setText("");
        } else {
            txt_apply_record_right.setText("");
        }
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(context, null, R.layout.item_academia_apply_record);
    }
}
