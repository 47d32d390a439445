/*
 * Binds each ConferenceApplyRecord to a row of the admin personnel list. The title shows the name
 * and mobile, the status appears as a Chinese label, and the hospital, user id and record id each
 * go into their own text view. RecyclerView calls onCreateViewHolder and onBindViewHolder, which
 * forward to createItemViewHolder and the IViewHolder overload. The cast to IViewHolder holds
 * because every holder comes from IViewHolder.create.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceApplyRecord;

public class AdminPersonnelLeftRvAdapter extends IAdapter {
    public Context context;

    public AdminPersonnelLeftRvAdapter(Context context) {
        this.context = context;
    }

    public void onBindViewHolder(IViewHolder viewHolder, final int position) {
        final TextView title = viewHolder.getView(R.id.title);
        final TextView result = viewHolder.getView(R.id.result);
        final TextView message = viewHolder.getView(R.id.message);
        final TextView userid = viewHolder.getView(R.id.userid);
        final TextView bId = viewHolder.getView(R.id.bId);
        ConferenceApplyRecord conferenceApplyRecord = (ConferenceApplyRecord) getItem(position);
        // The colour is reset to the default dark text before the status check because rows are
        // recycled, and a row last shown as cancelled would otherwise stay red.
        result.setTextColor(ContextCompat.getColor(context, R.color.text_global_dark));
        title.setText(conferenceApplyRecord.getUserName() + "  " + conferenceApplyRecord.getMobile());

        // Text is set only for the four listed status values. The null check comes first because
        // equals is called on the status itself.
        if(conferenceApplyRecord.getStatus()!=null) {
            if (conferenceApplyRecord.getStatus().equals("wait")) {
                result.setText("待审核");
            } else if (conferenceApplyRecord.getStatus().equals("approved")) {
                result.setText("已通过");
            } else if (conferenceApplyRecord.getStatus().equals("disapproved")) {
                result.setText("未通过");
            } else if (conferenceApplyRecord.getStatus().equals("cancel")) {
                result.setText("已取消");
                result.setTextColor(Color.RED);
            }
        }
        message.setText(conferenceApplyRecord.getHospitalName());
        userid.setText(conferenceApplyRecord.getUserId());
        bId.setText(conferenceApplyRecord.getId());

    }

    /**
     * Inflates the item layout through IViewHolder.create, using the Context passed to the
     * constructor.
     */
    public IViewHolder createItemViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.fragment_admin_personnel_left_itme);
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
