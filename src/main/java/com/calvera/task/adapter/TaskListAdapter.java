/*
 * Binds user tasks into list rows, filling each row with a title, content loaded into a web view,
 * a reward line, a status-dependent action button and a progress subtitle. The RecyclerView
 * callbacks delegate to the IViewHolder-typed bind and build methods. The adapter itself is the
 * click handler for every row's button. The row position travels in the button's tag, so one
 * shared handler can report to the listener which item was tapped.
 */
package com.calvera.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.setting.R;
import com.calvera.task.model.entity.UserTaskVO;

public class TaskListAdapter extends IAdapter implements View.OnClickListener {


    /**
     * Receives the position of the row whose action button was tapped; when null, taps are
     * ignored.
     */
    public TaskActionListener actionListener;

    public Context context;

    public TaskListAdapter(Context context, TaskActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    /**
     * Each nested getter chain sits in its own try block, so a missing item, base info, reward
     * info or status leaves only that value null instead of stopping the bind.
     */
    public void onBindViewHolder(IViewHolder holder, int position) {
        TextView taskTitle = (TextView) holder.getView(R.id.tv_task_name);
        ContentWebView webViewContent = (ContentWebView) holder.getView(R.id.webView_task_content);
        webViewContent.setClickable(false);
        webViewContent.setEnableImageClick(false);
        webViewContent.setLongClickable(false);
        TextView score = (TextView) holder.getView(R.id.tv_score);
        TextView goFinish = (TextView) holder.getView(R.id.tv_go_finish);
        // The view is cast to RoundImageView but kept as a plain ImageView, since only its
        // visibility is changed.
        ImageView finished = (RoundImageView) holder.getView(R.id.img_finished);
        TextView tvTaskSubtitle = (TextView) holder.getView(R.id.tv_task_subtitle);

        // If getItem fails, this stays null, every later getter throws inside its try block, and
        // all displayed values fall back to null.
        UserTaskVO userTaskVO = null;
        try {
            userTaskVO = (UserTaskVO) getItem(position);
        } catch (Exception e) { }


        String title = null;
        try {
            title = userTaskVO.getBaseInfo().getTitle();
        } catch (Exception e) { }

        String content = null;
        try {
            content = userTaskVO.getBaseInfo().getContent();
        } catch (Exception e) { }

        String showStatusName = null;

        Double rewardValue = null;
        try {
            rewardValue = userTaskVO.getRewardInfo().getRewardValue();
        } catch (Exception e) {
        }

        try {
            showStatusName = userTaskVO.getShowStatus().name();
        } catch (Exception e) {
        }
        taskTitle.setText(title);
        webViewContent.loadText(content);
        // Double concatenation keeps the decimal, so a reward of 5 shows as "奖励：5.0积分", and a
        // missing reward shows the text "null".
        score.setText("奖励：" + rewardValue + "积分");



        // The known constant's name is on the left, so a null status name falls through to the
        // last branch without throwing. Unfinished shows "去完成", finished hides the button and
        // shows the image, and any other case, including reward or no status, shows "领取积分".
        if (UserTaskVO.ShowStatus.unfinished.name().equals(showStatusName)) {
            finished.setVisibility(View.GONE);
            goFinish.setVisibility(View.VISIBLE);
            goFinish.setText("去完成");
        } else if (UserTaskVO.ShowStatus.finished.name().equals(showStatusName)) {
            goFinish.setVisibility(View.GONE);
            finished.setVisibility(View.VISIBLE);
        } else {
            finished.setVisibility(View.GONE);
            goFinish.setVisibility(View.VISIBLE);
            goFinish.setText("领取积分");
        }
        // A recycled view gets a fresh tag on every bind, so onClick always reads the position the
        // row currently shows.
        goFinish.setTag(position);
        goFinish.setOnClickListener(this);

        String subtitle = null;
        try {
            subtitle = userTaskVO.getCounterTaskProgress();
        } catch (Exception e) { }
        // The subtitle is set on every bind, so a recycled row never keeps the previous item's
        // progress text.
        tvTaskSubtitle.setText(TextUtils.isEmpty(subtitle)?"":subtitle);
    }

    /**
     * Every row uses the same item_task_list layout; the view type is ignored in
     * onCreateViewHolder.
     */
    public IViewHolder buildHolder(ViewGroup parent) {
        return IViewHolder.createViewHolder(context, parent, R.layout.item_task_list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.buildHolder(parent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go_finish) {
            if (actionListener != null) {
                // The tag is the Integer stored in onBindViewHolder and is unboxed here.
                int position = (int) v.getTag();
                actionListener.onAction(position);
            }
        }

    }

    public interface TaskActionListener {
        // Called when the action button of the item at this position is clicked
        void onAction(int postion);
    }
}
