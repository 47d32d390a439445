/*
 * Binds each doctor comment to a row that shows the commenter's nickname, avatar, time, text and a
 * read-only star rating. Each field has a fallback: an anonymous name, a gender or default avatar,
 * an unknown-time label, a placeholder text meaning none yet, and a zero rating.
 */
package doctor.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.user.entity.DoctorComment;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.RatingBarView;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.doctor.R;

import java.text.SimpleDateFormat;

/**
 * 评价列表适配器
 */
public class DoctorCommentAdapter extends BaseListAdapter<DoctorComment> {

    public DoctorCommentAdapter(Context context) {
        super(context);
    }

    /**
     * One formatter shared by every row instead of a new one on each bind.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_doctor_comment, null);
        }

        ViewHolder vh = ViewHolder.get(convertView);
        RoundImageView imgHead = vh.getView(R.id.img_comment_head);
        TextView tvName = vh.getView(R.id.tv_comment_user_name);
        TextView tvTime = vh.getView(R.id.tv_doctor_comment_time);
        TextView tvDes = vh.getView(R.id.tv_doctor_comment_content);
        RatingBarView ratingBarView = vh.getView(R.id.ratingComment);

        DoctorComment comment = items.get(position);
        User user = comment.getUser();
        // 用户名
        if (null != user && null != user.getBaseInfo() && !TextUtils.isEmpty(user.getBaseInfo()
                .getNickName())) {
            // Each link from user to base info to nickname is null-checked. A missing link or an
            // empty nickname falls back to the anonymous-user label.
            tvName.setText(user.getBaseInfo().getNickName());
        } else {
            tvName.setText("匿名用户");
        }

        // 头像
        if (null != user && null != user.getBaseInfo() && null != user.getBaseInfo().getHeadImage()
                && null != user.getBaseInfo().getHeadImage().getSpecImageMap()
                && !TextUtils.isEmpty(user.getBaseInfo().getHeadImage().getSpecImageMap().get("default"))) {

            // The avatar URL is the "default" entry of the head image's spec map, and it is used
            // only when that entry is non-empty.
            String url = user.getBaseInfo().getHeadImage().getSpecImageMap().get("default");

            ImageLoader.getInstance().displayImage(url, imgHead, null);
        } else if (null != user && null != user.getBaseInfo() && null != user.getBaseInfo()
                .getGender()) {
            // Without a usable avatar URL, a known gender picks a placeholder; only "male" and
            // "female" are mapped.
            if (TextUtils.equals(user.getBaseInfo().getGender(), "male")) {
                imgHead.setImageResource(R.drawable.photo_account_head_male);
            } else if (TextUtils.equals(user.getBaseInfo().getGender(), "female")) {
                imgHead.setImageResource(R.drawable.photo_account_head_female);
            }
        } else {
            // Reached when there is no avatar URL and the user, its base info or its gender is
            // missing.
            imgHead.setImageResource(R.drawable.photo_account_head_default);
        }

        // 评论时间
        tvTime.setText(comment.getCreateDate() != null ? dateFormat.format(comment.getCreateDate()) : "不详");

        // 评论详情
        tvDes.setText(!TextUtils.isEmpty(comment.getContent()) ? comment.getContent() : "暂无");

        // 评分
        ratingBarView.setRating(comment.getScore() != null ? comment.getScore().intValue() : 0, true);
        // The score is cut to an int, so 4.7 shows as 4, and null shows 0. Turning off
        // clickability keeps the bar display-only.
        ratingBarView.setClickable(false);

        return convertView;
    }
}
