/*
 * Binds each question in a list to a row view: the author's avatar, name, gender and age, up to
 * three question images, the title, the situation text, the creation day, a reply summary and up
 * to three replier avatars. getView reads each field of the Question behind null checks and writes
 * it into views taken from the row's ViewHolder. loadQuestionImage fills or hides each image slot,
 * and setAvatarByGender supplies a placeholder when a replier's real picture is not shown. Several
 * branches reset views explicitly, because a recycled row still shows the previous question's
 * data.
 */
package question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.question.R;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.Question;

import lesson.util.PublicLessonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

public class QuestionItemAdapter extends BaseListAdapter<Question> {
    public Context context;
    /**
     * currentUser decides which replier avatars are screened, and a null user screens all of them.
     */
    public User currentUser;
    public QuestionItemAdapter(Context context,User user) {
        super(context);
        this.context =context;
        this.currentUser = user;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Question questionBean = items.get(position);

        View view = convertView;
        if (view == null) {
            // A new row is inflated without a parent, while a recycled convertView is reused as
            // is, so the views below have to be overwritten for this question.
            view = inflater.inflate(R.layout.item_list_home_question_temp, null);
        }

        final ViewHolder viewHolder = ViewHolder.obtain(view);

        ImageView heroBorderImageView = viewHolder.findView(R.id.img_hero);
        HeadIcon headIcon = viewHolder.findView(R.id.id_head_icon);
        TextView nameTv = viewHolder.findView(R.id.id_tv_name);
        TextView genderTv = viewHolder.findView(R.id.id_tv_gender);
        TextView ageTv = viewHolder.findView(R.id.id_tv_age);

        ImageView imageView1 = viewHolder.findView(R.id.id_recycler_view_img0);
        ImageView imageView2 = viewHolder.findView(R.id.id_recycler_view_img1);
        ImageView imageView3 = viewHolder.findView(R.id.id_recycler_view_img2);

        TextView contentTitle = viewHolder.findView(R.id.tv_question_title);
        TextView questionTime = viewHolder.findView(R.id.tv_question_time);
        TextView questionContent = viewHolder.findView(R.id.tv_question_content);
        TextView replyCount = viewHolder.findView(R.id.tv_question_reply_count);

        RoundImageView doctorHead1 = viewHolder.findView(R.id.img_question_doctor_head1);
        RoundImageView doctorHead2 = viewHolder.findView(R.id.img_question_doctor_head2);
        RoundImageView doctorHead3 = viewHolder.findView(R.id.img_question_doctor_head3);

        // Keeping the three reply avatars in a list lets the loop below address them by the
        // running count of shown repliers.
        List<RoundImageView> doctorHeads = new ArrayList<>();
        doctorHeads.add(doctorHead1);
        doctorHeads.add(doctorHead2);
        doctorHeads.add(doctorHead3);

        // The context given to the constructor must be a LifecycleOwner, or this cast throws
        // ClassCastException.
        headIcon.getBinding().setLifecycleOwner((LifecycleOwner) context);

        // Stays null when the question or its author info is missing. It is still written to the
        // head icon below, so a recycled row drops the previous author's identity keys.
        List<IdentityKey> identityKeys = null;
        if (null != questionBean) {
            // Slots 0 to 2 show the first three images, and each slot hides itself when the list
            // is shorter.
            loadQuestionImage(imageView1, questionBean.getImages(), 0);
            loadQuestionImage(imageView2, questionBean.getImages(), 1);
            loadQuestionImage(imageView3, questionBean.getImages(), 2);

            if (questionBean.getAuthorInfo() != null) {
                identityKeys = questionBean.getAuthorInfo().getIdentityKeyListNew();
            }
            if (null != questionBean.getAuthorInfo()) {
                if (null != questionBean.getAuthorInfo().getHeadSpecImageMap()) {
                    // Uses the "default" entry of the author's head image map. With no map the URL
                    // is cleared, so the previous avatar URL is not kept.
                    headIcon.getModel().imageUrl.set(questionBean.getAuthorInfo().getHeadSpecImageMap().get("default"));
                } else {
                    headIcon.getModel().imageUrl.set(null);
                }

                headIcon.getModel().gender.set(questionBean.getAuthorInfo().getAuthorGender());

                nameTv.setText(questionBean.getAuthorInfo().getUserName());

                String gender = "";
                if (null != questionBean.getAuthorInfo() && null != questionBean.getAuthorInfo().getAuthorGender()) {
                    String genderCode = questionBean.getAuthorInfo().getAuthorGender();
                    // Only "male" and "female" get a label. Any other code leaves gender empty,
                    // which also clears a recycled row.
                    switch (genderCode) {
                        case "male":
                            gender = "男";
                            break;
                        case "female":
                            gender = "女";
                            break;
                    }
                }
                genderTv.setText(gender);
            }
            if (null != questionBean.getAge()) {
                // The age gets the 岁 suffix, e.g. age 35 becomes "35岁".
                String age = questionBean.getAge() + "岁";
                ageTv.setText(age);
            } else {
                ageTv.setText("");
            }
        }

        headIcon.getModel().setIdentityKeys(identityKeys);

        // When the identity keys qualify as a VIP hero, its GIF border is loaded and shown.
        // Otherwise the border is hidden, so a recycled row loses it.
        if (IdentityKey.isValidVipHero(identityKeys)) {
            String gifUrl = IdentityKey.getVipHeroImage(identityKeys);
            ImageLoader.getInstance().displayGif(gifUrl, heroBorderImageView);
            heroBorderImageView.setVisibility(View.VISIBLE);
        } else {
            heroBorderImageView.setVisibility(View.GONE);
        }

        if (questionBean.getContent() != null) {
            contentTitle.setText(questionBean.getContent().getTitle());
            questionContent.setText(questionBean.getContent().getSituation());
        }

        if (null != questionBean.getCreateDate()) {
            // Formats the creation time as year-month-day only, in the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            questionTime.setText(dateFormat.format(questionBean.getCreateDate()));
        }
        if (null != questionBean.getStatus()) {
            // Defaults to the waiting-for-an-answer text. A reply count above zero replaces it,
            // e.g. 4 replies give "该问题已回复4条".
            String replyInfo = "等待解答";
            if (null != questionBean.getStatus() && null != questionBean.getStatus().getReplyNum() && questionBean.getStatus().getReplyNum() > 0) {
                replyInfo = new StringBuilder("该问题已回复").append(questionBean.getStatus().getReplyNum()).append("条").toString();
            }
            replyCount.setText(replyInfo);
            List<PostAuthorInfo> infoList = questionBean.getStatus().getReplyUsers();
            // rlCount counts the avatars filled so far and is the index of the next slot. At most
            // three are filled, and the loop breaks once rlCount reaches 3, e.g. 5 reply users
            // fill all three slots and stop at the fourth.
            int rlCount = 0;
            if (infoList != null && infoList.size() > 0) {
                for (int i = 0; i < infoList.size(); i++) {
                    PostAuthorInfo info = infoList.get(i);
                    if (rlCount < 3) {
                        boolean isCurrentUserBeenScreened = false;
                        String authorGender = info.getAuthorGender();
                        // The real avatar is withheld and a gender placeholder shown in three
                        // cases: there is no current user, the user has no user type, or
                        // PublicLessonUtils counts both the current user and the replier as
                        // doctors and the replier is someone else. A doctor viewing their own
                        // reply still sees their own picture.
                        isCurrentUserBeenScreened = currentUser == null
                                || currentUser.getUserType() == null
                                || (PublicLessonUtils.isDoctorUser(currentUser)
                                && PublicLessonUtils.isDoctor(info.getUserType(), info.getMemberMark())
                                && !currentUser.getId().equals(info.getUserId()));

                        if (isCurrentUserBeenScreened) {
                            setAvatarByGender(authorGender, doctorHeads.get(rlCount));
                        } else {
                            String url = null;
                            // Any failure reading the map, such as a replier with no head image
                            // map, yields a null URL and so the gender placeholder.
                            try {
                                url = info.getHeadSpecImageMap().get("default");
                            } catch (Exception e) {
                                url = null;
                            }
                            if (!TextUtils.isEmpty(url)) {
                                ImageLoader.getInstance().displayImage(url, doctorHeads.get(rlCount), null);
                            } else {
                                setAvatarByGender(authorGender, doctorHeads.get(rlCount));
                            }
                        }

                        doctorHeads.get(rlCount).setVisibility(View.VISIBLE);
                        rlCount = rlCount + 1;
                    } else {
                        break;
                    }
                }
            }

            // Slots past the last filled one are hidden, e.g. one reply user leaves slots 1 and 2
            // gone.
            for (int i = rlCount; i < doctorHeads.size(); i++) {
                doctorHeads.get(i).setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Fills one image slot from images at index. A missing list, a list with index or fewer items,
     * or a null entry hides the view. The URL is the "default" entry of the image's spec map. The
     * try turns a null image or map into a null URL, which is still passed to the loader for this
     * view.
     */
    public final void loadQuestionImage(ImageView imageView, List<Image> images, int index) {
        Image requestImageTemp = null;
        if (images != null && images.size() > index) {
            requestImageTemp = images.get(index);
        }

        if (requestImageTemp == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        String url = null;
        try {
            url = requestImageTemp.getSpecImageMap().get("default");
        } catch (Exception e) {
            url = null;
        }
        ImageLoader.getInstance().displayImage(url, imageView, null);
    }

    /**
     * Picks a placeholder drawable from the gender code: "male" and "female" get their own, and
     * anything else, null included, gets the default one.
     */
    public final void setAvatarByGender(String sex, ImageView view) {
        if (TextUtils.equals("male", sex)) {
            view.setImageResource(R.drawable.photo_account_head_male);
        } else if (TextUtils.equals("female", sex)) {
            view.setImageResource(R.drawable.photo_account_head_female);
        } else {
            view.setImageResource(R.drawable.photo_account_head_default);
        }
    }

}
