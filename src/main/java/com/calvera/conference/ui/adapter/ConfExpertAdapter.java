/*
 * Binds ConferenceExpert items to list rows: an avatar loaded by URL, plus name, administrative
 * office, title, hospital and introduction text. The two RecyclerView overrides forward to
 * createItemViewHolder and the IViewHolder overload, so every holder is an IViewHolder.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceExpert;

/**
 * 专家列表适配器
 */
public class ConfExpertAdapter extends IAdapter {

    /**
     * Used only to inflate item layouts in createItemViewHolder.
     */
    public Context context;

    public ConfExpertAdapter(Context context) {

        this.context = context;
    }

    public void onBindViewHolder(IViewHolder viewHolder, int position) {

        ImageView headImg = viewHolder.getView(R.id.img_conf_expert_head);
        TextView nameTv = viewHolder.getView(R.id.tv_conf_expert_name);
        TextView officeTv = viewHolder.getView(R.id.tv_conf_expert_office);
        TextView titleTv = viewHolder.getView(R.id.tv_conf_expert_title);
        TextView hospitalTv = viewHolder.getView(R.id.tv_conf_expert_hospital);
        TextView introTv = viewHolder.getView(R.id.tv_conf_expert_intro);

        ConferenceExpert entity = (ConferenceExpert) getItem(position);

        // 头像
        try {

            // The avatar URL is the "default" entry of the title spec image map. Any exception
            // while reading it or starting the load, such as a null map, shows the bundled default
            // head image instead.
            String avatarUrl = entity.getTitleSpecImageMap().get("default");
            ImageLoader.getInstance().displayImage(avatarUrl, headImg, null);

        } catch (Exception e) {

            headImg.setImageResource(R.drawable.photo_account_head_default);
        }
        // 姓名
        nameTv.setText(entity.getName());
        // 科室
        officeTv.setText(entity.getAdministrativeOffice());
        // 职位
        titleTv.setText(entity.getTitle());
        // 医院
        hospitalTv.setText(entity.getHospital());
        // 简介
        introTv.setText(entity.getIntroduce());
    }

    public IViewHolder createItemViewHolder(ViewGroup parent) {

        return IViewHolder.create(context, parent, R.layout.item_conf_list_expert);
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
