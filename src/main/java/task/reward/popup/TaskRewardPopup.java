/*
 * A popup that shows a task's title and reward score and offers to open the task list. The
 * constructor inflates and sizes the view, wires the confirm and close buttons to onClick, and at
 * once posts a task query; the query's listener stores the result in userTask and calls bindTask.
 * Nothing in this class shows the popup. When it closes, TaskPopupDismissListener restores the
 * activity's background alpha.
 */
package task.reward.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import blockslot.annotations.MethodSlot;

import app.user.AppUtils;

import app.common.text.util.StringUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.setting.R;
import com.calvera.task.model.command.ReceiveUserTaskRewardCmd;
import com.calvera.task.model.entity.UserTaskVO;
import com.calvera.task.ui.TaskListActivity;

public class TaskRewardPopup extends PopupWindow implements View.OnClickListener {

    public Activity activity;
    public View anchorView;

    /**
     * This stays null until the query succeeds and parses. bindTask dismisses the popup when given
     * null.
     */
    public UserTaskVO userTask = null;

    public TextView titleView;
    public TextView scoreView;
    public TextView confirmButton;
    public ImageView closeButton;

    @MethodSlot("setting#gzhTaskDialog")
    public TaskRewardPopup(View parent, Activity activity) {

        this.anchorView = parent;
        this.activity = activity;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_task, null);
        this.confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
        this.closeButton = (ImageView) contentView.findViewById(R.id.img_close);
        this.titleView = (TextView) contentView.findViewById(R.id.tv_task_name);
        this.scoreView = (TextView) contentView.findViewById(R.id.tv_task_score);

        this.confirmButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);

        setContentView(contentView);

        // Width is the screen width minus 60 dp, truncated to int. For example, a 1080 px screen
        // at scale 3.0 gives 1080 - 180 = 900 px.
        setWidth((int) (AppUtils.screenWidth - (60 * AppUtils.dpiScale)));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

        // The transparent background is given alpha 204 of 255. A background drawable is set
        // together with outside-touchable so that taps outside the popup can dismiss it.
        dw.setAlpha(204);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setOnDismissListener(new TaskPopupDismissListener(this));

        // download task data.
        ReceiveUserTaskRewardCmd cmd = new ReceiveUserTaskRewardCmd();
        PostEngine.requestObject("/usertask/query/gzh", cmd, new TaskRewardListener(this));
    }

    public final void bindTask(UserTaskVO task) {

        // A null task closes the popup instead of showing empty fields.
        if (task == null) {
            dismiss();
            return;
        }

        String title = null;
        Double value = 0.0d;

        // Any failure in the getter chain is caught and leaves title null, so the view falls back
        // to empty text.
        try {
            title = task.getBaseInfo().getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringUtils.setTextOrDefault(title, "", this.titleView);


        // The reward stays 0.0 when reading it fails. It is shown through string concatenation, so
        // 5.0 displays as "5.0".
        try {
            value = task.getRewardInfo().getRewardValue();
        } catch (Exception e) {
        }
        scoreView.setText(value + "");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm opens the task list and then dismisses the popup. Close only dismisses, and
        // other ids are ignored.
        if (id == R.id.tv_confirm) {
            Intent intent = new Intent(activity, TaskListActivity.class);
            activity.startActivity(intent);
            dismiss();
        } else if (id == R.id.img_close) {
            dismiss();
        }
    }

}
