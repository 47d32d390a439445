/*
 * Shows a list of sign-in time ranges, each item a List of two Dates, as "start~end" text in
 * item_manager_sign_time rows. A delete icon on each row removes that position through the
 * timeAdapter of the activity held by the listener. RecyclerView calls are delegated to the
 * IViewHolder overloads.
 */
package com.calvera.conference.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.conference.listener2.ManagerSignTimeAdapterListener;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.ui.ManagerSignTimeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ManagerSignTimeAdapter extends IAdapter {

    /**
     * 监听器
     */
    public TimeDeleteListener listener;

    /**
     * context
     */
    public ManagerSignTimeActivity activity;

    /**
     * The activity doubles as the context used to inflate rows.
     */
    public ManagerSignTimeAdapter(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    public void onBindViewHolder(IViewHolder holder, final int position) {
        //时期时间
        TextView tvSignTime = holder.getView(R.id.tv_sign_time);
        //删除
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        // The handler casts listener to ManagerSignTimeAdapterListener, so setTimeOnDeleteListener
        // must have been given that type before a click. The position is the one captured when the
        // row was bound.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ManagerSignTimeAdapterListener) listener).activity.timeAdapter.removeItem(position);
            }
        });

        // A new formatter is made on every bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        StringBuffer sbTime = new StringBuffer();
        List<Date> dates = (List<Date>) getItem(position);
        // Only lists of exactly two dates are rendered; anything else leaves the row text empty.
        if (dates != null && dates.size() != 0 && dates.size() == 2) {
            try {
                Date startDate = dates.get(0);
                Date endDate = dates.get(1);
                String startTime = format.format(startDate);
                String endTime = format.format(endDate);
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // The text starts with a line break and four spaces, for example "\n
                    // 2020-01-01 09:00~2020-01-01 10:00".
                    sbTime.append("\n    ").append(startTime).append("~").append(endTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvSignTime.setText(sbTime);
    }

    public IViewHolder createViewHolder(ViewGroup parent) {
        return IViewHolder.create(activity, parent, R.layout.item_manager_sign_time);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Declares no methods; the adapter only stores the object and casts it on delete.
     */
    public interface TimeDeleteListener {
    }

    public void setTimeOnDeleteListener(TimeDeleteListener listener) {
        this.listener = listener;
    }


}
