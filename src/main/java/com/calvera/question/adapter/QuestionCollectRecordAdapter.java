/*
 * Binds collected-question records into a RecyclerView list using the item_consult_hot row layout.
 * RecyclerView calls onCreateViewHolder, which inflates the row through IViewHolder.create with
 * the stored context. The generic onBindViewHolder casts the holder and passes it to the
 * IViewHolder overload. That overload reads the QuestionCollectRecord at the position from
 * IAdapter's items, then fills the title, situation, creation day and a status area, and shows up
 * to four reply-author head images. The context given to the constructor is the one used for
 * inflation, so it must be set before any row is created.
 */
package com.calvera.question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.question.R;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.entity.QuestionCollectRecord;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 问题收藏记录适配器
 *
 */
public class QuestionCollectRecordAdapter extends IAdapter {
    /**
     * Context used by createViewHolder to inflate every row; the constructor assigns it.
     */
    public Context context;

    public QuestionCollectRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public IViewHolder createViewHolder(ViewGroup parent) {
        return IViewHolder.create(this.context, parent, R.layout.item_consult_hot);
    }

    public void onBindViewHolder(IViewHolder holder, final int position) {
        RoundImageView img_answer_headimg1 = (RoundImageView) holder.findView(R.id.img_question_doctor_head1);
        RoundImageView img_answer_headimg2 = (RoundImageView) holder.findView(R.id.img_question_doctor_head2);
        RoundImageView img_answer_headimg3 = (RoundImageView) holder.findView(R.id.img_question_doctor_head3);
        RoundImageView img_answer_headimg4 = (RoundImageView) holder.findView(R.id.img_question_doctor_head4);
        TextView tv_home_consult_title = (TextView) holder.findView(R.id.tv_home_consult_title);
        TextView tv_home_consult_content = (TextView) holder.findView(R.id.tv_home_consult_content);
        TextView tv_home_consult_status = (TextView) holder.findView(R.id.tv_home_consult_status);
        TextView waiting_for_reply_txt = (TextView) holder.findView(R.id.waiting_for_reply_txt);
        RelativeLayout reply_txt = (RelativeLayout) holder.findView(R.id.reply_txt);
        TextView tv_home_consult_time = (TextView) holder.findView(R.id.tv_home_consult_time);
        // The item is cast to QuestionCollectRecord without a check, so the adapter's list must
        // hold only this type or binding throws ClassCastException.
        QuestionCollectRecord questionCollectRecord = (QuestionCollectRecord) getItem(position);
        Question questionContent = questionCollectRecord.getQuestion();
        // All four URLs start as null, so any slot left unfilled below is hidden by the visibility
        // checks at the end. In the "wait" and "close" states none are filled, so every head image
        // is hidden.
        String imgurl1 = null, imgurl2 = null, imgurl3 = null, imgurl4 = null;
        // When the record carries no question, none of the row's views are updated, so they keep
        // whatever the last bind put into them.
        if (questionContent != null) {
            tv_home_consult_title.setText(questionContent.getContent().getTitle());
            tv_home_consult_content.setText(questionContent.getContent().getSituation());
            // A new formatter is built on each bind, and its pattern gives day precision only:
            // year, month and day with no time of day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            tv_home_consult_time.setText(simpleDateFormat.format(questionContent.getCreateDate()));
            String currentUserStatus = questionContent.getStatus().getCurrentUserStatus();
            // The status picks one of three layouts. "wait" and "close" hide the reply block and
            // show a fixed label. Any other value, including null because "wait".equals(null) is
            // false, shows the reply count and the heads.
            if ("wait".equals(currentUserStatus)) {
                //状态为等待的话 回复不显示  显示:等待回复
                reply_txt.setVisibility(View.GONE);
                waiting_for_reply_txt.setVisibility(View.VISIBLE);
                waiting_for_reply_txt.setText("等待回复");
            } else if ("close".equals(currentUserStatus)) {
                reply_txt.setVisibility(View.GONE);
                waiting_for_reply_txt.setVisibility(View.VISIBLE);
                waiting_for_reply_txt.setText("已完结");
            } else {
                reply_txt.setVisibility(View.VISIBLE);
                waiting_for_reply_txt.setVisibility(View.GONE);
                // The reply count is joined to a fixed suffix, so a count of 5 shows "5条回复".
                tv_home_consult_status.setText(questionContent.getStatus().getReplyNum() + "条回复");
                List<PostAuthorInfo> publicReplyUsers = questionContent.getStatus().getReplyUsers();
                // The nested size checks take the "default" head URL of at most the first four
                // reply users, one slot per user in list order. For example, 2 users fill imgurl1
                // and imgurl2, and 7 users fill all four slots while the rest are ignored. A user
                // whose head map is null leaves that slot null.
                if (null != publicReplyUsers) {
                    if (publicReplyUsers.size() > 3) {
                        if (null != publicReplyUsers.get(0).getHeadSpecImageMap()) {
                            imgurl1 = publicReplyUsers.get(0).getHeadSpecImageMap().get("default");
                        }
                        if (null != publicReplyUsers.get(1).getHeadSpecImageMap()) {
                            imgurl2 = publicReplyUsers.get(1).getHeadSpecImageMap().get("default");
                        }
                        if (null != publicReplyUsers.get(2).getHeadSpecImageMap()) {
                            imgurl3 = publicReplyUsers.get(2).getHeadSpecImageMap().get("default");
                        }
                        if (null != publicReplyUsers.get(3).getHeadSpecImageMap()) {
                            imgurl4 = publicReplyUsers.get(3).getHeadSpecImageMap().get("default");
                        }
                    } else {
                        if (publicReplyUsers.size() > 2) {
                            if (null != publicReplyUsers.get(0).getHeadSpecImageMap()) {
                                imgurl1 = publicReplyUsers.get(0).getHeadSpecImageMap().get("default");
                            }
                            if (null != publicReplyUsers.get(1).getHeadSpecImageMap()) {
                                imgurl2 = publicReplyUsers.get(1).getHeadSpecImageMap().get("default");
                            }
                            if (null != publicReplyUsers.get(2).getHeadSpecImageMap()) {
                                imgurl3 = publicReplyUsers.get(2).getHeadSpecImageMap().get("default");
                            }
                        } else {
                            if (publicReplyUsers.size() > 1) {
                                if (null != publicReplyUsers.get(0).getHeadSpecImageMap()) {
                                    imgurl1 = publicReplyUsers.get(0).getHeadSpecImageMap().get("default");
                                }
                                if (null != publicReplyUsers.get(1).getHeadSpecImageMap()) {
                                    imgurl2 = publicReplyUsers.get(1).getHeadSpecImageMap().get("default");
                                }
                            } else {
                                // An empty list reaches this branch, so the size check is what
                                // keeps get(0) from throwing.
                                if (publicReplyUsers.size() > 0
                                        && null != publicReplyUsers.get(0).getHeadSpecImageMap()) {
                                    imgurl1 = publicReplyUsers.get(0).getHeadSpecImageMap().get("default");
                                }
                            }
                        }
                    }
                }
            }
            // Each slot is shown only with a non-empty URL. TextUtils.isEmpty treats null and ""
            // alike, so a head map without a "default" key, where Map.get returns null, also hides
            // that slot.
            if (!TextUtils.isEmpty(imgurl1)) {
                ImageLoader.getInstance().displayImage(imgurl1, img_answer_headimg1, null);
                img_answer_headimg1.setVisibility(View.VISIBLE);
            } else {
                img_answer_headimg1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(imgurl2)) {
                ImageLoader.getInstance().displayImage(imgurl2, img_answer_headimg2, null);
                img_answer_headimg2.setVisibility(View.VISIBLE);
            } else {
                img_answer_headimg2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(imgurl3)) {
                ImageLoader.getInstance().displayImage(imgurl3, img_answer_headimg3, null);
                img_answer_headimg3.setVisibility(View.VISIBLE);
            } else {
                img_answer_headimg3.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(imgurl4)) {
                ImageLoader.getInstance().displayImage(imgurl4, img_answer_headimg4, null);
                img_answer_headimg4.setVisibility(View.VISIBLE);
            } else {
                img_answer_headimg4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This is RecyclerView's entry point. The cast holds because onCreateViewHolder only returns
     * holders built by IViewHolder.create.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((IViewHolder) viewHolder, i);
    }
}
