/*
 * Binds each lesson in the adapter's item list into a reused row of
 * R.layout.item_health_lesson_content, filling title, creation time, play and praise counts,
 * review status, cover and author views. getView creates or recovers a HealthLessonViewHolder
 * through the row's tag, then writes the lesson's fields into it. The holder and lesson fields are
 * overwritten on every call, so they hold the last bound row. Two clicks lead out of the row. The
 * eye icon hands the lesson to the LectureRoomDetailActivity reached through the registered
 * listener, which hides or shows it. The play area starts LecVideoPlayActivity with the lesson
 * serialized to JSON. The user passed at construction decides whether a row shows the review
 * controls or the author's avatar and name.
 */
package health.lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import app.image.ImageLoader;
import app.core.base.util.json.JsonUtils;
import app.school.lecture.LectureDetailListener;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthLesson;
import com.calvera.school.model.entity.HealthLessonStatus;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.group.model.entity.PostAuthorInfo;
import com.calvera.school.ui.LecVideoPlayActivity;
import com.calvera.school.ui.LectureRoomDetailActivity;
import com.calvera.school.ui.ui.RoundAngleImageView;

import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * 健康课堂课程adapter
 */
public class HealthLessonAdapter extends BaseListAdapter<HealthLesson> {

    /**
     * Set through setOnItemSelectedListener and read only by the eye-icon click. While it is null
     * that click does nothing. When it is set it is cast to LectureDetailListener, so the instance
     * passed in must be of that type.
     */
    public OnItemSelectedListener listener;

    /**
     * Logged-in user whose id is compared with each lesson author's user id to choose between the
     * owner's review controls and the viewer's avatar and name.
     */
    public User user;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods, so it only gives the listener field a type; the click handler relies on
     * the instance being a LectureDetailListener.
     */
    public interface OnItemSelectedListener {
    }

    /**
     * Reassigned on every getView call, so outside that call it refers to the holder of the most
     * recently bound row.
     */
    public HealthLessonViewHolder holder;

    public HealthLessonAdapter(Context context, User user) {
        super(context);
        this.user = user;
    }

