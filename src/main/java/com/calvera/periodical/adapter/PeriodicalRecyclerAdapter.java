/*
 * Binds each Periodical item into an item_periodical row, showing its title, its creation date as
 * yyyy-MM-dd and its cover image. onCreateViewHolder hands row creation to buildViewHolder.
 * onBindViewHolder finds the three views in the holder and stores them in the shared public
 * fields. It then fills them from the item at that position, showing "暂无" when text is missing and
 * a default drawable when the image path cannot be read.
 */
package com.calvera.periodical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.periodical.R;
import com.calvera.periodical.model.entity.Periodical;

import java.text.SimpleDateFormat;

public class PeriodicalRecyclerAdapter extends IAdapter<Periodical> {

    /**
     * Context used by buildViewHolder to inflate each row; set once in the constructor.
     */
    public Context context;
    /**
     * These view fields are overwritten on every bind, so after a pass they only point at the
     * views of the most recently bound row.
     */
    public ImageView periodicalImage;
    public TextView titleView;
    public TextView updateTimeView;

    public PeriodicalRecyclerAdapter(Context context) {
        this.context = context;
    }

    public IViewHolder buildViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_periodical);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        periodicalImage = (ImageView) holder.getView(R.id.iv_periodical);
        titleView = (TextView) holder.getView(R.id.tv_title_periodical);
        updateTimeView = (TextView) holder.getView(R.id.tv_update_time);
        // If the item is null, nothing is set, so a recycled row keeps whatever text and image it
        // showed before.
        Periodical periodical = (Periodical) getItem(position);
        if(periodical != null){
            //标题
            String title = periodical.getTitle();
            // Covers both a null and an empty title, so the row never shows a blank title.
            if (TextUtils.isEmpty(title)){
                title = "暂无";
            }
            titleView.setText(title);

            //更新时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Any exception while formatting, for example from a missing createDate, is printed
            // and skipped, and the date view keeps its previous text.
            try {
                String updateTime = sdf.format(periodical.getCreateDate());
                if (TextUtils.isEmpty(updateTime)){
                    updateTime = "暂无";
                }
                updateTimeView.setText(updateTime);
            }catch (Exception e){
                e.printStackTrace();
            }

            //封面图
            String imgPath =null;
            // Any link in this chain can be null (no image, no spec map). The resulting exception
            // falls through to the same default path as an empty "default" entry.
            try{
                imgPath = periodical.getImage().getSpecImageMap().get("default");
                if (TextUtils.isEmpty(imgPath)){
                    imgPath = "drawable://" + R.drawable.photo_account_head_default;
                }
            }catch (Exception e){
                imgPath= "drawable://" + R.drawable.photo_account_head_default;
            }
            // The path passed here is never null: it is either the "default" spec entry or the
            // default drawable string.
            ImageLoader.getInstance().displayImage(imgPath, periodicalImage,null);
        }
    }
}
