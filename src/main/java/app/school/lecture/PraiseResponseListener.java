/*
 * Applies the reply to a praise toggle on the video play screen. On success, the returned
 * command's cancel flag decides between two outcomes: deselect the button and lower the count, or
 * select it and raise the count. The new count goes to the field, the cached lesson status and the
 * label. Failures show the server message in a prompt.
 */
package app.school.lecture;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.model.health.lesson.PraiseHealthLessonCommand;
import com.calvera.school.ui.LecVideoPlayActivity;

public class PraiseResponseListener extends NetResponseListener {
    public final LecVideoPlayActivity activity;

    public PraiseResponseListener(LecVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        LecVideoPlayActivity.showPrompt(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PraiseHealthLessonCommand command = resultO.getObject(PraiseHealthLessonCommand.class);

        if (command != null) {
            activity.cancel = command.getCancel();
            // A missing count starts from zero before it is adjusted.
            if (activity.praiseCount == null) {
                activity.praiseCount = 0;
            }

            // A true cancel means the praise was withdrawn, so a count of 5 drops to 4. A false
            // cancel raises 5 to 6.
            if (activity.cancel) {
                activity.praiseButton.setSelected(false);
                activity.praiseCount -= 1;
                // Keeps the cached lesson's praise count equal to the displayed value, so later
                // reads of lessonDetail agree with the screen.
                activity.lessonDetail.getStatus().setPraiseNum(activity.praiseCount);
                activity.praiseCountView.setText(String.valueOf(activity.praiseCount));
            } else {
                activity.praiseButton.setSelected(true);
                activity.praiseCount += 1;
                activity.lessonDetail.getStatus().setPraiseNum(activity.praiseCount);
                activity.praiseCountView.setText(String.valueOf(activity.praiseCount));
            }
        }
    }
}
