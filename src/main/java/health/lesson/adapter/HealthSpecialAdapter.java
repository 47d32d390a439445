/*
 * Binds each HealthSpecial album into a reused row of R.layout.item_lecture_content, filling
 * creation time, cover, author avatar and name, title, and the collect, total play and total
 * praise counts. getView recovers a HealthSpecialViewHolder through the row's tag or builds one
 * for a newly inflated row, and the holder field is replaced on each call. Images come from the
 * "default" entry of a spec image map and load through ImageLoader, with a fallback drawable when
 * the image, the map or the entry is missing. A null title shows as empty text, and a present
 * title or author name is trimmed. Rows have no click handling here.
 */
package health.lesson.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.entity.HealthSpecialStatus;
import com.calvera.group.model.entity.PostAuthorInfo;
import com.calvera.school.ui.ui.RoundAngleImageView;

import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * 健康课堂专辑adapter
 */
public class HealthSpecialAdapter extends BaseListAdapter<HealthSpecial> {

    public HealthSpecialAdapter(Context context) {
        super(context);
    }

    /**
     * Reassigned on every getView call; it refers to the holder of the most recently bound row.
     */
    public HealthSpecialViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //如果缓存不存在，则重新加载，否则使用缓存
        if (convertView == null) {
            // A row is inflated only when ListView has no recycled view to pass in.
            convertView = inflater.inflate(R.layout.item_lecture_content, null);

            //当缓存不存在时，需要重新初始化对应的holder，根据view对应的id分离缓存
            holder = new HealthSpecialViewHolder();
            holder.ivCover = (RoundAngleImageView) convertView.findViewById(R.id.iv1);
            holder.ivDoctorHead = (RoundImageView) convertView.findViewById(R.id.ivDoctorHeadImg);
            holder.tvDoctorName = (TextView) convertView.findViewById(R.id.tvDoctorName);
            holder.tvCreateTime = (TextView) convertView.findViewById(R.id.iv_lecture_create_time);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvCollect = (TextView) convertView.findViewById(R.id.tvCollect);
            holder.tvListener = (TextView) convertView.findViewById(R.id.tvListener);
            holder.tvLikeNum = (TextView) convertView.findViewById(R.id.tvLikeNum);

            // The tag carries the holder so recycled rows reuse these lookups instead of repeating
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (HealthSpecialViewHolder) convertView.getTag();
        }

        HealthSpecial special = items.get(position);
        if (special != null) {
            //创建时间
            if (special.getCreateDate() != null) {
                // Formatted with the default locale into a two-digit year, month and day, three
                // spaces, then 24-hour hours and minutes.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd   HH:mm");
                String formatTime = dateFormat.format(special.getCreateDate());
                holder.tvCreateTime.setText(formatTime);
            }
            //课程主封面图
            Image mainImage = special.getTitleImage();
            // The cover falls back to the album placeholder drawable in three cases: no title
            // image, no spec map, or a missing or empty "default" entry. Otherwise that entry's
            // URL is loaded.
            if (mainImage != null) {
                Map<String, String> mainImageMap = mainImage.getSpecImageMap();
                if (mainImageMap != null) {
                    if (!TextUtils.isEmpty(mainImageMap.get("default"))) {
                        String coverUrl = mainImageMap.get("default");
                        ImageLoader.getInstance().displayImage(coverUrl, holder.ivCover, null);
                    } else {
                        holder.ivCover.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                    }
                } else {
                    holder.ivCover.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                }
            } else {
                holder.ivCover.setImageResource(R.drawable.pic_morenremenzhuanjitu);
            }
            //医生头像
            PostAuthorInfo postAuthorInfo = special.getAuthorInfo();
            if (postAuthorInfo != null) {
                // The avatar uses the same "default" entry rule, falling back to the default head
                // drawable.
                Map<String, String> headImageMap = postAuthorInfo.getHeadSpecImageMap();
                if (headImageMap != null) {
                    if (!TextUtils.isEmpty(headImageMap.get("default"))) {
                        String avatarUrl = headImageMap.get("default");
                        ImageLoader.getInstance().displayImage(avatarUrl, holder.ivDoctorHead, null);
                    } else {
                        holder.ivDoctorHead.setImageResource(R.drawable.photo_account_head_default);
                    }
                } else {
                    holder.ivDoctorHead.setImageResource(R.drawable.photo_account_head_default);
                }
                //作者
                holder.tvDoctorName.setText(postAuthorInfo.getUserName() != null ? postAuthorInfo.getUserName().trim() : "");
            } else {
                // With no author info the row still gets the default head and an empty name, so a
                // recycled row does not keep the previous author.
                holder.ivDoctorHead.setImageResource(R.drawable.photo_account_head_default);
                holder.tvDoctorName.setText("");
            }
            //专辑标题
            holder.tvTitle.setText(special.getTitle() != null ? special.getTitle().trim() : "");

            HealthSpecialStatus status = special.getStatus();
            // A null count shows 0, as a new row does.
            holder.tvCollect.setText("0");
            holder.tvListener.setText("0");
            holder.tvLikeNum.setText("0");
            // For example, a status with collectNum 12, totalPlayNum null and totalPraiseNum 3
            // shows 12, 0 and 3. Total plays go to the listener count view.
            if (status != null) {
                Integer collectNum = status.getCollectNum();
                if (collectNum != null) {
                    holder.tvCollect.setText(String.valueOf(collectNum));
                }
                Integer totalPlayNum = status.getTotalPlayNum();
                if (totalPlayNum != null) {
                    holder.tvListener.setText(String.valueOf(totalPlayNum));
                }
                Integer totalPraiseNum = status.getTotalPraiseNum();
                if (totalPraiseNum != null) {
                    holder.tvLikeNum.setText(String.valueOf(totalPraiseNum));
                }
            }
        }
        return convertView;
    }

    /**
     * Cache of the row's child views, created once per inflated row and stored as its tag.
     */
    public class HealthSpecialViewHolder {
        //封面图
        public RoundAngleImageView ivCover;
        //医生头像
        public RoundImageView ivDoctorHead;
        //作者
        public TextView tvDoctorName;
        //创建时间
        public TextView tvCreateTime;
        //title
        public TextView tvTitle;
        //收藏数
        public TextView tvCollect;
        //收听数
        public TextView tvListener;
        //点赞数
        public TextView tvLikeNum;
    }
}
