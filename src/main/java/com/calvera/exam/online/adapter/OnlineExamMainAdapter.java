/*
 * Adapter that turns each list item into one row showing an exam's title, its start-to-end time
 * window and a location built from city, area and detail. The RecyclerView entry points delegate
 * to typed helpers: onCreateViewHolder calls createItemHolder, and the generic onBindViewHolder
 * casts the holder to IViewHolder and forwards it to the typed overload. When the title or the
 * assembled address is empty, the row shows the placeholder "暂无" instead. The three TextView
 * fields are overwritten on every bind, so between binds they hold only the views of the most
 * recently bound row.
 */
package com.calvera.exam.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExam;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.model.entity.OfflineExamBaseInfo;

import java.text.SimpleDateFormat;

/**
 * Binds one OfflineEvveVanRecord per row into item_online_exam_main; rows whose record, exam or
 * base info is null are left unbound and keep whatever a recycled holder showed before.
 */
public class OnlineExamMainAdapter extends IAdapter{

    /**
     * Used only by createItemHolder to inflate row layouts.
     */
    public Context context;

    public OnlineExamMainAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shared across all rows and reassigned at the start of each bind, so no row keeps its own
     * references here.
     */
    public TextView titleView;
    public TextView startTimeView;
    public TextView roomView;

    public void onBindViewHolder(IViewHolder holder, int position) {
        titleView = (TextView) holder.getView(R.id.tv_online_exam_title);
        startTimeView = (TextView) holder.getView(R.id.tv_online_exam_start_time);
        roomView = (TextView) holder.getView(R.id.tv_online_exam_room);

        // Assumes every item is an OfflineEvveVanRecord; any other item type throws
        // ClassCastException here.
        OfflineEvveVanRecord record = (OfflineEvveVanRecord) getItem(position);
        if (record == null) {
            return;
        }
        OfflineExam offlineExam = record.getOfflineExam();
        if (offlineExam == null) {
            return;
        }
        OfflineExamBaseInfo baseInfo = offlineExam.getBaseInfo();
        if (baseInfo == null) {
            return;
        }
        //标题
        String title = offlineExam.getBaseInfo().getTitle();
        // Both null and "" fall back to the placeholder, because TextUtils.isEmpty is true for
        // each.
        title = TextUtils.isEmpty(title)?"暂无":title;
        titleView.setText(title);
        //开始时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // A null begin or end date makes format throw. The exception is only printed, so the time
        // view keeps whatever text it last showed.
        try {
            startTimeView.setText(simpleDateFormat.format(offlineExam.getBaseInfo().getBeginDate()) + "至" + simpleDateFormat.format(offlineExam.getBaseInfo().getEndDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //地点
        String address = "";
        if (baseInfo.getAddress() != null) {
            if (baseInfo.getAddress().getCity() != null) {
                address += nonNullText(baseInfo.getAddress().getCity().getName());
            }
            if (baseInfo.getAddress().getArea() != null) {
                address += nonNullText(baseInfo.getAddress().getArea().getName());
            }
            address += nonNullText(baseInfo.getAddress().getDetail());
        }
        // Reached with "" when the address is null or every part is empty, so the placeholder is
        // shown.
        address = TextUtils.isEmpty(address)?"暂无":address;
        roomView.setText(address);
    }

    /**
     * 若字段为空则返回空白
     */
    public final String nonNullText(String text) {
        // Both null and "" are returned as "", so callers can concatenate without a null check.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        return text;
    }


    public IViewHolder createItemHolder(ViewGroup group) {
        return IViewHolder.create(context, group, R.layout.item_online_exam_main);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders produced by onCreateViewHolder, which come from
        // IViewHolder.create.
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return createItemHolder(group);
    }
}
