/*
 * Binds like notices to list rows. Each row shows the liker's name, the formatted creation time,
 * the like text, an avatar loaded asynchronously from the payload's "default" head image, and a
 * shared tinted like icon. Views are inflated once per row and cached in a LikeViewHolder set as
 * the row's tag, so a reused row only has its data rebound. getCount, getItem and getView all read
 * the base adapter's items list.
 */
package user.mail.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.user.R;
import ui.binding.BaseListAdapter;

import java.text.SimpleDateFormat;

/**
 * the list adapter for like message showing
 */

public class LikeListAdapter extends BaseListAdapter implements View.OnClickListener {

    /**
     * 日期格式类
     */
    public SimpleDateFormat dateFormat;

    /**
     * 布局解析类
     */
    public LayoutInflater inflater3;

    /**
     * 异步图片加载对象实体类
     */
    public DisplayImageOptions imageOptions;

    /**
     * 赞图标
     */
    public Drawable likeIcon;

    public LikeListAdapter(Context context) {
        super(context);
        // The pattern writes year, month and day with Chinese unit characters, then a 24-hour
        // time; this one instance formats every row.
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        inflater3 = LayoutInflater.from(context);
        // 获取异步图片加载对象实体类
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // An empty URI and a failed load both show the default head photo, which is what a row
        // without a head image gets, since url stays empty.
        DisplayImageOptions.Builder displayImageOptionsBuilder = builder.showImageForEmptyUri(R.drawable.photo_account_head_default).showImageOnFail(R.drawable.photo_account_head_default);
        displayImageOptionsBuilder.cacheInMemory(true);
        displayImageOptionsBuilder.cacheOnDisk(true);
        imageOptions = displayImageOptionsBuilder.build();
        // The icon is tinted once here and shared by every row, instead of being tinted on each
        // getView call.
        likeIcon = getTintedDrawable(R.drawable.zan, R.color.colorPrimary);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the position rather than the notice
        // when the list changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return (MsgNotice) items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LikeViewHolder holder;
        if (convertView == null) {
            holder = new LikeViewHolder();
            convertView = inflater3.inflate(R.layout.item_like_forlist, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_mail_like_name);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_mail_like_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_mail_like_time);
            holder.avatarView = (RoundImageView) convertView.findViewById(R.id.tv_mail_like_img);
            holder.praiseView = (ImageView) convertView.findViewById(R.id.img_praise);
            convertView.setTag(holder);
        } else {
            holder = (LikeViewHolder) convertView.getTag();
        }
        MsgNotice msgNotice = (MsgNotice) items.get(position);
        String url = "";
        // A recycled row with a null payload clears the name, time and text of its previous item.
        // The avatar resets to the default because url stays empty.
        if (msgNotice.getPayload() != null) {
            holder.nameView.setText(msgNotice.getPayload().getUserName());
            String time;
            // Any exception from formatting, such as a missing creation date, leaves the time text
            // empty instead of failing the whole row.
            try {
                time = dateFormat.format(msgNotice.getCreateDate());
            } catch (Exception e) {
                time = null;
            }
            holder.timeView.setText(time);
            holder.contentView.setText(msgNotice.getPayload().getText2());
            // 异步存入图片
            if (msgNotice.getPayload().getHeadSpecImageMap() != null && msgNotice.getPayload().getHeadSpecImageMap().get("default") != null) {
                url = msgNotice.getPayload().getHeadSpecImageMap().get("default");
            }
        } else {
            holder.nameView.setText("");
            holder.timeView.setText("");
            holder.contentView.setText("");
        }
        // The load runs on every bind, including reused rows, so a recycled avatar view always
        // gets a new source instead of keeping the old picture.
        ImageLoader.getInstance().displayImage(url, holder.avatarView, imageOptions);

        holder.praiseView.setImageDrawable(likeIcon);

        return convertView;
    }

    /**
     * description: 无点击事件
     */
    @Override
    public void onClick(View v) {
    }


    public class LikeViewHolder {
        public TextView nameView;
        public TextView timeView;
        public TextView contentView;
        public ImageView avatarView;
        public ImageView praiseView;
    }

}
