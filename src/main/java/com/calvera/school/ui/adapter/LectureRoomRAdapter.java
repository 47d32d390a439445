/*
 * Binds HealthSpecial entries from the base IAdapter into lecture rows: cover image, author avatar
 * and name, creation time, title, and collect, play and praise counts. Both images use the
 * "default" entry of their spec image map and fall back to bundled drawables when it is missing or
 * empty. RecyclerView's create and bind callbacks forward to createItemHolder and the
 * IViewHolder-based onBindViewHolder.
 */
package com.calvera.school.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.entity.HealthSpecialStatus;
import com.calvera.school.ui.ui.RoundAngleImageView;

import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * <p>
 *     讲堂 数据适配器
 * </p>
 */
public class LectureRoomRAdapter extends IAdapter {
    /**
     * Context used to inflate item_lecture_content in createItemHolder.
     */
    public Context context;
    public LectureRoomRAdapter(Context context) {
        this.context = context;
    }

    //数据绑定
    public void onBindViewHolder(IViewHolder holder, int position) {
        // These locals stay empty unless an image URL is found and displayed.
        String headImgUrl = "";
        String titleImgUrl ="";
        //封面
        RoundAngleImageView lectureImage = holder.getView(R.id.iv1);
        //医生头像
        RoundImageView      doctorImage  = holder.getView(R.id.ivDoctorHeadImg);
        //医生姓名
        TextView            doctorName   = holder.getView(R.id.tvDoctorName);
        //创建时间
        TextView            createTime   = holder.getView(R.id.iv_lecture_create_time);
        //题目
        TextView            lectureName  = holder.getView(R.id.tvTitle);
        //收藏人数
        TextView            scanCount    = holder.getView(R.id.tvCollect);
        //播放次数
        TextView            playrecord   = holder.getView(R.id.tvListener);
        //点赞个数
        TextView            likeCount    = holder.getView(R.id.tvLikeNum);

        // Items from getItem must be HealthSpecial, or this cast fails.
        HealthSpecial healthClass = (HealthSpecial) getItem(position);
        if(healthClass.getCreateDate() != null){
            //创建一个新SimpleDateFormat
                SimpleDateFormat sdf= new SimpleDateFormat("yy-MM-dd   HH:mm");
                //将创建时间转换成字符串
                String  str_nowtime = sdf.format(healthClass.getCreateDate());
                // The pattern has a two-digit year and three spaces before the time. The time view
                // is set only when a creation date exists.
                createTime.setText(str_nowtime);
        }
        //封面图
        Image  image = healthClass.getTitleImage();
        // The default cover is used in three cases: no title image, no spec map, or an empty
        // "default" entry.
        if(image != null) {
            Map<String,String> map = image.getSpecImageMap();
            if (map != null) {
                if (!TextUtils.isEmpty(map.get("default"))) {
                    titleImgUrl = map.get("default");
                    ImageLoader.getInstance().displayImage(titleImgUrl, lectureImage, null);
                } else {
                    lectureImage.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                }
            } else {
                lectureImage.setImageResource(R.drawable.pic_morenremenzhuanjitu);
            }
        }else {
            lectureImage.setImageResource(R.drawable.pic_morenremenzhuanjitu);
        }
        //头像
        if(healthClass.getAuthorInfo() != null){
            // The avatar follows the same "default" entry rule as the cover, with its own default
            // drawable.
            Map<String,String> headImgMap = healthClass.getAuthorInfo().getHeadSpecImageMap();
                if(headImgMap != null){
                    if (!TextUtils.isEmpty(headImgMap.get("default"))) {
                        headImgUrl = headImgMap.get("default");
                        ImageLoader.getInstance().displayImage(headImgUrl, doctorImage, null);
                    } else {
                        doctorImage.setImageResource(R.drawable.photo_account_head_default);
                    }
                } else {
                    doctorImage.setImageResource(R.drawable.photo_account_head_default);
                }

            // A null author name gives an empty label. Without author info, the name view is not
            // set at all.
            doctorName.setText(healthClass.getAuthorInfo().getUserName() != null ?healthClass.getAuthorInfo().getUserName().trim() : "");
        } else {
            doctorImage.setImageResource(R.drawable.photo_account_head_default);
        }
        //题目
        lectureName.setText(healthClass.getTitle() != null ? healthClass.getTitle().trim() : "");

        //收藏人数
        if(healthClass.getStatus() != null){
            // Each count is set only when its Integer is non-null, which avoids unboxing a null. A
            // missing status leaves all three counts unchanged.
            HealthSpecialStatus healthSpecialStatus = healthClass.getStatus();
            if(healthSpecialStatus.getCollectNum() != null){
                int collectNum   = healthSpecialStatus.getCollectNum();
                scanCount.setText(String.valueOf(collectNum));
            }
            if(healthSpecialStatus.getTotalPlayNum() != null){
                int totalPlayNum = healthSpecialStatus.getTotalPlayNum();
                playrecord.setText(String.valueOf(totalPlayNum));
            }
            if(healthSpecialStatus.getTotalPraiseNum() != null){
                int totalPraiseNum = healthSpecialStatus.getTotalPraiseNum();
                likeCount.setText(String.valueOf(totalPraiseNum));
            }
        }
    }

    /**
     * Each row comes from item_lecture_content, inflated with the stored context.
     */
    public IViewHolder createItemHolder(ViewGroup viewGroup) {
        return IViewHolder.createViewHolder(context,viewGroup,R.layout.item_lecture_content);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns holders built by createItemHolder.
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return createItemHolder(viewGroup);
    }
}
