/*
 * Binds question reply comments into the item_comment_reply row and opens a reply's full text when
 * that text is tapped. For each row, PublicLessonUtils.canModify receives the context, the reply's
 * author and the user ID given to the constructor. Its result decides whether the row shows the
 * author's own name and head image, or a generic role label with a gender-based head. The adapter
 * itself is the click listener on every row's text view. The row position stored as that view's
 * tag links a click back to its item through getItem.
 */
package com.calvera.question.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.common.text.util.StringUtils;
import app.user.UserSession;
import lesson.util.PublicLessonUtils;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.common.ContentDetailActivity;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.question.R;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.QuestionReply;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 回复评论
 *
 */
public class QuestionReplyCommentRvAdapter extends IAdapter implements View.OnClickListener {

    /**
     * 上下文
     */
    public Context context;
    /**
     * 当前登陆用户ID
     */
    public String currentUserId;

    /**
     * One formatter is shared by every bind of this adapter and formats to day precision with no
     * time of day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public QuestionReplyCommentRvAdapter(Context context, String userId) {
        this.context = context;
        this.currentUserId = userId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    public IViewHolder createViewHolder(ViewGroup parent) {
        return IViewHolder.create(this.context, parent, R.layout.item_comment_reply);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IViewHolder holder = (IViewHolder) viewHolder;
        onBindViewHolder(holder, i);
    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        RoundImageView iv_comment_reply_photo = (RoundImageView) holder.findView(R.id.user_photo);
        TextView tv_comment_reply_text = (TextView) holder.findView(R.id.tv_comment_reply_text);
        TextView tv_comment_reply_writer = (TextView) holder.findView(R.id.tv_comment_reply_writer);
        TextView tv_time = (TextView) holder.findView(R.id.time_txt);
        QuestionReply questionReply = (QuestionReply) getItem(position);
        PostAuthorInfo postAuthorInfo = questionReply.getAuthorInfo();
        String showName = "";
        // When canModify is false, the author's real name and uploaded head image are shown.
        if (!PublicLessonUtils.canModify(context, postAuthorInfo, currentUserId)) {
            //通用展示
            try {
                // A missing author makes showName stay empty instead of crashing, and the head
                // lookup below falls back to the default head.
                showName = questionReply.getAuthorInfo().getUserName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String imgstr = null;
            try {
                // Any exception here, such as a null author or null head map, leaves imgstr null.
                // A map without a "default" key gives null as well, so all of these cases end in
                // the gender head below.
                imgstr = postAuthorInfo.getHeadSpecImageMap().get("default");
            } catch (Exception e) {

            }
            if (TextUtils.isEmpty(imgstr)) {
                setGenderHeadImage(postAuthorInfo == null ? null : postAuthorInfo.getAuthorGender(), iv_comment_reply_photo);
            } else {
                ImageLoader.getInstance().displayImage(imgstr, iv_comment_reply_photo, null);
            }

        } else {
            //展示是医生还是其他
            if (TextUtils.equals(this.context.getPackageName(), "com.calvera.nxyy")) {
                showName = "专家";
            } else {
                showName = "医生";
            }
            if (UserSession.isLoggedIn(this.context)) {
                showName = StringUtils.join("其他", showName);
            }
            setGenderHeadImage(postAuthorInfo.getAuthorGender(), iv_comment_reply_photo);
        }

        tv_comment_reply_writer.setText(showName);
        // The tag is set on every bind, so a recycled view always carries its current position for
        // onClick to read back.
        tv_comment_reply_text.setTag(position);
        String content = questionReply.getContent();
        // Null content is shown as an empty string, so the text view never shows text left over
        // from a recycled row.
        tv_comment_reply_text.setText(content == null ? "" : content);
        tv_comment_reply_text.setOnClickListener(this);
        String creatString = "";
        // A null create date makes format throw. The catch leaves the time text empty rather than
        // failing the bind.
        try {
            Date createDate = questionReply.getCreateDate();
            creatString = dateFormat.format(createDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_time.setText(creatString);
    }

    @Override
    public void onClick(View v) {
        // Only the reply text view reacts, because the adapter is registered as the listener on
        // that view alone.
        if (v.getId() == R.id.tv_comment_reply_text) {
            Integer position;
            try {
                // A tag that is not an Integer throws ClassCastException. The catch turns it into
                // null, so the click is ignored.
                position = (Integer) v.getTag();
            } catch (Exception e) {
                e.printStackTrace();
                position = null;
            }
            if (position == null) {
                return;
            }
            QuestionReply questionReply = (QuestionReply) getItem(position);
            // A missing reply or empty content opens nothing, which also keeps trim from running
            // on null.
            if (questionReply == null || TextUtils.isEmpty(questionReply.getContent())) {
                return;
            }
            Intent intent = new Intent(context, ContentDetailActivity.class);
            // The trimmed content is passed under the "content_detail" extra key for
            // ContentDetailActivity to read.
            intent.putExtra("content_detail", questionReply.getContent().trim());
            context.startActivity(intent);
        }
    }

    /**
     * Picks a bundled head drawable from the exact strings "male" and "female". Any other value,
     * including null or a different letter case, gets the default head; TextUtils.equals accepts
     * null without throwing.
     */
    public final void setGenderHeadImage(String gender, ImageView iv_item_consult_doctorhead) {
        if (TextUtils.equals("male", gender)) {
            iv_item_consult_doctorhead.setImageResource(R.drawable.photo_account_head_male);
        } else if (TextUtils.equals("female", gender)) {
            iv_item_consult_doctorhead.setImageResource(R.drawable.photo_account_head_female);
        } else {
            iv_item_consult_doctorhead.setImageResource(R.drawable.photo_account_head_default);
        }
    }
}
