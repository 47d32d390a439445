/*
 * Binds Conference items to list rows: cover image, pinned marker, title, credit, sponsor, begin
 * and end time, publish time and a live badge. Each field is read in its own try block, so a
 * missing nested object falls back to 未知, an empty string or a default image for that field only.
 * Begin and end use a month-day format, while the publish time includes the year. The live badge
 * is shown only when the live flag is true, and its text and background come from the live status
 * string.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;

import java.text.SimpleDateFormat;

/**
 * 学术会议列表适配器
 */
public class ConferenceListAdapter extends IAdapter {

    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
    public SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public Context context;

    public ConferenceListAdapter(Context context) {

        this.context = context;
    }

    public void onBindViewHolder(IViewHolder viewHolder, int position) {

        ImageView headImg = viewHolder.getView(R.id.img_conference);
        ImageView showTop = viewHolder.getView(R.id.iv_conference_showTop);
        TextView titleTv = viewHolder.getView(R.id.tv_conference_title);
        TextView beginTv = viewHolder.getView(R.id.tv_conference_time);
        TextView endTv = viewHolder.getView(R.id.tv_conference_time_end);
        TextView creditTv = viewHolder.getView(R.id.tv_conference_credit);
        TextView creatorTv = viewHolder.getView(R.id.tv_conference_organizer);
        TextView createDate = viewHolder.getView(R.id.tv_conference_create_date);
        TextView tvState = viewHolder.getView(R.id.tv_conf_list_live_status);
        ImageView imgState = viewHolder.getView(R.id.img_conf_live_state);

        Conference model = (Conference) getItem(position);

        // 封面
        String url = null;
        try {

            // An empty image list, a missing spec map or a missing "default" key all end with the
            // default cover.
            url = model.getImages().get(0).getSpecImageMap().get("default");
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(url)) {

            headImg.setImageResource(R.drawable.conference_default_img);

        } else {

            ImageLoader.getInstance().displayImage(url, headImg, null);
        }
        //是否置顶、名称
        String title = "未知";
        try {
            // The title is read after the pin flag. If reading the status throws, the title also
            // stays 未知 and the pin marker keeps its previous visibility.
            showTop.setVisibility(model.getStatus().isShowTop() ? View.VISIBLE : View.GONE);
            title = model.getBaseInfo().getTitle();
        } catch (Exception e) {
        }
        titleTv.setText(title);
        // 积分
        try {

            // A null score makes toString throw, so the whole credit text becomes 未知. Otherwise it
            // is the score type, a space and the score.
            String integral = model.getBaseInfo().getScore().toString();
            creditTv.setText(model.getBaseInfo().getScoreType() + " " + integral);

        } catch (Exception e) {

            creditTv.setText("未知");
        }
        // 主办方
        String creator = "未知";
        try {

            creator = model.getBaseInfo().getSponsor();

        } catch (Exception e) {

        }
        // A null sponsor from the getter is passed straight to setText, which shows it as empty
        // text rather than 未知.
        creatorTv.setText(creator);
        //日期
        String beginStr = null, endStr = null;
        // Both views are set only after both dates format, so a failure in either shows 未知 in
        // both.
        try {

            beginStr = shortDateFormat.format(model.getBaseInfo().getBeginDate()).toString();
            endStr = shortDateFormat.format(model.getBaseInfo().getEndDate()).toString();
            beginTv.setText(beginStr);
            endTv.setText(endStr);

        } catch (Exception e) {

            beginTv.setText("未知");
            endTv.setText("未知");
        }
        //发布时间
        String createDateStr = "未知";
        try {

            // The full pattern adds the year, unlike the begin and end times.
            createDateStr = fullDateFormat.format(model.getBaseInfo().getCreateDate());

        } catch (Exception e) {
            e.printStackTrace();
        }
        createDate.setText(createDateStr);
        //直播状态
        boolean live = false;

        try {
            // A failed read leaves live false, hiding both the badge image and the badge text.
            live = model.getBaseInfo().getLive();
        } catch (Exception ex) {

        }
        if (live) {

            imgState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.VISIBLE);

        } else {

            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }

        String liveStatus = "";

        try {

            liveStatus = model.getBaseInfo().getLiveStatus();
        } catch (Exception ex) {

        }

        // Empty or null statuses become 状态未知, which matches no case and goes to default. This also
        // keeps null out of the string switch, which would throw.
        if (TextUtils.isEmpty(liveStatus)) {

            liveStatus = "状态未知";
        }

        // Only start uses the in-live background and only not_start the before-start one; pause,
        // end and unknown states share the default background.
        switch (liveStatus) {

            case "not_start":

                tvState.setBackgroundResource(R.drawable.conf_bg_live_state_before_start);
                tvState.setText("暂未开始");
                break;

            case "start":

                tvState.setBackgroundResource(R.drawable.conf_bg_live_state_inlive);
                tvState.setText("直播中");
                break;

            case "pause":

                tvState.setBackgroundResource(R.drawable.conf_bg_live_state_default);
                tvState.setText("直播暂停");
                break;

            case "end":

                tvState.setBackgroundResource(R.drawable.conf_bg_live_state_default);
                tvState.setText("直播结束");
                break;

            default:

                tvState.setBackgroundResource(R.drawable.conf_bg_live_state_default);
                tvState.setText("状态未知");
                break;
        }
    }

    public IViewHolder createItemViewHolder(ViewGroup parent) {

        return IViewHolder.create(context, parent, R.layout.item_list_conference);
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
