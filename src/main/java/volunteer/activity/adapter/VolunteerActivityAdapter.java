/*
 * Binds volunteer activities to list rows that show a cover image, title, holding time, sponsor
 * and publish time. The cover comes from the first image's "default" spec and falls back to a
 * bundled default picture. The display options are built once in the constructor and reused for
 * every image load.
 */
package volunteer.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.activity.R;
import com.calvera.activity.model.entity.VolunteerActivity;

import java.text.SimpleDateFormat;

/**
 * 志愿者活动列表适配器
 */
public class VolunteerActivityAdapter extends BaseListAdapter<VolunteerActivity> {

    public DisplayImageOptions imageOptions;

    public VolunteerActivityAdapter(Context context) {
        super(context);
        // Both an empty URI and a failed load show the default activity picture, and loaded images
        // are cached in memory and on disk.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.drawable.activity_default_img).showImageOnFail(R.drawable.activity_default_img);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        imageOptions = builder.build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_active, null);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        ImageView img = viewHolder.findView(R.id.img_active);
        TextView tvTitle = viewHolder.findView(R.id.tv_active_title);
        TextView tvTime = viewHolder.findView(R.id.tv_active_time);
        TextView tvOrganizer = viewHolder.findView(R.id.tv_active_organizer);
        TextView tvPublishTime = viewHolder.findView(R.id.tv_active_publish_time);
        VolunteerActivity activity = items.get(position);
        String imgUrl;
        if (activity != null) {
            // Each link is checked in turn, so a null or empty image list, a null first image, a
            // missing spec map or a missing "default" entry all lead to the fallback below.
            if(activity.getImages() != null &&
              !activity.getImages().isEmpty() &&
              activity.getImages().get(0) != null &&
              activity.getImages().get(0).getSpecImageMap() != null &&
              activity.getImages().get(0).getSpecImageMap().get("default") != null){
                imgUrl = activity.getImages().get(0).getSpecImageMap().get("default");
                ImageLoader.getInstance().displayImage(imgUrl,img,imageOptions);
            }else{
                StringBuilder imgStr = new StringBuilder();
                imgStr.append("drawable://");
                imgStr.append(R.drawable.activity_default_img);
                ImageLoader.getInstance().displayImage(imgStr.toString(),img,imageOptions);
            }
            // Null fields clear the text, so a recycled row does not show the previous item's
            // title, time or sponsor.
            if (activity.getTitle() != null) {
                tvTitle.setText(activity.getTitle());
            } else {
                tvTitle.setText("");
            }
            // The pattern gives a four-digit year, month and day, then the hour in 24-hour form
            // and the minute. One formatter serves both date fields of this row.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if (activity.getHoldingTime() != null) {
                tvTime.setText(simpleDateFormat.format(activity.getHoldingTime()));
            } else {
                tvTime.setText("");
            }
            if(activity.getSponsor() != null){
                tvOrganizer.setText(activity.getSponsor());
            } else {
                tvOrganizer.setText("");
            }
            // The publish time uses the creation date and is formatted the same way as the holding
            // time.
            if (activity.getCreateDate() != null) {
                tvPublishTime.setText(simpleDateFormat.format(activity.getCreateDate()));
            } else {
                tvPublishTime.setText("");
            }
        }
        return convertView;
    }
}
