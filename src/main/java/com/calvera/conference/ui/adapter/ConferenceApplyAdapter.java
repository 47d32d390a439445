/*
 * Binds ConferenceApplyRecord items to rows describing the conference behind each application:
 * cover image, title, begin and end time, credit type and amount, sponsor and a creation time.
 * Each group of fields is read inside its own try block with an empty default, so a missing nested
 * object blanks only that group. The RecyclerView overrides forward to createItemViewHolder and
 * the IViewHolder bind.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceApplyRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConferenceApplyAdapter extends IAdapter {

    /**
     * "HH" is the 24-hour clock, so 14:30 is shown as 14:30.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    public Context context;

    public ConferenceApplyAdapter(Context context){
        this.context = context;
    }
    public void onBindViewHolder(IViewHolder viewHolder, int position){
        TextView title = viewHolder.getView(R.id.tv_conference_title);
        TextView time = viewHolder.getView(R.id.tv_conference_time);
        TextView createTime = viewHolder.getView(R.id.tv_conference_time);
        TextView prefixCredit = viewHolder.getView(R.id.tv_conference_prefix_credit);
        TextView credit = viewHolder.getView(R.id.tv_conference_credit);
        TextView organizer = viewHolder.getView(R.id.tv_conference_organizer);
        ImageView headImage = viewHolder.getView(R.id.img_conference);
        ConferenceApplyRecord conferenceApplyRecord = (ConferenceApplyRecord) getItem(position);
        String url="";
        // Any failure in the chain, such as no conference or an empty image list, leaves url
        // empty, and the default conference image is shown.
        try{
            Image image = conferenceApplyRecord.getConference().getImages().get(0);
            url = image.getSpecImageMap().get("default");
        }catch (Exception ex){
        }
        if(TextUtils.isEmpty(url)){
            headImage.setImageResource(R.drawable.conference_default_img);
        }else{

            ImageLoader.getInstance().displayImage(url, headImage, null);
        }
        String beginTimeStr="";
        String endTimeStr="";
        // If the begin date fails, both strings stay empty and the row shows just "-". If only the
        // end date fails, the begin time is kept and followed by a bare dash.
        try{
            Date beginTimeDate = conferenceApplyRecord.getConference().getBaseInfo().getBeginDate();
            beginTimeStr = dateFormat.format(beginTimeDate).toString();
            Date endTime = conferenceApplyRecord.getConference().getBaseInfo().getEndDate();
            endTimeStr = dateFormat.format(endTime).toString();
        }catch (Exception ex){
            endTimeStr = "";
        }

        title.setText(conferenceApplyRecord.getConference().getBaseInfo().getTitle());
        time.setText(beginTimeStr+"-"+endTimeStr);
        String scoreTypeStr="";
        double creditNum = 0.0;

        // scoreTypeStr is read first, so if the score lookup fails, the type is kept and the
        // credit stays 0.0. If the type lookup fails, the prefix shows only ": ".
        try{
            scoreTypeStr = conferenceApplyRecord.getConference().getScoreTypeDTO().getScoreTypeStr();
            creditNum = conferenceApplyRecord.getConference().getScoreTypeDTO().getScore();
        }catch (Exception ex){

        }
        prefixCredit.setText(scoreTypeStr+": ");
        // The double is joined to an empty string, so a score of 2 is shown as 2.0.
        credit.setText(creditNum+"");
        String organizerStr = "";
        String createTimeStr="";
        // The sponsor is read before the create date, so a missing date still leaves the organizer
        // text in place.
        try{
            organizerStr = conferenceApplyRecord.getConference().getBaseInfo().getSponsor();
            Date date = conferenceApplyRecord.getConference().getBaseInfo().getCreateDate();
            createTimeStr = dateFormat.format(date).toString();
        }catch (Exception ex){

        }
        organizer.setText(organizerStr);
        createTime.setText(createTimeStr);
    }

    public IViewHolder createItemViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.my_activity_conference_item);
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
