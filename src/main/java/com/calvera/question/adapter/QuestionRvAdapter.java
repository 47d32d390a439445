/*
 * Binds question entries to rows of a home question list. Each row shows the author's avatar,
 * name, gender and age, up to three image thumbnails, the title, the situation text and the
 * creation date. It also shows a reply-count message and up to three replier avatars. Each bind
 * reads the current user from UserSession to decide which replier avatars may be shown. A nested
 * image adapter is kept on the image grid's tag, so a recycled row is set up only once.
 * setGenderHeadImage supplies the fallback avatar.
 */
package com.calvera.question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.user.UserSession;
import app.image.ImageLoader;
import lesson.util.PublicLessonUtils;
import app.common.text.util.StringUtils;

import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.question.R;
import com.calvera.question.itemdecoration.MarginDecoration;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.Question;
import com.calvera.question.vm.ItemListQuestionImgVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class QuestionRvAdapter extends IAdapter<Question> {

    public Context context;

    public QuestionRvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final IViewHolder holder, int position) {
        // Read on every bind; a null user makes every replier avatar fall back to a gender image.
        User user = UserSession.getCurrentUser(context);

        Question question = (Question) getItem(position);
        // Three fixed slots for replier avatars, so at most the first three reply users are ever
        // drawn.
        final RoundImageView[] headViews = new RoundImageView[3];
        // Stays null when the question or its author info is missing, and is still passed to the
        // head icon model and the hero check below.
        List<IdentityKey> identityKeyList = null;

        HeadIcon headIcon = holder.getView(R.id.id_head_icon);
        ImageView img_hero = holder.getView(R.id.id_img_hero);
        TextView tv_name = holder.getView(R.id.id_tv_name);
        TextView tv_gender = holder.getView(R.id.id_tv_gender);
        TextView tv_age = holder.getView(R.id.id_tv_age);
        final RecyclerView list = holder.getView(R.id.id_recycler_view_img);
        TextView tv_question_title = holder.getView(R.id.tv_question_title);
        TextView tv_question_time = holder.getView(R.id.tv_question_time);
        TextView tv_question_content = holder.getView(R.id.tv_question_content);
        TextView tv_question_reply_count = holder.getView(R.id.tv_question_reply_count);
        headViews[0] = holder.getView(R.id.img_question_doctor_head1);
        headViews[1] = holder.getView(R.id.img_question_doctor_head2);
        headViews[2] = holder.getView(R.id.img_question_doctor_head3);

        // The adapter's context must implement LifecycleOwner; any other context fails here with
        // ClassCastException.
        headIcon.getBinding().setLifecycleOwner((LifecycleOwner) context);

        if (question != null) {
            /**
             * 图片列表
             */
            List<ItemListQuestionImgVM> imgVMList = new ArrayList<>();
            ListQuestionImgAdapter adapterImg = null;

            // The tag caches the nested image adapter, so the layout manager, margin decoration
            // and touch listener are added only the first time a row view is bound; adding them on
            // every rebind would stack decorations.
            if (list.getTag() == null) {
                adapterImg = new ListQuestionImgAdapter();
                list.setTag(adapterImg);
                list.setLayoutManager(new GridLayoutManager(context, 6));
                list.addItemDecoration(new MarginDecoration(context,
                        R.dimen.global_margin, false, false));
                // A tap on the thumbnail grid is forwarded to the row on ACTION_UP, and returning
                // false lets the grid still receive the touch.
                list.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction() == MotionEvent.ACTION_UP){
                            ((View)list.getParent()).performClick();
                        }
                        return false;
                    }
                });
            } else {
                adapterImg = (ListQuestionImgAdapter) list.getTag();
            }

            // At most three images become view models even though the grid has six columns; for
            // five images Math.min gives 3, so items 0 to 2 are added.
            if (question.getImages() != null && question.getImages().size() > 0) {
                list.setAdapter(adapterImg);
                for (int i = 0; i < Math.min(3, question.getImages().size()); i++) {
                    ItemListQuestionImgVM imgVM = new ItemListQuestionImgVM();
                    imgVM.image.set(question.getImages().get(i));
                    imgVMList.add(imgVM);
                }
            }

            // Always called, with an empty list when there are no images, so a recycled row drops
            // thumbnails from its previous question.
            adapterImg.setData(imgVMList);

            /**
             * 头像 性别
             */
            if (question.getAuthorInfo() != null) {
                // Uses the "default" entry of the author's image map; a missing map sets null so
                // the icon does not keep an earlier author's picture.
                if (question.getAuthorInfo().getHeadSpecImageMap() != null) {
                    headIcon.getModel().imageUrl.set(question.getAuthorInfo().getHeadSpecImageMap().get("default"));
                } else {
                    headIcon.getModel().imageUrl.set(null);
                }
                headIcon.getModel().gender.set(question.getAuthorInfo().getAuthorGender());

                tv_name.setText(question.getAuthorInfo().getUserName());

                // Only "male" and "female" map to a label; a null or any other gender leaves the
                // text empty.
                String gender = "";
                if (question.getAuthorInfo().getAuthorGender() != null) {
                    switch (question.getAuthorInfo().getAuthorGender()) {
                        case "male":
                            gender = "男";
                            break;
                        case "female":
                            gender = "女";
                            break;
                        default:
                            break;
                    }
                }
                tv_gender.setText(gender);
                identityKeyList = question.getAuthorInfo().getIdentityKeyListNew();
            }
            //年龄
            if (question.getAge() != null) {
                // A missing age clears the label, so a recycled row does not keep a previous age.
                tv_age.setText(question.getAge() + "岁");
            } else {
                tv_age.setText("");
            }
        }

        // Runs for every row, even without author info, so the identity keys and the name colour
        // are reset when a row is reused.
        headIcon.getModel().setIdentityKeys(identityKeyList);
        // The colour is chosen from the model's verified and hero flags after this row's identity
        // keys have been set on it.
        int doctorUserColor = headIcon.getModel().isVerified.get() || headIcon.getModel().isHero.get() ?
                R.color.colorPrimary : R.color.text_global_dark;
        tv_name.setTextColor(ContextCompat.getColor(context, doctorUserColor));

        // The animated hero badge is shown only for a valid VIP hero key list; otherwise the view
        // is set to GONE.
        if (IdentityKey.isValidVipHero(identityKeyList)) {
            String heroImgUrl = IdentityKey.getVipHeroImage(identityKeyList);
            ImageLoader.getInstance().displayGif(heroImgUrl, img_hero);
            img_hero.setVisibility(View.VISIBLE);
        } else {
            img_hero.setVisibility(View.GONE);
        }

        if (question.getContent() != null) {
            tv_question_title.setText(question.getContent().getTitle());
            tv_question_content.setText(question.getContent().getSituation());
        }

        if (question.getCreateDate() != null) {
            // A new formatter is made on each bind, using the default locale and time zone, and
            // shows the date as year-month-day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            tv_question_time.setText(sdf.format(question.getCreateDate()));
        }

        if (question.getStatus() != null) {
            // Defaults to the waiting-for-answer text; a reply number of 4 gives "该问题已回复4条", and a
            // null or zero count keeps the default.
            String replyCount = "等待解答";
            if (question.getStatus() != null && question.getStatus().getReplyNum() != null && question.getStatus().getReplyNum() > 0) {
                replyCount = StringUtils.createBuilder("该问题已回复").append(question.getStatus().getReplyNum()).append("条").toString();
            }
            tv_question_reply_count.setText(replyCount);
            List<PostAuthorInfo> replyUsers = question.getStatus().getReplyUsers();
            // index advances together with i, so after the loop it equals the number of reply
            // users, and that count decides which slots are hidden below.
            int index = 0;
            if (replyUsers != null && replyUsers.size() > 0) {
                for (int i = 0; i < replyUsers.size(); index++, i++) {
                    PostAuthorInfo authorInfo = replyUsers.get(i);
                    // Reply users past the third are skipped but still counted in index.
                    if (index < headViews.length) {
                        String authorGender = authorInfo.getAuthorGender();
                        // 用户信息缺失，或医生用户查看其他医生时，使用性别头像
                        boolean showGDIcon = !(user != null && user.getUserType() != null
                                && (!PublicLessonUtils.isDoctorUser(user)
                                || !PublicLessonUtils.isDoctor(authorInfo.getUserType(), authorInfo.getMemberMark())
                                || user.getId().equals(authorInfo.getUserId())));
                        // The replier's own avatar is tried only when the user is known and the
                        // viewer is not a doctor user, the replier is not a doctor, or the reply
                        // is the viewer's own.
                        if (showGDIcon) {
                            setGenderHeadImage(authorGender, headViews[index]);
                        } else {
                            // 否则取回复者头像
                            String doctorHead = null;
                            // A missing image map or a non-string value throws here; the exception
                            // is swallowed and doctorHead stays null, so the gender image is used
                            // instead.
                            try {
                                doctorHead = (String) authorInfo.getHeadSpecImageMap().get("default");
                            } catch (Exception e) {
                            }
                            if (!TextUtils.isEmpty(doctorHead)) {
                                ImageLoader.getInstance().displayImage(doctorHead, headViews[index], null);
                            } else {
                                // 取不到头像取性别头像
                                setGenderHeadImage(authorGender, headViews[index]);
                            }
                        }
                        headViews[index].setVisibility(View.VISIBLE);
                    }
                }
            }
            // Hides unused slots: two reply users give index 2, hiding only the third view; no
            // reply users hide all three; three or more skip this loop.
            for (int i = index; i < headViews.length; i++) {
                headViews[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same home question layout, whose view ids are read in
        // onBindViewHolder.
        return IViewHolder.create(this.context, parent, R.layout.item_list_home_question);
    }

    /**
     * TextUtils.equals accepts null, so a null or unknown gender gets the default avatar.
     */
    public final void setGenderHeadImage(String gender, ImageView headImage) {
        if (TextUtils.equals("male", gender)) {//先判断是否为男性
            headImage.setImageResource(R.drawable.photo_account_head_male);
        } else if (TextUtils.equals("female", gender)) {//再判断是否为女性
            headImage.setImageResource(R.drawable.photo_account_head_female);
        } else {
            headImage.setImageResource(R.drawable.photo_account_head_default);
        }
    }
}
