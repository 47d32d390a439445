/*
 * Bridges the exam pager's submit callback to the question activity. When the pager reports a
 * submit, the activity opens its confirm-submit dialog; the listener holds only the activity
 * reference.
 */
package app.exam.online.listeners;

import com.calvera.exam.offline.adapter.ExamPagerAdapter;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * Exam pager listener.
 *
 */
public class ExamPagerListener implements ExamPagerAdapter.OnSubmitAnswerListener {

    public final OnlineExamQuestionActivity activity;

    public ExamPagerListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        OnlineExamQuestionActivity.showConfirmSubmitDialog(activity);
    }
}
