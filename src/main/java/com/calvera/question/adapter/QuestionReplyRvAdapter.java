/*
 * Binds each reply of a question thread into one list row: author avatar and badges, floor number,
 * trimmed content, date, nested sub-replies and, depending on who is viewing, the wish,
 * questionnaire and praise controls. onBindViewHolder decides what is visible from three things:
 * the reply's author, the viewer from UserSession, and the id passed to setUserId. Each clickable
 * view is tagged either with the author info or with the row position. One shared onClick reads
 * that tag and the view id to open a screen, post a praise or doctor-read command, or show a reply
 * dialog. Tinted icons are cached in fields on first bind and reused by every row.
 */
package com.calvera.question.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.user.UserSession;
import app.image.ImageLoader;
import app.util.ToastUtil;
import lesson.util.PublicLessonUtils;
import question.api.QuestionnaireUrls;
import question.adapter.ReplyErrorListener;
import question.adapter.ReplyPraiseListener;
import question.adapter.ReplySubmitClickListener;
import router.Router;
import common.util.StringUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.EmImage;
import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.entity.UserBaseInfo;
import com.calvera.baseresource.common.ContentDetailActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.adapter.IBaseAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.question.R;
import com.calvera.question.model.command.user.PraiseReplyCommand;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.QuestionReply;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;
import com.calvera.question.model.qo.diagnose.DoctorReadQuestionnaireAnswersCommand;
import com.calvera.question.ui.ConsultEditListActivity;
import com.calvera.question.ui.ConsultTableActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The adapter is its own click listener, so one instance serves every row. Handlers get their row
 * or author back from the view tag instead of from captured variables, which keeps them right
 * after views are recycled.
 */
public class QuestionReplyRvAdapter extends IAdapter<QuestionReply> implements View.OnClickListener {

    public Context context;
    /**
     * Formats each reply's creation date as year-month-day for the time text. One instance is
     * shared by all rows and used only on the binding thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Tinted icons are created lazily on the first bind that needs them, then reused for every
     * later row. The tint is applied once per adapter rather than once per row.
     */
    public Drawable imChatDrawable, wishDrawable, questionnaireDrawable, collapsedDrawable, replyDrawable, praiseDrawable;
    public OnWishWindowListener wishListener;
    /**
     * Public so that ReplySubmitClickListener, which is given this adapter, can reach the dialog
     * and its edit box. Both are replaced each time the reply button is clicked, so they always
     * point to the latest dialog.
     */
    public Dialog replyDialog;
    /**
     * 我要回复的内容编辑框
     */
    public EditText contentEdit;
    /**
     * Id set through setUserId. The bind and click checks read it as the question owner's id and
     * compare it with the viewer and with each reply author.
     */
    public String userId;

