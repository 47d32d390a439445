/*
 * Binds reply notices to list rows. Each row shows the name, the formatted creation time, the
 * reply from the payload's second text, the title from its first text, an avatar from the
 * payload's "default" head image, and a shared tinted form icon. Row views are inflated once and
 * cached in a ReplyViewHolder stored as the row tag. The base adapter is typed with MsgNotice
 * here, so items need no cast. The form area is shown and wired only when the holder's hasForm
 * flag is set.
 */
package user.mail.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.user.R;
import ui.binding.BaseListAdapter;

import java.text.SimpleDateFormat;

/**
 * the list adapter for reply message showing
 */

public class ReplyListAdapter extends BaseListAdapter<MsgNotice> implements View.OnClickListener {

    /**
     * 日期格式类
     */
    public SimpleDateFormat dateFormat;

    /**
     * 布局解析类
     */
    public LayoutInflater inflater4;

    /**
     * 异步图片加载对象实体类
     */
    public DisplayImageOptions imageOptions;

    /**
     * 问卷图标
     */
    public Drawable replyIcon;

    public ReplyListAdapter(Context context) {
        super(context);
        // One formatter instance formats the time of every row.
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        inflater4 = LayoutInflater.from(context);
        // 获取异步图片加载对象实体类
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Empty and failed image loads show the default head photo; rows without a "default" head
        // image rely on this, since url stays empty.
        DisplayImageOptions.Builder displayImageOptionsBuilder = builder.showImageForEmptyUri(R.drawable.photo_account_head_default).showImageOnFail(R.drawable.photo_account_head_default);
        displayImageOptionsBuilder.cacheInMemory(true);
        displayImageOptionsBuilder.cacheOnDisk(true);
        imageOptions = displayImageOptionsBuilder.build();

        // The icon is tinted once and shared across all rows.
        replyIcon = getTintedDrawable(R.drawable.wenjuan_blue, R.color.colorPrimary);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        if (convertView == null) {
            holder = new ReplyViewHolder();
            convertView = inflater4.inflate(R.layout.item_reply_forlist, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_mail_reply_name);
            holder.replyView = (TextView) convertView.findViewById(R.id.tv_mail_reply_reply);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_mail_reply_time);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_mail_reply_title);
            holder.avatarView = (RoundImageView) convertView.findViewById(R.id.tv_mail_reply_img);
            holder.paperContainer = (RelativeLayout) convertView.findViewById(R.id.view_for_paper);
            holder.paperClickArea = (LinearLayout) convertView.findViewById(R.id.paperview_click);
            holder.formIcon = (ImageView) convertView.findViewById(R.id.img_form);
            convertView.setTag(holder);
        } else {
            holder = (ReplyViewHolder) convertView.getTag();
        }
        // The item is read without a null check, so every item must be non-null, unlike in the
        // system adapter, which skips null notices.
        MsgNotice msgNotice = items.get(position);
        String url = "";
        // A null payload clears the texts on a recycled row, and the avatar resets to the
        // default.
        if (msgNotice.getPayload() != null) {
            holder.nameView.setText(msgNotice.getPayload().getUserName());
            String time;
            // A failed format, for example with no creation date, leaves the time text empty.
            try {
                time = dateFormat.format(msgNotice.getCreateDate());
            } catch (Exception e) {
                time = null;
            }
            holder.timeView.setText(time);
            holder.replyView.setText(msgNotice.getPayload().getText2());
            holder.titleView.setText(msgNotice.getPayload().getText1());
            // 异步存入图片
            if (msgNotice.getPayload().getHeadSpecImageMap() != null && msgNotice.getPayload().getHeadSpecImageMap().get("default") != null) {
                url = msgNotice.getPayload().getHeadSpecImageMap().get("default");
            }
        } else {
            holder.nameView.setText("");
            holder.timeView.setText("");
            holder.replyView.setText("");
            holder.titleView.setText("");
        }
        ImageLoader.getInstance().displayImage(url, holder.avatarView, imageOptions);

        // 包含问卷判断( 目前居然已取消逻辑中的问卷判断 )
        if (holder.hasForm) {
            String formTip = "第" + position + "条回复包含表单";
            holder.paperContainer.setVisibility(View.VISIBLE);
            holder.paperClickArea.setOnClickListener(this);
        }

        // The icon is set on every bind, so recycled rows keep the shared icon.
        holder.formIcon.setImageDrawable(replyIcon);
        return convertView;
    }

    /**
     * description: 内部类ReplyViewHolder
     */
    public class ReplyViewHolder {
        public TextView nameView;
        public TextView timeView;
        public TextView replyView;
        public TextView titleView;
        public ImageView avatarView;
        public RelativeLayout paperContainer;
        public LinearLayout paperClickArea;
        public ImageView formIcon;
        /**
         * The flag defaults to false, so a newly created row never shows the form area from this
         * code.
         */
        public boolean hasForm = false;
    }

    /**
     * description: 无点击效果
     */
    @Override
    public void onClick(View v) {
    }
}
