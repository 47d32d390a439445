/*
 * Click handler that sends every click on the answer sheet's submit view straight to the
 * activity's navigateAfterTimeUp step. It keeps no state of its own.
 */
package app.exam.online.listeners;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

public class AnswerSheetSubmitListener implements View.OnClickListener {

    public final OnlineExamAnswerSheetActivity activity;

    public AnswerSheetSubmitListener(OnlineExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OnlineExamAnswerSheetActivity.navigateAfterTimeUp(activity);
    }
}