    /**
     * Lesson bound by the latest getView call; both click handlers look their lesson up again by
     * position instead of reading this field.
     */
    public HealthLesson lesson;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //如果缓存不存在，则重新加载，否则使用缓存
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_health_lesson_content, null);

            //当缓存不存在时，需要重新初始化对应的holder，根据view对应的id分离缓存
            holder = new HealthLessonViewHolder();
            holder.rlPlayVideo = convertView.findViewById(R.id.playVideo);
            holder.tvTitle = convertView.findViewById(R.id.tvTitle);
            holder.tvCreateTime = convertView.findViewById(R.id.iv_lecture_create_time);
            holder.tvCheckStatus = convertView.findViewById(R.id.checkStatus);
            holder.tvPlayNum = convertView.findViewById(R.id.playNum);
            holder.tvPraiseNum = convertView.findViewById(R.id.praiseNum);
            holder.tvDoctorName = convertView.findViewById(R.id.tvDoctorName);
            holder.ivCover = convertView.findViewById(R.id.iv1);
            holder.ivVisibleStatus = convertView.findViewById(R.id.visiableStatus);
            holder.ivDoctorHead = convertView.findViewById(R.id.ivDoctorHeadImg);

            // Keeping the holder in the tag lets a recycled row skip the findViewById lookups on
            // later calls.
            convertView.setTag(holder);
        } else {
            holder = (HealthLessonViewHolder) convertView.getTag();
        }
        // items comes from BaseListAdapter and is indexed by the position ListView requests; a
        // null entry skips all binding below.
        lesson = items.get(position);

        if (lesson != null) {
            HealthLessonStatus lessonStatus = lesson.getStatus();
            //课程标题
            String title = lesson.getTitle();
            if (!TextUtils.isEmpty(title)) {
                holder.tvTitle.setText(title);
            }
            //课程创建时间
            if (lesson.getCreateDate() != null) {
                // The pattern gives a two-digit year, month and day, three spaces, then 24-hour
                // hours and minutes; a new formatter with the default locale is built for each
                // row.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd   HH:mm");
                String formatTime = dateFormat.format(lesson.getCreateDate());
                holder.tvCreateTime.setText(formatTime);
            }
            //状态相关
            // A null count shows 0, as a new row does.
            holder.tvPlayNum.setText("0");
            holder.tvPraiseNum.setText("0");
            // Only a non-null status sets the real counts, the review text, the eye icon and the
            // icon's click handler.
            if (lessonStatus != null) {

                Integer playNum = lessonStatus.getPlayNum();
                if (playNum != null) {
                    holder.tvPlayNum.setText(String.valueOf(playNum));
                }
                Integer praiseNum = lessonStatus.getPraiseNum();
                if (praiseNum != null) {
                    holder.tvPraiseNum.setText(String.valueOf(praiseNum));
                }

                String checkStatus = lessonStatus.getCheckStatus();
                if (!TextUtils.isEmpty(checkStatus)) {
                    // Matching is exact and case-sensitive. Each of the three known values sets
                    // its own text and colour plus the same text size, and any other value sets
                    // nothing.
                    if (checkStatus.equals("approved")) {
                        holder.tvCheckStatus.setText("审核已通过");
                        holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        // getDimension returns pixels, so the size is passed with the pixel unit.
                        holder.tvCheckStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.check_status_text_size));
                    }
                    if (checkStatus.equals("disapproved")) {
                        holder.tvCheckStatus.setText("审核未通过");
                        holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.tv_apply_disapprove));
                        holder.tvCheckStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.check_status_text_size));
                    }
                    if (checkStatus.equals("wait")) {
                        holder.tvCheckStatus.setText("等待审核");
                        holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.tv_apply_item_content));
                        holder.tvCheckStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.check_status_text_size));
                    }
                }

                //显示状态图标切换
                if (lessonStatus.getShow()) {
                    // The eye icon mirrors getShow at bind time: open when the lesson is shown,
                    // closed when hidden.
                    holder.ivVisibleStatus.setImageResource(R.drawable.icon_eyeopen);
                } else {
                    holder.ivVisibleStatus.setImageResource(R.drawable.icon_eyeclose);
                }
                // The handler keeps the position rather than the lesson and looks the lesson up
                // with getItem when clicked. It stores the lesson in the activity's
                // selectedLesson, then calls hideLesson if its status is shown and showLesson if
                // not. With no status it only stores the lesson.
                holder.ivVisibleStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            HealthLesson lesson = HealthLessonAdapter.this.getItem(position);
                            //切换课程的显示状态
                            LectureDetailListener detailListener = (LectureDetailListener) listener;
                            // The target activity is read from the public activity field of the
                            // listener.
                            LectureRoomDetailActivity activity = detailListener.activity;
                            activity.selectedLesson = lesson;
                            HealthLessonStatus status = activity.selectedLesson.getStatus();
                            detailListener.activity.selectedLesson.getId();
                            if (status != null) {
                                if (status.getShow()) {
                                    detailListener.activity.hideLesson(lesson);
                                } else {
                                    detailListener.activity.showLesson(lesson);
                                }
                            }
                        }
                    }
                });
            }

            HealthSpecial special = lesson.getSpecial();
            if (special != null) {
                //课程封面图
                Image mainImage = special.getTitleImage();
                // The cover URL is the non-empty "default" entry of the image's spec map. A
                // missing image, a missing map, or an empty or absent entry all show
                // R.drawable.video instead.
                if (mainImage != null) {
                    Map<String, String> imageMap = mainImage.getSpecImageMap();
                    if (imageMap != null && !TextUtils.isEmpty(imageMap.get("default"))) {
                        String coverUrl = imageMap.get("default");
                        ImageLoader.getInstance().displayImage(coverUrl, holder.ivCover, null);
                    } else {
                        holder.ivCover.setImageResource(R.drawable.video);
                    }
                } else {
                    holder.ivCover.setImageResource(R.drawable.video);
                }

                //医生头像
                PostAuthorInfo postAuthorInfo = special.getAuthorInfo();
                if (postAuthorInfo != null) {
                    //当前登录用户则不设置头像
                    if (postAuthorInfo.getUserId().equals(user.getId())) {
                        holder.tvCheckStatus.setVisibility(View.VISIBLE);
                        holder.ivVisibleStatus.setVisibility(View.VISIBLE);
                        holder.ivDoctorHead.setVisibility(View.GONE);
                        // Visibility is set in both branches, so a reused row always matches
                        // the author of the lesson it now shows.
                        holder.tvDoctorName.setVisibility(View.GONE);
                    } else {
                        holder.tvCheckStatus.setVisibility(View.GONE);
                        holder.ivVisibleStatus.setVisibility(View.GONE);
                        holder.ivDoctorHead.setVisibility(View.VISIBLE);
                        holder.tvDoctorName.setVisibility(View.VISIBLE);
                        // The avatar follows the same rule as the cover: a non-empty "default"
                        // entry is loaded, otherwise the default head drawable is shown.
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
                    }
                } else {
                    // Without author info the avatar falls back to the default head and the name
                    // text is cleared.
                    holder.ivDoctorHead.setImageResource(R.drawable.photo_account_head_default);
                    holder.tvDoctorName.setText("");
                }
            }

            // A new listener is attached on every bind, so a recycled row always carries the
            // position of the item it now shows.
            holder.rlPlayVideo.setOnClickListener(new PlayVideoClickListener(position));
        }
        return convertView;
    }

    //自定义播放视频点击监听
    public class PlayVideoClickListener implements View.OnClickListener {

        /**
         * Index into items, read again at click time, so a tap opens whatever lesson sits at that
         * index when it happens.
         */
        public int position;

        public PlayVideoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A null item at the stored index makes the click do nothing.
            HealthLesson healthLesson = items.get(position);
            if (healthLesson != null) {
                Intent intent = new Intent(context, LecVideoPlayActivity.class);
                // The whole lesson travels as a JSON string from JsonUtils.toJson under the extra
                // key health_lesson_data.
                intent.putExtra("health_lesson_data", JsonUtils.toJson(healthLesson));
                context.startActivity(intent);
            }
        }
    }

    /**
     * One instance per inflated row, kept as the row's tag, caching the child views found by id so
     * rebinding only sets their content.
     */
    public class HealthLessonViewHolder {
        //课程封面图
        public RoundAngleImageView ivCover;
        //医生头像
        public RoundImageView ivDoctorHead;
        //课程标题
        public TextView tvTitle;
        //创建时间
        public TextView tvCreateTime;
        //审核状态
        public TextView tvCheckStatus;
        //播放次数
        public TextView tvPlayNum;
        //点赞次数
        public TextView tvPraiseNum;
        //作者
        public TextView tvDoctorName;
        //显示状态
        public ImageView ivVisibleStatus;
        //播放视频
        public RelativeLayout rlPlayVideo;
    }
}
