/*
 * Binds meetings into cards showing the first attached image and the meeting title. It falls back
 * to an error drawable or a placeholder text when either value cannot be read.
 */
package com.calvera.meeting.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.group.R;
import com.calvera.meeting.model.entity.Meeting;

public class MeetingWorkAdapter extends IAdapter<Meeting> {

    public Context context;

    public MeetingWorkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder viewHolder, int position) {
        RoundImageView iamge = viewHolder.getView(R.id.meeting_work_item_img);
        TextView title = viewHolder.getView(R.id.meeting_work_item_tv_title);
        Meeting item = (Meeting) getItem(position);
        String url;
        try {
            // Takes the "default" entry from the spec map of the first image. A null or empty
            // image list, or a missing map, throws here and ends with a null URL.
            url = (String) ((Image) item.getImages().get(0)).getSpecImageMap().get("default");
        } catch (Exception e) {
            url = null;
        }
        if (TextUtils.isEmpty(url)) {
            url = "drawable://" + R.drawable.mis_default_error;
        }
        ImageLoader.getInstance().displayImage(url, iamge, null);
        // The placeholder is kept only when getTitle throws.
        String name = "暂无";
        try {
            name = item.getTitle();
        } catch (Exception e) {
        }
        title.setText(name);
    }

    public IViewHolder buildViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.meeting_item_org_work);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent);
    }
}