    public QuestionReplyRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inflates the row layout for each reply; onCreateViewHolder uses it for every view type.
     */
    public IViewHolder createItemHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.activity_consult_edit_bbs_list_detail);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    /**
     * Callback through which the host shows the wish window. The worker passed in is built from
     * the tapped reply's author.
     */
    public interface OnWishWindowListener {
        void onShowWishWindow(MedicalWorker worker);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOnWishWindowListener(OnWishWindowListener wishListener) {
        this.wishListener = wishListener;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        HeadIcon ivDoctor = holder.findView(R.id.doctor_photo);
        ImageView ivHero = holder.findView(R.id.img_question_hero);
        TextView tvWish = holder.findView(R.id.tv_consult_doctor_wish);
        TextView tvDoctor = holder.findView(R.id.doctor_txt);
        TextView tvImChat = holder.findView(R.id.tv_question_im_chat);
        TextView tvFlor = holder.findView(R.id.flor_txt);
        TextView tvTime = holder.findView(R.id.time_txt);
        IRecyclerView rvQuestionReplyReplyList = holder.findView(R.id.rv_question_reply_comment_list);
        TextView tvPraiseNum = holder.findView(R.id.tv_question_praise_num); //点赞
        RelativeLayout rlInterrogation = holder.findView(R.id.interrogation_layout); //查看问卷
        TextView tvQuestionnaire = holder.findView(R.id.interrogation_table_bg); //查看问卷
        ImageView rlShowReply = holder.findView(R.id.img_question_reply_list); //回复列表
        ImageView imReply = holder.findView(R.id.img_question_reply); //回复
        TextView tvDesc = holder.findView(R.id.tv_desc_long);
        //问卷的图标
        if (questionnaireDrawable == null) {
            questionnaireDrawable = getTintedDrawable(context, R.drawable.question_btn_questonnaire, R.color.colorPrimary);
        }
        tvQuestionnaire.setCompoundDrawablesWithIntrinsicBounds(questionnaireDrawable, null, null, null);
        //展开列表的图标
        if (collapsedDrawable == null) {
            collapsedDrawable = getTintedDrawable(context, R.drawable.question_reply_collapsed, R.color.colorPrimary);
        }
        rlShowReply.setImageDrawable(collapsedDrawable);
        //回复
        if (replyDrawable == null) {
            replyDrawable = getTintedDrawable(context, R.drawable.question_reply_btn, R.color.colorPrimary);
        }
        imReply.setImageDrawable(replyDrawable);
        //点赞
        if (praiseDrawable == null) {
            praiseDrawable = getTintedDrawable(context, R.drawable.question_answer_praise, R.color.colorPrimary);
        }
        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        // The reply is read through getItem at bind time. Click handlers later look it up again
        // from the position stored in the view tag.
        final QuestionReply reply = (QuestionReply) getItem(position);
        final PostAuthorInfo author = reply.getAuthorInfo();
        // The wish button shows only when all of these hold: the author is a doctor, the viewer is
        // either the question owner or not a doctor, and the author is not the question owner. For
        // example, a patient viewing a doctor's answer on their own question sees it. A doctor
        // viewing another doctor's reply on someone else's question does not.
        boolean hideContact = true;

        //是医生，并且不是自己评论的问题，显示im聊天和心愿卡
        if (author != null) {
            User currentUser = UserSession.getCurrentUser(context);
            if (PublicLessonUtils.isDoctor(author.getUserType(), author.getMemberMark())
                    && (TextUtils.equals(currentUser.getId(), this.userId) || !PublicLessonUtils.isDoctorUser(currentUser))
                    && !TextUtils.equals(this.userId, author.getUserId())) {
                hideContact = false;
            }
        }
        if (hideContact) {
            tvImChat.setVisibility(View.GONE);
            tvWish.setVisibility(View.GONE);
        } else {
            tvImChat.setVisibility(View.VISIBLE);
            tvImChat.setTag(author);
            tvImChat.setOnClickListener(this);
            if (imChatDrawable == null) {
                imChatDrawable = getTintedDrawable(context, R.drawable.question_im_chat_btn, R.color.colorPrimary);
            }
            tvImChat.setCompoundDrawablesWithIntrinsicBounds(imChatDrawable, null, null, null);
            tvWish.setVisibility(View.VISIBLE);
            tvWish.setTag(author);
            tvWish.setOnClickListener(this);
            if (wishDrawable == null) {
                wishDrawable = getTintedDrawable(context, R.drawable.question_wish_send, R.color.colorPrimary);
            }
            tvWish.setCompoundDrawablesWithIntrinsicBounds(null, wishDrawable, null, null);
        }
        //屏蔽私信
        tvImChat.setVisibility(View.GONE);
        //BindingAdapter处理界面
        String gender = null;
        // A null author makes this throw. The exception is swallowed, so gender stays null and the
        // avatar model gets no gender.
        try {
            gender = author.getAuthorGender();
        } catch (Exception exception) {
        }
        // The context must be a LifecycleOwner, such as an activity, or this cast throws. The
        // avatar's binding observes its model fields through this owner.
        ivDoctor.getBinding().setLifecycleOwner((LifecycleOwner) context);
        ivDoctor.getModel().gender.set(gender);
        List<IdentityKey> identityKeyListNew = null;
        if (author != null) {
            identityKeyListNew = author.getIdentityKeyListNew();
        }
        // setIdentityKeys runs before the color is chosen on the next line, because the color
        // reads the model's verified and VIP flags. An author who is verified or VIP gets the
        // primary color; anyone else gets the dark text color.
        ivDoctor.getModel().setIdentityKeys(identityKeyListNew);
        tvDoctor.setTextColor(
                ContextCompat.getColor(
                        context, (ivDoctor.getModel().isVerified.get() || ivDoctor.getModel().isVip.get()) ? R.color.colorPrimary : R.color.text_global_dark));
        // The hero image is loaded as a GIF only when the identity keys hold a valid VIP hero.
        // Otherwise the view is set to GONE, so a recycled row never keeps an earlier author's
        // image.
        if (IdentityKey.isValidVipHero(identityKeyListNew)) {
            String heroImageVipHero = IdentityKey.getVipHeroImage(identityKeyListNew);
            ImageLoader.getInstance().displayGif(heroImageVipHero, ivHero);
            ivHero.setVisibility(View.VISIBLE);
        } else {
            ivHero.setVisibility(View.GONE);
        }

        //楼主身份
        String floorUserName = "";
        // When canModify is true, the author's real name and avatar are not shown. The label is
        // "专家" in the com.calvera.nxyy package and "医生" elsewhere, with "其他" in front for logged-in
        // viewers. The avatar is disabled, so no profile opens.
        boolean modify = PublicLessonUtils.canModify(context, author, this.userId);
        if (modify) {
            if (TextUtils.equals(context.getPackageName(), "com.calvera.nxyy")) {
                floorUserName = "专家";
            } else {
                floorUserName = "医生";
            }
            if (UserSession.isLoggedIn(context)) {
                floorUserName = "其他" + floorUserName;
            }
            ivDoctor.setEnabled(false);
        } else {
            // The author object becomes the avatar tag, which onClick uses to route to a profile.
            // Name and avatar lookups are each wrapped on their own, so a missing author or image
            // map leaves an empty name or a null image instead of failing the bind.
            ivDoctor.setTag(author);
            ivDoctor.setOnClickListener(this);
            ivDoctor.setEnabled(true);
            try {
                floorUserName = author.getUserName();
            } catch (Exception ignored) {
            }
            String base = null;
            try {
                base = author.getHeadSpecImageMap().get("default");
            } catch (Exception ignored) {
            }
            if (author != null) {
                ivDoctor.getModel().imageUrl.set(base);
            }
        }
        tvDoctor.setText(floorUserName);

        // A floor of 3 shows as "3楼". Zero, a negative number, or a failed read shows nothing.
        int floor;
        try {
            floor = reply.getFloor();
        } catch (Exception e) {
            floor = 0;
            e.printStackTrace();
        }
        tvFlor.setText(floor > 0 ? floor + "楼" : "");

        //回复内容
        String content;
        // Content is trimmed for display. If it is null, the call throws, and the text falls back
        // to empty.
        try {
            content = reply.getContent().trim();
        } catch (Exception e) {
            content = null;
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        String contentLog = "content==" + content;
        // The tag is the row position, so tapping the text opens the full content of whichever
        // reply is bound here when it is tapped.
        tvDesc.setTag(position);
        tvDesc.setText(content);
        tvDesc.setOnClickListener(this);

        String replyDateText;
        // Any exception while reading or formatting the date, including a null date, leaves the
        // time text empty.
        try {
            Date createDate = reply.getCreateDate();
            replyDateText = dateFormat.format(createDate);
        } catch (Exception e) {
            replyDateText = "";
            e.printStackTrace();
        }
        String dateLog = "replyDateText==" + replyDateText;
        tvTime.setText(replyDateText);

        // A new nested adapter is made on every bind, with loading more and refreshing turned off.
        // The sub-reply list shows only when the reply has at least one sub-reply.
        IBaseAdapter<QuestionReply, IViewHolder> adapter = new QuestionReplyCommentRvAdapter(context, userId);
        rvQuestionReplyReplyList.setAdapter(adapter);
        rvQuestionReplyReplyList.setEnableLoadMore(false);
        rvQuestionReplyReplyList.setEnableRefresh(false);
        adapter.setItems(reply.getReplies());
        if (adapter.getItemCount() > 0) {
            rvQuestionReplyReplyList.setVisibility(View.VISIBLE);
        } else {
            rvQuestionReplyReplyList.setVisibility(View.GONE);
        }

        // The tag is cleared first because rows are recycled. If the questionnaire ends up hidden,
        // a stale position tag would otherwise let onClick act on it; with a null tag, onClick
        // returns at once.
        tvQuestionnaire.setTag(null);

        boolean isShowInterrogation = false;
        //显示问卷
        Context context1 = this.context;
        QuestionReply questionReply = (QuestionReply) getItem(position);
        String questionUserId = this.userId;
        // The questionnaire link needs a questionnaire on the reply. The question owner always
        // sees it. Anyone else must be a doctor, and either the answer permission is "all_doctor"
        // or the viewer's id matches the reply author's non-empty id. For a viewer who is not
        // logged in, the anonymous id is the one compared.
        if (questionReply != null && questionReply.getQuestionnaire() != null) {
            if (PublicLessonUtils.isCurrentUser(context1, questionUserId)) {
                isShowInterrogation = true;
            } else {
                User currentUser = UserSession.getCurrentUser(context1);
                String cuId = currentUser.getId();
                if (!UserSession.isLoggedIn(context1)) {
                    cuId = StringUtils.getAnonymousId(context1);
                }
                String authorId = null;
                try {
                    authorId = questionReply.getAuthorInfo().getUserId();
                } catch (Exception ignored) {
                }
                String answerPermission = null;
                try {
                    answerPermission = questionReply.getQuestionnaire().getAnswerShowPermission();
                } catch (Exception ignored) {
                }
                boolean isDoctor = PublicLessonUtils.isDoctorUser(currentUser);
                if (isDoctor && (TextUtils.equals(answerPermission, "all_doctor")
                        || (TextUtils.equals(cuId, authorId)) && !TextUtils.isEmpty(authorId))) {
                    isShowInterrogation = true;
                }
            }
        }

        if (!isShowInterrogation) {
            rlInterrogation.setVisibility(View.GONE);
        } else {
            rlInterrogation.setVisibility(View.VISIBLE);
            QuestionReply questionReplyInterrogation = (QuestionReply) getItem(position);
            final DiagnoseQuestionnaire diagnoseQuestionnaire = questionReplyInterrogation.getQuestionnaire();
            boolean isAnswerd = false;
            try {
                isAnswerd = diagnoseQuestionnaire.getAnswerd();
            } catch (Exception exception) {
            }
            // The label first shows filled or unfilled. When the questionnaire has been answered,
            // it is overwritten with doctor read or unread. For example, an answered, unread
            // questionnaire titled T shows "T(医生未读)".
            tvQuestionnaire.setText(diagnoseQuestionnaire.getTitle() + (isAnswerd ? "(已填写)" : "(未填写)"));
            boolean isDoctorRead = false;
            try {
                isDoctorRead = diagnoseQuestionnaire.getDoctorRead();
            } catch (Exception exception) {
            }
            if (isAnswerd) {
                tvQuestionnaire.setText(diagnoseQuestionnaire.getTitle() + (isDoctorRead ? "(医生已读)" : "(医生未读)"));
            }
            tvQuestionnaire.setTag(position);
            tvQuestionnaire.setOnClickListener(this);
        }
        //点赞 评论的 显示
        if (PublicLessonUtils.isDoctorAuthor(author)) {
            tvPraiseNum.setVisibility(View.VISIBLE);
            //点赞数目
            String replyPraiseNum = "";
            try {
                replyPraiseNum += reply.getStatus().getPraiseNum();
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvPraiseNum.setText(replyPraiseNum);
        } else {
            tvPraiseNum.setVisibility(View.GONE);
        }


        //点赞开关：不能给自己的回复点赞
        boolean isShowInterrogationReply = false;
        // Praising is allowed only on a doctor's reply and only when the viewer's id differs from
        // the author's. Leaving the labeled block skips the line that sets the flag to true. An
        // empty viewer id never counts as a match, so the button stays enabled in that case.
        if (PublicLessonUtils.isDoctorAuthor(author)) {
            praiseCheck:
            {
                String cuId = UserSession.getCurrentUser(context).getId();
                if (!UserSession.isLoggedIn(context)) {
                    cuId = StringUtils.getAnonymousId(context);
                }
                String authorUserId = null;
                try {
                    authorUserId = author.getUserId();
                } catch (Exception exception) {
                }
                if (TextUtils.equals(authorUserId, cuId) && !TextUtils.isEmpty(cuId)) {
                    isShowInterrogationReply = false;
                    break praiseCheck;
                }
                isShowInterrogationReply = true;
            }
        }
        if (!isShowInterrogationReply) {
            tvPraiseNum.setEnabled(false);
        } else {
            //允许点赞
            tvPraiseNum.setEnabled(true);
            tvPraiseNum.setTag(position);
            tvPraiseNum.setOnClickListener(this);
        }

        // The expand toggle only flips the nested list's visibility on this view. The state is not
        // stored, and the next bind sets it again from the sub-reply count.
        rlShowReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvQuestionReplyReplyList.getVisibility() == View.VISIBLE) {
                    rvQuestionReplyReplyList.setVisibility(View.GONE);
                } else {
                    rvQuestionReplyReplyList.setVisibility(View.VISIBLE);
                }
            }
        });
        imReply.setTag(position);
        imReply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views with no tag, including the questionnaire link when it is hidden, are ignored.
        // Author-tagged views are handled in the first block below; position-tagged views are
        // handled after it.
        if (v.getTag() == null) {
            return;
        }
        int id = v.getId();
        PostAuthorInfo postAuthorInfo;
        if (v.getTag() instanceof PostAuthorInfo) {
            postAuthorInfo = (PostAuthorInfo) v.getTag();
            // Wishing needs a login. A MedicalWorker is built from the author's name, head images
            // and id. The wish window is shown only when a listener is set.
            if (id == R.id.tv_consult_doctor_wish) {//心愿卡
                // 1.检查登录
                if (!UserSession.isLoggedIn(context)) {
                    Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
                    return;
                }
                // 2.处理
                MedicalWorker medicalWorker = new MedicalWorker();
                UserBaseInfo baseInfo = new UserBaseInfo();
                baseInfo.setName(postAuthorInfo.getUserName());
                EmImage emImage = new EmImage();
                emImage.setSpecImageMap(postAuthorInfo.getHeadSpecImageMap());
                baseInfo.setHeadImage(emImage);
                medicalWorker.setBaseInfo(baseInfo);
                medicalWorker.setId(postAuthorInfo.getUserId());
                if (wishListener != null) {//对该回复做“希望” 的处理
                    wishListener.onShowWishWindow(medicalWorker);
                }
            } else if (id == R.id.doctor_photo) {//头像
                // A "director" member mark opens the medical-worker detail page. Failing that, a
                // "doctor" user type opens the doctor detail page. Any other author leads nowhere.
                // Either route passes the author's id as its query parameter.
                String memberMark = postAuthorInfo.getMemberMark();
                String userType = postAuthorInfo.getUserType();
                if(TextUtils.equals(memberMark, "director")){
                    Router.Holder.INSTANCE.open("calvera://biz/medical/detail"+ "?medical_worker_id=" + postAuthorInfo.getUserId());
                } else if (TextUtils.equals(userType, "doctor")) {
                    Router.Holder.INSTANCE.open("calvera://biz/doctor/detail"+ "?doctor_id=" + postAuthorInfo.getUserId());
                }
            } else if (id == R.id.tv_question_im_chat) {//IM 聊天
                if (!UserSession.isLoggedIn(context)) {
                    Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
                    return;
                }
                if (TextUtils.isEmpty(postAuthorInfo.getUserName())) {
                    return;
                }
                String mobile = postAuthorInfo.getMobile();
                if (!StringUtils.isMobile(mobile)) {
                    return;
                }
            }
            return;
        }
        if (!(v.getTag() instanceof Integer)) {
            return;
        }
        // The position comes from the tag set at the last bind. The description branch checks the
        // looked-up reply for null; the other branches use it directly.
        int rePosition = (int) v.getTag();
        QuestionReply questionReply = (QuestionReply) getItem(rePosition);
        if (id == R.id.tv_desc_long) {
            if (questionReply == null) {
                return;
            }
            if (TextUtils.isEmpty(questionReply.getContent())) {
                return;
            }
            Intent intent = new Intent(context, ContentDetailActivity.class);
            intent.putExtra("content_detail", questionReply.getContent().trim());
            context.startActivity(intent);
            return;
        } else if (id == R.id.interrogation_table_bg) {//查看问卷的处理
            String replyId = questionReply.getId();
            String diagnoseTemplateId = null;
            try {
                diagnoseTemplateId = questionReply.getQuestionnaire().getTemplate().getId();
            } catch (Exception e) {
            }
            String diagnoseQuestionId = null;
            try {
                diagnoseQuestionId = questionReply.getQuestionnaire().getId();
            } catch (Exception e) {
            }
            // The template id is checked before the reply id, so a reply missing both shows only
            // the incomplete-questionnaire toast.
            if (TextUtils.isEmpty(diagnoseTemplateId)) {
                ToastUtil.show(context, "问卷信息不全！", 1);
                return;
            }
            if (TextUtils.isEmpty(replyId)) {
                ToastUtil.show(context, "楼层作者信息不详！", 1);
                return;
            }

            //是否需要医生读取操作
            Context context = this.context;
            String questionUserId = this.userId;
            User currentUser = UserSession.getCurrentUser(context);
            // A doctor who is not the question owner records a doctor-read by posting the command
            // with the questionnaire id. The table screen opens right after, without waiting for
            // that request. Only ReplyErrorListener is attached to the post.
            boolean isNeedDoctorRead = !PublicLessonUtils.isCurrentUser(context, questionUserId) &&
                    PublicLessonUtils.isDoctorUser(currentUser);
            //是医生操作,则记录读取操作
            if (isNeedDoctorRead) {
                DoctorReadQuestionnaireAnswersCommand command = new DoctorReadQuestionnaireAnswersCommand();
                command.setUserId(userId);
                command.setQuestionnaireId(diagnoseQuestionId);
                PostEngine.requestObject(QuestionnaireUrls.doctorReadPath, command, new ReplyErrorListener(this));
            }
            Intent intentDescri = new Intent();
            intentDescri.setClass(context, ConsultTableActivity.class);
            // The table screen receives the reply id, the template id, and the adapter's userId
            // under these three keys.
            intentDescri.putExtra("DIAGNOSE_QUESTIONREPLAYID_KEY", replyId);
            intentDescri.putExtra("DIAGNOSE_TEMPLATEID_KEY", diagnoseTemplateId);
            intentDescri.putExtra("DIAGNOSE_QUESTION_KEY", userId);
            context.startActivity(intentDescri);
            return;
        } else if (id == R.id.tv_question_praise_num) {//点赞
            // Both the status and its praise count must be present, or the user sees an
            // incomplete-info toast and nothing is sent.
            if (questionReply.getStatus() == null || questionReply.getStatus().getPraiseNum() == null) {
                ToastUtil.show(context, "信息不全!", 1);
                return;
            }
            final TextView tvPraise = (TextView) v;
            //开启动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(300);
            v.startAnimation(scaleAnimation);
            final int praiseNum = questionReply.getStatus().getPraiseNum();
            //刷新点赞界面的数据及后台同步
            if (questionReply.getStatus().getPraise() != null && questionReply.getStatus().getPraise()) {
                tvPraise.setText(String.valueOf(praiseNum - 1));
            } else {
                tvPraise.setText(String.valueOf(praiseNum + 1));
            }
            PraiseReplyCommand praiseReplyCommand = new PraiseReplyCommand();
            praiseReplyCommand.setReplyId(questionReply.getId());
            praiseReplyCommand.setCancel(questionReply.getStatus().getPraise());
            // The user id is set only when non-empty. It is the logged-in id or, for guests, the
            // anonymous id.
            String userIdCurrent = getCurrentUserId();
            if (!TextUtils.isEmpty(userIdCurrent)) {
                praiseReplyCommand.setUserId(userIdCurrent);
            }
            PostEngine.requestObject("/question/reply/praise", praiseReplyCommand, new ReplyPraiseListener(this, questionReply));
            return;
        } else if (id == R.id.img_question_reply) {//回复
            Context context = this.context;
            String questionUserId = this.userId;
            User currentUser = UserSession.getCurrentUser(context);
            // Only the question owner or a doctor may reply; anyone else gets a long toast and no
            // dialog.
            boolean isReply = PublicLessonUtils.isCurrentUser(context, questionUserId) || PublicLessonUtils.isDoctorUser(currentUser);
            if (!isReply) {
                ToastUtil.show(context, "只有用户本人和医生才可以回复", Toast.LENGTH_LONG);
                return;
            }
            // A new untitled dialog is made on each click, and its edit box is stored in
            // contentEdit. The submit listener gets this adapter and the tapped reply, so it can
            // read what was typed.
            replyDialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.activity_edit_consult_dialog, null);
            contentEdit = (EditText) view.findViewById(R.id.edit_content);
            Button submitBtn = (Button) view.findViewById(R.id.submit_ok);
            replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            replyDialog.setContentView(view);
            replyDialog.show();
            submitBtn.setOnClickListener(new ReplySubmitClickListener(this, questionReply));
        }
    }


    /**
     * 获取当前用户Id
     */
    public final String getCurrentUserId() {
        // Returns the logged-in user's id, or for a guest the device's anonymous id. The praise
        // command uses it.
        return UserSession.isLoggedIn(context) ? UserSession.getCurrentUser(context).getId()
                : StringUtils.getAnonymousId(context);
    }

}
