/*
 * Shows a list of Question items in a RecyclerView. Each row shows the title, help text, creation
 * date, reply count and up to four reply-author avatars. The caller has to assign the public
 * questions and context fields directly, because no constructor sets them. context is used to
 * inflate rows, and questions supplies both the count and the bound data. A click on a row passes
 * that row's Question to the listener registered through setOnAccountItemClickListener, if there
 * is one.
 */
package com.calvera.question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.text.util.StringUtils;
import app.image.ImageLoader;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.question.R;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.Question;

import java.text.SimpleDateFormat;
import java.util.List;

public class AccountConsultAdapter extends RecyclerView.Adapter {

    /**
     * questions may be null, which shows an empty list. context must be set before the first row
     * is created.
     */
    public List<Question> questions;
    public Context context;

    public OnAccountItemClickListener itemClickListener;

    public void setOnAccountItemClickListener(OnAccountItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return questions==null?0:questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Sets the selector background again on every bind, so recycled rows always get the same
        // pressed-state look.
        viewHolder.itemView.setBackgroundResource(R.drawable.selector_recycler_bg);
        // A new listener is attached on every bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener!=null){
                    // Looks up the Question at the position this row was bound with and passes it
                    // to the listener.
                    itemClickListener.onItemClick(questions.get(i));
                }
            }
        });
        Question question = questions.get(i);
        AccountConsultViewHolder holder = (AccountConsultViewHolder)viewHolder;

        // Reads title and help text through getContent(), so every bound Question needs a non-null
        // content.
        holder.titleView.setText(question.getContent().getTitle());
        holder.contentView.setText(question.getContent().getNeedHelp());
        // Formats the creation date as year-month-day with dashes. A new formatter is made on each
        // bind.
        holder.timeView.setText(new SimpleDateFormat("yyyy-MM-dd").format(question.getCreateDate()));

        // All four avatar URLs start as null. Any slot that no reply user fills stays empty and is
        // hidden further down.
        String headUrl1 = null;
        String headUrl2 = null;
        String headUrl3 = null;
        String headUrl4 = null;

        // The default text is "等待解答" (awaiting an answer). Only a positive reply count replaces
        // it, for example 3 replies gives "已回复3条".
        String replyStr = "等待解答";
        if(question.getStatus() != null){
            if(question.getStatus() != null && question.getStatus().getReplyNum() != null && question.getStatus().getReplyNum() > 0){
                replyStr = StringUtils.startBuilder("已回复").append(question.getStatus().getReplyNum()).append("条").toString();
            }
            holder.replyCountView.setText(replyStr);
            //显示头像
            List<PostAuthorInfo> replyUsers = question.getStatus().getReplyUsers();
            if(replyUsers != null){
                //显示4
                if(replyUsers.size()>3){
                    // Each avatar URL is the "default" entry of that user's head image map. A user
                    // whose map is null, or has no "default" key, leaves the slot null.
                    if(replyUsers.get(0).getHeadSpecImageMap() != null){
                        headUrl1 = replyUsers.get(0).getHeadSpecImageMap().get("default");
                    }
                    if(replyUsers.get(1).getHeadSpecImageMap() != null){
                        headUrl2 = replyUsers.get(1).getHeadSpecImageMap().get("default");
                    }
                    if(replyUsers.get(2).getHeadSpecImageMap() != null){
                        headUrl3 = replyUsers.get(2).getHeadSpecImageMap().get("default");
                    }
                    if(replyUsers.get(3).getHeadSpecImageMap() != null){
                        headUrl4 = replyUsers.get(3).getHeadSpecImageMap().get("default");
                    }
                }else if(replyUsers.size()>2){
                    //显示3
                    if(replyUsers.get(0).getHeadSpecImageMap() != null){
                        headUrl1 = replyUsers.get(0).getHeadSpecImageMap().get("default");
                    }
                    if(replyUsers.get(1).getHeadSpecImageMap() != null){
                        headUrl2 = replyUsers.get(1).getHeadSpecImageMap().get("default");
                    }
                    if(replyUsers.get(2).getHeadSpecImageMap() != null){
                        headUrl3 = replyUsers.get(2).getHeadSpecImageMap().get("default");
                    }
                }else if (replyUsers.size()>1){
                    //显示2
                    if(replyUsers.get(0).getHeadSpecImageMap() != null){
                        headUrl1 = replyUsers.get(0).getHeadSpecImageMap().get("default");
                    }
                    if(replyUsers.get(1).getHeadSpecImageMap() != null){
                        headUrl2 = replyUsers.get(1).getHeadSpecImageMap().get("default");
                    }
                }else if (replyUsers.size()>0){
                    //显示1
                    if(replyUsers.get(0).getHeadSpecImageMap() != null){
                        headUrl1 = replyUsers.get(0).getHeadSpecImageMap().get("default");
                    }
                }
            }
        }
        // An empty or null URL sets the slot to GONE rather than leaving it alone. This stops a
        // recycled row from still showing an avatar from an earlier question.
        if (!TextUtils.isEmpty(headUrl1)) {
            ImageLoader.getInstance().displayImage(headUrl1,holder.headView1,null);
            holder.headView1.setVisibility(View.VISIBLE);
        } else {
            holder.headView1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(headUrl2)) {
            ImageLoader.getInstance().displayImage(headUrl2,holder.headView2,null);
            holder.headView2.setVisibility(View.VISIBLE);
        } else {
            holder.headView2.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(headUrl3)){
            ImageLoader.getInstance().displayImage(headUrl3,holder.headView3,null);
            holder.headView3.setVisibility(View.VISIBLE);
        }else {
            holder.headView3.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(headUrl4)){
            ImageLoader.getInstance().displayImage(headUrl4,holder.headView4,null);
            holder.headView4.setVisibility(View.VISIBLE);
        }else {
            holder.headView4.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent for layout params but does not attach, because RecyclerView
        // adds the view itself.
        return new AccountConsultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_home_question,viewGroup,false));
    }

    /**
     * Looks up the four text views and the four avatar views once, when the holder is created, so
     * binding does not search the view tree again.
     */
    public class AccountConsultViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView timeView;
        public TextView contentView;
        public TextView replyCountView;
        public RoundImageView headView1;
        public RoundImageView headView2;
        public RoundImageView headView3;
        public RoundImageView headView4;

        public AccountConsultViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.tv_question_title);
            timeView = (TextView)itemView.findViewById(R.id.tv_question_time);
            contentView = (TextView)itemView.findViewById(R.id.tv_question_content);
            replyCountView = (TextView)itemView.findViewById(R.id.tv_question_reply_count);
            headView1 = (RoundImageView)itemView.findViewById(R.id.img_question_doctor_head1);
            headView2 = (RoundImageView)itemView.findViewById(R.id.img_question_doctor_head2);
            headView3 = (RoundImageView)itemView.findViewById(R.id.img_question_doctor_head3);
            headView4 = (RoundImageView)itemView.findViewById(R.id.img_question_doctor_head4);
        }
    }

    /**
     * Called with the Question of the clicked row.
     */
    public interface OnAccountItemClickListener{
        void onItemClick(Question question);
    }

}
