/*
 * Lists offline exams, one row each, filling in the title, start time and address detail from each
 * exam's base info. Rows are inflated with the context given to the constructor rather than the
 * parent's context.
 */
package com.calvera.exam.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExam;
import com.calvera.exam.model.entity.OfflineExamBaseInfo;

import java.text.SimpleDateFormat;

/**
 * 线下考试列表: one exam a row with its title, time and place.
 */
public class ExamJoinRvAdapter extends IAdapter<OfflineExam> {

    public Context context;

    /**
     * Formats the begin date to the minute. Null dates never reach it and are shown as empty text.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public ExamJoinRvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return IViewHolder.create(context, group, R.layout.item_exam_join_list);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        TextView titleView = holder.getView(R.id.tv_exam_join_item_title);
        TextView timeView = holder.getView(R.id.tv_exam_join_item_time);
        TextView addressView = holder.getView(R.id.tv_exam_join_item_address);
        // A null base info returns early, so the row's three text views keep whatever text the
        // holder already had.
        OfflineExamBaseInfo baseInfo = getItem(position).getBaseInfo();
        if (baseInfo == null) {
            return;
        }
        titleView.setText(baseInfo.getTitle());
        timeView.setText(baseInfo.getBeginDate() == null ? "" : dateFormat.format(baseInfo.getBeginDate()));
        // A missing address shows empty text. A present address shows only its detail string.
        addressView.setText(baseInfo.getAddress() == null ? "" : baseInfo.getAddress().getDetail());
    }
}
