/*
 * Binds sign-in records into rows showing a head image, the user name, the unit name and the
 * sign-in time. Each field is read inside its own try block, so a failure in one getter leaves
 * only that field at its fallback while the other fields still render.
 */
package com.calvera.meeting.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.image.ImageLoader;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.group.R;
import com.calvera.meeting.model.entity.MeetingSignRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签到记录列表
 */
public class MeetingSignRecordAdapter extends IAdapter<MeetingSignRecord> {

    /**
     * The pattern gives a four-digit year, a dotted month and day, and then hours and minutes on a
     * 24-hour clock.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public Context context;

    public MeetingSignRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder viewHolder, int position) {
        RoundImageView head = viewHolder.getView(R.id.meeting_img_item_head);
        TextView name = viewHolder.getView(R.id.meeting_tv_item_name);
        TextView unit = viewHolder.getView(R.id.meeting_tv_item_unit);
        TextView date = viewHolder.getView(R.id.meeting_tv_item_date);
        MeetingSignRecord record = (MeetingSignRecord) getItem(position);
        String defaultUrl;
        try {
            // Any break in this chain, such as a missing head image or spec map, lands in the
            // catch and yields null.
            defaultUrl = record.getHeadImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            defaultUrl = null;
        }
        if (TextUtils.isEmpty(defaultUrl)) {
            defaultUrl = "drawable://" + R.drawable.photo_account_head_default;
        }
        ImageLoader.getInstance().displayImage(defaultUrl, head, null);
        // The "暂无" placeholder is kept only if the getter throws. A null return replaces it, and
        // the view then gets null.
        String defaultStr = "暂无";
        try {
            defaultStr = record.getUserName();
        } catch (Exception e) {
        }
        name.setText(defaultStr);

        defaultStr = "暂无";
        try {
            defaultStr = record.getUnitName();
        } catch (Exception e) {
        }
        unit.setText(defaultStr);

        defaultStr = "暂无";
        try {
            Date d = record.getCreateDate();
            // A null date makes format throw, so the placeholder is shown instead.
            defaultStr = dateFormat.format(d);
        } catch (Exception e) {
        }
        date.setText(defaultStr);
    }

    public IViewHolder buildViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.meeting_item_sign_record);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent);
    }

}
