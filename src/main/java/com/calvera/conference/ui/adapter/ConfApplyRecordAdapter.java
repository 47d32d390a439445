/*
 * Binds application records to rows that show when the application was made, an optional remark
 * and a status label. The date uses a Chinese year-month-day pattern plus a suffix, and the remark
 * view is hidden when there is nothing to show. The status colour is reset before each bind so
 * recycled rows do not keep red text. RecyclerView's two overrides forward to createItemViewHolder
 * and the IViewHolder overload.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceApplyRecord;

import java.text.SimpleDateFormat;

/**
 * 报名信息适配器
 */
public class ConfApplyRecordAdapter extends IAdapter {

    /**
     * The pattern gives year, month and day with Chinese unit characters, followed by a 24-hour
     * time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public Context context;

    public ConfApplyRecordAdapter(Context context) {

        this.context = context;
    }

    public void onBindViewHolder(IViewHolder viewHolder, int position) {

        TextView dateTv = viewHolder.getView(R.id.left);
        TextView stateTv = viewHolder.getView(R.id.right);
        TextView describeTv = viewHolder.getView(R.id.conference_sign_up_info_content);
        ConferenceApplyRecord applyRecord = (ConferenceApplyRecord) getItem(position);
        // 时间
        String dateStr = null;
        // If formatting throws, for example because there is no create date, dateStr stays null
        // and the row shows 日期未知 instead.
        try {
            dateStr = dateFormat.format(applyRecord.getCreateDate());
            dateStr += "  发起申请";
        } catch (Exception e) {

        }
        dateTv.setText(TextUtils.isEmpty(dateStr) ? "日期未知" : dateStr);
        // 补充信息
        String remarkStr = null;
        try {

            remarkStr = applyRecord.getRemark();
        } catch (Exception e) {
        }

        // Visibility is set on every bind, so a recycled row that showed a remark hides the view
        // when this record has none.
        describeTv.setVisibility(TextUtils.isEmpty(remarkStr) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(remarkStr)) {

            describeTv.setText(remarkStr);
        }
        //状态
        stateTv.setTextColor(ContextCompat.getColor(context, R.color.text_global_content));
        String statusStr = applyRecord.getStatus() ;
        // TextUtils.equals accepts null, so a missing status falls through to 未知 instead of
        // throwing; only disapproved turns the text red.
        if (TextUtils.equals(statusStr, "wait")) {

            stateTv.setText("待审核");
        } else if (TextUtils.equals(statusStr, "approved")) {

            stateTv.setText("已通过");
        } else if (TextUtils.equals(statusStr, "disapproved")) {

            stateTv.setText("未通过");
            stateTv.setTextColor(Color.RED);
        } else if (TextUtils.equals(statusStr, "cancel")) {

            stateTv.setText("已取消");
        } else {
            stateTv.setText("未知");
        }
    }

    public IViewHolder createItemViewHolder(ViewGroup parent) {

        return IViewHolder.create(context, parent, R.layout.activity_signup_information_item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((IViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }
}
